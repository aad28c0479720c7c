/*
 * Wraps the views inflated from fragment_nexxt_digital_wellness in one object: a ConstraintLayout
 * root, eleven typed child views and one nested LayoutNexxtItemLoaderBinding for the loader. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and wraps the
 * loader view in its own binding. It then builds the instance through the private constructor. If
 * any id is absent it throws instead, so a caller gets either a binding with every field set or an
 * exception naming the first missing view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentNexxtDigitalWellnessBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDwCategoriesContainer;

  @NonNull
  public final ImageView goToOrganizer;

  @NonNull
  public final ImageView ivDwOrganizerIcon;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final RoundedImageView ivProfileImage;

  /**
   * A binding for the included loader layout rather than a View; its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvDwCategories;

  @NonNull
  public final TextView tvDwDescription;

  @NonNull
  public final TextView tvDwOrganizerDescription;

  @NonNull
  public final TextView tvDwOrganizerTitle;

  @NonNull
  public final TextView tvDwTitle;

  /**
   * Private, so instances come only from bind, after every lookup returned non-null. Each field is
   * assigned once here and never changes.
   */
  private FragmentNexxtDigitalWellnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDwCategoriesContainer, @NonNull ImageView goToOrganizer,
      @NonNull ImageView ivDwOrganizerIcon, @NonNull ImageView ivInfoIcon,
      @NonNull RoundedImageView ivProfileImage, @NonNull LayoutNexxtItemLoaderBinding loader,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvDwCategories,
      @NonNull TextView tvDwDescription, @NonNull TextView tvDwOrganizerDescription,
      @NonNull TextView tvDwOrganizerTitle, @NonNull TextView tvDwTitle) {
    this.rootView = rootView;
    this.clDwCategoriesContainer = clDwCategoriesContainer;
    this.goToOrganizer = goToOrganizer;
    this.ivDwOrganizerIcon = ivDwOrganizerIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.ivProfileImage = ivProfileImage;
    this.loader = loader;
    this.nsvRoot = nsvRoot;
    this.rvDwCategories = rvDwCategories;
    this.tvDwDescription = tvDwDescription;
    this.tvDwOrganizerDescription = tvDwOrganizerDescription;
    this.tvDwOrganizerTitle = tvDwOrganizerTitle;
    this.tvDwTitle = tvDwTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtDigitalWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDigitalWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // fixed at false and attaching happens in the next step. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_nexxt_digital_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtDigitalWellnessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is stored before each lookup, so when a lookup returns null it already holds the id to
    // report. Example: if both tv_dw_description and tv_dw_title are absent, the block stops at
    // tv_dw_description and only that id is reported.
    missingId: {
      id = R.id.cl_dw_categories_container;
      ConstraintLayout clDwCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDwCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.go_to_organizer;
      ImageView goToOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (goToOrganizer == null) {
        break missingId;
      }

      id = R.id.iv_dw_organizer_icon;
      ImageView ivDwOrganizerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDwOrganizerIcon == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      RoundedImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is first found as a plain View and only then handed to
      // LayoutNexxtItemLoaderBinding.bind, so this binding exposes the nested binding, not the
      // loader's root view.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_dw_categories;
      RecyclerView rvDwCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvDwCategories == null) {
        break missingId;
      }

      id = R.id.tv_dw_description;
      TextView tvDwDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDwDescription == null) {
        break missingId;
      }

      id = R.id.tv_dw_organizer_description;
      TextView tvDwOrganizerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDwOrganizerDescription == null) {
        break missingId;
      }

      id = R.id.tv_dw_organizer_title;
      TextView tvDwOrganizerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDwOrganizerTitle == null) {
        break missingId;
      }

      id = R.id.tv_dw_title;
      TextView tvDwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDwTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new FragmentNexxtDigitalWellnessBinding((ConstraintLayout) rootView,
          clDwCategoriesContainer, goToOrganizer, ivDwOrganizerIcon, ivInfoIcon, ivProfileImage,
          binding_loader, nsvRoot, rvDwCategories, tvDwDescription, tvDwOrganizerDescription,
          tvDwOrganizerTitle, tvDwTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/tv_dw_title. The failure
    // surfaces as a NullPointerException even though its cause is a layout without that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
