/*
 * Connects the listitem_association_new_profile layout, a ConstraintLayout root holding a rounded
 * image and a text view, to typed fields. Both inflate overloads pass the inflated view to bind.
 * bind casts the root, looks up the two children by id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class ListitemAssociationNewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView ivAssociation;

  @NonNull
  public final TextView tvAssociationName;

  private ListitemAssociationNewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundedImageView ivAssociation,
      @NonNull TextView tvAssociationName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAssociation = ivAssociation;
    this.tvAssociationName = tvAssociationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAssociationNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAssociationNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only shapes the layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_association_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAssociationNewProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked. clRoot and rootView then refer to the same
      // object.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_association;
      RoundedImageView ivAssociation = ViewBindings.findChildViewById(rootView, id);
      if (ivAssociation == null) {
        break missingId;
      }

      id = R.id.tv_association_name;
      TextView tvAssociationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociationName == null) {
        break missingId;
      }

      return new ListitemAssociationNewProfileBinding((ConstraintLayout) rootView, clRoot,
          ivAssociation, tvAssociationName);
    }
    // id holds the id being tried when the break fired. With the image missing it is
    // R.id.iv_association, and tv_association_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
