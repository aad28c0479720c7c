/*
 * Inflates or wraps the my_info_window_row_child layout, whose root is a LinearLayout, and exposes
 * its two TextViews, day and dayHour, as final fields. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order. If a child is missing, bind throws
 * NullPointerException naming the first ID it could not find, so a returned binding always holds
 * non-null views.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class MyInfoWindowRowChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayHour;

  private MyInfoWindowRowChildBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView dayHour) {
    this.rootView = rootView;
    this.day = day;
    this.dayHour = dayHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoWindowRowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoWindowRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind sees a standalone root, and it is attached
    // afterwards. Passing parent still lets LayoutInflater build layout params from it. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.my_info_window_row_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoWindowRowChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the lookup in progress, so after a break it names the view that was missing. The
    // labelled block takes the place of a chain of nested ifs.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_hour;
      TextView dayHour = ViewBindings.findChildViewById(rootView, id);
      if (dayHour == null) {
        break missingId;
      }

      return new MyInfoWindowRowChildBinding((LinearLayout) rootView, day, dayHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
