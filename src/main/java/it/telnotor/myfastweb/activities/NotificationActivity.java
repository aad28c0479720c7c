/*
 * Opens from a push notification: it reads the notification bundle from its extras, picks a target
 * screen, forwards the data and finishes at once. The target is the splash entry when there is no
 * billing account, the main screen otherwise, and the light screen whenever the session scope is
 * light. Deep-link notifications carry the link as intent data and as an extra; in-app campaign
 * notifications copy their ids into a nested bundle. Without a usable bundle or type it only
 * relaunches the app when it is the task root.
 */
package it.telnotor.myfastweb.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.GcmNotificationType;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.UtilsKt;

/**
 * Activity per aprire deep link dalle notifiche Gcm
 */

public class NotificationActivity extends Activity {

    public static final String NOTIFICATION_DATA = "notification_data";
    private static final String TAG = NotificationActivity.class.getCanonicalName();

    private GcmNotificationType mGcmNotificationType;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle bundle = null;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(NOTIFICATION_DATA)) {
            bundle = getIntent().getExtras().getBundle(NOTIFICATION_DATA);
            if (bundle != null && bundle.containsKey("type")) {
                String type = bundle.getString("type");
                // A missing or unknown type string makes valueOf throw; the error is logged and
                // the type stays null, which sends control to the fallback branch.
                try {
                    mGcmNotificationType = GcmNotificationType.valueOf(type);
                } catch (Exception e) {
                    DLog.e(TAG, e.getMessage());
                }
            }
        }
        if (bundle != null && mGcmNotificationType != null) {
            Bundle bundleActivity = new Bundle();
            Class<?> targetActivity;
            if (SessionManager.getInstance().getCurrentBillingAccount() == null) {
                targetActivity = SplashActivity.class;
            } else {
                targetActivity = MainActivity.class;
            }

            // Light scope overrides both earlier choices, even with no billing account.
            if (AuthScope.light.equals(SessionManager.getInstance().getScope())) {
                targetActivity = MainLightActivity.class;
            }

            mIntent = new Intent(NotificationActivity.this, targetActivity);
            if (targetActivity == SplashActivity.class) {
                // In this case, i try to restart the app with the last installed icon
                mIntent = new Intent();
                mIntent.setComponent(new ComponentName(this, MyTelnotor.getIconChangeManager().getEnabledComponentAlias()));
            }
            // With other activities below this one, CLEAR_TOP brings an existing target instance
            // forward instead of stacking a copy.
            if (!isTaskRoot()) {
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            switch (mGcmNotificationType) {
                case deepLink:
                    if (bundle.containsKey("link")) {
                        Uri uri = Uri.parse(bundle.getString("link"));
                        if (uri != null) {
                            mIntent.setData(uri);
                            mIntent.putExtra("link", uri.toString());
                        }
                    }
                    // setFlags replaces the flags set above; SINGLE_TOP lets a running target
                    // receive the intent through onNewIntent instead of being recreated.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    break;
                case inappcampaign:
                    Bundle inappbundle = new Bundle();
                    inappbundle.putString("campaignId", bundle.getString("campaignId"));
                    inappbundle.putString("instanceId", bundle.getString("instanceId"));
                    inappbundle.putString("siteId", bundle.getString("siteId"));
                    inappbundle.putString("autoIncrementId", bundle.getString("autoIncrementId"));
                    inappbundle.putString("contactId", bundle.getString("contactId"));
                    bundleActivity.putBundle("extra_starting_section_extras", inappbundle);
                    break;
            }
            // For deep links this bundle is empty, so only the link extra and data reach the
            // target.
            mIntent.putExtras(bundleActivity);

        } else if (isTaskRoot()) {
            // Fallback: as task root, start the app's default launch entry so the user isn't left
            // with an empty task; otherwise only finish back to the existing stack.
            mIntent = getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
        }
        if(mIntent != null) {
            UtilsKt.startSplashActivitySafe(NotificationActivity.this, mIntent);
        }
        // Always finishes, so this screen never stays in the back stack.
        finish();
    }
}
