/*
 * Declares the navigation a menu presenter offers. This includes logout, intent handling, account
 * switching, back and collapse handling, and jumps to home, profile, devices, speed test, support,
 * WOWFI, Wi-Fi and other sections, several of which take a Bundle of arguments.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.os.Bundle;

import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;

public interface MenuPresenter {

    void logout();

    void initNewMenu();

    void handleIntent(Intent intent);

    void handleAccountSelected(String number);

    void goToHome(Bundle bundle);

    void goToProfile();

    void goToDevices();

    void goToSpeedTest();

    void goToSection(MyMenuItemId itemId, Bundle bundle);

    void handleBackButton(MyMenuItemId itemId, Bundle bundle);

    MyMenuItemId getSelectedItemId();

    void handleCollapseAndProfile(MyMenuItemId itemId, Bundle bundle);

    void handleSectionSelected(MyMenuItemId sectionItemId, MyMenuItemId sectionParentItemId, Bundle bundle);

    void goToMenuSfPage(SfdcWebviewKey sfPageKey, String title);

    void goToPwdManagement(FragmentType type, AppDomain domain);

    void goToSupport(String target);

    void goToWowfi(Integer sectionTab);

    void goToWifi(boolean fromDevices);

    /**
     * Interface fields are implicitly public static final, so these string keys are shared
     * constants that any implementer or caller can use when writing or reading extras.
     */
    String EXTRA_STARTING_SECTION = "extra_starting_section";
    String EXTRA_STARTING_SECTION_EXTRAS = "extra_starting_section_extras";
    String EXTRA_FIRST_LEVEL_SECTION = "extras_first_level_section";
}
