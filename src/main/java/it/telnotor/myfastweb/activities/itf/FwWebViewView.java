/*
 * Web view screen that adds native actions to WebViewView: opening an activity, an app section or
 * a menu item at a level, resizing its container, closing itself, haptic feedback, an advanced
 * browser, the contact selector, reading and injecting an ICCID, and choosing, sending and
 * encoding pictures.
 */
package it.telnotor.myfastweb.activities.itf;

import android.content.Intent;

import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;

public interface FwWebViewView extends WebViewView {
    void goToActivity(Intent intent);

    void goToSection(MyMenuItemId menuItemId);

    void onMenuItemSelected(MenuItem menuItem, MyMenuItemId menuItemId, int level);

    void adaptContainer(int height);

    void terminateActivity();

    void hapticFeedback();

    void openAdvancedBrowser(String uri);

    void openContactSelector();

    void startSmartPowerOnboardingForResult();

    void readICCID(String targetId);

    void injectICCID(String iccidValue);

    void sendPicture(String imageTargetId);

    void selectPictureProvider();

    void photoEncoderEnds(String encodedImage, String imageName);
}
