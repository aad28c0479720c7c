/*
 * Fills a compact usage widget for a single mobile line: number, subscription name, prepaid
 * balance, allowance list, days to renewal and recharge controls. The presenter and click handler
 * are created in onAttach, and the layout is bound through view binding in onCreateView.
 * onViewCreated wires the buttons, starts the placeholder shimmer and tells the parent container
 * the widget is ready. The presenter then pushes data through the view methods, and
 * hidePlaceHolders replaces the shimmer with the content. Several view callbacks have empty bodies
 * and draw nothing in this widget.
 */
package it.telnotor.myfastweb.fragments.widgets;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.activities.MainLightActivity;
import it.telnotor.myfastweb.activities.itf.WidgetLightContainer;
import it.telnotor.myfastweb.activities.itf.WidgetLightUsimDataView;
import it.telnotor.myfastweb.adapters.GenericRecyclerViewAdapter;
import it.telnotor.myfastweb.adapters.PlafondsListApplightAdapter;
import it.telnotor.myfastweb.databinding.WidgetLightUsimDataBinding;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.fragments.HomeLightFragment;
import it.telnotor.myfastweb.model.BillingType;
import it.telnotor.myfastweb.model.DistanceClassUsageR3;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.enums.LineType;
import it.telnotor.myfastweb.presenter.WidgetLightUsimDataPresenter;
import it.telnotor.myfastweb.presenter.WidgetLightUsimDataPresenterImpl;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WidgetLightUsimDataFragment extends BaseWidgetLightFragment implements WidgetLightUsimDataView, BannerButtonListener {

    private final static String TAG = WidgetLightUsimDataFragment.class.getSimpleName();
    /**
     * Context saved in onAttach. Used when building the allowance list's layout manager.
     */
    private Context mContext;
    private BannerClickHandler clickListener;
    /**
     * Set only when the parent fragment implements the container interface. It stays null
     * otherwise, and onViewCreated checks for that.
     */
    private WidgetLightContainer mWidgetLightContainer;
    private WidgetLightUsimDataPresenter mPresenter;

    private WidgetLightUsimDataBinding binding;


    @Override
    public void showMobileLayout() {
    }

    @Override
    public void showFixedLayout() {

    }

    @Override
    public void showFwaInfo() {
    }

    @Override
    public void showDistanceClassUsages(List<DistanceClassUsageR3> distanceClassUsageList) {

    }


    @Override
    public void showUsimData(BillingType billingType, String phoneNumber, LineType lineType, String name, double balance) {
        // The number is always shown. The balance depends on the billing type: postpaid hides the
        // balance area, prepaid writes it with two decimals in Italian format (5.0 shows as
        // "5,00"). Other billing values change nothing.
        binding.usagePersonalActivePhonenumber.setText(phoneNumber);

        switch (billingType) {
            case POST:
                binding.fragmentUsagePersonalBalanceLeft.setVisibility(View.GONE);
                break;

            case PRE:
                binding.usagePersonalActiveBalance.setText(MyTelnotor.getGlobalContext().getString(R.string.euro_value, (String.format(Locale.ITALIAN, "%.2f", balance))));
                break;

        }
    }

    @Override
    public void showLinearPlafonds(LineType lineType, List<PlafondR3> plafonds) {

    }

    @Override
    public void showUsageInfoDetails(Bundle b) {

    }

    /**
     * A negative balance dims the allowance list to 20% opacity, shows the insufficient-credit
     * banner and colors the balance as bad. Otherwise it restores full opacity, hides the banner
     * and picks the balance color by theme. The argument is unboxed, so it must not be null.
     */
    @Override
    public void toggleRechargeBanner(Double balance) {
        if (balance < 0) {
            binding.usagePersonalPlafondsRv.setAlpha(0.2f);
            binding.llInsufficientCreditBannerContainer.setVisibility(View.VISIBLE);

            binding.usagePersonalActiveBalance.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.state_bad));
        } else {
            binding.usagePersonalPlafondsRv.setAlpha(1.0f);
            binding.llInsufficientCreditBannerContainer.setVisibility(View.GONE);

            if (Utils.isDayThemeEnabled()) {
                binding.usagePersonalActiveBalance.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.grey_100));
            } else {
                binding.usagePersonalActiveBalance.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.base_white));
            }
        }
    }

    @Override
    public void showTimes(int days) {
        // Skipped when detached, since getResources needs an attached fragment.
        if (getActivity() != null && isAdded()) {
            // The suffix passed into the message changes only above one day. For example, 1 or 0
            // gives "o" and 3 gives "i".
            String prefix = "o";
            if (days > 1) {
                prefix = "i";
            }
            String text = getResources().getString(R.string.widget_info_devices_message, days, prefix);
            // Parsed as HTML because the formatted resource text may contain markup.
            binding.tvRenewalInDays.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    @Override
    public void showTimes(String firstTime, String lastTime, String diffTime, String percent) {

    }

    @Override
    public void hidePlaceHolders() {
        // Stops the shimmer animation before hiding it, then reveals the real content container.
        binding.shimmeringPlafondOld.stopShimmer();
        binding.shimmeringPlafondOld.setVisibility(View.GONE);
        binding.clContainerWidgethomeApplight.setVisibility(View.VISIBLE);
    }

    @Override
    public void internalDeepLink(Intent intent) {
        Bundle b = new Bundle();
        b.putBoolean("extra_toolbar_visible", true);
        b.putBoolean("extra_toolbar_normal_icon", true);
        b.putBoolean("arg_not_collapse", true);
        b.putSerializable("extra_fragment_type", FragmentType.RECHARGE);
        goToActivity(FragmentContainerActivity.class, 0, b, false);
    }

    @Override
    public void onNexxtReachable(boolean reachable) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The presenter and the click handler are created on attach, so they exist before any view
        // callback or click arrives.
        clickListener = new BannerClickHandler(this);
        mPresenter = new WidgetLightUsimDataPresenterImpl(this);
        if (getParentFragment() instanceof WidgetLightContainer) {
            mWidgetLightContainer = (WidgetLightContainer) getParentFragment();
        }
    }

    @Override
    public void onButtonClicked(int id) {
        if (id == R.id.usage_personal_foreign_traffic) {
            mPresenter.onBillshockLinkPressed(Constants.RECYCLERVIEW_ITEM_ORIENTATION_HORIZONTAL, GenericRecyclerViewAdapter.VISUAL_ORGANIZATION_COLUMN);
        } else if (id == R.id.usage_personal_credit_recharge) {
            mPresenter.onRechargeLinkClicked();
        } else {
            DLog.d(TAG, "onButtonClicked: id " + id + " not handled");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = WidgetLightUsimDataBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void showSubscriptionInfo(SubscriptionR3 subscription) {
        // The subscription name is written only when present and non-empty. Otherwise the previous
        // text stays.
        if (subscription.getLine() != null && subscription.getLine().getName() != null && !subscription.getLine().getName().isEmpty()) {
            binding.usagePersonalActiveSubscription.setText(subscription.getLine().getName());
        }
        // The follow-up work runs only while attached and with a presenter.
        if (getActivity() != null && isAdded() && mPresenter != null) {
            Line line = subscription.getLine();
            if (line != null) {
                if (line.isESim()) {
                    // This cast assumes the parent is the home light fragment whenever the line is
                    // an eSIM. Any other parent would throw here.
                    HomeLightFragment fragmentLight = (HomeLightFragment) getParentFragment();
                    fragmentLight.showEsimBanner(line.getNumber());

                }
                // Asks the presenter for details of this line by its number.
                mPresenter.getSingleSubscription(line.getNumber());
            }
        }
    }

    @Override
    public void showSubscriptions(List<SubscriptionR3> subscriptions) {
    }

    @Override
    public void showItems(ArrayList<ServiceTypeObj> items) {
        // Each non-empty call installs a new horizontal adapter over the items.
        if (items != null && items.size() > 0) {
            LinearLayoutManager lm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            binding.usagePersonalPlafondsRv.setLayoutManager(lm);
            PlafondsListApplightAdapter adapter = new PlafondsListApplightAdapter(false, false, null);
            adapter.setDataToServe(items);
            binding.usagePersonalPlafondsRv.setAdapter(adapter);
            binding.getRoot().invalidate();
        }
        // Called even for null or empty items, so the refresh ends in every case.
        onRefreshCompleted();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the parent container know this widget's view exists.
        if (mWidgetLightContainer != null) {
            mWidgetLightContainer.onWidgetViewCreated();
        }
        // Both buttons route into onButtonClicked. The recharge button gets its own handler
        // instance instead of the shared one.
        binding.usagePersonalForeignTraffic.setOnClickListener(clickListener);
        // Placeholder shimmer runs until hidePlaceHolders stops it.
        binding.shimmeringPlafondOld.setShimmer(new com.facebook.shimmer.Shimmer.AlphaHighlightBuilder().setTilt(180f).build());
        binding.shimmeringPlafondOld.startShimmer();

        BannerClickHandler clickhandler = new BannerClickHandler(this);
        binding.usagePersonalCreditRecharge.setOnClickListener(clickhandler);

    }

    @Override
    public void setRechargeBtnEnabled(boolean enabled) {
        if (getActivity() != null && isAdded()) {
            binding.usagePersonalCreditRecharge.setEnabled(enabled);
        }
    }

    @Override
    public void setRechargeBtnVisible(boolean visible) {
        binding.usagePersonalCreditRecharge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideMobileLayout() {
    }

    @Override
    public void refresh(int i) {
        // The argument is not used. The presenter always receives 0.
        mPresenter.onRefresh(0);
    }

    @Override
    public void overridePendingTransition() {
        if (this.getActivity() != null) {
            // Enter animation alpha_on, with no exit animation.
            getActivity().overridePendingTransition(R.anim.alpha_on, 0);
        }
    }

    @Override
    public void showUsageInfoForeignDetails(Bundle bundle) {
        // Assumes the host activity is the main light activity. The cast throws for any other
        // host.
        if (getActivity() != null) {
            ((MainLightActivity) getActivity()).showForeignThresholds(bundle);
        }
    }

}
