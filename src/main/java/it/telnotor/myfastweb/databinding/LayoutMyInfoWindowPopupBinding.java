/*
 * Binds the small popup layout, a LinearLayout holding one icon and one text view. inflate builds
 * the view tree and passes it to bind, and bind throws unless both children are found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutMyInfoWindowPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myInfoWindowPopupIcon;

  @NonNull
  public final TextView myInfoWindowPopupText;

  private LayoutMyInfoWindowPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myInfoWindowPopupIcon, @NonNull TextView myInfoWindowPopupText) {
    this.rootView = rootView;
    this.myInfoWindowPopupIcon = myInfoWindowPopupIcon;
    this.myInfoWindowPopupText = myInfoWindowPopupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyInfoWindowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyInfoWindowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params, and the addView below does
    // the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_info_window_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyInfoWindowPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id of the missing view, which
    // the code below the block reports.
    missingId: {
      id = R.id.my_info_window_popup_icon;
      ImageView myInfoWindowPopupIcon = ViewBindings.findChildViewById(rootView, id);
      if (myInfoWindowPopupIcon == null) {
        break missingId;
      }

      id = R.id.my_info_window_popup_text;
      TextView myInfoWindowPopupText = ViewBindings.findChildViewById(rootView, id);
      if (myInfoWindowPopupText == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new LayoutMyInfoWindowPopupBinding((LinearLayout) rootView, myInfoWindowPopupIcon,
          myInfoWindowPopupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
