/*
 * Loads the user's profile picture for the home banner. init asks GetUserImageBL for a large
 * circular image for the current billing account, with this presenter as the callback. On success
 * it broadcasts event_image_changed to the app's own package and gives the banner the photo read
 * back through UserDataBL. Failures are only logged. FWA users get no request, and a missing
 * billing account is reported through onSessionExpired with the generic error text.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.graphics.Bitmap;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.HomeProfileBanner;
import it.telnotor.myfastweb.bl.GetUserImageBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.UserDataBL;
import it.telnotor.myfastweb.bl.callbacks.GetUserImageCallback;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.enums.Shape;
import it.telnotor.myfastweb.model.enums.Size;
import it.telnotor.myfastweb.utils.DLog;

public class MyProfileImageFragPresenterImpl extends SessionManagementPresenterImpl implements MyProfileImageFragPresenter, GetUserImageCallback {
    private static final String TAG = MyProfileImageFragPresenterImpl.class.getName();
    private HomeProfileBanner mHomeProfileBanner;

    public MyProfileImageFragPresenterImpl(HomeProfileBanner homeProfileBanner) {
        super(homeProfileBanner);
        mHomeProfileBanner = homeProfileBanner;
    }

    @Override
    public void init() {

        if(SessionManager.getInstance().isFwaUser())
            return; //no user image for fwa

        // Get user image
        GetUserImageBL getUserImageBL = new GetUserImageBL(this);
        BillingAccount currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (currentBillingAccount != null) {
            getUserImageBL.doGetUserImageRequest(String.valueOf(currentBillingAccount.getId()), currentBillingAccount.getSegment(), SessionManager.getInstance().getGender(), Size.LARGE, Shape.CIRCLE);
        } else {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_generical_ko));
        }
    }

    @Override
    public void onImageReceived() {
        DLog.d(TAG, "onUserImageSaved : Broadcasting message");
        Intent i = new Intent("event_image_changed");
        // setPackage limits delivery to receivers inside this app's package.
        i.setPackage(MyTelnotor.getGlobalContext().getPackageName());
        MyTelnotor.getGlobalContext().sendBroadcast(i);
        if (mHomeProfileBanner != null) {
            // The callback carries no image, so the bitmap is read from UserDataBL using the
            // session gender.
            Bitmap bitmap = UserDataBL.getUserPhoto(SessionManager.getInstance().getGender());
            mHomeProfileBanner.loadUserImage(bitmap);
        }
    }

    @Override
    public void onImageLoadingFailed(String error) {
        DLog.e(TAG, "onImageLoadingFailed: " + error);
    }
}
