/*
 * Binds layout_inner_added_to_family, giving typed access to its ConstraintLayout root, an icon
 * ImageView and two TextViews for name and description. Both inflate overloads build the tree with
 * attachToRoot false, add it to parent only on request, then delegate to bind. bind resolves each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a partially matching layout never yields a binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutInnerAddedToFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutInnerAddFamilyDescription;

  @NonNull
  public final ImageView layoutInnerAddFamilyIcon;

  @NonNull
  public final TextView layoutInnerAddFamilyName;

  private LayoutInnerAddedToFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutInnerAddFamilyDescription, @NonNull ImageView layoutInnerAddFamilyIcon,
      @NonNull TextView layoutInnerAddFamilyName) {
    this.rootView = rootView;
    this.layoutInnerAddFamilyDescription = layoutInnerAddFamilyDescription;
    this.layoutInnerAddFamilyIcon = layoutInnerAddFamilyIcon;
    this.layoutInnerAddFamilyName = layoutInnerAddFamilyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInnerAddedToFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInnerAddedToFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment optional; with attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_inner_added_to_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInnerAddedToFamilyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Checks run as description, icon, name; a layout missing both icon and name reports only the
    // icon id, because the block exits at the first null.
    missingId: {
      id = R.id.layout_inner_add_family_description;
      TextView layoutInnerAddFamilyDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerAddFamilyDescription == null) {
        break missingId;
      }

      id = R.id.layout_inner_add_family_icon;
      ImageView layoutInnerAddFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerAddFamilyIcon == null) {
        break missingId;
      }

      id = R.id.layout_inner_add_family_name;
      TextView layoutInnerAddFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerAddFamilyName == null) {
        break missingId;
      }

      return new LayoutInnerAddedToFamilyBinding((ConstraintLayout) rootView,
          layoutInnerAddFamilyDescription, layoutInnerAddFamilyIcon, layoutInnerAddFamilyName);
    }
    // The resource name has the "package:id/entry" form, so the message ends with, for example,
    // id/layout_inner_add_family_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
