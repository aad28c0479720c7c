/*
 * Holds typed references into the fragment_nexxt_digital_wellness_organize_list layout: a
 * ConstraintLayout root, twelve child views and a nested LayoutNexxtItemLoaderBinding. Two
 * RecyclerViews and a plain-View separator are among the children. inflate builds the views and
 * hands the root to bind. bind looks up each id in a fixed sequence and either constructs the
 * binding or throws with the first id it could not find. All references are public, final and set
 * once in the private constructor.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentNexxtDigitalWellnessOrganizeListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; clRoot below is a different child view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView ivProfileImage;

  /**
   * Nested binding for the loader view, created in bind from the view found under the loader id.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final RecyclerView rvDraggableList;

  /**
   * Looked up separately from rvDraggableList under its own id, so the layout must contain both
   * lists for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvNotDraggableList;

  /**
   * Typed as plain View, so any view class carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrganizerSubtitle;

  @NonNull
  public final TextView tvOrganizerTitle;

  @NonNull
  public final TextView tvShowInProfile;

  /**
   * Private; only bind calls it, and only after every reference was found non-null.
   */
  private FragmentNexxtDigitalWellnessOrganizeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnModify, @NonNull Button btnSave,
      @NonNull ConstraintLayout clRoot, @NonNull RoundedImageView ivProfileImage,
      @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull RecyclerView rvDraggableList,
      @NonNull RecyclerView rvNotDraggableList, @NonNull View separator, @NonNull TextView tvCancel,
      @NonNull TextView tvOrganizerSubtitle, @NonNull TextView tvOrganizerTitle,
      @NonNull TextView tvShowInProfile) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnModify = btnModify;
    this.btnSave = btnSave;
    this.clRoot = clRoot;
    this.ivProfileImage = ivProfileImage;
    this.loader = loader;
    this.rvDraggableList = rvDraggableList;
    this.rvNotDraggableList = rvNotDraggableList;
    this.separator = separator;
    this.tvCancel = tvCancel;
    this.tvOrganizerSubtitle = tvOrganizerSubtitle;
    this.tvOrganizerTitle = tvOrganizerTitle;
    this.tvShowInProfile = tvShowInProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtDigitalWellnessOrganizeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container layout params and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDigitalWellnessOrganizeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only lets the inflater build layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_nexxt_digital_wellness_organize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtDigitalWellnessOrganizeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that, on a null result, it already names the missing
    // view. Example: with separator and tv_cancel both absent, the block stops at separator and
    // tv_cancel is never checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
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
      // The loader is found as a plain View and then wrapped by LayoutNexxtItemLoaderBinding.bind,
      // so the field holds that binding rather than the view.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.rv_draggable_list;
      RecyclerView rvDraggableList = ViewBindings.findChildViewById(rootView, id);
      if (rvDraggableList == null) {
        break missingId;
      }

      id = R.id.rv_not_draggable_list;
      RecyclerView rvNotDraggableList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotDraggableList == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_organizer_subtitle;
      TextView tvOrganizerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizerSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_organizer_title;
      TextView tvOrganizerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizerTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_in_profile;
      TextView tvShowInProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInProfile == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentNexxtDigitalWellnessOrganizeListBinding((ConstraintLayout) rootView,
          barrier, btnModify, btnSave, clRoot, ivProfileImage, binding_loader, rvDraggableList,
          rvNotDraggableList, separator, tvCancel, tvOrganizerSubtitle, tvOrganizerTitle,
          tvShowInProfile);
    }
    // Resolves the stored id to a name such as package:id/tv_show_in_profile and reports it in a
    // NullPointerException, even though the real cause is a layout missing that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
