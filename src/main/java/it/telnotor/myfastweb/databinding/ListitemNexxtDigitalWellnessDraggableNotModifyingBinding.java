/*
 * Binds one draggable, non-editable digital wellness card: an inner ConstraintLayout, an icon and
 * a name text, without a drag handle view. The inflate overloads create the card from its layout,
 * and bind requires all three children under the CardView root. bind throws a NullPointerException
 * naming the first absent id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemNexxtDigitalWellnessDraggableNotModifyingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Child found by R.id.cl_root, separate from the CardView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ListitemNexxtDigitalWellnessDraggableNotModifyingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessDraggableNotModifyingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessDraggableNotModifyingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; the optional addView below attaches it and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.listitem_nexxt_digital_wellness_draggable_not_modifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessDraggableNotModifyingBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // id is updated before each search, so if tv_name is the only absent view, the error names
    // tv_name after clRoot and ivIcon were already found.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListitemNexxtDigitalWellnessDraggableNotModifyingBinding((CardView) rootView,
          clRoot, ivIcon, tvName);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
