/*
 * Drives the light home screen: it shows the views and hosts child widget fragments, while a
 * HomeLightPresenter makes the decisions and calls back through the view, container and banner
 * interfaces. onCreate builds the presenter and registers a broadcast receiver; onCreateView
 * inflates the layout; onViewCreated initialises the presenter, loads widgets and asks for a
 * refresh. Widgets arrive through loadWidget, whose child transactions are parked in
 * pendingTransaction when they cannot be committed yet and committed in onResume. A refresh turns
 * the swipe spinner on in refreshWidgets, and the receiver turns it off when the completion
 * broadcast arrives.
 */
package it.telnotor.myfastweb.fragments;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainLightActivity;
import it.telnotor.myfastweb.activities.itf.ApplightHomeView;
import it.telnotor.myfastweb.activities.itf.WidgetLightContainer;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.widgets.BaseWidgetFragment;
import it.telnotor.myfastweb.fragments.widgets.BaseWidgetLightFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetAvailableServicesFragment;
import it.telnotor.myfastweb.presenter.HomeLightPresenter;
import it.telnotor.myfastweb.presenter.HomeLightPresenterImpl;
import it.telnotor.myfastweb.presenter.RatingAppPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;

public class HomeLightFragment extends BaseFragment implements ApplightHomeView, BannerButtonListener, WidgetLightContainer {
    private static final String TAG = HomeLightPresenter.class.getSimpleName();
    private HomeLightPresenter homeLightPresenter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mInfoProvisioningBanner;
    /**
     * Phone number passed in by showEsimBanner and forwarded when the eSIM button is pressed; it
     * stays null until showEsimBanner has run.
     */
    private String number;
    /**
     * Root of the inflated layout, set in onCreateView; loadWidget looks up widget containers in
     * it, so widgets can only be loaded after inflation.
     */
    private View mHomeView;
    /**
     * Non-null only while a child transaction is parked; loadWidget keeps adding to it and
     * onResume or the next allowed commit clears it.
     */
    private FragmentTransaction pendingTransaction;

    /**
     * Only stops the refresh spinner; it does not reload anything. The null check covers
     * broadcasts that arrive before setupViews has run.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }

    };

    private void assignPendingTransaction(FragmentTransaction transaction) {

        // A child transaction may only be committed while this fragment is attached and the child
        // manager has not saved its state. Otherwise it is parked and committed in onResume.
        // loadWidget adds to a parked transaction, so it carries every deferred widget.
        if (isAdded() && (!getChildFragmentManager().isStateSaved())) {

            transaction.commit();
            // A committed transaction cannot be reused, so clearing it makes the next loadWidget
            // begin a new one.
            pendingTransaction = null;
        } else
            pendingTransaction = transaction;


    }

    /**
     * Clicks on the info-provisioning banner go through BannerClickHandler back to this fragment's
     * onButtonClicked.
     */
    private void setupViews(View view) {

        mSwipeRefreshLayout = view.findViewById(R.id.light_swipe);
        mInfoProvisioningBanner = view.findViewById(R.id.light_info_provisioning_banner);
        BannerClickHandler listener = new BannerClickHandler(this);
        mInfoProvisioningBanner.setOnClickListener(listener);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        // scheme for the background of the swipe
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.popups_white);
        // Pull-to-refresh asks the presenter for a refresh with true, as onViewCreated does;
        // onResume passes false.
        mSwipeRefreshLayout.setOnRefreshListener(this::requestRefresh);

    }

    private void requestRefresh(){

        homeLightPresenter.onRefreshRequested(true);
    }

    @Override
    public String getScreenName() {
        return "App Light - Home";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void loadWidget(Fragment fragment, int containerId) {
        // Also returns when the fragment is detached, even though the log message mentions only a
        // null widget.
        if (!isAdded() || fragment == null) {
            DLog.e(TAG, "Trying to add null widget!");
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        // Reusing a parked transaction lets several widgets loaded while commits are blocked go in
        // together in one commit.
        FragmentTransaction transaction = pendingTransaction != null ? pendingTransaction : fragmentManager.beginTransaction();

        // The container becomes visible at once, even when the add is deferred and commits later.
        mHomeView.findViewById(containerId).setVisibility(View.VISIBLE);
        transaction.add(containerId, fragment);
        assignPendingTransaction(transaction);
    }


    @Override
    public void onButtonClicked(int id) {
        // Only the info-provisioning banner is handled; any other id is logged and ignored.
        if (id == R.id.light_info_provisioning_banner) {
            homeLightPresenter.onInfoprovisioningBannerClicked();
        } else {
            DLog.d(TAG, "onButtonClicked: id " + id + " not handled");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Every later callback relies on this presenter, so it is created here, before any view or
        // lifecycle callback that uses it.
        homeLightPresenter = new HomeLightPresenterImpl(getChildFragmentManager().getFragmentFactory(), this);
        // Registered on the application context, not the fragment, so onDestroy must unregister it
        // from the same context.
        ContextCompat.registerReceiver(MyTelnotor.getGlobalContext(), mBroadcastReceiver,
                new IntentFilter("ACTION_WIDGET_LIGHT_REFRESH_COMPLETED"),
                4);
        // Deep links are checked only when the fragment was created with arguments; without them
        // the presenter gets no bundle.
        if (getArguments() != null) {
            homeLightPresenter.setBundle(getArguments());
            homeLightPresenter.checkDeepLink();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mHomeView = inflater.inflate(R.layout.fragment_light_home, container, false);
        setupViews(mHomeView);
        return mHomeView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyTelnotor.getGlobalContext().unregisterReceiver(mBroadcastReceiver);
    }


    @Override
    public void onEsimBtnPressed() {
        homeLightPresenter.onEsimBtnPressed(number);

    }


    @Override
    public void onLoginOffersPressed() {
        homeLightPresenter.onAuthUpgradeOffersBtnPressed();
    }

    @Override
    public void onLoginPressed() {
        homeLightPresenter.onAuthUpgradeBtnPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        homeLightPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // By onResume the child manager's state is no longer saved, so a transaction parked by
        // assignPendingTransaction can be committed here.
        if (pendingTransaction != null) {
            pendingTransaction.commit();
            pendingTransaction = null;
        }
        homeLightPresenter.onRefreshRequested(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is initialised before it loads widgets and before the first refresh
        // request.
        homeLightPresenter.init();
        homeLightPresenter.loadHomeWidgets();
        homeLightPresenter.onRefreshRequested(true);
    }

    @Override
    public void onWidgetViewCreated() {
        homeLightPresenter.onWidgetViewsCreated();
    }

    /**
     * Only fragments that are BaseWidgetLightFragment get refresh(0); a slot that is empty or
     * holds another type is skipped. The spinner stays on until the completion broadcast reaches
     * mBroadcastReceiver.
     */
    @Override
    public void refreshWidgets() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        Fragment simDataFrag = getChildFragmentManager().findFragmentById(R.id.activity_home_light_sim_data_num_widget_container);
        if (simDataFrag instanceof BaseWidgetLightFragment) {
            ((BaseWidgetLightFragment) simDataFrag).refresh(0);
        }
        Fragment availableServicesFrag = getChildFragmentManager().findFragmentById(R.id.light_home_available_widget);
        if (availableServicesFrag instanceof BaseWidgetLightFragment) {
            ((BaseWidgetLightFragment) availableServicesFrag).refresh(0);
        }
        // Unlike the two widgets above, the notification widget is found by tag in the parent
        // fragment manager.
        Fragment notificationFrag = getParentFragmentManager().findFragmentByTag("tag_notification_fragment");
        if (notificationFrag instanceof BaseWidgetLightFragment) {
            ((BaseWidgetLightFragment) notificationFrag).refresh(0);
        }

    }

    @Override
    public void setInfoprovisioningBanner(boolean isAuthenticated, boolean expired, boolean pending) {
        // The banner is hidden only when all three flags are false.
        if (!isAuthenticated && !expired && !pending) {
            mInfoProvisioningBanner.setVisibility(View.GONE);
        } else {
            TextView bannerTitle = mInfoProvisioningBanner.findViewById(R.id.banner_model_text_title);
            TextView bannerDescription = mInfoProvisioningBanner.findViewById(R.id.banner_model_text_description);
            ImageView bannerImage = mInfoProvisioningBanner.findViewById(R.id.banner_model_image);

            // Authenticated wins over expired, and expired over pending: with isAuthenticated
            // false, expired true and pending true, the expired texts and image are shown.
            if (isAuthenticated) {
                // Each view is checked for null, so a banner layout without one of them still
                // shows the rest.
                if (bannerTitle != null) {
                    bannerTitle.setText(R.string.infoprovisioning_banner_upgrade_title);
                }
                if (bannerDescription != null) {
                    bannerDescription.setText(R.string.infoprovisioning_banner_upgrade_description);
                }
                if (bannerImage != null) {
                    bannerImage.setImageResource(R.drawable.img_infoprov_auth);
                }
            } else {
                if (expired) {
                    if (bannerTitle != null) {
                        bannerTitle.setText(R.string.infoprovisioning_banner_expired_title);
                    }
                    if (bannerDescription != null) {
                        bannerDescription.setText(R.string.infoprovisioning_banner_expired_description);
                    }
                    if (bannerImage != null) {
                        bannerImage.setImageResource(R.drawable.img_infoprov_expired);
                    }
                } else if (pending) {
                    if (bannerTitle != null) {
                        bannerTitle.setText(R.string.infoprovisioning_banner_pending_title);
                    }
                    if (bannerDescription != null) {
                        bannerDescription.setText(R.string.infoprovisioning_banner_pending_description);
                    }
                    if (bannerImage != null) {
                        bannerImage.setImageResource(R.drawable.img_infoprov_pending);
                    }
                }
            }
            mInfoProvisioningBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The number is stored even when the fragment is detached, so a later eSIM press still sends
     * it; the banner itself is only forwarded to an attached WidgetAvailableServicesFragment found
     * in its container.
     */
    public void showEsimBanner(String number) {
        this.number = number;
        if(isAdded()) {
            Fragment availableServices = getChildFragmentManager().findFragmentById(R.id.light_available_services);
            if (availableServices instanceof WidgetAvailableServicesFragment) {
                ((WidgetAvailableServicesFragment) availableServices).showEsimBanner();
            }
        }
    }


    @Override
    public void showTrackingPopupRequest() {
        FragmentActivity screen = getActivity();
        // The popup is shown through the host activity only when the fragment is attached, the
        // host is MainLightActivity and the configuration does not disable the SmartAgent SDK; in
        // any other case the counter is lowered by one.
        if(isAdded() && screen instanceof MainLightActivity && !SessionManager.getInstance().getConfiguration().isDisableSmartAgentSDK()) {
            ((MainLightActivity) screen).showTrackingPopupRequest();
        } else {
            //se sono qui, non posso visualizzare il pop up: il contatore viene decrementato
            RatingAppPresenterImpl.Companion.setTrackingPopupTimesCount(RatingAppPresenterImpl.Companion.getTrackingPopupTimesCount() - 1);
        }

    }

}
