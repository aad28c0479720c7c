package it.telnotor.myfastweb.nexxt.itf;

/**
 * Actions on a device row of a profile: rename it, move it to another profile or remove it.
 */
public interface DspProfileDevicesCallback {
    void onChangeProfileClicked(String deviceUuid, int position);

    void onSaveSettings(String deviceUuid, String profileUuid, String changedString, int position);

    void onRemoveDevice(String deviceUuid, String profileUuid, int position);

    void showMacAddressInfoDialog();
}
