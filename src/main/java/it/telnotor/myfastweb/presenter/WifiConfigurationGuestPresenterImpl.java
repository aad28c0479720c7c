/*
 * Shows and edits the guest Wi-Fi settings of the gateway linked to the session's current billing
 * account. init loads the allowed filtering values and then requests the guest status.
 * onGetGuestWifiStatusDone keeps the result in mData, which the save handlers change and send, and
 * builds a second instance in mDataClone, the last loaded or saved state used by the change checks
 * and the cancel buttons. Each save sets exactly one of three section flags, so a failed request
 * can flip back the matching switch in the view. Typed passwords are scored by PwdChangeBL and
 * shown as a list of validity items.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WifiConfigurationGuestView;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.GuestNetworkBL;
import it.telnotor.myfastweb.bl.PwdChangeBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.GuestNetworkCallbacks;
import it.telnotor.myfastweb.bl.callbacks.PwdChangeCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.enums.PwdChangeFieldError;
import it.telnotor.myfastweb.networking.response.GetGuestWifiStatusData;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.ArrayList;
import java.util.List;

public class WifiConfigurationGuestPresenterImpl extends SessionManagementPresenterImpl
    implements WifiConfigurationGuestPresenter,
    GuestNetworkCallbacks,
    PwdChangeCallbacks {

  private static final String TAG = WifiConfigurationGuestPresenterImpl.class.getName();
  private WifiConfigurationGuestView mWifiConfigurationGuestView;
  private GuestNetworkBL mGuestNetworkBL;
  /**
   * Working state: the save handlers write the form values here and doSetGuestWifiStatus sends its
   * guest and restriction parts.
   */
  private GetGuestWifiStatusData mData;
  /**
   * Baseline of the last loaded or saved state. It stays null until the first status load
   * completes, so the check methods and cancel handlers throw a NullPointerException if they are
   * called earlier.
   */
  private GetGuestWifiStatusData mDataClone;
  /**
   * Filled by init from the allow_values resource. The view's allow spinner position is used
   * directly as an index into it.
   */
  private String[] mAllowArray;
  /**
   * After any save click exactly one of these three flags is true; they record which section sent
   * the pending request.
   */
  private boolean guestHeader = false;
  private boolean guestNetwork = false;
  private boolean guestRestriction = false;
  private PwdChangeBL pwdChangeBL;

  public WifiConfigurationGuestPresenterImpl(
      WifiConfigurationGuestView wifiConfigurationGuestView) {
    super(wifiConfigurationGuestView);
    mWifiConfigurationGuestView = wifiConfigurationGuestView;
    mGuestNetworkBL = new GuestNetworkBL(this);
    pwdChangeBL = new PwdChangeBL(this);
  }

  @Override
  public void checkWifiGuestNetworkParams(boolean broadcast, String ssid) {
    // Saving stays disabled while both inputs equal the baseline values they are compared with;
    // any difference enables it.
    if (broadcast == mDataClone.getGuest().isBroadcast() &&
        ssid.equals(mDataClone.getGuest().getPassword())) {
      mWifiConfigurationGuestView.setSaveNetworkGuestEnable(false);
    } else {
      mWifiConfigurationGuestView.setSaveNetworkGuestEnable(true);
    }
  }

  @Override
  public void checkWifiGuestRestrictionsParams(int newTimeoutPosition, int newAllowPosition) {
    // The timeout position is turned into minutes by Utils.getMinutesForTimeout before comparing,
    // and the allow value is matched ignoring case. Both must match to disable saving.
    if (Utils.getMinutesForTimeout(newTimeoutPosition) ==
        mDataClone.getRestriction().getTimeout() &&
        mAllowArray[newAllowPosition].equalsIgnoreCase(
            mData.getRestriction().getFiltering())) {
      mWifiConfigurationGuestView.setSaveRestrictionGuestEnable(false);
    } else {
      mWifiConfigurationGuestView.setSaveRestrictionGuestEnable(true);
    }
  }

  @Override
  public void init() {
    // Loaded before the status request so that the restriction handlers can index the array once
    // data arrives.
    mAllowArray =
        MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.allow_values);
    doGetGuestWifiStatus();
  }

  @Override
  public boolean isPasswordChanged(String newPassword) {
    // True when the text differs from the baseline password. A null argument throws.
    return !newPassword.equals(mDataClone.getGuest().getPassword());
  }

  @Override
  public void onCancelGuestHeaderClick() {
    // Discards unsaved edits by rebuilding mData from the baseline, then refreshes only this
    // section of the view.
    mData = new GetGuestWifiStatusData(mDataClone);
    mWifiConfigurationGuestView.setValuesGuestHeader(mData);
  }

  @Override
  public void onCancelGuestNetworkClick() {
    mData = new GetGuestWifiStatusData(mDataClone);
    mWifiConfigurationGuestView.setValuesGuestNetwork(mData);
  }

  @Override
  public void onCancelRestrictionClick() {
    mData = new GetGuestWifiStatusData(mDataClone);
    mWifiConfigurationGuestView.setValuesNetworkRestrictions(mData);
  }

  @Override
  public void onGenerateNewGuestPasswordDone(String newPassword) {
    mWifiConfigurationGuestView.hideProgress();
    mWifiConfigurationGuestView.setPassword(newPassword);
  }

  @Override
  public void onGeneratePasswordButtonClick() {
    doGenerateNewPassword();
  }

  @Override
  public void onGetGuestWifiStatusDone(GetGuestWifiStatusData data) {
    // The received object becomes the editable state, and a separately constructed instance
    // becomes the baseline.
    mData = data;
    mDataClone = new GetGuestWifiStatusData(data);
    mWifiConfigurationGuestView.hideProgress();
    mWifiConfigurationGuestView.setValues(mData);
    mWifiConfigurationGuestView.setGuestSettingsVisibile(true);
  }

  @Override
  public void onGuestNetworkFailed(String errorMessage) {
    mWifiConfigurationGuestView.hideProgress();
    mWifiConfigurationGuestView.showMessage(
        MyTelnotor.getGlobalContext().getString(R.string.common_error),
        errorMessage,
        MyTelnotor.getGlobalContext().getString(R.string.buttons_ok),
        null,
        null,
        null);
    // Flips back the switch of the section whose save failed. Before any save all flags are false,
    // so nothing is toggled; a failed initial load only shows the message.
    if (guestHeader) {
      mWifiConfigurationGuestView.switchGuestHeaderChecked();
    } else if (guestNetwork) {
      mWifiConfigurationGuestView.switchGuestNetworkChecked();
    } else if (guestRestriction) {
      mWifiConfigurationGuestView.switchGuestRestrictionChecked();
    }
  }

  @Override
  public void onNewPwdInitialState(String message) {
    // Before any input, the single requirement message is shown as not yet met.
    ValidityCheckItem validityCheckItem = new ValidityCheckItem(message, false);
    List<ValidityCheckItem> validityCheckItemList = new ArrayList<>();
    validityCheckItemList.add(validityCheckItem);

    showPwdValidityChecks(validityCheckItemList);
  }

  @Override
  public void onNewPwdInserted(String newPwd, String message) {
    DLog.d(TAG, "onNewPwdInserted");
    PwdChangeFieldError pwdValidity = pwdChangeBL.verifyNewPwd(newPwd);
    ValidityCheckItem validityCheckItem = new ValidityCheckItem(message, false);
    List<ValidityCheckItem> validityCheckItemList = new ArrayList<>();
    validityCheckItemList.add(validityCheckItem);

    // NEW_PWD_EMPTY shows the error styling on the field, and NEW_PWD_NOT_VALID shows the
    // requirement as unmet. Any other result marks the requirement met and, for a score value,
    // puts a strength item first. For example PWD_SCORE_WEAK gives [weak (unmet), message (met)].
    if (pwdValidity.equals(PwdChangeFieldError.NEW_PWD_EMPTY) || pwdValidity.equals(
        PwdChangeFieldError.NEW_PWD_NOT_VALID)) {
      if (pwdValidity.equals(PwdChangeFieldError.NEW_PWD_EMPTY)) {
        showNewPwdError();
      } else {
        validityCheckItem.setStatus(false);
        showPwdValidityChecks(validityCheckItemList);
      }
    } else {
      validityCheckItem.setStatus(true);
      if (initValidityGoodness(pwdValidity) != null) {
        validityCheckItemList.add(0, initValidityGoodness(pwdValidity));
      }
      showPwdValidityChecks(validityCheckItemList);
    }
  }

  @Override
  public void onPwdChangeDone() {

  }

  @Override
  public void onPwdChangeFailed(String message) {

  }

  @Override
  public void onSaveGuestHeaderClick(boolean isChecked) {
    // The analytics event is sent before the state change and the request, whatever their outcome.
    AnalyticsManager.sendEventTracking("FASTGate Action",
        isChecked ? "Enabled guest Wi-Fi network" : "Disabled guest Wi-Fi network",
        isChecked ? "Quando il cliente abilita la rete ospiti"
            : "Quando il cliente disabilita la rete ospiti");
    // Only mData changes here; the baseline is updated in onSetGuestWifiStatusDone, so a cancel
    // before success still restores the old values.
    mData.getGuest().setEnabled(isChecked);
    guestHeader = true;
    guestNetwork = false;
    guestRestriction = false;
    doSetGuestWifiStatus();
  }

  @Override
  public void onSaveGuestNetworkClick(String name, String password, boolean broadcast) {
    mData.getGuest().setSsid(name);
    mData.getGuest().setPassword(password);
    mData.getGuest().setBroadcast(broadcast);
    guestHeader = false;
    guestNetwork = true;
    guestRestriction = false;
    doSetGuestWifiStatus();
  }

  @Override
  public void onSaveRestrictionClick(boolean isTimerChecked, int newTimer, int newAllowPosition) {
    if (isTimerChecked) {
      // The timeout is sent in seconds: the position becomes minutes and is multiplied by 60, so a
      // position that maps to 30 minutes sends 1800. An unchecked timer sends -1.
      mData.getRestriction().setTimeout(Utils.getMinutesForTimeout(newTimer) * 60);
    } else {
      mData.getRestriction().setTimeout(-1);
    }
    // newAllowPosition must be a valid index into mAllowArray, or this throws.
    mData.getRestriction().setFiltering(mAllowArray[newAllowPosition]);
    guestHeader = false;
    guestNetwork = false;
    guestRestriction = true;
    doSetGuestWifiStatus();
  }

  @Override
  public void onSetGuestWifiStatusDone() {
    // The baseline is taken from what was just sent. With the guest network on, the status is
    // reloaded, which replaces both mData and the baseline. With it off, progress and the settings
    // area are hidden.
    mDataClone = new GetGuestWifiStatusData(mData);
    if (mData.getGuest().isEnabled()) {
      doGetGuestWifiStatus();
    } else {
      mWifiConfigurationGuestView.hideProgress();
      mWifiConfigurationGuestView.setGuestSettingsVisibile(false);
    }
  }

  @Override
  public void onSetNetworkRestrictionCompleted() {
    int posGDR;
    // A filtering value equal to the second allow entry selects spinner position 1; any other
    // value, including null, selects 0.
    if (mAllowArray[1].equalsIgnoreCase(mData.getRestriction().getFiltering())) {
      posGDR = 1;
    } else {
      posGDR = 0;
    }

    mWifiConfigurationGuestView.setSpinnerPosition(
        Utils.getTimeoutPosition(mData.getRestriction().getTimeout()),
        posGDR);

    mWifiConfigurationGuestView.expandGuestRestrictionLayout();
  }

  private void doGenerateNewPassword() {
    // The three request helpers share one pattern: the billing account id is the resource id and
    // its CPE IP is the gateway address, and progress is shown before the call. Without an account
    // no request is made and the session-expired path runs with a retry message.
    BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();

    if (billingAccount != null) {
      String resourceId = String.valueOf(billingAccount.getId());
      String ipGateway = billingAccount.getCpeIp();
      mWifiConfigurationGuestView.showProgress(null);
      mGuestNetworkBL.doGenerateNewGuestPassword(resourceId, ipGateway);
    } else {
      onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.generic_error_retry));
    }
  }

  private void doGetGuestWifiStatus() {
    BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();

    if (billingAccount != null) {
      String resourceId = String.valueOf(billingAccount.getId());
      String ipGateway = billingAccount.getCpeIp();
      mWifiConfigurationGuestView.showProgress(null);
      mGuestNetworkBL.doRequestGetGuestWifiStatus(resourceId, ipGateway);
    } else {
      onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.generic_error_retry));
    }
  }

  private void doSetGuestWifiStatus() {
    BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();

    if (billingAccount != null) {
      String resourceId = String.valueOf(billingAccount.getId());
      String ipGateway = billingAccount.getCpeIp();
      mWifiConfigurationGuestView.showProgress(null);
      mGuestNetworkBL.doRequestSetGuestWifiStatus(resourceId, ipGateway,
          mData.getGuest(), mData.getRestriction());
    } else {
      onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.generic_error_retry));
    }
  }

  /**
   * Turns a score into a strength item: very weak and weak are shown as unmet, good and above as
   * met. The empty and not-valid results return null.
   */
  private ValidityCheckItem initValidityGoodness(PwdChangeFieldError pwdValidity) {
    switch (pwdValidity) {
      case PWD_SCORE_VERY_WEAK:
        return new ValidityCheckItem(
            MyTelnotor.getGlobalContext().getString(R.string.level_very_weak_password), false);
      case PWD_SCORE_WEAK:
        return new ValidityCheckItem(
            MyTelnotor.getGlobalContext().getString(R.string.level_weak_password), false);
      case PWD_SCORE_GOOD:
        return new ValidityCheckItem(
            MyTelnotor.getGlobalContext().getString(R.string.level_medium_password), true);
      case PWD_SCORE_STRONG:
        return new ValidityCheckItem(
            MyTelnotor.getGlobalContext().getString(R.string.level_strong_password), true);
      case PWD_SCORE_VERY_STRONG:
        return new ValidityCheckItem(
            MyTelnotor.getGlobalContext().getString(R.string.level_very_strong_password), true);
      default:
        return null;
    }
  }

  private void showNewPwdError() {
    mWifiConfigurationGuestView
        .showNewPwdError(R.string.guest_password_empty_error, R.drawable.ic_input_error,
            R.drawable.background_edittext_error);
  }

  private void showPwdValidityChecks(List<ValidityCheckItem> validityCheckItemList) {
    mWifiConfigurationGuestView.showPwdValidityChecks(validityCheckItemList, false);
  }
}
