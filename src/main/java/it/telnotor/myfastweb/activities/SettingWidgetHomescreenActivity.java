/*
 * Configures a home-screen app widget: it reads the widget id from the launching intent and
 * answers RESULT_OK with that same id, then finishes. If the session has a current billing
 * account, it first pushes the widget_homescreen_ok layout to that widget. Otherwise it only
 * echoes the id and leaves the widget untouched. Lifecycle overrides report to Callback before
 * calling super.
 */
package it.telnotor.myfastweb.activities;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.dynatrace.android.callback.Callback;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.utils.Logger;

public class SettingWidgetHomescreenActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = SettingWidgetHomescreenActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_widgethomescreen);

        // The current billing account of the session decides which path runs. With an account, the
        // widget is updated before returning; without one, the id is only returned.
        SessionManager userSession = SessionManager.getInstance();
        BillingAccount billingAccount = userSession.getCurrentBillingAccount();

        if (billingAccount != null) {

            // The mobile-line count feeds only the debug log below and does not change what
            // happens next.
            int sizeLines = billingAccount.getMobileLines().size();

            Logger.debug(TAG, "billingAccount size = " + sizeLines);

            updateWidgetAndFinish();
        } else {
            // Without extras, this branch neither sets a result nor finishes, so the activity
            // stays open.
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                // INVALID_APPWIDGET_ID is the fallback when the extra is absent. It is still
                // echoed back in the result.
                int appWidgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

                // A widget configuration result must carry EXTRA_APPWIDGET_ID with RESULT_OK for
                // the host to keep the widget; a cancelled result drops it.
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

                setResult(RESULT_OK, resultValue);
                finish();
            }
        }
    }

    private void updateWidgetAndFinish() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            int appWidgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            // updateAppWidget replaces the widget's whole view with this layout, for the single id
            // taken from the extras.
            RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.widget_homescreen_ok);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            setResult(RESULT_OK, resultValue);
            finish();
        }
    }

    /**
     * The click only brackets the monitoring enter and exit calls and takes no action.
     */
    @Override
    public void onClick(View v) {
        Callback.onClick_enter(v);
        Callback.onClick_exit();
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
