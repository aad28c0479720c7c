package it.telnotor.myfastweb.bl.callbacks;

import android.graphics.Bitmap;
import it.telnotor.myfastweb.model.UserInfo;

/**
 * Outcome of loading the user data and of saving the profile picture.
 */
public interface UserDataCallbacks extends SessionManagementCallbacks {
    void onUserDataReceived(UserInfo userInfo);
    void onUserDataLoadingFailed(String message);
    void onShowCourtesyPage();
    void onImageSaved();
    void onImageSavingFailed(String error, Bitmap bitmapToSave);
    void onPdfDownloadFailed(String error);
}
