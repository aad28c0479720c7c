package it.telnotor.myfastweb.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.RatingAppActivity;
import it.telnotor.myfastweb.activities.itf.HomeView;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.BillingType;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.Notification;
import it.telnotor.myfastweb.model.enums.LineType;
import it.telnotor.myfastweb.presenter.HomePresenter;
import it.telnotor.myfastweb.presenter.HomePresenterImpl;
import it.telnotor.myfastweb.presenter.RatingAppPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.UtilsKt;
import kotlin.Pair;

/**
 * The home of the logged-in app: a column of boxes (usage of the current line, personal offer
 * banner, last invoice, router widget) filled by HomePresenterImpl, plus the eSIM banner.
 * Each box of the layout is a container that gets the id the presenter loads its widget into.
 */
public class HomeFragment extends BaseFragment implements HomeView {

    private static final String TAG = HomeFragment.class.getSimpleName();

    private HomePresenter mHomePresenter;
    private MenuView mMenuView;
    private View mEsimBanner;
    private View mAlexaWidget;
    private FragmentTransaction pendingTransaction;

    public HomeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MenuView) {
            mMenuView = (MenuView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tablets showing a mobile-only account get their own layout, passed by FwFragmentFactory.
        int layoutId = R.layout.fragment_home;
        if (getArguments() != null) {
            layoutId = getArguments().getInt("arg_layout_id", R.layout.fragment_home);
        }
        View view = inflater.inflate(layoutId, container, false);

        // The boxes share one layout, so each one gets here the id the presenter fills.
        assignContainerId(view, R.id.home_widget_one, R.id.fragmentPlaceholder);
        assignContainerId(view, R.id.home_widget_two, R.id.fragmentPlaceholder_personal_offer);
        assignContainerId(view, R.id.home_widget_three, R.id.fragmentPlaceholder_second_section);
        mAlexaWidget = assignContainerId(view, R.id.home_widget_alexa, R.id.fragmentPlaceholder_nexxt_widget);

        mEsimBanner = view.findViewById(R.id.home_widget_esim);
        if (mEsimBanner != null) {
            mEsimBanner.setVisibility(View.GONE);
        }
        return view;
    }

    private static View assignContainerId(View root, int boxId, int containerId) {
        View box = root.findViewById(boxId);
        if (box != null) {
            box.setId(containerId);
        }
        return box;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHomePresenter = new HomePresenterImpl(getChildFragmentManager().getFragmentFactory(), mMenuView, this);
        // Widgets already restored by the child fragment manager are not loaded twice.
        if (savedInstanceState == null) {
            mHomePresenter.init(getArguments());
        }
        mHomePresenter.getNotifications();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Commits what loadWidget had to defer while the state was saved.
        if (pendingTransaction != null) {
            pendingTransaction.commit();
            pendingTransaction = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mHomePresenter != null) {
            mHomePresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getScreenName() {
        return "Home";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void loadWidget(Fragment fragment, int containerId) {
        if (!isAdded() || getView() == null) {
            DLog.e(TAG, "Home not attached: widget not loaded");
            return;
        }
        View container = getView().findViewById(containerId);
        if (container == null) {
            DLog.e(TAG, "No home box for the widget");
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        // A transaction still waiting for onResume collects the later widgets too.
        FragmentTransaction transaction = pendingTransaction != null ? pendingTransaction : fragmentManager.beginTransaction();
        if (fragment == null) {
            // A null widget empties its box.
            Fragment current = fragmentManager.findFragmentById(containerId);
            if (current != null) {
                transaction.remove(current);
            }
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            transaction.replace(containerId, fragment);
        }
        if (!fragmentManager.isStateSaved()) {
            transaction.commit();
            pendingTransaction = null;
        } else {
            pendingTransaction = transaction;
        }
    }

    @Override
    public boolean isContextNull() {
        return getContext() == null;
    }

    @Override
    public void loadNotifications(List<Notification> notifications, int badge) {
        if (mMenuView != null) {
            mMenuView.setNotificationsOnToolbar(notifications, badge);
        }
    }

    @Override
    public void showOrHideNotificationCampaigns(Notification notification) {
        if (mMenuView != null) {
            mMenuView.openNotificationsForCampaign(notification);
        }
    }

    @Override
    public void showRatingDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).evaluateGenericRating();
        }
    }

    @Override
    public void showRatingWowfiDialog() {
        if (isAdded()) {
            Intent intent = new Intent(MyTelnotor.getGlobalContext(), RatingAppActivity.class);
            intent.putExtra(RatingAppActivity.RATING_EVENT_LABEL, "WowFi");
            startActivity(intent);
        }
    }

    @Override
    public void showTrackingPopupRequest() {
        FragmentActivity activity = getActivity();
        Configuration configuration = SessionManager.getInstance().getConfiguration();
        if (isAdded() && activity instanceof MainActivity && configuration != null && !configuration.isDisableSmartAgentSDK()) {
            ((MainActivity) activity).showTrackingPopupRequest();
        } else {
            // The popup could not be shown: this attempt is not counted.
            RatingAppPresenterImpl.Companion.setTrackingPopupTimesCount(RatingAppPresenterImpl.Companion.getTrackingPopupTimesCount() - 1);
        }
    }

    @Override
    public void hideEsimBanner() {
        if (mEsimBanner != null) {
            mEsimBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the eSIM banner of the current line; its button opens the eSIM management page for
     * that line.
     */
    public void showEsimBanner(String number) {
        Configuration configuration = SessionManager.getInstance().getConfiguration();
        if (mEsimBanner == null || configuration == null || configuration.geteSimManagementUrl() == null) {
            return;
        }
        View button = mEsimBanner.findViewById(R.id.tv_esim_btn);
        if (button != null) {
            button.setOnClickListener(v -> {
                Bundle args = new Bundle();
                args.putString("arg_base_url", UtilsKt.appendQueryParams(configuration.geteSimManagementUrl(),
                        new Pair<>(getString(R.string.sim_iccid_param_name), getString(R.string.sim_iccid_param_path) + number)));
                args.putString("extra_toolbar_title", getString(R.string.open_internet_esim_label));
                goToActivity(FwWebViewActivity.class, 0, args, false);
            });
        }
        mEsimBanner.setVisibility(View.VISIBLE);
    }

    /**
     * The router widget is for fixed lines: it is hidden while a mobile line is shown.
     */
    public void hideAlexaMobileLine() {
        if (mAlexaWidget != null) {
            mAlexaWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the usage box when the user picks another line.
     */
    public void onLineChanged() {
        if (mAlexaWidget != null) {
            mAlexaWidget.setVisibility(View.VISIBLE);
        }
        if (mHomePresenter != null) {
            mHomePresenter.onLineChanged();
        }
    }

    /**
     * Called by the usage box once it knows the line shown, so the invoice box can follow it.
     */
    public void onDataForLastInvoiceReady(BillingType type, String status, LineType lineType) {
        if (mHomePresenter != null) {
            mHomePresenter.onDataForLastInvoiceReady(type, status, lineType);
        }
    }
}
