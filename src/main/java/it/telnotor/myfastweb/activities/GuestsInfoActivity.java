package it.telnotor.myfastweb.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import it.telnotor.myfastweb.nexxt.fragments.dialog.GuestsInfoDialog;

/**
 * Explains the guest Wi-Fi network, opened from the Wi-Fi settings: shows GuestsInfoDialog, and
 * closes together with it.
 */
public class GuestsInfoActivity extends AppCompatActivity {

    private static final String TAG_DIALOG = GuestsInfoDialog.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // The dialog closed by back or outside touch: nothing is left to show.
                if (f instanceof GuestsInfoDialog && !isChangingConfigurations() && !isFinishing()) {
                    finish();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            new GuestsInfoDialog().show(fragmentManager, TAG_DIALOG);
        }
    }
}
