/*
 * Gives every screen one reusable progress dialog with an optional timer, simple alert and
 * password dialogs, intent-building navigation helpers, the maintenance page and snackbar, and
 * toolbar and title helpers. Presenters reach all of it through BaseView. The progress dialog, its
 * timer and the maintenance snackbar are each a single instance per activity, created lazily,
 * reused on later calls and released in onDestroy or on hide. Dialog fragments that arrive after
 * the state is saved wait in a queue until onPostResume. Most toolbar helpers expect initToolbar
 * to have run first, so the toolbar and the page title view are already found.
 */
package it.telnotor.myfastweb.activities.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.WebViewActivity;
import it.telnotor.myfastweb.activities.itf.OnInputInsertedCallback;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.MaintenanceManager;
import it.telnotor.myfastweb.databinding.LayoutCourtesyMaintenanceBinding;
import it.telnotor.myfastweb.databinding.LayoutCustomProgressDialogBinding;
import it.telnotor.myfastweb.fragments.WebViewFragment;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.service.NexxtBoosterService;
import it.telnotor.myfastweb.nexxt.service.NexxtService;
import it.telnotor.myfastweb.presenter.MenuPresenter;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DeepLinker;
import it.telnotor.myfastweb.utils.Utils;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Queue;

import kotlin.Pair;

/**
 * Base of every screen: it implements BaseView, so presenters can show progress and messages and
 * navigate through it, and it holds the toolbar helpers the screens without the toolbar shell use.
 * Screens with the shared toolbar shell extend BaseToolbarActivity, which overrides the toolbar
 * parts of BaseView; here they act on the support action bar, if any.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Log tag shared by the menu callbacks at the end of the class.
     */
    private static final String TAG = BaseActivity.class.getName();

    /**
     * A dialog that could not be shown because the state was already saved; shown once the
     * activity resumes.
     */
    protected interface DeferredFragmentTransaction {
        /**
         * Called from onPostResume, when committing a fragment transaction is allowed again.
         */
        void show();
    }

    /**
     * FIFO queue: onPostResume shows deferred dialogs in the order they were requested. It is
     * protected so subclasses can queue their own deferred work.
     */
    protected final Queue<DeferredFragmentTransaction> deferredFragmentTransactions = new ArrayDeque<>();

    /**
     * Found by setupPageTitle. When it is null, titles fall back to the activity title.
     */
    protected TextView mPageTitle;
    /**
     * Set only by initToolbar; currentToolbar looks the view up again while this is still null.
     */
    protected Toolbar toolbar;

    /**
     * Created on the first showProgress and reused afterwards, so at most one progress dialog
     * exists per activity.
     */
    private AlertDialog mProgressDialog;
    /**
     * Kept with the dialog so that later calls can change its message without inflating the layout
     * again.
     */
    private LayoutCustomProgressDialogBinding mProgressBinding;
    /**
     * Non-null only while a timed progress is pending. A new timed call cancels the old timer, and
     * onFinish clears the field.
     */
    private CountDownTimer mTimedProgressTimer;
    /**
     * Reused while it exists so that repeated maintenance checks update the text of one snackbar
     * instead of stacking new ones.
     */
    private Snackbar mMaintenanceSnackbar;

    /**
     * The orientation is requested here, before any subclass inflates its layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses change this by overriding setupOrientation, not onCreate.
        setupOrientation();
    }

    /**
     * Phones stay in portrait. Translucent screens override this with nothing, since a fixed
     * orientation is refused to them from Android 8.0.
     */
    protected void setupOrientation() {
        // On tablets no orientation is requested here, so they follow the system default.
        if (!MyTelnotor.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Applies the title and back button a screen asks for through getScreenTitle and
     * shouldShowBackButton, once its views are set up.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate runs after onCreate and any state restore, so a subclass's views and
        // toolbar already exist here.
        super.onPostCreate(savedInstanceState);
        // The empty-state hook runs before the title is applied.
        setupEmptyState();
        String screenTitle = getScreenTitle();
        // A screen that keeps the default null leaves the title set by its layout or code
        // untouched.
        if (screenTitle != null) {
            setPageTitle(screenTitle, 0);
        }
        // Only ever turns the button on here; false leaves the action bar as it is.
        if (shouldShowBackButton()) {
            showBackButton(true);
        }
    }

    /**
     * Title the screen shows in its toolbar; null keeps the one its layout or code sets.
     */
    public String getScreenTitle() {
        // Default for screens that do not override it.
        return null;
    }

    /**
     * Subclasses return true to get the up button added in onPostCreate.
     */
    public boolean shouldShowBackButton() {
        return false;
    }

    /**
     * Hook for screens that prepare an empty-state view once created; nothing here.
     */
    protected void setupEmptyState() {
    }

    /**
     * Dialogs queued while the state was saved are shown here, when the fragment manager accepts
     * commits again.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The whole queue is drained in one pass; each entry is removed before it runs, so none is
        // shown twice.
        while (!deferredFragmentTransactions.isEmpty()) {
            deferredFragmentTransactions.remove().show();
        }
    }

    /**
     * Clean-up happens before super.onDestroy, while the window still exists.
     */
    @Override
    protected void onDestroy() {
        // Stops a pending onFinish from calling back into an activity that is being destroyed.
        if (mTimedProgressTimer != null) {
            mTimedProgressTimer.cancel();
            mTimedProgressTimer = null;
        }
        // Dismissing a dialog that is still showing keeps it from outliving the activity's window.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    /*
     * Progress
     */

    @Override
    public void showProgress(String message) {
        // Once the activity is ending, showing a dialog would fail, so the call is ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The dialog is not cancelable, so only hideProgress or the timed path can close it.
        if (mProgressDialog == null) {
            mProgressBinding = LayoutCustomProgressDialogBinding.inflate(getLayoutInflater());
            mProgressDialog = new AlertDialog.Builder(this)
                    .setView(mProgressBinding.getRoot())
                    .setCancelable(false)
                    .create();
        }
        // A null or empty message hides the text line, leaving only the spinner layout.
        mProgressBinding.message.setText(message);
        mProgressBinding.message.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        // A second call while the dialog is showing only replaces the message.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Shows the progress for at most closingTime ms; then it is hidden and countdownView told.
     */
    @Override
    public void showTimedProgress(String message, long closingTime, BaseView countdownView) {
        // Reuses the shared dialog, so an untimed progress already showing becomes timed.
        showProgress(message);
        // Only the latest call's deadline counts: a call at 0 ms with 5000 and another at 2000 ms
        // with 5000 hides the dialog at about 7000 ms.
        if (mTimedProgressTimer != null) {
            mTimedProgressTimer.cancel();
        }
        // The tick interval equals the total time, so only onFinish matters. For example, a
        // closingTime of 5000 ends once after about 5000 ms.
        mTimedProgressTimer = new CountDownTimer(closingTime, closingTime) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Cleared first so that a new timed progress started from the callback is not
                // cancelled by stale state.
                mTimedProgressTimer = null;
                // The given view decides how to hide: it may do more than hide the dialog. Without
                // one, this activity just hides it.
                if (countdownView != null) {
                    countdownView.onHideTimedProgress();
                } else {
                    onHideTimedProgress();
                }
            }
        }.start();
    }

    @Override
    public void onHideTimedProgress() {
        // Default reaction to the end of a timed progress; subclasses may add to it.
        hideProgress();
    }

    @Override
    public void hideProgress() {
        // A dialog that is not showing, or an activity already destroyed, makes this do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing() && !isDestroyed()) {
            mProgressDialog.dismiss();
        }
    }

    /*
     * Navigation
     */

    @Override
    public <T extends Activity> void startActivityForResult(Class<T> activity, Bundle params, int requestCode) {
        // Same as openActivityForResult, but the type bound keeps the class to Activity
        // subclasses.
        Intent intent = new Intent(this, activity);
        // Null params starts the activity with no extras.
        if (params != null) {
            intent.putExtras(params);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Takes any Class, for callers without a typed Activity class.
     */
    public void openActivityForResult(Class<?> activity, Bundle params, int requestCode) {
        Intent intent = new Intent(this, activity);
        if (params != null) {
            intent.putExtras(params);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * flags are Intent flags (0 for none).
     */
    @Override
    public <T extends Activity> void goToActivity(Class<T> activity, int flags, Bundle params, boolean finish) {
        // With no data Uri, the rest goes through the shared start path.
        goToActivity(activity, flags, null, params, finish);
    }

    @Override
    public <T extends Activity> void goToActivity(Class<T> activity, int flags, Uri data, Bundle params, boolean finishFlag) {
        // An explicit intent for the class inside this app.
        Intent intent = new Intent(this, activity);
        startAndMaybeFinish(intent, flags, data, params, finishFlag);
    }

    /**
     * Starts the component with the given full class name, which may be an activity alias such as
     * the enabled launcher alias.
     */
    @Override
    public void goToActivityName(String fullName, int flags, Bundle params, boolean finish) {
        // The component is resolved in this app's own package, so fullName must be a component
        // declared by the app.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(this, fullName));
        startAndMaybeFinish(intent, flags, null, params, finish);
    }

    /**
     * The order is flags, then data, then extras, then start, then finish. The new screen is
     * started before this one closes.
     */
    private void startAndMaybeFinish(Intent intent, int flags, Uri data, Bundle params, boolean finish) {
        // 0 means no flags, so nothing is added.
        if (flags != 0) {
            intent.addFlags(flags);
        }
        if (data != null) {
            intent.setData(data);
        }
        if (params != null) {
            intent.putExtras(params);
        }
        startActivity(intent);
        // finish is called only after startActivity has been issued, so the task never runs
        // without a screen in between.
        if (finish) {
            finish();
        }
    }

    @Override
    public void openPdf(String path) {
        // Opening the file is left to Utils.openPdfIntent.
        Utils.openPdfIntent(this, path);
    }

    @Override
    public void startHtmlPage(String url) {
        // The url goes as the HTML file argument of WebViewFragment, shown inside WebViewActivity.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(WebViewFragment.ARG_HTML_FILE, url);
        startActivity(intent);
    }

    /**
     * Opens the deep link in the main screen, which routes "mfapp://nexxt/..." to the router
     * section.
     */
    @Override
    public void deepLinkToNexxt(String urlNxt) {
        // A null link is ignored; any other string is parsed and handed to launchDeepLink.
        if (urlNxt != null) {
            launchDeepLink(Uri.parse(urlNxt));
        }
    }

    @Override
    public void openExternalBrowser(String url) {
        // The url is handed to Utils.openUrl, outside the app's own web views.
        Utils.openUrl(url, this);
    }

    @Override
    public void goToSpecificWebViewAddress(String address, String title, Serializable extra) {
        // These extra keys are the ones FwWebViewActivity is given: base url, toolbar title and
        // presenter type.
        Intent intent = new Intent(this, FwWebViewActivity.class);
        intent.putExtra("arg_base_url", address);
        // A null title or extra is not added, leaving the receiver's own defaults.
        if (title != null) {
            intent.putExtra("extra_toolbar_title", title);
        }
        if (extra != null) {
            intent.putExtra("arg_presenter_type", extra);
        }
        startActivity(intent);
    }

    @Override
    public void launchDeepLink(Uri uri) {
        // Every deep-link path in this class ends here.
        Utils.launchDeepLinkIntent(this, uri);
    }

    @Override
    public void goToNeedHelp() {
        // The same support link as goToContactUs without a path.
        launchDeepLink(Uri.parse(DeepLinker.MFAPP_SUPPORT_NEED_HELP));
    }

    /**
     * The support section, opened at the given path when there is one.
     */
    @Override
    public void goToContactUs(String jsonAssistanceFlows) {
        // Starts from the support deep link and adds a "path" query parameter.
        Uri.Builder builder = Uri.parse(DeepLinker.MFAPP_SUPPORT_NEED_HELP).buildUpon();
        // A null or empty value opens the support section at its start.
        if (jsonAssistanceFlows != null && !jsonAssistanceFlows.isEmpty()) {
            // The Uri builder encodes the value, so JSON with quotes or spaces survives as one
            // parameter.
            builder.appendQueryParameter("path", jsonAssistanceFlows);
        }
        launchDeepLink(builder.build());
    }

    /**
     * Opens the app's system settings, where the denied permissions can be granted.
     */
    @Override
    public void showPermissionsMessage() {
        // The "package" Uri with this app's name opens the details page of this app, not the
        // general settings list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /*
     * Router services
     */

    @Override
    public void startNexxtInstallationBackground() {
        // Without a running service there is nothing to start, and the call does nothing.
        NexxtService service = MyTelnotor.getNexxtService();
        if (service != null) {
            service.onConfigurationNexxtOngoing(this);
        }
    }

    @Override
    public void startSevenInstallationBackground() {
        // Same null guard as the Nexxt installation: a missing service makes this a no-op.
        NexxtService service = MyTelnotor.getNexxtService();
        if (service != null) {
            service.onConfigurationSevenOngoing(this);
        }
    }

    @Override
    public void startNexxtBoosterGetPolling(String url) {
        // The booster service may be absent; then polling does not start.
        NexxtBoosterService service = MyTelnotor.getNexxtBoosterService();
        if (service != null) {
            service.onGetBoosterPolling(this, url);
        }
    }

    @Override
    public void startNexxtBoosterLedPolling(String url) {
        // Same null check as startNexxtBoosterGetPolling, for the LED polling.
        NexxtBoosterService service = MyTelnotor.getNexxtBoosterService();
        if (service != null) {
            service.onLedBoosterPolling(this, url);
        }
    }

    /*
     * Messages
     */

    /**
     * Button strings and listeners pair up by position: positive, negative (and neutral). A null
     * string leaves that button out; a null listener makes it only close the dialog.
     */
    @Override
    public void showMessage(String title, String msg, String buttonString, DialogInterface.OnClickListener clickListener, String buttonString2, DialogInterface.OnClickListener clickListener2) {
        // Forwards with no neutral button.
        showMessage(title, msg, buttonString, clickListener, buttonString2, clickListener2, null, null);
    }

    @Override
    public void showMessage(String title, String msg, String buttonString, DialogInterface.OnClickListener clickListener, String buttonString2, DialogInterface.OnClickListener clickListener2, String neutralButton, DialogInterface.OnClickListener neutralClickListener) {
        // Dialogs cannot be shown while the activity is ending, so the message is dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The dialog is not kept, so nothing here can dismiss it later.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (title != null) {
            builder.setTitle(title);
        }
        // The message is set even when null; then the dialog has no body text.
        builder.setMessage(msg);
        // Tracks whether any button was added; this sets the cancelable flag below.
        boolean hasButtons = false;
        if (buttonString != null) {
            builder.setPositiveButton(buttonString, clickListener);
            hasButtons = true;
        }
        if (buttonString2 != null) {
            builder.setNegativeButton(buttonString2, clickListener2);
            hasButtons = true;
        }
        if (neutralButton != null) {
            builder.setNeutralButton(neutralButton, neutralClickListener);
            hasButtons = true;
        }
        // A message without buttons can still be closed with back or a tap outside.
        builder.setCancelable(!hasButtons);
        // With at least one button, back and taps outside are ignored, so the user must press a
        // button.
        builder.show();
    }

    /**
     * Kept as a second name for the six-argument showMessage.
     */
    public void showAlertDialog(String title, String msg, String buttonString, DialogInterface.OnClickListener clickListener, String buttonString2, DialogInterface.OnClickListener clickListener2) {
        // Same dialog; the neutral button is left out.
        showMessage(title, msg, buttonString, clickListener, buttonString2, clickListener2);
    }

    /**
     * Shows msg; when needToLogin, confirming restarts the app from the enabled launcher alias,
     * which checks maintenance again and leads to the login. link, if any, is handed on as the
     * deep link to open after it.
     */
    @Override
    public void showSessionExpiredMessage(String msg, boolean needToLogin, String link) {
        // The progress dialog cannot be cancelled, so it is hidden first or it would stay over the
        // message.
        hideProgress();
        // The message has only an OK button, so this listener is the only way out of the dialog.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            dialog.dismiss();
            if (needToLogin) {
                Bundle extras = new Bundle();
                // Sent as the "link" extra of the launcher screen, which hands its extras on to
                // the next screen.
                if (link != null) {
                    extras.putString("link", link);
                }
                // NEW_TASK with CLEAR_TASK empties the task, so no screen of the expired session
                // stays on the back stack.
                goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(),
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, extras, true);
            }
        };
        // Only a positive button is set, so the dialog cannot be cancelled.
        showMessage(getString(R.string.session_expired), msg, getString(R.string.ok), listener, null, null);
    }

    @Override
    public void showToast(String text) {
        // Always the long duration.
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPasswordRequiredDialog(final String errorMessage, final OnInputInsertedCallback callback) {
        // Ignored while the activity is ending, like showMessage.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A fresh field for each dialog, so no earlier input is carried over.
        final EditText input = new EditText(this);
        // The password variation masks the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle(R.string.insert_psw)
                .setMessage(errorMessage)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The text is read when OK is pressed. An empty field gives "" to the
                    // callback, and Cancel gives no callback at all.
                    if (callback != null) {
                        callback.onInputInserted(input.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Shows the dialog now, or once the activity resumes if the state is already saved.
     */
    @Override
    public void showDeferredDialogFragment(final DialogFragment dialogFragment) {
        // The class name is the fragment tag, so dialogs of one class share a tag.
        final String tag = dialogFragment.getClass().getName();
        // Showing after the state is saved would throw, so in that case the show is queued for
        // onPostResume.
        if (!getSupportFragmentManager().isStateSaved()) {
            dialogFragment.show(getSupportFragmentManager(), tag);
        } else {
            deferredFragmentTransactions.add(() -> dialogFragment.show(getSupportFragmentManager(), tag));
        }
    }

    /*
     * Maintenance
     */

    /**
     * Puts the courtesy maintenance page, with the current maintenance message, in the place of
     * the given view.
     */
    @Override
    public void showCourtesyMaintenancePage(View activityFragmentView) {
        // Only a view attached to a ViewGroup can be swapped; otherwise nothing changes. A view
        // already replaced has no parent, so a second call does nothing.
        if (activityFragmentView == null || !(activityFragmentView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) activityFragmentView.getParent();
        // Inflated without attaching, so it can be inserted at the exact position below.
        LayoutCourtesyMaintenanceBinding courtesy = LayoutCourtesyMaintenanceBinding.inflate(getLayoutInflater(), parent, false);
        Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
        // Without a maintenance message, the layout's own text stays.
        if (maintenance != null && maintenance.getMessage() != null) {
            courtesy.maintenanceOngoingText1.setText(maintenance.getMessage());
        }
        // The index and layout params of the old view are reused, so the page takes the same slot
        // and size in the parent.
        int index = parent.indexOfChild(activityFragmentView);
        parent.removeView(activityFragmentView);
        parent.addView(courtesy.getRoot(), index, activityFragmentView.getLayoutParams());
    }

    /**
     * No maintenance label exists on this base screen.
     */
    @Override
    public void showMaintenanceLabel() {
    }

    @Override
    public void hideMaintenanceLabel() {
    }

    /**
     * A lasting snackbar with the maintenance message while maintenance is on.
     */
    @Override
    public void showMaintenanceTopSnackbar() {
        // The snackbar is anchored to the content root; before setContentView this may be null,
        // and nothing is shown.
        View content = findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
        // Falls back to the generic maintenance title when there is no status or message.
        String message = maintenance != null && maintenance.getMessage() != null ? maintenance.getMessage() : getString(R.string.title_app_in_maintenance);
        // The first call creates the snackbar; later calls only change its text and show it again.
        if (mMaintenanceSnackbar == null) {
            mMaintenanceSnackbar = Snackbar.make(content, message, Snackbar.LENGTH_INDEFINITE);
        } else {
            mMaintenanceSnackbar.setText(message);
        }
        mMaintenanceSnackbar.show();
    }

    @Override
    public void hideMaintenanceTopSnackbar() {
        // The reference is cleared after dismissing, so the next show builds a new snackbar.
        if (mMaintenanceSnackbar != null) {
            mMaintenanceSnackbar.dismiss();
            mMaintenanceSnackbar = null;
        }
    }

    /*
     * Page title and toolbar
     */

    @Override
    public void setupPageTitle(int pageTitle) {
        // pageTitle is a view id. An id absent from the layout leaves mPageTitle null, and titles
        // then go to the activity title.
        mPageTitle = findViewById(pageTitle);
    }

    @Override
    public void setPageTitle(String pageTitle, int homeImageButtonIcon) {
        // homeImageButtonIcon plays no part in this version.
        if (mPageTitle != null) {
            mPageTitle.setText(pageTitle);
            mPageTitle.setVisibility(View.VISIBLE);
        } else {
            // Without a page title view, the activity title is used.
            setTitle(pageTitle);
        }
    }

    public void setDefaultPageTitle() {
        // The app name is the title for screens that have none of their own.
        setPageTitle(getString(R.string.app_name), 0);
    }

    @Override
    public String getPageTitle() {
        // The text of the page title view wins over the activity title. This may return null if
        // neither is set.
        if (mPageTitle != null && mPageTitle.getText() != null) {
            return mPageTitle.getText().toString();
        }
        return getTitle() != null ? getTitle().toString() : null;
    }

    @Override
    public boolean isGAScreenTrackable() {
        // Screens are not tracked unless they override this; SplashActivity does.
        return false;
    }

    @Override
    public String getScreenName() {
        // No screen name unless a subclass gives one, matching isGAScreenTrackable.
        return null;
    }

    /**
     * Takes the layout's toolbar as the action bar, with its page title.
     */
    public void initToolbar() {
        // The toolbar must be found before the other toolbar helpers run, or they fall back to
        // lookups or do nothing.
        toolbar = findViewById(R.id.toolbar_id);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The page title view is looked up even when the layout has no toolbar.
        setupPageTitle(R.id.toolbar_page_name_tv);
    }

    public void initActionBar() {
        // Only has an effect after initToolbar or a theme has given the screen an action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden, since the page title view shows it.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * The toolbar's navigation button goes back.
     */
    public void initToolbarActions() {
        // Does nothing unless initToolbar found a toolbar.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    public void setToolbarLogo(int logo) {
        // A layout without the logo view is left unchanged.
        ImageView logoView = findViewById(R.id.home_logo_img_id);
        if (logoView != null) {
            logoView.setImageResource(logo);
            logoView.setVisibility(View.VISIBLE);
        }
    }

    public void setToolbarTitle(String title, int color) {
        // A lazy lookup lets this work even if initToolbar was never called.
        if (mPageTitle == null) {
            setupPageTitle(R.id.toolbar_page_name_tv);
        }
        if (mPageTitle != null) {
            mPageTitle.setText(title);
            mPageTitle.setTextColor(color);
            mPageTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the action bar's built-in title, which initActionBar turns off.
     */
    public void setToolbarTitleEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(enabled);
        }
    }

    public void showToolbarTitle(boolean show) {
        // Looked up lazily, like setToolbarTitle.
        if (mPageTitle == null) {
            setupPageTitle(R.id.toolbar_page_name_tv);
        }
        if (mPageTitle != null) {
            mPageTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Changes only the up indicator; the home button state is left as is.
     */
    public void setBackButtonEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /**
     * The counterpart of setBackButtonEnabled for the home button alone.
     */
    public void setHomeButtonEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(enabled);
        }
    }

    /**
     * Prefers the field set by initToolbar and otherwise searches the layout each time.
     */
    private Toolbar currentToolbar() {
        return toolbar != null ? toolbar : findViewById(R.id.toolbar_id);
    }

    /**
     * withElevation false lays the toolbar flat on the background below it.
     */
    public void setToolbarBackground(int background, boolean withElevation) {
        // Works even on screens that never called initToolbar.
        Toolbar bar = currentToolbar();
        if (bar != null) {
            bar.setBackgroundResource(background);
            // true leaves the current elevation as it is; it does not restore one removed earlier.
            if (!withElevation) {
                bar.setElevation(0F);
            }
        }
    }

    /**
     * colorRes is a resource id, resolved for the current theme.
     */
    public void setToolbarColorRes(int colorRes) {
        Toolbar bar = currentToolbar();
        if (bar != null) {
            bar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /**
     * color is a resolved colour value, not a resource id.
     */
    public void setWindowBackgroundColor(int color) {
        getWindow().getDecorView().setBackgroundColor(color);
    }

    /**
     * Toolbar of a full-scope session: the brand yellow, grey-brown in dark mode.
     */
    public void applyFullAccessStyle() {
        // The same pair of colours as graphicSetup, applied to the toolbar instead.
        setToolbarColorRes(Utils.isDarkModeEnabled() ? R.color.greyish_brown_three : R.color.fw_yellow);
    }

    /**
     * Status bar coloured like the toolbar of the loyalty screens.
     */
    public void graphicSetup() {
        // The colour depends on dark mode at the time of the call; a later theme change does not
        // update it.
        getWindow().setStatusBarColor(ContextCompat.getColor(this,
                Utils.isDarkModeEnabled() ? R.color.greyish_brown_three : R.color.fw_yellow));
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token, so the keyboard is left alone.
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

    /**
     * goBack plays no part in this version.
     */
    @Override
    public void setToolbarIcon(int icon, boolean goBack) {
        ActionBar actionBar = getSupportActionBar();
        // An icon of 0 changes nothing; any other value also turns the up button on.
        if (actionBar != null && icon != 0) {
            actionBar.setHomeAsUpIndicator(icon);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showBackButton(boolean show) {
        // Sets up display and home together, unlike setBackButtonEnabled.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
            actionBar.setHomeButtonEnabled(show);
        }
    }

    /**
     * Without an action bar the call is ignored.
     */
    @Override
    public void showToolbar(boolean shouldShow) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (shouldShow) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /*
     * Parts of the toolbar shell: a screen without it has none of them, so these do nothing here
     * and BaseToolbarActivity overrides them.
     */

    @Override
    public void resetToolbarClickListener() {
    }

    @Override
    public void addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener) {
    }

    @Override
    public void removeOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener) {
    }

    @Override
    public void showToolbarButtons(boolean show) {
    }

    @Override
    public void showToolbarIcon(boolean show) {
    }

    @Override
    public void hideToolbarChips() {
    }

    @Override
    public void showToolbarChips(Pair<MenuItem, Integer> jsonChips) {
    }

    @Override
    public void scrollTo(int verticalOffset, int duration, boolean smoothScroll) {
    }

    @Override
    public void setContactUsFooterVisibility(boolean shouldShow) {
    }

    @Override
    public void setContactUsFooterPlusVisibility(boolean shouldShow) {
    }

    @Override
    public void showToolbarNotificationsButton(boolean show) {
    }

    @Override
    public void showBottomNavigation(boolean shouldShow) {
    }

    @Override
    public void bringToSectionFromToolbarClick(MenuPresenter menuPresenter, MyMenuItemId menuItemId, Bundle data) {
    }

    /**
     * Only logs here; screens with a menu override it.
     */
    @Override
    public void onMenuOpened() {
        DLog.d(TAG, "onMenuOpened");
    }

    /**
     * Only logs, like onMenuOpened.
     */
    @Override
    public void onMenuClosed() {
        DLog.d(TAG, "onMenuClosed");
    }
}
