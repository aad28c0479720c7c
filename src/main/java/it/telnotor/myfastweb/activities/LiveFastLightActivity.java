/*
 * Hosts a LiveFastFragment under a toolbar whose logo and background colour follow the dark or
 * light theme. onCreate sets the layout, builds the toolbar, styles it, then swaps the fragment
 * into the content frame. Each lifecycle override calls the matching Callback hook before
 * delegating to super. The navigation and chips hooks required by the base class do nothing here.
 */
package it.telnotor.myfastweb.activities;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dynatrace.android.callback.Callback;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity;
import it.telnotor.myfastweb.ui.livefast.LiveFastFragment;
import it.telnotor.myfastweb.utils.ConnectivityUtils;
import androidx.annotation.NonNull;
import it.telnotor.myfastweb.model.MyMenuItemId;

public class LiveFastLightActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitoring hook is called before super.onCreate, as in every other lifecycle
        // override in this class.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_livefast_light);

        initToolbar();
        initToolbarActions();

        // Dark theme and light theme each get their own logo drawable.
        if (ConnectivityUtils.isDarkTheme()) {
            setToolbarLogo(R.drawable.livefast_logo_nowifi_dark);
        } else {
            setToolbarLogo(R.drawable.livefast_logo_nowifi);
        }

        showToolbarTitle(false);
        // getColor(int, Theme) exists only from API 23 (M), so older devices use the
        // single-argument overload and always get the yellow background, whatever the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ConnectivityUtils.isDarkTheme()) {
                getToolbar().setBackgroundColor(getResources().getColor(R.color.greyish_brown_three, null));
            } else {
                getToolbar().setBackgroundColor(getResources().getColor(R.color.fw_yellow, null));
            }
        } else {
            getToolbar().setBackgroundColor(getResources().getColor(R.color.fw_yellow));
        }

        // A new LiveFastFragment replaces whatever is in content_frame on every onCreate,
        // including after recreation. commitAllowingStateLoss does not throw if state was already
        // saved, but such a commit can be lost on restore.
        FragmentTransaction fragmentTransactionMain = getSupportFragmentManager().beginTransaction();
        fragmentTransactionMain.replace(R.id.content_frame, new LiveFastFragment());
        fragmentTransactionMain.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    /**
     * No navigation items are managed here, and returning false from onNavigationItemSelected
     * leaves the item unhandled.
     */
    @Override
    public void showOrHideNavigationItems() {
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull android.view.MenuItem item) {
        return false;
    }

    @Override
    public void chipsButtonClicked(it.telnotor.myfastweb.model.MenuItem menuItem, MyMenuItemId id, int position) {
    }
}
