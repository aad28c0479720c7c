/*
 * Declares what a profile screen must support for the code driving it. This includes showing
 * subscription and account details, choosing and previewing a profile image, and setting the
 * biometric and smart-lock toggles. It also covers reporting obtained credentials, the courtesy
 * page and the end of logout.
 */
package it.telnotor.myfastweb.activities.itf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.UserInfo;

import java.util.List;

public interface MyProfileView extends BaseView{

    void showSubscription(String subscription);

    void showRechargable(String rechargable);

    void showAdditional(String additional);

    void onAvatarSelected(Bitmap scaledBitmap);

    /**
     * Overloaded: one form takes a Bundle named for saved state, the other the Uri of a chosen
     * image.
     */
    void setSelectedProfileImage(Bundle onSaveBundle);
    void setSelectedProfileImage(Uri selectedImageUri);

    void setOriginalImage(Bitmap scaledBitmap);

    void showChangePhotoFragment();

    /**
     * Carries the same request code, result code and Intent triple as Activity.onActivityResult.
     */
    void onActivityResultPicture(int reqCode, int resultCode, Intent data);

    void refreshChangePhotoBtn();

    void loadFwaData();

    void setBillingAccountChooser(List<? extends BillingAccountItem> billingAccountList, boolean showChooser);

    void setTouchIdToggleChecked(boolean enabled);

    void setSmartLockToggleChecked(boolean enabled);

    void loadUserData(UserInfo data);

    void onCredentialsObtained(String username, String password);

    void onShowCourtesyPage();

    void onLogoutFinished();
}
