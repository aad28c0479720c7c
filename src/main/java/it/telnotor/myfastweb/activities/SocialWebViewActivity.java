/*
 * Shows a web fragment as the sole content, and closes itself when a VIEW intent carrying data is
 * delivered to the running instance. setupFragment builds the fragment from any saved state and
 * commits it synchronously. onNewIntent hands the matching intent back to the caller as the
 * result. Lifecycle overrides only add the Callback monitoring hooks around super.
 */
package it.telnotor.myfastweb.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dynatrace.android.callback.Callback;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseFragmentActivity;
import it.telnotor.myfastweb.fragments.SocialWebFragment;
import it.telnotor.myfastweb.fragments.WebFragment;
import it.telnotor.myfastweb.utils.Logger;

public class SocialWebViewActivity extends BaseFragmentActivity {

    private static final String TAG = SocialWebViewActivity.class.getName();

    @Override
    protected void setupFragment(Bundle savedInstanceState) {
        // Create the web fragment and add it as our sole content.
        Bundle fragmentArgs = new Bundle();
        // Saved-state entries are copied into the fragment arguments. With no saved state, the
        // fragment gets an empty bundle.
        if (savedInstanceState != null)
            fragmentArgs.putAll(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A WebFragment is created here, yet it is tagged with SocialWebFragment's class name. Any
        // lookup by that tag returns this WebFragment instance.
        Fragment socialWebFragment = Fragment.instantiate(this, WebFragment.class.getName(), fragmentArgs);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_frame, socialWebFragment, SocialWebFragment.class.getName());
        transaction.commitAllowingStateLoss();
        // Running the pending transaction right away means the fragment is attached by the time
        // setupFragment returns.
        fragmentManager.executePendingTransactions();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug(TAG, "onNewIntent");
        // Only ACTION_VIEW with a non-null data URI ends the activity. The whole intent becomes
        // the result, so the caller receives that URI; any other intent is just logged.
        if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)){
            if (intent.getData() != null) {
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Fragment creation happens in setupFragment, so onCreate only adds the monitoring hook.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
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

}
