/*
 * Defines the common screen contract that every view interface in this package extends. Through
 * it, callers can drive progress dialogs, activity navigation and results, message dialogs, the
 * toolbar and bottom navigation, and maintenance banners. It also covers web and PDF opening and
 * background polling, all without knowing the concrete screen. The interface holds no state and
 * imposes no call order. Sub-interfaces redeclare some of its methods with @Override so those
 * methods stay visible in their own contracts.
 */
package it.telnotor.myfastweb.activities.itf.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Pair;

import it.telnotor.myfastweb.activities.itf.OnInputInsertedCallback;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.presenter.MenuPresenter;

import java.io.Serializable;

public interface BaseView {
    void showProgress(String message);

    /**
     * Besides the message, it takes a closingTime and a separate BaseView as countdownView, so the
     * view shown the countdown need not be the one this is called on.
     */
    void showTimedProgress(String message, long closingTime, BaseView countdownView);

    void onHideTimedProgress();

    void hideProgress();

    void startActivity(Intent intent);

    <T extends Activity> void startActivityForResult(Class<T> activity, Bundle params, int requestCode);

    <T extends Activity> void goToActivity(Class<T> activity, int code, Bundle params, boolean finish);

    /**
     * String-based counterpart of the Class-based goToActivity: the target is named by its fully
     * qualified class name, with the same requestCode, params and finish arguments.
     */
    void goToActivityName(String fullName, int requestCode, Bundle params, boolean finish);

    <T extends Activity> void goToActivity(Class<T> activity, int flags, Uri data, Bundle params, boolean finishFlag);

    void setResult(int resultCode, Intent intent);

    void finish();

    /**
     * Two overloads: this one offers up to two buttons, each with its own listener; the next adds
     * a neutral button and listener as a third choice.
     */
    void showMessage(String title, String msg, String buttonString, DialogInterface.OnClickListener clickListener, String buttonString2, DialogInterface.OnClickListener clickListener2);

    void showMessage(String title, String msg, String buttonString, DialogInterface.OnClickListener clickListener, String buttonString2, DialogInterface.OnClickListener clickListener2, String neutralButton, DialogInterface.OnClickListener neutralClickListener);

    void showPermissionsMessage();

    void resetToolbarClickListener();

    /**
     * callerClass passes the name of the requesting screen along with whether a fresh login is
     * needed.
     */
    void showSessionExpiredMessage(String msg, boolean needToLogin, String callerClass);

    void setPageTitle(String pageTitle, int homeImageButtonIcon);

    void setupPageTitle(int pageTitle);

    String getPageTitle();

    boolean isGAScreenTrackable();

    String getScreenName();

    void setToolbarIcon(int icon, boolean goBack);

    void showBackButton(boolean show);

    void addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener);

    /**
     * Pair to addOnOffsetChangedListener; pass the same listener instance that was added.
     */
    void removeOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener);

    void openPdf(String path);

    void startHtmlPage(String url);

    void deepLinkToNexxt(String urlNxt);

    void openExternalBrowser(String url);

    void goToSpecificWebViewAddress(String address, String title, Serializable extra);

    /**
     * Launch an {@link Intent} given an appUri
     * @param uri appUri
     */
    void launchDeepLink(Uri uri);

    /** This method shows a Toast with the provided text
     * @param text text to be shown
     */
    void showToast(String text);

    void startNexxtInstallationBackground();

    void startSevenInstallationBackground();

    void showToolbar(boolean shouldShow);

    void showCourtesyMaintenancePage(View activityFragmentView);

    void showMaintenanceLabel();

    void hideMaintenanceLabel();

    void showMaintenanceTopSnackbar();

    void hideMaintenanceTopSnackbar();

    void showToolbarButtons(boolean show);

    void showToolbarIcon(boolean show);

    void hideToolbarChips();

    void showToolbarChips(Pair<MenuItem, Integer> jsonChips);

    void scrollTo(int verticalOffset, int duration, boolean smoothScroll);

    void setContactUsFooterVisibility(boolean shouldShow);

    void setContactUsFooterPlusVisibility(boolean shouldShow);

    void goToNeedHelp();

    void goToContactUs(String jsonAssistanceFlows);

    void startNexxtBoosterGetPolling(String url);

    void startNexxtBoosterLedPolling(String url);

    void showToolbarNotificationsButton(boolean show);

    void showBottomNavigation(boolean shouldShow);

    void showPasswordRequiredDialog(final String errorMessage, final OnInputInsertedCallback callback);

    /**
     * Takes the MenuPresenter explicitly, so any view can route a toolbar tap into menu section
     * navigation, not only a MenuView.
     */
    void bringToSectionFromToolbarClick(MenuPresenter menuPresenter, MyMenuItemId menuItemId, Bundle data);

    void showDeferredDialogFragment(DialogFragment dialogFragment);

    void onMenuOpened();

    void onMenuClosed();
}
