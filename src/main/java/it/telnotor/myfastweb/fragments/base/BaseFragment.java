/*
 * Base fragment that hands most BaseView calls to its host activity, which onAttach requires to
 * implement BaseView, and creates its own BasePresenterImpl with itself as the view. Screen-view
 * tracking goes to the presenter only when the fragment is both resumed and user-visible. That
 * state is checked from onResume and from setUserVisibleHint, so whichever of the two comes last
 * triggers it. setupFooter finds up to two contact-us footers, wires both to one shared listener
 * that asks the host for need-help, and then calls the presenter. Several BaseView methods are
 * empty or return false/null so that subclasses can override them.
 */
package it.telnotor.myfastweb.fragments.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;
import kotlin.Pair;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.OnInputInsertedCallback;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.presenter.MenuPresenter;
import it.telnotor.myfastweb.presenter.base.BasePresenter;
import it.telnotor.myfastweb.presenter.base.BasePresenterImpl;
import it.telnotor.myfastweb.utils.DLog;

import java.io.Serializable;

public class BaseFragment extends Fragment implements BaseView{

    /**
     * Log tag for the DLog calls in this class; it is the full class name, not the subclass name.
     */
    private final static String TAG = BaseFragment.class.getName();

    /**
     * Host activity cast in onAttach. It is null before the first attach, so the forwarding
     * methods below must not run earlier or they throw NullPointerException.
     */
    protected  BaseView mBaseView;
    /**
     * Created anew on every onAttach with the current activity and this fragment as its view.
     */
    private BasePresenter mBasePresenter;

    /**
     * Plain and "plus" contact-us footers, looked up by setupFooter. Either stays null when the
     * layout passed in lacks that id, and every later use checks for null.
     */
    private View mFooter;
    private View mFooterPlus;
    /**
     * Created lazily and shared by both footers, so a click on either one ends in the same
     * goToNeedHelp call.
     */
    private FooterListener mFooterListener;



    /**
     * Both conditions are needed. In a pager a fragment can be resumed but not visible, or made
     * visible before it resumes. Example: resumed with hint false, then setUserVisibleHint(true)
     * arrives and this fires once. isResumed() being true also implies onAttach has run, so
     * mBasePresenter is set.
     */
    private void publishScreenViewEvent() {
        if (getUserVisibleHint() && isResumed()) {
            DLog.d(TAG, "checkGATracking");
            // Passes the fragment arguments as they stand, which can be null if none were set.
            mBasePresenter.checkGATracking(getArguments());
        }
    }
    
    /*#####################################################################################################
    #
    #    LIFE CYCLE METHODS
    #
    ######################################################################################################*/
    public BaseFragment(){}

    /**
     * Hands the layout resource to Fragment, which inflates it in the default onCreateView.
     */
    public BaseFragment(int fragmentId){
        super(fragmentId);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume() so that isResumed() already reports true.
        publishScreenViewEvent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time rather than on the first forwarded call.
        if(! (context instanceof BaseView))
            throw new ClassCastException(context.toString() + " must implement BaseView");
        mBaseView = (BaseView) context;

        //istanzio direttamente il giusto presenter
        mBasePresenter = new BasePresenterImpl(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs after super so that getUserVisibleHint() returns the new value. Before attach,
        // isResumed() is false, so the presenter is not touched.
        publishScreenViewEvent();
    }

    /*#####################################################################################################
    #
    #    BaseView METHODS IMPL
    #
    ######################################################################################################*/
    
    @Override
    public boolean isGAScreenTrackable() {
        // Default: not trackable and no screen name. Subclasses that want analytics override both.
        return false;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void showProgress(String progressMessage) {
        // Skips showing progress when detached or while the activity finishes. The hide methods
        // below have no such guard.
        if(getActivity() != null && !getActivity().isFinishing())
            mBaseView.showProgress(progressMessage);
    }

    @Override
    public void showTimedProgress(String progressMessage, long delta, BaseView baseView) {
        if(getActivity() != null && !getActivity().isFinishing())
            mBaseView.showTimedProgress(progressMessage, delta, baseView);
    }

    @Override
    public void onHideTimedProgress() {
        mBaseView.onHideTimedProgress();
    }


    @Override
    public void hideProgress() {
        mBaseView.hideProgress();
    }

    @Override
    public void openExternalBrowser(String uri) {
        mBaseView.openExternalBrowser(uri);
    }

    @Override
    public void openPdf(String pdfUrl) {
        mBaseView.openPdf(pdfUrl);
    }

    /**
     * Empty defaults here and for the maintenance-label and menu callbacks; subclasses fill them
     * in when needed.
     */
    @Override
    public void resetToolbarClickListener() {

    }

    @Override
    public void showMaintenanceTopSnackbar() {
        mBaseView.showMaintenanceTopSnackbar();
    }

    @Override
    public void hideMaintenanceTopSnackbar() {
        mBaseView.hideMaintenanceTopSnackbar();
    }

    @Override
    public void showMaintenanceLabel() {

    }

    @Override
    public void hideMaintenanceLabel() {

    }

    @Override
    public void goToContactUs(String url) {
        mBaseView.goToContactUs(url);
    }

    @Override
    public <T extends Activity> void goToActivity(Class<T> destinationActivityClass, int requestCode, Bundle extras, boolean finishCurrentActivity) {
        mBaseView.goToActivity(destinationActivityClass, requestCode, extras, finishCurrentActivity);
    }

    @Override
    public <T extends Activity> void goToActivity(Class<T> destinationActivityClass, int requestCode, Uri data, Bundle extras, boolean finishCurrentActivity) {
        mBaseView.goToActivity(destinationActivityClass, requestCode, data, extras, finishCurrentActivity);
    }

    @Override
    public void goToActivityName(String activityName, int requestCode, Bundle extras, boolean finishCurrentActivity) {
        mBaseView.goToActivityName(activityName, requestCode, extras, finishCurrentActivity);
    }

    @Override
    public void showSessionExpiredMessage(String msg, boolean finishCurrentActivity, String contactUsLink) {
        mBaseView.showSessionExpiredMessage(msg, finishCurrentActivity, contactUsLink);
    }

    @Override
    public void setPageTitle(String title, int backgroundColor) {
        mBaseView.setPageTitle(title, backgroundColor);
    }

    @Override
    public void setupPageTitle(int backgroundColor) {
        mBaseView.setupPageTitle(backgroundColor);
    }

    @Override
    public void finish() {
        mBaseView.finish();
    }

    @Override
    public void hideToolbarChips() {
        mBaseView.hideToolbarChips();
    }

    @Override
    public void setToolbarIcon(int logo, boolean iconEnabled) {
        mBaseView.setToolbarIcon(logo, iconEnabled);
    }

    @Override
    public void goToSpecificWebViewAddress(String url,String uRLTAG, Serializable serializable) {
        mBaseView.goToSpecificWebViewAddress(url, uRLTAG, serializable);
    }

    @Override
    public void showMessage(String title, String message, String positiveLabel, DialogInterface.OnClickListener positiveListener, String negativeLabel, DialogInterface.OnClickListener negativeListener) {
        mBaseView.showMessage(title, message, positiveLabel, positiveListener, negativeLabel, negativeListener);
    }

    @Override
    public void showMessage(String title, String message, String positiveLabel, DialogInterface.OnClickListener positiveListener, String negativeLabel, DialogInterface.OnClickListener negativeListener, String neutralLabel, DialogInterface.OnClickListener neutralListener) {
        mBaseView.showMessage(title, message, positiveLabel, positiveListener, negativeLabel, negativeListener, neutralLabel, neutralListener);
    }

    @Override
    public void showToast(String message) {
        mBaseView.showToast(message);
    }

    @Override
    public void goToNeedHelp() {
        // Only logs here. The footer listener calls mBaseView.goToNeedHelp() directly, so footer
        // clicks do not go through this override.
        DLog.d(TAG , "goToNeedHelp");
    }

    @Override
    public void bringToSectionFromToolbarClick(MenuPresenter menuPresenter, MyMenuItemId element, Bundle bundle) {

    }

    @Override
    public void onMenuOpened() {

    }

    @Override
    public void onMenuClosed() {

    }

    @Override
    public void showToolbarChips(Pair<MenuItem, Integer> data) {
        mBaseView.showToolbarChips(data);
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        mBaseView.setResult(resultCode, data);
    }

    @Override
    public String getPageTitle() {
        return mBaseView.getPageTitle();
    }

    @Override
    public void showToolbarButtons(boolean shouldShowButtons) {
        mBaseView.showToolbarButtons(shouldShowButtons);
    }

    @Override
    public void showToolbarNotificationsButton(boolean shouldShowButtons) {
        mBaseView.showToolbarNotificationsButton(shouldShowButtons);
    }

    @Override
    public void showToolbarIcon(boolean shouldShow) {
        mBaseView.showToolbarIcon(shouldShow);
    }

    @Override
    public void showToolbar(boolean isVisible) {
        mBaseView.showToolbar(isVisible);
    }

    @Override
    public void showBottomNavigation(boolean isVisible) {
        mBaseView.showBottomNavigation(isVisible);
    }

    @Override
    public void showBackButton(boolean shouldShow) {
        mBaseView.showBackButton(shouldShow);
    }

    @Override
    public void startSevenInstallationBackground() {
        mBaseView.startSevenInstallationBackground();
    }

    @Override
    public void startNexxtInstallationBackground() {
        mBaseView.startNexxtInstallationBackground();
    }

    @Override
    public void startNexxtBoosterLedPolling(String id) {
        mBaseView.startNexxtBoosterLedPolling(id);
    }

    @Override
    public void startNexxtBoosterGetPolling(String id) {
        mBaseView.startNexxtBoosterGetPolling(id);
    }

    @Override
    public void scrollTo(int dy, int delta, boolean isMenuVisible) {
        mBaseView.scrollTo(dy, delta, isMenuVisible);
    }

    @Override
    public void addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener listener) {
        mBaseView.addOnOffsetChangedListener(listener);
    }

    @Override
    public void removeOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener listener) {
        mBaseView.removeOnOffsetChangedListener(listener);
    }

    @Override
    public void deepLinkToNexxt(String idfa) {
        mBaseView.deepLinkToNexxt(idfa);
    }

    @Override
    public void showPasswordRequiredDialog(String description, OnInputInsertedCallback callback) {
        mBaseView.showPasswordRequiredDialog(description, callback);
    }

    @Override
    public void showPermissionsMessage() {
        mBaseView.showPermissionsMessage();
    }

    @Override
    public void launchDeepLink(Uri deepLink) {
        mBaseView.launchDeepLink(deepLink);
    }

    @Override
    public void startHtmlPage(String departure) {
        mBaseView.startHtmlPage(departure);
    }

    @Override
    public void showDeferredDialogFragment(DialogFragment dialog) {
        mBaseView.showDeferredDialogFragment(dialog);
    }

    @Override
    public <T extends Activity> void startActivityForResult(Class<T> destinationActivityClass, Bundle extras, int requestCode) {
        // Does nothing when detached. Otherwise it uses Fragment.startActivityForResult, so the
        // result comes back to this fragment's onActivityResult. Null extras are simply not added.
        if(getActivity() != null) {
            Intent intent = new Intent(getActivity(), destinationActivityClass);

            if (extras != null)
                intent.putExtras(extras);

            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Starts the intent through the Fragment itself rather than through the host's BaseView
        // methods.
        super.startActivity(intent);

    }

    @Override
    public void showCourtesyMaintenancePage(View header) {
        mBaseView.showCourtesyMaintenancePage(header);
    }


    //FOOTER
    protected void setupFooter(View container) {
        // Needs the inflated root view and must run after onAttach, because it ends with a
        // presenter call.
        DLog.d(TAG, "setupFooter");
        mFooter = container.findViewById(R.id.container_contact_us);
        if(mFooter != null){
            // Reuses the listener if the other footer or an earlier setupFooter call already
            // created it.
            if(mFooterListener == null)
                mFooterListener = new FooterListener();
            mFooter.setOnClickListener(new BannerClickHandler(mFooterListener));
        }

        mFooterPlus = container.findViewById(R.id.container_contact_us_plus);
        if(mFooterPlus != null){
            TextView contactUsTextView = mFooterPlus.findViewById(R.id.contact_us_label);

            if(contactUsTextView != null){
                // Renders the contact_us_plus string as HTML in legacy mode, so its markup shows
                // as styled text.
                contactUsTextView.setText(HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.contact_us_plus), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }

            if(mFooterListener == null)
                mFooterListener = new FooterListener();
            mFooterPlus.setOnClickListener(new BannerClickHandler(mFooterListener));
        }

        // Called last, once both footer fields are set, so any visibility setter invoked
        // afterwards acts on the views just found.
        mBasePresenter.checkContactUsContainer();
    }

    @Override
    public void setContactUsFooterPlusVisibility(boolean visible) {
        // Shows or hides the "plus" footer and always hides the plain one. With visible=false both
        // end up GONE.
        if(mFooterPlus != null)
            mFooterPlus.setVisibility(visible ? View.VISIBLE : View.GONE);

        if(mFooter != null)
            mFooter.setVisibility(View.GONE);

    }

    @Override
    public void setContactUsFooterVisibility(boolean visible) {
        // Mirror of the method above: toggles the plain footer and always hides the "plus" one.
        if(mFooter != null)
            mFooter.setVisibility(visible ? View.VISIBLE : View.GONE);

        if(mFooterPlus != null)
            mFooterPlus.setVisibility(View.GONE);
    }

    /**
     * Ignores buttonType; any banner button routes to the host's need-help screen.
     */
    private class FooterListener implements BannerButtonListener {
        @Override
        public void onButtonClicked(int buttonType){
            mBaseView.goToNeedHelp();
        }
    }

}
