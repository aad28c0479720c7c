/*
 * Wraps a NestedScrollView-rooted final profile-setup screen and holds eleven references: three
 * buttons, three invitation panels each held as its own nested binding, a container, a guideline,
 * a RecyclerView and two text views. inflate delegates to bind, which resolves the ids in field
 * order. It turns each invitation view into its nested binding as soon as that view is found, and
 * throws on the first absent id. The constructor is private, so every instance has passed bind's
 * checks.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtNewProfileFinalStepBinding implements ViewBinding {
  /**
   * Private root, returned as a NestedScrollView by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBackToProfilesList;

  @NonNull
  public final Button btnCreateAnotherProfile;

  @NonNull
  public final Button btnProfileSetupAbort;

  /**
   * The three invitation fields hold bindings of included layouts rather than views, so code that
   * needs a panel's children goes through these objects.
   */
  @NonNull
  public final LayoutInvitationAcceptedBinding clInvitationAccepted;

  @NonNull
  public final LayoutInvitationSentBinding clInvitationSent;

  @NonNull
  public final LayoutSendInvitationBinding clInviteToProfile;

  /**
   * Unlike the invitation fields, this is the plain ConstraintLayout found under
   * cl_invites_container.
   */
  @NonNull
  public final ConstraintLayout clInvitesContainer;

  /**
   * A Guideline only positions other views, yet it is required here like any other child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvProfileImages;

  @NonNull
  public final TextView tvProfileSetupFinalStepTitle;

  @NonNull
  public final TextView tvProfilesQuantity;

  private LayoutNexxtNewProfileFinalStepBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnBackToProfilesList, @NonNull Button btnCreateAnotherProfile,
      @NonNull Button btnProfileSetupAbort, @NonNull LayoutInvitationAcceptedBinding clInvitationAccepted,
      @NonNull LayoutInvitationSentBinding clInvitationSent,
      @NonNull LayoutSendInvitationBinding clInviteToProfile,
      @NonNull ConstraintLayout clInvitesContainer, @NonNull Guideline guideline,
      @NonNull RecyclerView rvProfileImages, @NonNull TextView tvProfileSetupFinalStepTitle,
      @NonNull TextView tvProfilesQuantity) {
    this.rootView = rootView;
    this.btnBackToProfilesList = btnBackToProfilesList;
    this.btnCreateAnotherProfile = btnCreateAnotherProfile;
    this.btnProfileSetupAbort = btnProfileSetupAbort;
    this.clInvitationAccepted = clInvitationAccepted;
    this.clInvitationSent = clInvitationSent;
    this.clInviteToProfile = clInviteToProfile;
    this.clInvitesContainer = clInvitesContainer;
    this.guideline = guideline;
    this.rvProfileImages = rvProfileImages;
    this.tvProfileSetupFinalStepTitle = tvProfileSetupFinalStepTitle;
    this.tvProfilesQuantity = tvProfilesQuantity;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNewProfileFinalStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNewProfileFinalStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nexxt_new_profile_final_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNewProfileFinalStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The order of checks decides which id is reported: if both btn_create_another_profile and
    // rv_profile_images are absent, the block is left with btn_create_another_profile's id.
    missingId: {
      id = R.id.btn_back_to_profiles_list;
      Button btnBackToProfilesList = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToProfilesList == null) {
        break missingId;
      }

      id = R.id.btn_create_another_profile;
      Button btnCreateAnotherProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAnotherProfile == null) {
        break missingId;
      }

      id = R.id.btn_profile_setup_abort;
      Button btnProfileSetupAbort = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSetupAbort == null) {
        break missingId;
      }

      id = R.id.cl_invitation_accepted;
      // Taken as a plain View because it is the root of an included layout; its typed binding is
      // built on the following line.
      View clInvitationAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationAccepted == null) {
        break missingId;
      }
      // The nested bind checks its own required children and can throw before any of the later ids
      // here are looked up.
      LayoutInvitationAcceptedBinding binding_clInvitationAccepted = LayoutInvitationAcceptedBinding.bind(clInvitationAccepted);

      id = R.id.cl_invitation_sent;
      View clInvitationSent = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationSent == null) {
        break missingId;
      }
      // Same pattern as the accepted panel: find the included view, then bind it.
      LayoutInvitationSentBinding binding_clInvitationSent = LayoutInvitationSentBinding.bind(clInvitationSent);

      id = R.id.cl_invite_to_profile;
      View clInviteToProfile = ViewBindings.findChildViewById(rootView, id);
      if (clInviteToProfile == null) {
        break missingId;
      }
      // Third nested binding; all three must succeed before the plain views below are checked.
      LayoutSendInvitationBinding binding_clInviteToProfile = LayoutSendInvitationBinding.bind(clInviteToProfile);

      id = R.id.cl_invites_container;
      ConstraintLayout clInvitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInvitesContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rv_profile_images;
      RecyclerView rvProfileImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileImages == null) {
        break missingId;
      }

      id = R.id.tv_profile_setup_final_step_title;
      TextView tvProfileSetupFinalStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetupFinalStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_profiles_quantity;
      TextView tvProfilesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilesQuantity == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a NestedScrollView fails with
      // ClassCastException after all lookups have passed.
      return new LayoutNexxtNewProfileFinalStepBinding((NestedScrollView) rootView,
          btnBackToProfilesList, btnCreateAnotherProfile, btnProfileSetupAbort,
          binding_clInvitationAccepted, binding_clInvitationSent, binding_clInviteToProfile,
          clInvitesContainer, guideline, rvProfileImages, tvProfileSetupFinalStepTitle,
          tvProfilesQuantity);
    }
    // Converts the numeric id left in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException naming the layout entry that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
