/*
 * Binds one non-draggable, editable digital wellness card, exposing its inner ConstraintLayout,
 * icon and name text as typed fields. inflate produces the card from its layout, and bind must
 * find all three children under the CardView root. Otherwise bind throws a NullPointerException
 * with the first missing view's resource name. Its fields and lookups match the non-editable
 * draggable card; only the inflated layout resource differs.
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

public final class ListitemNexxtDigitalWellnessNotDraggableModifyingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ListitemNexxtDigitalWellnessNotDraggableModifyingBinding(@NonNull CardView rootView,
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
  public static ListitemNexxtDigitalWellnessNotDraggableModifyingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessNotDraggableModifyingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches inflate; when true the card is added below, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.listitem_nexxt_digital_wellness_not_draggable_modifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessNotDraggableModifyingBinding bind(
      @NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Children are checked in the order cl_root, iv_icon, tv_name; the first null breaks out with
    // id still set to that view.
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

      // Reached only when all three lookups succeeded; a root that is not a CardView throws
      // ClassCastException here.
      return new ListitemNexxtDigitalWellnessNotDraggableModifyingBinding((CardView) rootView,
          clRoot, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
