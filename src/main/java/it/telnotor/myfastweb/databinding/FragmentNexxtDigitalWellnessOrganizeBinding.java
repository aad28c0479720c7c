/*
 * Holds typed references into the fragment_nexxt_digital_wellness_organize layout: its
 * ConstraintLayout root, eleven child views and a nested LayoutNexxtItemLoaderBinding. inflate
 * creates the views from the layout resource and passes the root to bind. bind searches for each
 * expected id in turn and returns a filled instance through the private constructor. If it cannot
 * find an id it throws with that id's resource name. Callers read the public final fields directly
 * once bind has returned.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class FragmentNexxtDigitalWellnessOrganizeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast; it is separate from clRoot, which is a child found under the
   * cl_root id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like any other child: a layout without the barrier id makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flModify;

  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final LinearLayout llSave;

  /**
   * A nested binding built from the loader view, not the view itself.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final RecyclerView rvDraggableList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrganizerSubtitle;

  @NonNull
  public final TextView tvOrganizerTitle;

  /**
   * Called only from bind once every lookup has succeeded, so no field can be null; fields are set
   * once here.
   */
  private FragmentNexxtDigitalWellnessOrganizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnModify, @NonNull Button btnSave,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flModify,
      @NonNull RoundedImageView ivProfileImage, @NonNull LinearLayout llSave,
      @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull RecyclerView rvDraggableList,
      @NonNull TextView tvCancel, @NonNull TextView tvOrganizerSubtitle,
      @NonNull TextView tvOrganizerTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnModify = btnModify;
    this.btnSave = btnSave;
    this.clRoot = clRoot;
    this.flModify = flModify;
    this.ivProfileImage = ivProfileImage;
    this.llSave = llSave;
    this.loader = loader;
    this.rvDraggableList = rvDraggableList;
    this.tvCancel = tvCancel;
    this.tvOrganizerSubtitle = tvOrganizerSubtitle;
    this.tvOrganizerTitle = tvOrganizerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtDigitalWellnessOrganizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDigitalWellnessOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (third argument false); parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_nexxt_digital_wellness_organize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtDigitalWellnessOrganizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records the id before searching, so a null result leaves id naming exactly the
    // view that was not found. The lookups run top to bottom, and the first gap ends the block;
    // later ids are not checked.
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

      id = R.id.fl_modify;
      FrameLayout flModify = ViewBindings.findChildViewById(rootView, id);
      if (flModify == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      RoundedImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The found loader view is wrapped by LayoutNexxtItemLoaderBinding.bind before the remaining
      // lookups continue.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.rv_draggable_list;
      RecyclerView rvDraggableList = ViewBindings.findChildViewById(rootView, id);
      if (rvDraggableList == null) {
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

      // Only reached after all twelve lookups returned views; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNexxtDigitalWellnessOrganizeBinding((ConstraintLayout) rootView, barrier,
          btnModify, btnSave, clRoot, flModify, ivProfileImage, llSave, binding_loader,
          rvDraggableList, tvCancel, tvOrganizerSubtitle, tvOrganizerTitle);
    }
    // Converts the stored int id into a readable resource name such as package:id/btn_save and
    // throws it as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
