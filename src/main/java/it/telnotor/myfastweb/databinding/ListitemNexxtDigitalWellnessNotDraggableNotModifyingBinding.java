/*
 * Binds one non-draggable, non-editable digital wellness card: an inner ConstraintLayout, an icon
 * image and a name text held as typed fields. The inflate overloads build the card from its layout
 * resource and hand its root to bind. bind requires the three children under the CardView root and
 * throws a NullPointerException naming the first one absent.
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

public final class ListitemNexxtDigitalWellnessNotDraggableNotModifyingBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; clRoot is a separate child inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ListitemNexxtDigitalWellnessNotDraggableNotModifyingBinding(@NonNull CardView rootView,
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
  public static ListitemNexxtDigitalWellnessNotDraggableNotModifyingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessNotDraggableNotModifyingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so parent only lends layout parameters; the addView below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_nexxt_digital_wellness_not_draggable_not_modifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessNotDraggableNotModifyingBinding bind(
      @NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // A failed search breaks out with id on that view; with iv_icon absent, the message names
    // iv_icon and tv_name is never searched.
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

      return new ListitemNexxtDigitalWellnessNotDraggableNotModifyingBinding((CardView) rootView,
          clRoot, ivIcon, tvName);
    }
    // Turns the saved int id into its resource name, so the error shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
