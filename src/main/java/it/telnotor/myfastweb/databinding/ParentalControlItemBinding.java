/*
 * Inflates or wraps the parental_control_item layout and exposes an icon ImageView, a SwitchCompat
 * toggle, and two TextViews for description and number, all children of a ConstraintLayout root.
 * The inflate overloads create the tree and hand it to bind. bind finds each child by ID in a
 * fixed order and reports the first absent one through a NullPointerException carrying its
 * resource name. The class holds view references only; callers set listeners and content.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ParentalControlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemNumber;

  private ParentalControlItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull SwitchCompat switchItem,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemNumber) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.switchItem = switchItem;
    this.tvItemDescription = tvItemDescription;
    this.tvItemNumber = tvItemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parental_control_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.switch_item;
      // The lookup result is assigned straight to a SwitchCompat. A view with this ID of another
      // type throws ClassCastException here rather than the missing-view error.
      SwitchCompat switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      TextView tvItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNumber == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. For any other root
      // type, bind throws ClassCastException, but only after all four children have been found.
      return new ParentalControlItemBinding((ConstraintLayout) rootView, ivItemIcon, switchItem,
          tvItemDescription, tvItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
