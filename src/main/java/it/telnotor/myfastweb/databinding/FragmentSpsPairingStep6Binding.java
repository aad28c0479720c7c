/*
 * Looks up and holds every view of the pairing step-six layout, so fragment code can reach the
 * views through typed fields instead of repeated id searches. The static inflate methods build the
 * layout from R.layout.fragment_sps_pairing_step_6 and pass its root to bind. bind finds each
 * child by id in a fixed order, then either returns a fully populated instance or throws on the
 * first id it cannot find. Every field is final and is set once by the private constructor, which
 * only bind calls, so an instance never changes after creation. Nothing here changes a bound
 * view's visibility, text or listeners; the calling code owns all of that.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

/**
 * Implements ViewBinding, whose only member is getRoot; callers that know this concrete type use
 * the public fields as well.
 */
public final class FragmentSpsPairingStep6Binding implements ViewBinding {
  /**
   * This is the inflated top-level view. It is private, so callers reach it only through getRoot,
   * which returns it typed as FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and non-null, because bind refuses to build an instance if
   * any matching id is absent, so callers need no null checks.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clInfo1;

  @NonNull
  public final ConstraintLayout clInfo2;

  @NonNull
  public final ConstraintLayout clInfoHeader1;

  @NonNull
  public final ConstraintLayout clInfoHeader2;

  @NonNull
  public final ConstraintLayout clSpsPairingPwd;

  @NonNull
  public final ConstraintLayout clSpsWifiStep2Screen;

  @NonNull
  public final ConstraintLayout clWarningMessage;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final ImageView ivInfoExpandCollapse1;

  @NonNull
  public final ImageView ivInfoExpandCollapse2;

  /**
   * loadingOverlay and progressBar are found by separate lookups. bind does not check that one
   * sits inside the other, only that both exist somewhere below the root.
   */
  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final LinearLayout manualInputBtn;

  @NonNull
  public final Button manualInputBtnConfirm;

  /**
   * The generic lookup in bind casts its result to SevenTextInputLayout on assignment, so a layout
   * that declares a different view class under this id fails with ClassCastException instead of
   * giving null.
   */
  @NonNull
  public final SevenTextInputLayout manualInputNetworkName;

  @NonNull
  public final SevenTextInputLayout manualInputNetworkPassword;

  /**
   * The containers whose names end in Screen (clSpsWifiStep2Screen, manualInputNetworkScreen,
   * networkPasswordScreen, networksListScreen) are all bound at once. Which of them is shown is
   * left to the calling code.
   */
  @NonNull
  public final ConstraintLayout manualInputNetworkScreen;

  @NonNull
  public final ConstraintLayout networkPasswordScreen;

  @NonNull
  public final LinearLayout networksListScreen;

  @NonNull
  public final TextView noNetworksFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNetworks;

  /**
   * spsCombinedPwd, tiNetworkName and tiNetworkPassword are each found by their own id, separately
   * from the SevenTextInputLayout fields.
   */
  @NonNull
  public final TextInputEditText spsCombinedPwd;

  @NonNull
  public final SevenTextInputLayout spsPairingPwdLayout;

  @NonNull
  public final TextView spsPairingStep6Description;

  @NonNull
  public final TextView spsPairingStep6Title;

  @NonNull
  public final Button spsWifiStep2ContinueButton;

  @NonNull
  public final TextView spsWifiStep2Description;

  @NonNull
  public final ImageView spsWifiStep2Image;

  @NonNull
  public final TextView spsWifiStep2Subtitle;

  @NonNull
  public final TextInputEditText tiNetworkName;

  @NonNull
  public final TextInputEditText tiNetworkPassword;

  @NonNull
  public final TextView tvInfoDesc1;

  @NonNull
  public final TextView tvInfoDesc2;

  @NonNull
  public final TextView tvInfoTitle1;

  @NonNull
  public final TextView tvInfoTitle2;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvManualInputNetworkDescription;

  @NonNull
  public final TextView tvNetworkPassword;

  @NonNull
  public final TextView tvWarning;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations. bind
   * passes its locals by position, so adding or reordering a view means changing the field, this
   * parameter list and the call in bind together. Many parameters share a type (TextView,
   * ConstraintLayout), so a mismatched order still compiles with views in the wrong fields.
   */
  private FragmentSpsPairingStep6Binding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clInfo1,
      @NonNull ConstraintLayout clInfo2, @NonNull ConstraintLayout clInfoHeader1,
      @NonNull ConstraintLayout clInfoHeader2, @NonNull ConstraintLayout clSpsPairingPwd,
      @NonNull ConstraintLayout clSpsWifiStep2Screen, @NonNull ConstraintLayout clWarningMessage,
      @NonNull ImageView icWarning, @NonNull ImageView ivInfoExpandCollapse1,
      @NonNull ImageView ivInfoExpandCollapse2, @NonNull ConstraintLayout loadingOverlay,
      @NonNull LinearLayout manualInputBtn, @NonNull Button manualInputBtnConfirm,
      @NonNull SevenTextInputLayout manualInputNetworkName,
      @NonNull SevenTextInputLayout manualInputNetworkPassword,
      @NonNull ConstraintLayout manualInputNetworkScreen,
      @NonNull ConstraintLayout networkPasswordScreen, @NonNull LinearLayout networksListScreen,
      @NonNull TextView noNetworksFound, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvNetworks, @NonNull TextInputEditText spsCombinedPwd,
      @NonNull SevenTextInputLayout spsPairingPwdLayout,
      @NonNull TextView spsPairingStep6Description, @NonNull TextView spsPairingStep6Title,
      @NonNull Button spsWifiStep2ContinueButton, @NonNull TextView spsWifiStep2Description,
      @NonNull ImageView spsWifiStep2Image, @NonNull TextView spsWifiStep2Subtitle,
      @NonNull TextInputEditText tiNetworkName, @NonNull TextInputEditText tiNetworkPassword,
      @NonNull TextView tvInfoDesc1, @NonNull TextView tvInfoDesc2, @NonNull TextView tvInfoTitle1,
      @NonNull TextView tvInfoTitle2, @NonNull TextView tvLabel,
      @NonNull TextView tvManualInputNetworkDescription, @NonNull TextView tvNetworkPassword,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clInfo1 = clInfo1;
    this.clInfo2 = clInfo2;
    this.clInfoHeader1 = clInfoHeader1;
    this.clInfoHeader2 = clInfoHeader2;
    this.clSpsPairingPwd = clSpsPairingPwd;
    this.clSpsWifiStep2Screen = clSpsWifiStep2Screen;
    this.clWarningMessage = clWarningMessage;
    this.icWarning = icWarning;
    this.ivInfoExpandCollapse1 = ivInfoExpandCollapse1;
    this.ivInfoExpandCollapse2 = ivInfoExpandCollapse2;
    this.loadingOverlay = loadingOverlay;
    this.manualInputBtn = manualInputBtn;
    this.manualInputBtnConfirm = manualInputBtnConfirm;
    this.manualInputNetworkName = manualInputNetworkName;
    this.manualInputNetworkPassword = manualInputNetworkPassword;
    this.manualInputNetworkScreen = manualInputNetworkScreen;
    this.networkPasswordScreen = networkPasswordScreen;
    this.networksListScreen = networksListScreen;
    this.noNetworksFound = noNetworksFound;
    this.progressBar = progressBar;
    this.rvNetworks = rvNetworks;
    this.spsCombinedPwd = spsCombinedPwd;
    this.spsPairingPwdLayout = spsPairingPwdLayout;
    this.spsPairingStep6Description = spsPairingStep6Description;
    this.spsPairingStep6Title = spsPairingStep6Title;
    this.spsWifiStep2ContinueButton = spsWifiStep2ContinueButton;
    this.spsWifiStep2Description = spsWifiStep2Description;
    this.spsWifiStep2Image = spsWifiStep2Image;
    this.spsWifiStep2Subtitle = spsWifiStep2Subtitle;
    this.tiNetworkName = tiNetworkName;
    this.tiNetworkPassword = tiNetworkPassword;
    this.tvInfoDesc1 = tvInfoDesc1;
    this.tvInfoDesc2 = tvInfoDesc2;
    this.tvInfoTitle1 = tvInfoTitle1;
    this.tvInfoTitle2 = tvInfoTitle2;
    this.tvLabel = tvLabel;
    this.tvManualInputNetworkDescription = tvManualInputNetworkDescription;
    this.tvNetworkPassword = tvNetworkPassword;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpsPairingStep6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpsPairingStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach. parent is passed
    // only so the root gets layout params generated from it. Inflating with attach true would
    // return the parent instead of the layout's own top view, and bind needs the latter.
    View root = inflater.inflate(R.layout.fragment_sps_pairing_step_6, parent, false);
    // Attaching by hand here gives the same end state as inflating with attach true, while root
    // still refers to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSpsPairingStep6Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below.
    // Only passing all forty checks reaches the constructor call.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches below rootView rather than matching rootView itself, and its
      // generic result is cast to the declared local type on assignment.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Example: if btn_confirm is found but cl_info_1 is not, id still holds R.id.cl_info_1 at
      // the break, the remaining lookups are skipped, and the error names cl_info_1.
      id = R.id.cl_info_1;
      ConstraintLayout clInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (clInfo1 == null) {
        break missingId;
      }

      id = R.id.cl_info_2;
      ConstraintLayout clInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (clInfo2 == null) {
        break missingId;
      }

      id = R.id.cl_info_header_1;
      ConstraintLayout clInfoHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (clInfoHeader1 == null) {
        break missingId;
      }

      id = R.id.cl_info_header_2;
      ConstraintLayout clInfoHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (clInfoHeader2 == null) {
        break missingId;
      }

      id = R.id.cl_sps_pairing_pwd;
      ConstraintLayout clSpsPairingPwd = ViewBindings.findChildViewById(rootView, id);
      if (clSpsPairingPwd == null) {
        break missingId;
      }

      id = R.id.cl_sps_wifi_step2_screen;
      ConstraintLayout clSpsWifiStep2Screen = ViewBindings.findChildViewById(rootView, id);
      if (clSpsWifiStep2Screen == null) {
        break missingId;
      }

      id = R.id.cl_warning_message;
      ConstraintLayout clWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (clWarningMessage == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.iv_info_expand_collapse_1;
      ImageView ivInfoExpandCollapse1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoExpandCollapse1 == null) {
        break missingId;
      }

      id = R.id.iv_info_expand_collapse_2;
      ImageView ivInfoExpandCollapse2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoExpandCollapse2 == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      ConstraintLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.manual_input_btn;
      LinearLayout manualInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualInputBtn == null) {
        break missingId;
      }

      id = R.id.manual_input_btn_confirm;
      Button manualInputBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (manualInputBtnConfirm == null) {
        break missingId;
      }

      id = R.id.manual_input_network_name;
      SevenTextInputLayout manualInputNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (manualInputNetworkName == null) {
        break missingId;
      }

      id = R.id.manual_input_network_password;
      SevenTextInputLayout manualInputNetworkPassword = ViewBindings.findChildViewById(rootView, id);
      if (manualInputNetworkPassword == null) {
        break missingId;
      }

      id = R.id.manual_input_network_screen;
      ConstraintLayout manualInputNetworkScreen = ViewBindings.findChildViewById(rootView, id);
      if (manualInputNetworkScreen == null) {
        break missingId;
      }

      id = R.id.network_password_screen;
      ConstraintLayout networkPasswordScreen = ViewBindings.findChildViewById(rootView, id);
      if (networkPasswordScreen == null) {
        break missingId;
      }

      id = R.id.networks_list_screen;
      LinearLayout networksListScreen = ViewBindings.findChildViewById(rootView, id);
      if (networksListScreen == null) {
        break missingId;
      }

      id = R.id.no_networks_found;
      TextView noNetworksFound = ViewBindings.findChildViewById(rootView, id);
      if (noNetworksFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_networks;
      // The RecyclerView is only located here; no adapter or layout manager is set in this class,
      // so the caller must supply both.
      RecyclerView rvNetworks = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworks == null) {
        break missingId;
      }

      id = R.id.sps_combined_pwd;
      TextInputEditText spsCombinedPwd = ViewBindings.findChildViewById(rootView, id);
      if (spsCombinedPwd == null) {
        break missingId;
      }

      id = R.id.sps_pairing_pwd_layout;
      SevenTextInputLayout spsPairingPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingPwdLayout == null) {
        break missingId;
      }

      id = R.id.sps_pairing_step_6_description;
      TextView spsPairingStep6Description = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep6Description == null) {
        break missingId;
      }

      id = R.id.sps_pairing_step_6_title;
      TextView spsPairingStep6Title = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep6Title == null) {
        break missingId;
      }

      id = R.id.sps_wifi_step_2_continue_button;
      Button spsWifiStep2ContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (spsWifiStep2ContinueButton == null) {
        break missingId;
      }

      id = R.id.sps_wifi_step_2_description;
      TextView spsWifiStep2Description = ViewBindings.findChildViewById(rootView, id);
      if (spsWifiStep2Description == null) {
        break missingId;
      }

      id = R.id.sps_wifi_step_2_image;
      ImageView spsWifiStep2Image = ViewBindings.findChildViewById(rootView, id);
      if (spsWifiStep2Image == null) {
        break missingId;
      }

      id = R.id.sps_wifi_step_2_subtitle;
      TextView spsWifiStep2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (spsWifiStep2Subtitle == null) {
        break missingId;
      }

      id = R.id.ti_network_name;
      TextInputEditText tiNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tiNetworkName == null) {
        break missingId;
      }

      id = R.id.ti_network_password;
      TextInputEditText tiNetworkPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiNetworkPassword == null) {
        break missingId;
      }

      id = R.id.tv_info_desc_1;
      TextView tvInfoDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_info_desc_2;
      TextView tvInfoDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_info_title_1;
      TextView tvInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_info_title_2;
      TextView tvInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_manual_input_network_description;
      TextView tvManualInputNetworkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvManualInputNetworkDescription == null) {
        break missingId;
      }

      id = R.id.tv_network_password;
      TextView tvNetworkPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkPassword == null) {
        break missingId;
      }

      // tv_warning is the last check. Only when it is also present does control fall out of the
      // lookups to the constructor call.
      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, after every child was found. A root of
      // another type therefore fails with ClassCastException instead of the missing-view error.
      // The arguments follow the constructor's parameter order exactly.
      return new FragmentSpsPairingStep6Binding((FrameLayout) rootView, btnConfirm, clInfo1,
          clInfo2, clInfoHeader1, clInfoHeader2, clSpsPairingPwd, clSpsWifiStep2Screen,
          clWarningMessage, icWarning, ivInfoExpandCollapse1, ivInfoExpandCollapse2, loadingOverlay,
          manualInputBtn, manualInputBtnConfirm, manualInputNetworkName, manualInputNetworkPassword,
          manualInputNetworkScreen, networkPasswordScreen, networksListScreen, noNetworksFound,
          progressBar, rvNetworks, spsCombinedPwd, spsPairingPwdLayout, spsPairingStep6Description,
          spsPairingStep6Title, spsWifiStep2ContinueButton, spsWifiStep2Description,
          spsWifiStep2Image, spsWifiStep2Subtitle, tiNetworkName, tiNetworkPassword, tvInfoDesc1,
          tvInfoDesc2, tvInfoTitle1, tvInfoTitle2, tvLabel, tvManualInputNetworkDescription,
          tvNetworkPassword, tvWarning);
    }
    // Reached only through a break. getResourceName turns the recorded integer id into
    // package:type/entry form, for example it.telnotor.myfastweb:id/cl_info_1, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the single failure exit of bind. It is thrown as NullPointerException, so a handler
    // for that type also catches a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
