/*
 * Shows the latest invoices of the current billing account in a snapping list with a dot
 * indicator, along with payment status, a fixed-line balance and distance-class usage rows.
 * setupViews looks up the views, wires the banner buttons and creates two presenters.
 * LastInvoicesPresenterImpl backs the invoice list and PDF opening.
 * WidgetLightUsimDataPresenterImpl is asked for the subscription of the first active fixed line.
 * Invoice taps arrive through InvoiceSelectionCallback, and paying an invoice launches a web view
 * activity whose result marks that invoice paid in the adapter. Many interface methods have empty
 * bodies and leave the screen unchanged.
 */
package it.telnotor.myfastweb.fragments;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;
import timber.log.Timber;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.itf.InvoiceSelectionCallback;
import it.telnotor.myfastweb.activities.itf.LastInvoicesView;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.activities.itf.WidgetLightUsimDataView;
import it.telnotor.myfastweb.adapters.DotIndicatorDecoration;
import it.telnotor.myfastweb.adapters.InvoicesAdapter;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingType;
import it.telnotor.myfastweb.model.DistanceClassUsageR3;
import it.telnotor.myfastweb.model.Invoice;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.enums.LineType;
import it.telnotor.myfastweb.presenter.FwWebViewPresenter;
import it.telnotor.myfastweb.presenter.LastInvoicesPresenter;
import it.telnotor.myfastweb.presenter.LastInvoicesPresenterImpl;
import it.telnotor.myfastweb.presenter.WidgetLightUsimDataPresenter;
import it.telnotor.myfastweb.presenter.WidgetLightUsimDataPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements several view and callback interfaces so the presenters, the invoice adapter and the
 * banner handler can all call back into this one fragment.
 */
public class LastInvoicesFragment extends BaseFragment
        implements TabFragment, LastInvoicesView, WidgetLightUsimDataView, InvoiceSelectionCallback,
        ActivityCompat.OnRequestPermissionsResultCallback, BannerButtonListener {

    /**
     * Argument flag; when true, onViewCreated sends the user straight to the sending-options
     * section once and then removes the flag from the arguments.
     */
    public static final String ARG_DEEP_LINK_SENDING_OPTIONS = "arg_deep_link_sending_options";
    private static final String TAG = LastInvoicesFragment.class.getName();
    /**
     * Created in setupViews; invoice PDF selections from the adapter are forwarded to it.
     */
    private LastInvoicesPresenter mLastInvoicesPresenter;
    /**
     * Asked in setupViews for the first active fixed line's subscription; showItems hands service
     * types back to its filterPlafonds.
     */
    private WidgetLightUsimDataPresenter subscribePresenter;

    private ProgressBar mInvoicesProgress;
    private ConstraintLayout mInvoicesEmptyList;
    private InvoicesAdapter mInvoicesAdapter;
    private RecyclerView recyclerView;
    /**
     * Added to the list in setupViews and removed again when loadInvoicesList receives one invoice
     * or fewer, since there is nothing to page between.
     */
    private DotIndicatorDecoration dotIndicatorDecoration;
    private ConstraintLayout clBalanceFixedLine;
    private TextView balanceFixed;
    private LinearLayout llContainerDistanceUsageFixed;
    private LinearLayout llContainerDistanceUsage;
    private TextView tvPaymentStatus;
    private TextView tvPartiallyPayed;
    /**
     * Captured in onAttach, which runs before onCreateView, so it is already set when setupViews
     * hands it to the adapter; it stays null if the context is not an Activity.
     */
    private Activity mActivity;

    /**
     * Registered during fragment construction, because the Activity Result API requires
     * registration before the fragment is started; launches from openPaymentInvoiceActivity report
     * back to this callback.
     */
    private ActivityResultLauncher<Intent> invoicePayedRequest = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent data = result.getData();
                    // Only a successful result that carries extras updates the list; a cancelled
                    // result or one without extras leaves every invoice as it was.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                        // The "numDoc" extra is read under the same key that
                        // openPaymentInvoiceActivity uses, so the adapter can mark that single
                        // invoice as paid.
                        mInvoicesAdapter.setInvoiceAsPaid(data.getExtras().getString("numDoc"));
                    }
                }
            });

    private Button btnPartiallyPayed;

    /**
     * Builds the payment web view extras: the document number and date, a home toolbar icon, the
     * PSD2 payment URL from the session configuration, and INVOICE_PAYMENT as both the fragment
     * type and the presenter type.
     */
    private void openPaymentInvoiceActivity(String numDoc, String docDate) {
        Bundle bundle = new Bundle();
        bundle.putString("numDoc", numDoc);
        bundle.putString("docDate", docDate);
        bundle.putInt("extra_toolbar_icon_res", R.drawable.home);
        bundle.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getPsd2PaymentUrl());
        bundle.putSerializable("arg_fragment_type", FragmentType.INVOICES_PAYMENT);
        bundle.putString("extra_actionbundle_type", FwWebViewPresenter.Type.INVOICE_PAYMENT.name());
        bundle.putSerializable("arg_presenter_type", FwWebViewPresenter.Type.INVOICE_PAYMENT);
        // The intent is built with the application context; it is the launcher, not the context,
        // that routes the result back to this fragment.
        Intent intent = new Intent(MyTelnotor.getGlobalContext(), FwWebViewActivity.class);
        intent.putExtras(bundle);
        invoicePayedRequest.launch(intent);
    }

    @Override
    public void hidePlaceHolders() {

    }

    @Override
    public void internalDeepLink(Intent intent) {

    }

    /**
     * Retrieve views for operations
     */
    private void setupViews(View view) {
        mInvoicesProgress = view.findViewById(R.id.a_memo_invoices_list_progress);
        mInvoicesEmptyList = view.findViewById(R.id.cl_invoice_empty_list_container);
        llContainerDistanceUsageFixed = view.findViewById(R.id.ll_container_distance_usage_fixed);
        clBalanceFixedLine = view.findViewById(R.id.cl_balance_fw_1);
        balanceFixed = view.findViewById(R.id.tv_balance_fw_num);
        tvPaymentStatus = view.findViewById(R.id.tvAbonamentoRate);
        tvPartiallyPayed = view.findViewById(R.id.tv_partially_payed);
        llContainerDistanceUsage = view.findViewById(R.id.ll_container_distance_usage);
        recyclerView = view.findViewById(R.id.a_memo_rv_media);
        dotIndicatorDecoration = new DotIndicatorDecoration(MyTelnotor.getGlobalContext());
        // The snap helper makes the list settle on a single invoice card after a fling.
        if (recyclerView != null) {
            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        }
        // mActivity must already be set by onAttach here; the fragment itself is passed as the
        // InvoiceSelectionCallback for card actions.
        mInvoicesAdapter = new InvoicesAdapter(mActivity, this);
        recyclerView.addItemDecoration(dotIndicatorDecoration);
        recyclerView.setAdapter(mInvoicesAdapter);

        ConstraintLayout btn_sending_options = view.findViewById(R.id.ll_sending_options);
        UtilsKt.setButtonRole(btn_sending_options);
        ConstraintLayout btn_payment_options = view.findViewById(R.id.ll_payment_options);
        btnPartiallyPayed = view.findViewById(R.id.btnPayInstallment);

        // A single handler built around this fragment is shared by all three buttons;
        // onButtonClicked tells them apart by view id.
        BannerClickHandler bannerClickHandler = new BannerClickHandler(this);

        // For an inactive account the three actions are hidden and never receive a listener;
        // otherwise they stay visible and clickable.
        if (!SessionManager.getInstance().isAccountInactive()) {
            btn_sending_options.setOnClickListener(bannerClickHandler);
            btn_payment_options.setOnClickListener(bannerClickHandler);
            UtilsKt.setButtonRole(btn_payment_options);
            btnPartiallyPayed.setOnClickListener(bannerClickHandler);
        } else {
            btn_sending_options.setVisibility(View.GONE);
            btn_payment_options.setVisibility(View.GONE);
            btnPartiallyPayed.setVisibility(View.GONE);
        }
        // The presenters are created only after every view field above is assigned.
        mLastInvoicesPresenter = new LastInvoicesPresenterImpl(this);
        mLastInvoicesPresenter.init();
        subscribePresenter = new WidgetLightUsimDataPresenterImpl(this);
        BillingAccount currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (currentBillingAccount != null) {
            List<Line> fixedLines = currentBillingAccount.getFixedLines();
            // A subscription is requested only when a first fixed line exists and its status
            // equals "ATTIVA" ignoring case; later lines are not checked, and a missing or
            // inactive first line simply skips the request.
            if (fixedLines != null && !fixedLines.isEmpty() && fixedLines.get(0) != null && fixedLines.get(0).getStatus().equalsIgnoreCase("ATTIVA")) {
                subscribePresenter.getSingleSubscription(fixedLines.get(0).getNumber());
            }
        } else DLog.d(TAG, "No fixed lines");
    }

    @Override
    public String getScreenName() {
        return "Il mio abbonamento - Il mio conto";
    }

    @Override
    public int getSectionNameId() {
        return R.string.invoices;
    }

    @Override
    public void hideInvoicesProgress() {
        mInvoicesProgress.setVisibility(View.GONE);
    }

    @Override
    public void hideMobileLayout() {
    }

    @Override
    public void hideWidgetData() {

    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void loadInvoicesList(List<Invoice> invoicesList) {
        // Returns without touching any view when the fragment is detached or no list arrived, so a
        // late callback cannot update views that are gone.
        if (getActivity() == null || !isAdded() || invoicesList == null) {
            return;
        }
        DLog.d(TAG, "loadInvoicesList - size: " + invoicesList.size());
        mInvoicesEmptyList.setVisibility(View.GONE);
        boolean paymentsInOrder = true;
        // The newest invoice, at index 0, breaks the in-order state only when it is EXPIRED or
        // PARTIALLY_PAYED; an EMITTED first invoice still counts as in order.
        if ("EXPIRED".equals(invoicesList.get(0).getStatus()) || "PARTIALLY_PAYED".equals(invoicesList.get(0).getStatus())) {
            paymentsInOrder = false;
        }
        // Older invoices, from index 1 on, also count EMITTED as unpaid. For example, [EMITTED, X]
        // stays in order when X is any other status, while [X, EMITTED] breaks at i = 1 and shows
        // the suspended text.
        for (int i = 1; i < invoicesList.size(); i++) {
            String status = invoicesList.get(i).getStatus();
            if ("EMITTED".equals(status) || "EXPIRED".equals(status) || "PARTIALLY_PAYED".equals(status)) {
                paymentsInOrder = false;
                break;
            }
        }
        // When payments are in order, the status view keeps its layout text and icon; only the
        // out-of-order case replaces both with the suspended message and the error triangle.
        if (!paymentsInOrder) {
            tvPaymentStatus.setText(MyTelnotor.getGlobalContext().getString(R.string.invoices_status_suspended));
            Drawable drawable = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.triangle_error_at);
            tvPaymentStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        tvPaymentStatus.setVisibility(View.VISIBLE);

        // The partial-payment note and the pay-installment button appear only when the newest
        // invoice is PARTIALLY_PAYED; nothing in this method hides them again.
        if (Objects.equals(invoicesList.get(0).getStatus(), "PARTIALLY_PAYED")) {
            tvPartiallyPayed.setVisibility(View.VISIBLE);
            btnPartiallyPayed.setVisibility(View.VISIBLE);
        }

        // The adapter receives the whole list, including the first invoice examined above.
        mInvoicesAdapter.setItems(invoicesList);
        if (invoicesList.size() <= 1) {
            recyclerView.removeItemDecoration(dotIndicatorDecoration);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public void onButtonClicked(int tag) {
        if (tag == R.id.ll_sending_options) {
            if (getActivity() instanceof MenuView) {
                ((MenuView) getActivity()).goToSection(MyMenuItemId.SENDING_OPTIONS, null);
            }
        } else if (tag == R.id.ll_payment_options) {
            String paymentMethodUrl = SessionManager.getInstance().getConfiguration().getPaymentMethodUrl();
            // A null or empty payment-method URL makes the tap a no-op; otherwise the URL and a
            // tracking type are passed to the section in the bundle.
            if (paymentMethodUrl != null && !paymentMethodUrl.isEmpty()) {
                if (getActivity() instanceof MenuView) {
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_base_url", paymentMethodUrl);
                    bundle.putString("arg_tracking_type", MyMenuItemId.PAYMENT_OPTIONS.toString());
                    ((MenuView) getActivity()).goToSection(MyMenuItemId.PAYMENT_OPTIONS, bundle);
                }
            }
        } else if (tag == R.id.btnPayInstallment) {
            String partiallyPayedInvoiceUrl = SessionManager.getInstance().getConfiguration().getPartiallyPayedInvoiceUrl();
            // A null or empty partial-payment URL ignores the tap; otherwise the base view opens
            // it with no extra arguments.
            if (partiallyPayedInvoiceUrl != null && !partiallyPayedInvoiceUrl.isEmpty()) {
                mBaseView.goToSpecificWebViewAddress(partiallyPayedInvoiceUrl, null, null);
            }
        } else {
            DLog.i(TAG, "No ID found");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view itself;
        // setupViews runs first, so every field exists by onViewCreated.
        View layout = inflater.inflate(R.layout.e_last_invoice, container, false);
        setupViews(layout);
        return layout;
    }

    @Override
    public void onInvoiceCheckPaymentSelected(String numDoc, String docDate) {
        // The check-payment action on an invoice card goes straight to the payment web view.
        openPaymentInvoiceActivity(numDoc, docDate);
    }

    @Override
    public void onInvoiceDetailSelected(String invoiceId, String date, boolean toOpen) {

    }

    @Override
    public void onInvoiceGoToWebsite(String url) {
        // Ignored while the fragment is not visible, when the URL is null, or when the base view
        // is not a MenuView; the deep-navigation flag is passed along with the URL to the web view
        // section.
        if (isVisible()) {
            if (url != null && mBaseView instanceof MenuView) {
                Bundle bundle = new Bundle();
                bundle.putString("arg_base_url", url);
                bundle.putBoolean("arg_deep_navigation", true);
                ((MenuView) mBaseView).goToSection(MyMenuItemId.WEBVIEW_DEEPLINK, bundle);
            }
        }
    }

    @Override
    public void onInvoiceHtmlSelected(String invoiceId, String date, boolean toOpen) {

    }

    @Override
    public void onInvoicePdfSelected(String invoiceId, String date, boolean toOpen) {
        mLastInvoicesPresenter.onInvoicePdfSelected(invoiceId, date, toOpen);
    }

    @Override
    public void onNexxtReachable(boolean isReachable) {
    }

    @Override
    public void onRefreshCompleted() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The flag is removed before navigating, so a later recreation of the view does not jump
        // to sending options again; if the activity is not a MenuView, the flag stays set.
        if (getArguments() != null && getArguments().getBoolean(ARG_DEEP_LINK_SENDING_OPTIONS)) {
            if (getArguments().getBoolean(ARG_DEEP_LINK_SENDING_OPTIONS, false)) {
                if (getActivity() instanceof MenuView) {
                    getArguments().remove(ARG_DEEP_LINK_SENDING_OPTIONS);
                    ((MenuView) getActivity()).goToSection(MyMenuItemId.SENDING_OPTIONS, null);
                }
            }
        }

        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_scroll_view_my_bill_invoices);
        // The scroll view is looked up by id and may be absent from this layout; in that case only
        // an error is logged.
        if (nestedScrollView != null) {
            nestedScrollView.sendAccessibilityEvent(8);
        } else {
            Timber.e("nestedScrollView not ready");
        }
    }


    @Override
    public void openPdf(String url) {
        // Skipped once the fragment is detached; otherwise the PDF URL is opened with the
        // application context.
        if (isAdded()) {
            Utils.openPdfIntent(MyTelnotor.getGlobalContext(), url);
        }
    }

    @Override
    public void overridePendingTransition() {

    }

    @Override
    public void setRechargeBtnEnabled(boolean enabled) {

    }

    @Override
    public void setRechargeBtnVisible(boolean visible) {

    }

    /**
     * Both containers are cleared first, so repeated calls replace the rows instead of appending
     * to them.
     */
    @Override
    public void showDistanceClassUsages(List<DistanceClassUsageR3> list) {
        llContainerDistanceUsage.setVisibility(View.VISIBLE);
        llContainerDistanceUsageFixed.setVisibility(View.VISIBLE);
        llContainerDistanceUsage.removeAllViews();
        llContainerDistanceUsageFixed.removeAllViews();

        DLog.d(TAG, "showDistanceClassUsage: " + list.size());

        int counter = 0;
        for (DistanceClassUsageR3 item : list) {
            // The first container is passed only as the parent for layout parameters; the row is
            // not attached by inflation.
            View rowView = LayoutInflater.from(MyTelnotor.getGlobalContext()).inflate(R.layout.settings_distance_class_usages, llContainerDistanceUsage, false);
            ConstraintLayout clBackground = rowView.findViewById(R.id.cl_settings_distance_class_usage);

            TextView tvDistanceClass = rowView.findViewById(R.id.tv_category);
            tvDistanceClass.setText(item.getDistanceClass());

            TextView tvTotal = rowView.findViewById(R.id.tv_value);
            String totalEntered = Utils.getValueInEuros(MyTelnotor.getGlobalContext(), String.valueOf(item.getTotal()));
            tvTotal.setText(totalEntered);

            // alternate row backgrounds, different sets for dark and light mode
            int colorIdBg = 0;
            // Row backgrounds alternate by counter parity, using one pair of resources in dark
            // mode and another in light mode; rows 0, 2 and 4 take the first resource of each
            // pair.
            if (Utils.isDarkModeEnabled()) {
                if (counter % 2 == 0) {
                    colorIdBg = 2131099877;
                } else {
                    colorIdBg = 2131099878;
                }
            } else {
                if (counter % 2 == 0) {
                    colorIdBg = 2131099881;
                } else {
                    colorIdBg = 2131100745;
                }
            }
            clBackground.setBackground(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(),colorIdBg));

            counter = counter + 1;


            // remove the child from the current parent view
            if (rowView.getParent() != null) {
                ((ViewGroup) rowView.getParent()).removeView(rowView);
            }

            llContainerDistanceUsage.addView(rowView);

            // A view can have only one parent, so the row added to the first container is detached
            // again and ends up in the fixed container; the first container is left empty but
            // visible.
            if (rowView.getParent() != null) {
                ((ViewGroup) rowView.getParent()).removeView(rowView);
            }
            llContainerDistanceUsageFixed.addView(rowView);
        }
    }

    @Override
    public void showEmptyLabel() {
        // loadInvoicesList hides this container again when a list arrives.
        mInvoicesEmptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFixedLayout() {

    }

    @Override
    public void showFwaInfo() {

    }

    @Override
    public void showInvoicesProgress() {
        mInvoicesProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(ArrayList<ServiceTypeObj> serviceTypeList) {
        // Service types are forwarded unchanged to the subscription presenter for filtering.
        subscribePresenter.filterPlafonds(serviceTypeList);
    }

    @Override
    public void showLinearPlafonds(LineType type, List<PlafondR3> list) {

    }

    @Override
    public void showMessage(String title, String text, String positiveText, DialogInterface.OnClickListener positiveTextClickListener,
                            String negativeText, DialogInterface.OnClickListener negativeTextClickListener) {
        // Dialog display is delegated to the hosting base view with the same buttons and
        // listeners.
        mBaseView.showMessage(title, text, positiveText, positiveTextClickListener, negativeText, negativeTextClickListener);
    }

    @Override
    public void showMobileLayout() {

    }

    @Override
    public void showSubscriptionInfo(SubscriptionR3 subscriptionR3) {

    }

    @Override
    public void showSubscriptions(List<SubscriptionR3> subscriptionR3List) {

    }

    @Override
    public void showTimes(int freeTimes) {

    }

    @Override
    public void showTimes(String freeTimes1, String freeTimes2, String freeTimes3, String freeTimes4) {

    }

    @Override
    public void showUsageInfoDetails(Bundle dataToSend) {

    }

    @Override
    public void showUsageInfoForeignDetails(Bundle dataToSend) {

    }

    @Override
    public void showUsimData(BillingType type, String line, LineType lineType, String status, double balance) {
        // Nothing happens when the balance view is missing from the inflated layout.
        if (balanceFixed != null) {
            // A balance of exactly zero shows nothing and leaves the balance block in its current
            // visibility; any other value reveals it.
            if (balance != 0.0) {
                clBalanceFixedLine.setVisibility(View.VISIBLE);
                balanceFixed.setVisibility(View.VISIBLE);
                // Values above -1 are formatted into the balance_fix string, for example 12.5 or
                // -0.5; -1 and below, such as -3, show a dash instead.
                if (balance > -1) {
                    balanceFixed.setText(MyTelnotor.getGlobalContext().getString(R.string.balance_fix, balance));
                } else balanceFixed.setText("-");
            }
        }
    }

    @Override
    public void showWidgetData() {

    }

    @Override
    public void toggleRechargeBanner(Double status) {

    }

}
