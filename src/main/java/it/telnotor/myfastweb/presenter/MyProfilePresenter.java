/*
 * Declares what a profile screen's presenter must offer. It covers account edits that take the
 * screen's saved Bundle, photo changes fed either by an activity result or by a ready Bitmap, list
 * setup from plain strings, a smart-lock toggle and a biometric preference, a silent login for a
 * domain, and logout. Only signatures appear here, so all behavior belongs to implementers.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import it.telnotor.myfastweb.bl.CredentialStoreManager;

import java.util.List;

public interface MyProfilePresenter {
    void init();
    CredentialStoreManager getCredentialsStoreManager();
    void onModifyPasswordClicked(Bundle savedInstanceState);
    void onModifyContactsClicked(Bundle savedInstanceState);
    void onModifyPrivacyClicked(Bundle savedInstanceState);
    void onChangePhotoBtnPressed();
    void handleChangePhotoResult(int requestCode, int resultCode, Intent data);
    void handleChangePhotoAvatar(Bitmap resultImgBitmap);
    void initSubscriptions(List<String> subscriptions);
    void initAdditionals(List<String> additionals);
    void initRechargables(List<String> rechargables);
    void onSmartLockToggleSelected(boolean isEnabled, int idxToggle);
    void silentFullLogin(String domain);
    void onLogoutClicked();
    boolean getBiometricPreference();
}
