/*
 * Defines the presenter contract for the main Wi-Fi configuration screen: the two radio bands
 * named 2GHz and 5GHz, the auto-turn-off schedule, WPS and password strength feedback. The view
 * passes its current form values as arguments instead of the presenter reading them back.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.model.WifiChannelAdvertisement;
import it.telnotor.myfastweb.model.enums.PasswordType;
import it.telnotor.myfastweb.networking.response.GetWifiStatusData;

public interface WifiConfigurationMainPresenter {
  /**
   * Receives both earlier values (old password, previous channel) and current ones, so the
   * implementation can compare them when judging the form.
   */
  void checkParams2GHz(WifiChannelAdvertisement infoChannelAdvert,
      String txtNetwork, String oldPassword, boolean broadcast, String wpa,
      String algorithm, int previousChannel, String currentNetwork, String currentPassword,
      int selectedChannel, String pin);

  void checkParams5GHz(WifiChannelAdvertisement infoChannelAdvert,
      String txtNetwork, String oldPassword, boolean broadcast, String wpa,
      String algorithm, int previousChannel, String currentNetwork, String currentPassword,
      int selectedChannel, String pin);

  void checkParamsAutoturnoff(int startPos, int endPos, int daysFlagSum);

  /**
   * Takes status data that was already fetched instead of loading it.
   */
  void init(GetWifiStatusData data);

  boolean isPassword2GHzChanged(String newPassword);

  boolean isPassword5GHzChanged(String newPassword);

  void on2GHzProtectionLayoutCollapsed();

  /**
   * The switch handlers get the full form as well as the new checked state, so a toggle can be
   * sent together with the other band settings.
   */
  void on2GHzSwitchCheckedStateChanged(WifiChannelAdvertisement infoChannelAdvert,
      boolean isChecked, String currentNetwork, String currentPassword, boolean broadcast,
      String wpa, String algorithm, int previousChannel, String newNetwork, String newPassword,
      int selectedChannel, String pin, boolean autoChannelSelection);

  void on5GHzProtectionLayoutCollapsed();

  void on5GHzSwitchCheckedStateChanged(WifiChannelAdvertisement infoChannelAdvert,
      boolean isChecked, String currentNetwork, String currentPassword, boolean broadcast,
      String wpa, String algorithm, int previousChannel, String newNetwork, String newPassword,
      int selectedChannel, String pin, boolean autoChannelSelection);

  void onAutoturnoffSettingCompleted();

  void onBroadcastSsid2GHzClick(boolean isChecked);

  void onBroadcastSsid5GHzClick(boolean isChecked);

  void onCancelAutoturnoffClick(boolean isChecked, boolean isEnabled);

  /**
   * Same pair as in the guest presenter, but with a PasswordType that picks which password field
   * the feedback belongs to.
   */
  void onNewPwdInitialState(String message, PasswordType passwordType);

  void onNewPwdInserted(String newPwd, String message, PasswordType passwordType);

  void onSave2GHzClick(WifiChannelAdvertisement infoChannelAdvert, boolean isChecked,
      String currentNetwork, String currentPassword, boolean broadcast, String wpa,
      String algorithm, int previousChannel, String newNetwork, String newPassword,
      int selectedChannel, String pin, boolean autoChannelSelection);

  void onSave5GHzClick(WifiChannelAdvertisement infoChannelAdvert, boolean isChecked,
      String currentNetwork, String currentPassword, boolean broadcast, String wpa,
      String algorithm, int previousChannel, String newNetwork, String newPassword,
      int selectedChannel, String pin, boolean autoChannelSelection);

  void onSaveAutoturnoffClick(boolean isChecked, int startPos, int endPos, int daysFlagSum);

  void onSaveWpsClick(boolean isChecked);

  void onSetupViewCompleted();

  void onSpinnerItemClick(int position, boolean arePasswordsEqual);

  void onWpsTrigger();
}
