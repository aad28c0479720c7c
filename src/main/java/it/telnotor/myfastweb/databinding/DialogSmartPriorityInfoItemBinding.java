/*
 * Holds typed references to the views of the dialog_smart_priority_info_item layout: a
 * LinearLayout root and one required TextView. Both inflate overloads hand the inflated tree to
 * bind, which checks that the TextView exists before it builds the holder. The constructor is
 * private and bind is its only caller, so every instance holds two non-null views.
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

public final class DialogSmartPriorityInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogInfoListing;

  private DialogSmartPriorityInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogInfoListing) {
    this.rootView = rootView;
    this.tvDialogInfoListing = tvDialogInfoListing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartPriorityInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartPriorityInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's LayoutParams
    // from parent. The root is then added below as a separate step, so the returned view is always
    // the inflated layout and never parent.
    View root = inflater.inflate(R.layout.dialog_smart_priority_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartPriorityInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_dialog_info_listing;
      TextView tvDialogInfoListing = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfoListing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout, for
      // example a view inflated from some other layout.
      return new DialogSmartPriorityInfoItemBinding((LinearLayout) rootView, tvDialogInfoListing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
