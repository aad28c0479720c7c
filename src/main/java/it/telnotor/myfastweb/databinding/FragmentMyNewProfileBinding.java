/*
 * Gives typed access to every view of the fragment_my_new_profile layout, so callers can reach
 * them without looking them up by id. inflate turns the layout into a view tree and adds it to a
 * parent if asked. It then hands the root to bind. bind looks up each required child by id in a
 * fixed order, wraps the included layout_customer_generals view in its own binding, and passes
 * everything to the private constructor. If any lookup comes back empty, bind stops at that view
 * and throws a NullPointerException naming its resource. The root must be a NestedScrollView,
 * because bind casts it to one.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds one final reference per view, so an instance cannot change after it is built. The private
 * constructor leaves bind as the only way to obtain one; both inflate overloads end in bind.
 */
public final class FragmentMyNewProfileBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the view it was given. It is the root itself, not
   * a child found by id, and getRoot hands it back.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and non-null once the constructor returns. bind calls the
   * constructor only after every lookup has succeeded, so callers need no null checks on these
   * views.
   */
  @NonNull
  public final ImageButton btnEmailQrcode;

  @NonNull
  public final ConstraintLayout clFavouriteSelect;

  @NonNull
  public final ConstraintLayout clWidgetConfig;

  @NonNull
  public final ConstraintLayout currentProfileImageContactsModify;

  @NonNull
  public final ImageView currentProfileImagePasswordModify;

  @NonNull
  public final ConstraintLayout fakeToolbar;

  @NonNull
  public final FrameLayout fragmentMyProfileProfile;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivClientCode;

  @NonNull
  public final ImageView ivFavouriteIcon;

  @NonNull
  public final ImageView ivFavouriteSelectorIcon;

  @NonNull
  public final ImageView ivLayoutWidgetConfigInfo;

  @NonNull
  public final ImageView ivMyNewProfileAssents;

  @NonNull
  public final ImageView ivMyNewProfileInfoForYou;

  @NonNull
  public final ImageView ivMyNewProfilePassword;

  @NonNull
  public final ImageView ivMyNewProfilePrivacy;

  /**
   * Kept as a nested binding rather than a plain view. Views inside the included layout are
   * reached through this object, for example layoutCustomerGenerals followed by one of that
   * binding's fields.
   */
  @NonNull
  public final LayoutMyNewProfileGeneralBinding layoutCustomerGenerals;

  @NonNull
  public final ConstraintLayout layoutMyNewProfileAssents;

  @NonNull
  public final ConstraintLayout layoutMyNewProfileClientCode;

  @NonNull
  public final RelativeLayout layoutMyNewProfileContactsContainer;

  @NonNull
  public final RelativeLayout layoutMyNewProfileContainer;

  @NonNull
  public final LinearLayout layoutMyNewProfileFwFavouriteEmail;

  @NonNull
  public final LinearLayout layoutMyNewProfileFwFavouriteNumber;

  @NonNull
  public final LinearLayout layoutMyNewProfileFwName;

  @NonNull
  public final ConstraintLayout layoutMyNewProfileInfoForYou;

  @NonNull
  public final Button layoutMyNewProfileLogout;

  @NonNull
  public final ConstraintLayout layoutMyNewProfilePassword;

  @NonNull
  public final ConstraintLayout layoutMyNewProfilePrivacy;

  @NonNull
  public final RelativeLayout layoutMyNewProfileSmartlockEnable;

  /**
   * Only the reference to the switch is kept. Nothing here reads or sets its checked state or
   * attaches a listener; that is left to whoever holds the binding.
   */
  @NonNull
  public final SwitchCompat layoutMyNewProfileSmartlockSwitch;

  @NonNull
  public final RelativeLayout layoutMyNewProfileSmartlockSwitchContainer;

  @NonNull
  public final TextView layoutMyNewProfileTitle;

  @NonNull
  public final RelativeLayout layoutMyNewProfileTouchidEnable;

  /**
   * Same as the smartlock switch: only the reference is held, and its state and listeners are
   * managed by the caller.
   */
  @NonNull
  public final SwitchCompat layoutMyNewProfileTouchidSwitch;

  @NonNull
  public final RelativeLayout layoutMyNewProfileTouchidSwitchContainer;

  @NonNull
  public final TextView layoutProfileContacts;

  @NonNull
  public final TextView layoutWidgetConfigSubtitle;

  @NonNull
  public final TextView layoutWidgetConfigTitle;

  @NonNull
  public final ImageView linkMyNewProfileAssents;

  @NonNull
  public final ImageView linkMyNewProfileInfoForYou;

  @NonNull
  public final ImageView linkMyNewProfilePrivacy;

  @NonNull
  public final LinearLayout llContactsContainer;

  @NonNull
  public final LinearLayout llLines;

  @NonNull
  public final LinearLayout llUsernameFwa;

  @NonNull
  public final TextView myNewProfileCode;

  @NonNull
  public final TextView myprofileFavoriteEmail;

  @NonNull
  public final TextView myprofileFavoriteNumber;

  @NonNull
  public final TextView myprofileFwUsername;

  /**
   * Found by id like any other child, so it is a descendant of rootView and not the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Only the reference is held. No adapter or layout manager is set on it here, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvLines;

  @NonNull
  public final TextView tvLayoutWidgetConfigFavNumber;

  @NonNull
  public final TextView tvLayoutWidgetConfigFavTitle;

  @NonNull
  public final TextView tvMyNewProfileSmartlockEnable;

  @NonNull
  public final TextView tvUsernameFwa;

  /**
   * Parameters must appear in the same order as the arguments in bind's single call. Many of them
   * share a type (ImageView, TextView, ConstraintLayout), so swapping two would still compile but
   * would wire a field to the wrong view.
   */
  private FragmentMyNewProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnEmailQrcode, @NonNull ConstraintLayout clFavouriteSelect,
      @NonNull ConstraintLayout clWidgetConfig,
      @NonNull ConstraintLayout currentProfileImageContactsModify,
      @NonNull ImageView currentProfileImagePasswordModify, @NonNull ConstraintLayout fakeToolbar,
      @NonNull FrameLayout fragmentMyProfileProfile, @NonNull ImageView ivAccountIcon,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivClientCode,
      @NonNull ImageView ivFavouriteIcon, @NonNull ImageView ivFavouriteSelectorIcon,
      @NonNull ImageView ivLayoutWidgetConfigInfo, @NonNull ImageView ivMyNewProfileAssents,
      @NonNull ImageView ivMyNewProfileInfoForYou, @NonNull ImageView ivMyNewProfilePassword,
      @NonNull ImageView ivMyNewProfilePrivacy,
      @NonNull LayoutMyNewProfileGeneralBinding layoutCustomerGenerals,
      @NonNull ConstraintLayout layoutMyNewProfileAssents,
      @NonNull ConstraintLayout layoutMyNewProfileClientCode,
      @NonNull RelativeLayout layoutMyNewProfileContactsContainer,
      @NonNull RelativeLayout layoutMyNewProfileContainer,
      @NonNull LinearLayout layoutMyNewProfileFwFavouriteEmail,
      @NonNull LinearLayout layoutMyNewProfileFwFavouriteNumber,
      @NonNull LinearLayout layoutMyNewProfileFwName,
      @NonNull ConstraintLayout layoutMyNewProfileInfoForYou,
      @NonNull Button layoutMyNewProfileLogout,
      @NonNull ConstraintLayout layoutMyNewProfilePassword,
      @NonNull ConstraintLayout layoutMyNewProfilePrivacy,
      @NonNull RelativeLayout layoutMyNewProfileSmartlockEnable,
      @NonNull SwitchCompat layoutMyNewProfileSmartlockSwitch,
      @NonNull RelativeLayout layoutMyNewProfileSmartlockSwitchContainer,
      @NonNull TextView layoutMyNewProfileTitle,
      @NonNull RelativeLayout layoutMyNewProfileTouchidEnable,
      @NonNull SwitchCompat layoutMyNewProfileTouchidSwitch,
      @NonNull RelativeLayout layoutMyNewProfileTouchidSwitchContainer,
      @NonNull TextView layoutProfileContacts, @NonNull TextView layoutWidgetConfigSubtitle,
      @NonNull TextView layoutWidgetConfigTitle, @NonNull ImageView linkMyNewProfileAssents,
      @NonNull ImageView linkMyNewProfileInfoForYou, @NonNull ImageView linkMyNewProfilePrivacy,
      @NonNull LinearLayout llContactsContainer, @NonNull LinearLayout llLines,
      @NonNull LinearLayout llUsernameFwa, @NonNull TextView myNewProfileCode,
      @NonNull TextView myprofileFavoriteEmail, @NonNull TextView myprofileFavoriteNumber,
      @NonNull TextView myprofileFwUsername, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvLines, @NonNull TextView tvLayoutWidgetConfigFavNumber,
      @NonNull TextView tvLayoutWidgetConfigFavTitle,
      @NonNull TextView tvMyNewProfileSmartlockEnable, @NonNull TextView tvUsernameFwa) {
    // Plain assignments with no checks; non-null values are guaranteed by bind returning early on
    // any missing view, not by this constructor.
    this.rootView = rootView;
    this.btnEmailQrcode = btnEmailQrcode;
    this.clFavouriteSelect = clFavouriteSelect;
    this.clWidgetConfig = clWidgetConfig;
    this.currentProfileImageContactsModify = currentProfileImageContactsModify;
    this.currentProfileImagePasswordModify = currentProfileImagePasswordModify;
    this.fakeToolbar = fakeToolbar;
    this.fragmentMyProfileProfile = fragmentMyProfileProfile;
    this.ivAccountIcon = ivAccountIcon;
    this.ivBackButton = ivBackButton;
    this.ivClientCode = ivClientCode;
    this.ivFavouriteIcon = ivFavouriteIcon;
    this.ivFavouriteSelectorIcon = ivFavouriteSelectorIcon;
    this.ivLayoutWidgetConfigInfo = ivLayoutWidgetConfigInfo;
    this.ivMyNewProfileAssents = ivMyNewProfileAssents;
    this.ivMyNewProfileInfoForYou = ivMyNewProfileInfoForYou;
    this.ivMyNewProfilePassword = ivMyNewProfilePassword;
    this.ivMyNewProfilePrivacy = ivMyNewProfilePrivacy;
    this.layoutCustomerGenerals = layoutCustomerGenerals;
    this.layoutMyNewProfileAssents = layoutMyNewProfileAssents;
    this.layoutMyNewProfileClientCode = layoutMyNewProfileClientCode;
    this.layoutMyNewProfileContactsContainer = layoutMyNewProfileContactsContainer;
    this.layoutMyNewProfileContainer = layoutMyNewProfileContainer;
    this.layoutMyNewProfileFwFavouriteEmail = layoutMyNewProfileFwFavouriteEmail;
    this.layoutMyNewProfileFwFavouriteNumber = layoutMyNewProfileFwFavouriteNumber;
    this.layoutMyNewProfileFwName = layoutMyNewProfileFwName;
    this.layoutMyNewProfileInfoForYou = layoutMyNewProfileInfoForYou;
    this.layoutMyNewProfileLogout = layoutMyNewProfileLogout;
    this.layoutMyNewProfilePassword = layoutMyNewProfilePassword;
    this.layoutMyNewProfilePrivacy = layoutMyNewProfilePrivacy;
    this.layoutMyNewProfileSmartlockEnable = layoutMyNewProfileSmartlockEnable;
    this.layoutMyNewProfileSmartlockSwitch = layoutMyNewProfileSmartlockSwitch;
    this.layoutMyNewProfileSmartlockSwitchContainer = layoutMyNewProfileSmartlockSwitchContainer;
    this.layoutMyNewProfileTitle = layoutMyNewProfileTitle;
    this.layoutMyNewProfileTouchidEnable = layoutMyNewProfileTouchidEnable;
    this.layoutMyNewProfileTouchidSwitch = layoutMyNewProfileTouchidSwitch;
    this.layoutMyNewProfileTouchidSwitchContainer = layoutMyNewProfileTouchidSwitchContainer;
    this.layoutProfileContacts = layoutProfileContacts;
    this.layoutWidgetConfigSubtitle = layoutWidgetConfigSubtitle;
    this.layoutWidgetConfigTitle = layoutWidgetConfigTitle;
    this.linkMyNewProfileAssents = linkMyNewProfileAssents;
    this.linkMyNewProfileInfoForYou = linkMyNewProfileInfoForYou;
    this.linkMyNewProfilePrivacy = linkMyNewProfilePrivacy;
    this.llContactsContainer = llContactsContainer;
    this.llLines = llLines;
    this.llUsernameFwa = llUsernameFwa;
    this.myNewProfileCode = myNewProfileCode;
    this.myprofileFavoriteEmail = myprofileFavoriteEmail;
    this.myprofileFavoriteNumber = myprofileFavoriteNumber;
    this.myprofileFwUsername = myprofileFwUsername;
    this.rlRoot = rlRoot;
    this.rvLines = rvLines;
    this.tvLayoutWidgetConfigFavNumber = tvLayoutWidgetConfigFavNumber;
    this.tvLayoutWidgetConfigFavTitle = tvLayoutWidgetConfigFavTitle;
    this.tvMyNewProfileSmartlockEnable = tvMyNewProfileSmartlockEnable;
    this.tvUsernameFwa = tvUsernameFwa;
  }

  /**
   * Returns the scroll view that was passed to bind. Every call returns that same object, which is
   * what a fragment or activity uses as its content view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching. With no parent, the inflater
   * has nothing to build layout params from, so layout_* attributes on the root element take
   * effect only once the caller adds the view to a container.
   */
  @NonNull
  public static FragmentMyNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentMyNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching. With true, the
    // inflater would return parent instead of the new root, and bind would then search and cast
    // the wrong view. Passing parent still lets the inflater build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_my_new_profile, parent, false);
    // Attaching is done by hand so that root, and not parent, stays the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each required id is searched for beneath rootView, in a fixed order; all 55 must be present.
   * The first missing one ends the search. On success the found views go to the constructor in the
   * order they were found.
   */
  @NonNull
  public static FragmentMyNewProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below it. A run
    // with no break ends in the return statement, so the throw after the block is reached only
    // when a view was missing.
    missingId: {
      // id is set before each search, so at any break it still holds the id that just failed. The
      // order of these steps decides which id is reported when several are absent: if both
      // cl_widget_config and rv_lines are missing, only cl_widget_config is named.
      id = R.id.btn_email_qrcode;
      // The result type comes from the variable it is assigned to. A view that exists but is of
      // another class fails with a ClassCastException here, not through the missing-id path.
      ImageButton btnEmailQrcode = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists beneath rootView; leaving the block skips
      // all later lookups.
      if (btnEmailQrcode == null) {
        break missingId;
      }

      id = R.id.cl_favourite_select;
      ConstraintLayout clFavouriteSelect = ViewBindings.findChildViewById(rootView, id);
      if (clFavouriteSelect == null) {
        break missingId;
      }

      id = R.id.cl_widget_config;
      ConstraintLayout clWidgetConfig = ViewBindings.findChildViewById(rootView, id);
      if (clWidgetConfig == null) {
        break missingId;
      }

      id = R.id.current_profile_image_contacts_modify;
      ConstraintLayout currentProfileImageContactsModify = ViewBindings.findChildViewById(rootView, id);
      if (currentProfileImageContactsModify == null) {
        break missingId;
      }

      id = R.id.current_profile_image_password_modify;
      ImageView currentProfileImagePasswordModify = ViewBindings.findChildViewById(rootView, id);
      if (currentProfileImagePasswordModify == null) {
        break missingId;
      }

      id = R.id.fake_toolbar;
      ConstraintLayout fakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_my_profile_profile;
      FrameLayout fragmentMyProfileProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyProfileProfile == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_client_code;
      ImageView ivClientCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClientCode == null) {
        break missingId;
      }

      id = R.id.iv_favourite_icon;
      ImageView ivFavouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_favourite_selector_icon;
      ImageView ivFavouriteSelectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouriteSelectorIcon == null) {
        break missingId;
      }

      id = R.id.iv_layout_widget_config_info;
      ImageView ivLayoutWidgetConfigInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutWidgetConfigInfo == null) {
        break missingId;
      }

      id = R.id.iv_my_new_profile_assents;
      ImageView ivMyNewProfileAssents = ViewBindings.findChildViewById(rootView, id);
      if (ivMyNewProfileAssents == null) {
        break missingId;
      }

      id = R.id.iv_my_new_profile_info_for_you;
      ImageView ivMyNewProfileInfoForYou = ViewBindings.findChildViewById(rootView, id);
      if (ivMyNewProfileInfoForYou == null) {
        break missingId;
      }

      id = R.id.iv_my_new_profile_password;
      ImageView ivMyNewProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivMyNewProfilePassword == null) {
        break missingId;
      }

      id = R.id.iv_my_new_profile_privacy;
      ImageView ivMyNewProfilePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivMyNewProfilePrivacy == null) {
        break missingId;
      }

      // The included layout is looked up by the id given on its include tag, which is the id its
      // root carries once inflated.
      id = R.id.layout_customer_generals;
      // Declared as a plain View because the child binding's bind takes a View; the type of the
      // included root is left to that binding.
      View layoutCustomerGenerals = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerGenerals == null) {
        break missingId;
      }
      // The binding built from the included view, not the view itself, is what the constructor
      // receives. An exception thrown inside that bind call propagates out of this method
      // directly, without the missingId handling below.
      LayoutMyNewProfileGeneralBinding binding_layoutCustomerGenerals = LayoutMyNewProfileGeneralBinding.bind(layoutCustomerGenerals);

      // Lookups continue in the same pattern after the include; the included layout's inner views
      // are not searched for here.
      id = R.id.layout_my_new_profile_assents;
      ConstraintLayout layoutMyNewProfileAssents = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileAssents == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_clientCode;
      ConstraintLayout layoutMyNewProfileClientCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileClientCode == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_contacts_container;
      RelativeLayout layoutMyNewProfileContactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileContactsContainer == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_container;
      RelativeLayout layoutMyNewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileContainer == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_fw_favourite_email;
      LinearLayout layoutMyNewProfileFwFavouriteEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileFwFavouriteEmail == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_fw_favourite_number;
      LinearLayout layoutMyNewProfileFwFavouriteNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileFwFavouriteNumber == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_fw_name;
      LinearLayout layoutMyNewProfileFwName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileFwName == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_infoForYou;
      ConstraintLayout layoutMyNewProfileInfoForYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileInfoForYou == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_logout;
      Button layoutMyNewProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileLogout == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_password;
      ConstraintLayout layoutMyNewProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfilePassword == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_privacy;
      ConstraintLayout layoutMyNewProfilePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfilePrivacy == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_smartlock_enable;
      RelativeLayout layoutMyNewProfileSmartlockEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileSmartlockEnable == null) {
        break missingId;
      }

      // The two switches and their containers are looked up separately, so each of the four ids
      // must exist in the layout on its own.
      id = R.id.layout_my_new_profile_smartlock_switch;
      SwitchCompat layoutMyNewProfileSmartlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileSmartlockSwitch == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_smartlock_switch_container;
      RelativeLayout layoutMyNewProfileSmartlockSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileSmartlockSwitchContainer == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_title;
      TextView layoutMyNewProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileTitle == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_touchid_enable;
      RelativeLayout layoutMyNewProfileTouchidEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileTouchidEnable == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_touchid_switch;
      SwitchCompat layoutMyNewProfileTouchidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileTouchidSwitch == null) {
        break missingId;
      }

      id = R.id.layout_my_new_profile_touchid_switch_container;
      RelativeLayout layoutMyNewProfileTouchidSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyNewProfileTouchidSwitchContainer == null) {
        break missingId;
      }

      // From here the remaining text views and image links follow the same rule: a missing one
      // ends the search with its id reported.
      id = R.id.layout_profile_contacts;
      TextView layoutProfileContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileContacts == null) {
        break missingId;
      }

      id = R.id.layout_widget_config_subtitle;
      TextView layoutWidgetConfigSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetConfigSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_widget_config_title;
      TextView layoutWidgetConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetConfigTitle == null) {
        break missingId;
      }

      id = R.id.link_my_new_profile_assents;
      ImageView linkMyNewProfileAssents = ViewBindings.findChildViewById(rootView, id);
      if (linkMyNewProfileAssents == null) {
        break missingId;
      }

      id = R.id.link_my_new_profile_info_for_you;
      ImageView linkMyNewProfileInfoForYou = ViewBindings.findChildViewById(rootView, id);
      if (linkMyNewProfileInfoForYou == null) {
        break missingId;
      }

      id = R.id.link_my_new_profile_privacy;
      ImageView linkMyNewProfilePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linkMyNewProfilePrivacy == null) {
        break missingId;
      }

      id = R.id.ll_contacts_container;
      LinearLayout llContactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContactsContainer == null) {
        break missingId;
      }

      // Both the row container ll_lines and the list rv_lines are required, even though only
      // rv_lines is a RecyclerView.
      id = R.id.ll_lines;
      LinearLayout llLines = ViewBindings.findChildViewById(rootView, id);
      if (llLines == null) {
        break missingId;
      }

      id = R.id.ll_username_fwa;
      LinearLayout llUsernameFwa = ViewBindings.findChildViewById(rootView, id);
      if (llUsernameFwa == null) {
        break missingId;
      }

      id = R.id.my_new_profile_code;
      TextView myNewProfileCode = ViewBindings.findChildViewById(rootView, id);
      if (myNewProfileCode == null) {
        break missingId;
      }

      id = R.id.myprofile_favorite_email;
      TextView myprofileFavoriteEmail = ViewBindings.findChildViewById(rootView, id);
      if (myprofileFavoriteEmail == null) {
        break missingId;
      }

      id = R.id.myprofile_favorite_number;
      TextView myprofileFavoriteNumber = ViewBindings.findChildViewById(rootView, id);
      if (myprofileFavoriteNumber == null) {
        break missingId;
      }

      id = R.id.myprofile_fw_username;
      TextView myprofileFwUsername = ViewBindings.findChildViewById(rootView, id);
      if (myprofileFwUsername == null) {
        break missingId;
      }

      // Despite the name, this is an ordinary child lookup; a layout that gives the root element
      // this id instead of a child would fail here.
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv_lines;
      RecyclerView rvLines = ViewBindings.findChildViewById(rootView, id);
      if (rvLines == null) {
        break missingId;
      }

      id = R.id.tv_layout_widget_config_fav_number;
      TextView tvLayoutWidgetConfigFavNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutWidgetConfigFavNumber == null) {
        break missingId;
      }

      id = R.id.tv_layout_widget_config_fav_title;
      TextView tvLayoutWidgetConfigFavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutWidgetConfigFavTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_new_profile_smartlock_enable;
      TextView tvMyNewProfileSmartlockEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNewProfileSmartlockEnable == null) {
        break missingId;
      }

      // The last lookup; passing it means all 55 ids were found and the binding can be built.
      id = R.id.tv_username_fwa;
      TextView tvUsernameFwa = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameFwa == null) {
        break missingId;
      }

      // The cast on rootView is where a root of any other class fails, with a ClassCastException,
      // even after every child was found. The arguments follow the constructor's parameter order
      // exactly.
      return new FragmentMyNewProfileBinding((NestedScrollView) rootView, btnEmailQrcode,
          clFavouriteSelect, clWidgetConfig, currentProfileImageContactsModify,
          currentProfileImagePasswordModify, fakeToolbar, fragmentMyProfileProfile, ivAccountIcon,
          ivBackButton, ivClientCode, ivFavouriteIcon, ivFavouriteSelectorIcon,
          ivLayoutWidgetConfigInfo, ivMyNewProfileAssents, ivMyNewProfileInfoForYou,
          ivMyNewProfilePassword, ivMyNewProfilePrivacy, binding_layoutCustomerGenerals,
          layoutMyNewProfileAssents, layoutMyNewProfileClientCode,
          layoutMyNewProfileContactsContainer, layoutMyNewProfileContainer,
          layoutMyNewProfileFwFavouriteEmail, layoutMyNewProfileFwFavouriteNumber,
          layoutMyNewProfileFwName, layoutMyNewProfileInfoForYou, layoutMyNewProfileLogout,
          layoutMyNewProfilePassword, layoutMyNewProfilePrivacy, layoutMyNewProfileSmartlockEnable,
          layoutMyNewProfileSmartlockSwitch, layoutMyNewProfileSmartlockSwitchContainer,
          layoutMyNewProfileTitle, layoutMyNewProfileTouchidEnable,
          layoutMyNewProfileTouchidSwitch, layoutMyNewProfileTouchidSwitchContainer,
          layoutProfileContacts, layoutWidgetConfigSubtitle, layoutWidgetConfigTitle,
          linkMyNewProfileAssents, linkMyNewProfileInfoForYou, linkMyNewProfilePrivacy,
          llContactsContainer, llLines, llUsernameFwa, myNewProfileCode, myprofileFavoriteEmail,
          myprofileFavoriteNumber, myprofileFwUsername, rlRoot, rvLines,
          tvLayoutWidgetConfigFavNumber, tvLayoutWidgetConfigFavTitle,
          tvMyNewProfileSmartlockEnable, tvUsernameFwa);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName turns it into
    // the package:type/entry form. Example: if the first eight lookups succeed and iv_back_button,
    // the ninth, is absent, the name ends in id/iv_back_button.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, so callers never receive
    // a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
