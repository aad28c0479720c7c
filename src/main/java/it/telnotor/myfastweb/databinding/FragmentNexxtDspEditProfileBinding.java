/*
 * Holds typed references to the views of the edit-profile layout, whose root is a
 * NestedScrollView. Control runs from inflate to bind to the private constructor. inflate expands
 * R.layout.fragment_nexxt_dsp_edit_profile, may add it to a parent, and passes the root to bind.
 * bind looks up each child by id and wraps four included sub-layouts (the three invitation blocks
 * and the loader) in their own binding classes. Lookups run in a fixed order and stop at the first
 * absent view, which makes bind throw, so any instance that bind returns holds a found view for
 * every lookup it performed.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class FragmentNexxtDspEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind also hands the same object out as editProfileContainer, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDeleteProfile;

  @NonNull
  public final Button btnEditProfileAbort;

  @NonNull
  public final Button btnResetSettings;

  @NonNull
  public final Button btnSaveProfileSettings;

  /**
   * Binding for an included layout, built by passing the view found at R.id.cl_invitation_accepted
   * to LayoutInvitationAcceptedBinding.bind. The inner views are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutInvitationAcceptedBinding clInvitationAccepted;

  @NonNull
  public final LayoutInvitationSentBinding clInvitationSent;

  @NonNull
  public final LayoutSendInvitationBinding clInviteToProfile;

  /**
   * Same object as rootView. bind casts the root itself instead of searching among its children,
   * so the layout root plays this container role.
   */
  @NonNull
  public final NestedScrollView editProfileContainer;

  @NonNull
  public final TextInputEditText etProfileEditName;

  @NonNull
  public final ImageView ivEditPropic;

  @NonNull
  public final RoundedImageView ivPropic;

  @NonNull
  public final LinearLayout llDeleteProfile;

  @NonNull
  public final LinearLayout llResetProfile;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Binding for the included loader layout, created from the view at R.id.loader in the same way
   * as the invitation blocks.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final TextView tvEditProfileTitle;

  @NonNull
  public final TextView tvProfileEditDeleteProfileDescription;

  @NonNull
  public final TextView tvProfileEditDeleteProfileTitle;

  @NonNull
  public final TextView tvProfileEditNameTitle;

  @NonNull
  public final TextView tvProfileEditResetSettingsDescription;

  @NonNull
  public final TextView tvProfileEditResetSettingsTitle;

  @NonNull
  public final AppCompatTextView tvProfileEditRole;

  @NonNull
  public final TextView tvProfileEditRoleTitle;

  /**
   * Private, so instances come only from bind, which null-checks every looked-up view before
   * calling here. The constructor itself only stores the references and checks nothing.
   */
  private FragmentNexxtDspEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDeleteProfile, @NonNull Button btnEditProfileAbort,
      @NonNull Button btnResetSettings, @NonNull Button btnSaveProfileSettings,
      @NonNull LayoutInvitationAcceptedBinding clInvitationAccepted,
      @NonNull LayoutInvitationSentBinding clInvitationSent,
      @NonNull LayoutSendInvitationBinding clInviteToProfile,
      @NonNull NestedScrollView editProfileContainer,
      @NonNull TextInputEditText etProfileEditName, @NonNull ImageView ivEditPropic,
      @NonNull RoundedImageView ivPropic, @NonNull LinearLayout llDeleteProfile,
      @NonNull LinearLayout llResetProfile, @NonNull LinearLayout llSettingsContainer,
      @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull TextView tvEditProfileTitle,
      @NonNull TextView tvProfileEditDeleteProfileDescription,
      @NonNull TextView tvProfileEditDeleteProfileTitle,
      @NonNull TextView tvProfileEditNameTitle,
      @NonNull TextView tvProfileEditResetSettingsDescription,
      @NonNull TextView tvProfileEditResetSettingsTitle,
      @NonNull AppCompatTextView tvProfileEditRole,
      @NonNull TextView tvProfileEditRoleTitle) {
    this.rootView = rootView;
    this.btnDeleteProfile = btnDeleteProfile;
    this.btnEditProfileAbort = btnEditProfileAbort;
    this.btnResetSettings = btnResetSettings;
    this.btnSaveProfileSettings = btnSaveProfileSettings;
    this.clInvitationAccepted = clInvitationAccepted;
    this.clInvitationSent = clInvitationSent;
    this.clInviteToProfile = clInviteToProfile;
    this.editProfileContainer = editProfileContainer;
    this.etProfileEditName = etProfileEditName;
    this.ivEditPropic = ivEditPropic;
    this.ivPropic = ivPropic;
    this.llDeleteProfile = llDeleteProfile;
    this.llResetProfile = llResetProfile;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.tvEditProfileTitle = tvEditProfileTitle;
    this.tvProfileEditDeleteProfileDescription = tvProfileEditDeleteProfileDescription;
    this.tvProfileEditDeleteProfileTitle = tvProfileEditDeleteProfileTitle;
    this.tvProfileEditNameTitle = tvProfileEditNameTitle;
    this.tvProfileEditResetSettingsDescription = tvProfileEditResetSettingsDescription;
    this.tvProfileEditResetSettingsTitle = tvProfileEditResetSettingsTitle;
    this.tvProfileEditRole = tvProfileEditRole;
    this.tvProfileEditRoleTitle = tvProfileEditRoleTitle;
  }

  /**
   * The covariant return type is NestedScrollView rather than View, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore inflated without parent-derived
   * LayoutParams and stays detached, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentNexxtDspEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDspEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It then returns the layout root rather than the
    // parent, which bind needs. The parent, when given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_nexxt_dsp_edit_profile, parent, false);
    // Attaching is done by hand after inflation. This path needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only among the descendants of rootView, through ViewBindings.findChildViewById. The
   * root itself must be a NestedScrollView, otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentNexxtDspEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names exactly the view that was not
      // found.
      id = R.id.btn_delete_profile;
      Button btnDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfile == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile_abort;
      Button btnEditProfileAbort = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileAbort == null) {
        break missingId;
      }

      id = R.id.btn_reset_settings;
      Button btnResetSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnResetSettings == null) {
        break missingId;
      }

      id = R.id.btn_save_profile_settings;
      Button btnSaveProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileSettings == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View and only then wrapped by its binding
      // class. This null check therefore covers the include itself, not the views inside it.
      id = R.id.cl_invitation_accepted;
      View clInvitationAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationAccepted == null) {
        break missingId;
      }
      LayoutInvitationAcceptedBinding binding_clInvitationAccepted = LayoutInvitationAcceptedBinding.bind(clInvitationAccepted);

      id = R.id.cl_invitation_sent;
      View clInvitationSent = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationSent == null) {
        break missingId;
      }
      LayoutInvitationSentBinding binding_clInvitationSent = LayoutInvitationSentBinding.bind(clInvitationSent);

      id = R.id.cl_invite_to_profile;
      View clInviteToProfile = ViewBindings.findChildViewById(rootView, id);
      if (clInviteToProfile == null) {
        break missingId;
      }
      LayoutSendInvitationBinding binding_clInviteToProfile = LayoutSendInvitationBinding.bind(clInviteToProfile);

      // There is no lookup and no null check at this step, because the container is the root. It
      // cannot fail, and id keeps its previous value.
      NestedScrollView editProfileContainer = (NestedScrollView) rootView;

      id = R.id.et_profile_edit_name;
      TextInputEditText etProfileEditName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileEditName == null) {
        break missingId;
      }

      id = R.id.iv_edit_propic;
      ImageView ivEditPropic = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPropic == null) {
        break missingId;
      }

      id = R.id.iv_propic;
      RoundedImageView ivPropic = ViewBindings.findChildViewById(rootView, id);
      if (ivPropic == null) {
        break missingId;
      }

      id = R.id.ll_delete_profile;
      LinearLayout llDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteProfile == null) {
        break missingId;
      }

      id = R.id.ll_reset_profile;
      LinearLayout llResetProfile = ViewBindings.findChildViewById(rootView, id);
      if (llResetProfile == null) {
        break missingId;
      }

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.tv_edit_profile_title;
      TextView tvEditProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_delete_profile_description;
      TextView tvProfileEditDeleteProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditDeleteProfileDescription == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_delete_profile_title;
      TextView tvProfileEditDeleteProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditDeleteProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_name_title;
      TextView tvProfileEditNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_reset_settings_description;
      TextView tvProfileEditResetSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditResetSettingsDescription == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_reset_settings_title;
      TextView tvProfileEditResetSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditResetSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_role;
      // Unlike the other labels, this one is typed AppCompatTextView. The view at this id must be
      // that class or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView tvProfileEditRole = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditRole == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_role_title;
      TextView tvProfileEditRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditRoleTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again here and is
      // also passed as editProfileContainer.
      return new FragmentNexxtDspEditProfileBinding((NestedScrollView) rootView, btnDeleteProfile,
          btnEditProfileAbort, btnResetSettings, btnSaveProfileSettings,
          binding_clInvitationAccepted, binding_clInvitationSent, binding_clInviteToProfile,
          editProfileContainer, etProfileEditName, ivEditPropic, ivPropic, llDeleteProfile,
          llResetProfile, llSettingsContainer, binding_loader, tvEditProfileTitle,
          tvProfileEditDeleteProfileDescription, tvProfileEditDeleteProfileTitle,
          tvProfileEditNameTitle, tvProfileEditResetSettingsDescription,
          tvProfileEditResetSettingsTitle, tvProfileEditRole, tvProfileEditRoleTitle);
    }
    // id still holds the last value assigned before the break. For example, if the name field is
    // absent, id is R.id.et_profile_edit_name, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time, instead of leaving a null field
    // to be hit on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
