/*
 * Declares the contract for the main menu container screen. It extends BaseView with navigation
 * between sections, opening and closing the menu, toolbar and background styling, billing-account
 * switching, notifications and profile image setup. Several BaseView methods are redeclared with
 * @Override and keep their signatures: launchDeepLink, setToolbarIcon, showToolbarButtons and
 * showToolbarIcon. A MenuView reference therefore exposes the same contracts for them. The only
 * value the interface lets callers store and read back is accountChanging, through its setter and
 * getter.
 */
package it.telnotor.myfastweb.activities.itf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.fragments.MyProfileImageFragment;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.Notification;
import it.telnotor.myfastweb.model.UserInfo;

import java.util.List;

public interface MenuView extends BaseView {
    void goToNexxtDashboard();

    void goToProfile();

    /**
     * Redeclared from BaseView with an identical signature, so one implementation satisfies both
     * interfaces.
     */
    @Override
    void launchDeepLink(Uri deepLinkUri);

    boolean isViewFinishing();

    void internalDeepLink(Intent intent);

    void closeMenu();

    void openMenu();

    @Override
    void setToolbarIcon(int iconType, boolean goBackAfterAction);

    void showHomeLogoIcon(boolean show);

    void showFWAUserData();

    void goToOffersSection();

    void goToSection(MyMenuItemId menuItemId, Bundle bundle);

    @Override
    void showToolbarButtons(boolean show);

    @Override
    void showToolbarIcon(boolean show);

    void expandToolbar();

    void resetToolbarCollapse();

    void setActivityBackgroundColor(int backgroundColor, boolean animation);

    void setActivityBackgroundDrawable(int backgroundDrawable, boolean animation);

    void resetActivityBackground();

    void userDataReceived(UserInfo data);

    void loadNewMenuItems(BillingAccountItem billingAccountItem);

    void goToHome(Bundle bundle);

    void loadMenuItems(List<MenuItem> menuItems);

    void setNexxtDeepNavResume(boolean nexxtDeepNavResume);

    /**
     * Setter half of the accountChanging pair; getAccountChanging reads the value back, so the
     * caller can keep the account being switched to in the view between calls.
     */
    void setAccountChanging(String accountChanging);

    void onBillingAccountSelected(String accountSelectedForTraffic);

    void switchSection(String fragmentTag, Fragment fragment, MyMenuItemId menuItemId, Bundle extras);

    String getAccountChanging();

    void showBottomNavView(boolean show);

    void setFragmentBackgroundColor(int color);

    void resetFragmentBackgroundColor();

    void setCollapseEnabled(boolean collapsable);

    void openNotificationsForCampaign(Notification notification);

    void setNotificationsOnToolbar(List<Notification> notificationList, int selectedNotificationItem);

    void setupProfileImage(boolean resolveDeepNavLink, boolean changeImage);

    void openChangeAccountFromProfile(List<BillingAccountItem> billingAccounts, int selectedBillingAccountPosition);

    void setupMyProfileImage(MyProfileImageFragment myProfileImageFragment);

    void handlePostLoginPopup(String text, String campaignId);

    void setDownlineToolbarVisible(boolean visible);

    void setDownlineToolbarVisible(boolean visible, @StyleRes int backGroundResId);

    void onLogout();

    void goToWowfiSupport();

    void goToWowfiPwdManagement();

    void goToChangeContactsSection();
}
