/*
 * Connects the views of the listitem_association layout to typed fields: a check box, a rounded
 * image, a separator view and a text view, all under a ConstraintLayout root. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated view to
 * bind. Both routes end in bind, which looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find. Once built, the object only holds the references, and
 * getRoot returns the top view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class ListitemAssociationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAssociation;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView ivAssociation;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAssociationName;

  private ListitemAssociationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAssociation, @NonNull ConstraintLayout clRoot,
      @NonNull RoundedImageView ivAssociation, @NonNull View separator,
      @NonNull TextView tvAssociationName) {
    this.rootView = rootView;
    this.cbAssociation = cbAssociation;
    this.clRoot = clRoot;
    this.ivAssociation = ivAssociation;
    this.separator = separator;
    this.tvAssociationName = tvAssociationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAssociationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_association;
      CheckBox cbAssociation = ViewBindings.findChildViewById(rootView, id);
      if (cbAssociation == null) {
        break missingId;
      }

      // The root itself is the ConstraintLayout, so clRoot and rootView are the same object. A
      // root of any other type throws ClassCastException here, after the check box was already
      // found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_association;
      RoundedImageView ivAssociation = ViewBindings.findChildViewById(rootView, id);
      if (ivAssociation == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_association_name;
      TextView tvAssociationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociationName == null) {
        break missingId;
      }

      return new ListitemAssociationBinding((ConstraintLayout) rootView, cbAssociation, clRoot,
          ivAssociation, separator, tvAssociationName);
    }
    // This point is reached only through a break, so id still holds the last id tried, which is
    // the first missing one in lookup order. For example, if only the separator is absent,
    // cb_association and iv_association are found, id equals R.id.separator, and the message ends
    // with its package:id/separator resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
