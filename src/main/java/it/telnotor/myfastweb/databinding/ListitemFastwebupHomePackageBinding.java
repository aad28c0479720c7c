/*
 * Binds the listitem_fastwebup_home_package layout, exposing a container, an image, two text views
 * and a nested binding for an included layout. inflate builds the tree and passes its root to
 * bind. bind checks the children in a fixed order and wraps the included layout in its own binding
 * class. It constructs this object only when every lookup succeeded, and otherwise throws with the
 * name of the first id not found.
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

import com.google.android.material.imageview.ShapeableImageView;

import it.telnotor.myfastweb.R;

public final class ListitemFastwebupHomePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFastwebupPackageInfoContainer;

  @NonNull
  public final ShapeableImageView ivFastwebupPackage;

  /**
   * Holds a binding object rather than a View, so the inner views of the included layout are
   * reached through this field's own members.
   */
  @NonNull
  public final LayoutTelnotorAvailablePackagesBinding layoutFastwebupAvailablePackages;

  @NonNull
  public final TextView tvFastwebupPackageTitle;

  @NonNull
  public final TextView tvFastwebupPackagesRequest;

  private ListitemFastwebupHomePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFastwebupPackageInfoContainer,
      @NonNull ShapeableImageView ivFastwebupPackage,
      @NonNull LayoutTelnotorAvailablePackagesBinding layoutFastwebupAvailablePackages,
      @NonNull TextView tvFastwebupPackageTitle, @NonNull TextView tvFastwebupPackagesRequest) {
    this.rootView = rootView;
    this.clFastwebupPackageInfoContainer = clFastwebupPackageInfoContainer;
    this.ivFastwebupPackage = ivFastwebupPackage;
    this.layoutFastwebupAvailablePackages = layoutFastwebupAvailablePackages;
    this.tvFastwebupPackageTitle = tvFastwebupPackageTitle;
    this.tvFastwebupPackagesRequest = tvFastwebupPackagesRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFastwebupHomePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFastwebupHomePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root that bind expects, while parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.listitem_fastwebup_home_package, parent, false);
    if (attachToParent) {
      // addView keeps the layout params computed during inflation. parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFastwebupHomePackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id in the shared local first, so a break leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.clFastwebupPackageInfoContainer;
      ConstraintLayout clFastwebupPackageInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFastwebupPackageInfoContainer == null) {
        break missingId;
      }

      id = R.id.ivFastwebupPackage;
      ShapeableImageView ivFastwebupPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupPackage == null) {
        break missingId;
      }

      id = R.id.layoutFastwebupAvailablePackages;
      // Fetched as a plain View because only its presence is checked here; the typed access comes
      // from the nested bind call on the next step.
      View layoutFastwebupAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupAvailablePackages == null) {
        break missingId;
      }
      // Runs before the two text lookups, so any exception from the nested bind surfaces ahead of
      // a missing-text error.
      LayoutTelnotorAvailablePackagesBinding binding_layoutFastwebupAvailablePackages = LayoutTelnotorAvailablePackagesBinding.bind(layoutFastwebupAvailablePackages);

      id = R.id.tvFastwebupPackageTitle;
      TextView tvFastwebupPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvFastwebupPackagesRequest;
      TextView tvFastwebupPackagesRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPackagesRequest == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; the arguments must follow the
      // constructor's parameter order, since the two text views share a type.
      return new ListitemFastwebupHomePackageBinding((ConstraintLayout) rootView,
          clFastwebupPackageInfoContainer, ivFastwebupPackage,
          binding_layoutFastwebupAvailablePackages, tvFastwebupPackageTitle,
          tvFastwebupPackagesRequest);
    }
    // Example: if clFastwebupPackageInfoContainer is absent, the very first check breaks out, the
    // message names that id, and none of the later views or the nested binding are touched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
