/*
 * Shows the newest invoice in a home widget: its due date, number, amount and status, whether
 * payment is still possible, and the links for its PDF, details and payment. The presenter is made
 * in onCreate and the layout is inflated in onCreateView. The presenter's init runs in
 * onViewCreated and later calls back into the show/hide and loadInvoicesList methods. Button
 * clicks pass through a shared click handler into onButtonClicked, which reads mLastInvoice. A
 * successful return from the payment web activity marks that invoice as paid and redraws the
 * widget from the stored list.
 */
package it.telnotor.myfastweb.fragments.widgets;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.itf.InvoiceSelectionCallback;
import it.telnotor.myfastweb.activities.itf.LastInvoicesView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.model.Invoice;
import it.telnotor.myfastweb.presenter.FwWebViewPresenter;
import it.telnotor.myfastweb.presenter.LastInvoicesPresenter;
import it.telnotor.myfastweb.presenter.LastInvoicesPresenterImpl;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WidgetInvoiceFragment extends BaseWidgetFragment
        implements
        LastInvoicesView,
        BannerButtonListener,
        InvoiceSelectionCallback,
        ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = WidgetInvoiceFragment.class.getName();
    /**
     * Date pattern used only to format the issue date sent with a pay-now request.
     */
    private final SimpleDateFormat formatDateInvoices = new SimpleDateFormat("yyyy-MM-dd", Locale.ITALY);

    /**
     * List from the last loadInvoicesList call, kept sorted newest first so index 0 is the latest
     * invoice.
     */
    private List<Invoice> mInvoicesList;

    /**
     * Latest invoice shown by the widget. Every click action reads it. The buttons only get
     * listeners inside loadInvoicesList after this field is set, so clicks never find it null.
     */
    private Invoice mLastInvoice;
    /**
     * One handler shared by all widget buttons. It forwards each click to onButtonClicked with the
     * view id.
     */
    private final BannerClickHandler mListener = new BannerClickHandler(this);
    /**
     * Root of the inflated layout. loadInvoicesList looks up its banner views here on each call
     * instead of caching them.
     */
    private View rootView;

    //ui view
    private ConstraintLayout mClContainer;
    private LinearLayout lastinvoiceContainerLink;
    private ProgressBar mLastInvoicesProgress;
    private ConstraintLayout mLastInvoiceEmpty;

    private LastInvoicesPresenter mPresenter;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The result is handled by setInvoiceAsPaid.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::setInvoiceAsPaid);

    public WidgetInvoiceFragment() {

    }

    /**
     * Builds the arguments for the web-view activity in payment mode: document number and date, a
     * toolbar back icon chosen by theme, and the payment base URL from the session configuration.
     * It launches through resultLauncher so the outcome comes back to setInvoiceAsPaid.
     */
    private void openPaymentInvoiceActivity(String invoiceId, String date) {
        Bundle bundle = new Bundle();
        bundle.putString("numDoc", invoiceId);
        bundle.putString("docDate", date);

        if (Utils.isDarkModeEnabled()) {
            bundle.putInt("extra_toolbar_icon_res", R.drawable.vector_ic_left_normal_pressed);
        } else {
            bundle.putInt("extra_toolbar_icon_res", R.drawable.vector_ic_left_active);
        }

        bundle.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getPsd2PaymentUrl());
        bundle.putSerializable("arg_fragment_type", FragmentType.INVOICES_PAYMENT);
        bundle.putString("extra_actionbundle_type", FwWebViewPresenter.Type.INVOICE_PAYMENT.name());
        bundle.putSerializable("arg_presenter_type", FwWebViewPresenter.Type.INVOICE_PAYMENT);
        Intent intent = new Intent(MyTelnotor.getGlobalContext(), FwWebViewActivity.class);
        intent.putExtras(bundle);
        resultLauncher.launch(intent);

    }

    /**
     * Runs only on RESULT_OK. It marks the current latest invoice as paid locally, falling back to
     * the first list entry if none is selected yet. It then re-renders so the status label and pay
     * icon update without a new fetch. With a null list the re-render does nothing.
     */
    private void setInvoiceAsPaid(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (mLastInvoice != null) {
                mLastInvoice.setStatus("PAYED");
            } else if (mInvoicesList != null && !mInvoicesList.isEmpty() && mInvoicesList.get(0) != null) {
                mLastInvoice = mInvoicesList.get(0);
                mLastInvoice.setStatus("PAYED");
            } else {
                DLog.d(TAG, "setInvoiceAsPaid: cannot set invoice as paid");
            }
            loadInvoicesList(mInvoicesList);
        }
    }

    /**
     * Caches the containers toggled by the presenter's show/hide callbacks. It must run before the
     * presenter calls them.
     */
    private void setupViews(View view) {
        mClContainer = view.findViewById(R.id.cl_container_widgethome_invoices);
        lastinvoiceContainerLink = view.findViewById(R.id.llRoot);
        mLastInvoicesProgress = view.findViewById(R.id.widgethome_invoices_progress);
        mLastInvoiceEmpty = view.findViewById(R.id.cl_container_last_empty_invoice);
    }

    @Override
    public void hideInvoicesProgress() {
        mLastInvoicesProgress.setVisibility(View.GONE);
    }

    @Override
    public void hideWidgetData() {
        // INVISIBLE rather than GONE, so the widget keeps its size while the data is hidden.
        lastinvoiceContainerLink.setVisibility(View.INVISIBLE);
        mClContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadInvoicesList(List<Invoice> invoices) {

        // A null or empty list is ignored entirely, so the previous contents and mInvoicesList
        // stay as they were.
        if (invoices != null && !invoices.isEmpty()) {
            // Sorts the caller's list in place, newest first, by comparing issue-date strings in
            // reverse order. This matches date order only when dates are fixed-width and
            // year-first, e.g. "2023-05-01" sorts before "2023-04-15".
            Collections.sort(invoices, (p1, p2) -> p2.getIssueDate().compareToIgnoreCase(p1.getIssueDate()));
            mInvoicesList = invoices;
            mLastInvoice = mInvoicesList.get(0);

            final TextView invoiceDeadLine = rootView.findViewById(R.id.banner_invoice_deadline);
            final TextView invoiceNumber = rootView.findViewById(R.id.banner_invoice_numberinvoice);
            final TextView invoiceValue = rootView.findViewById(R.id.banner_invoice_value);

            try {
                // The expiration date is parsed with the backend format and shown in the app
                // format. A parse failure clears the field. A null result leaves the old text in
                // place.
                Date deadLineDate = Constants.formatDateBE.parse(mLastInvoice.getExpirationDate());
                if (deadLineDate != null) {
                    invoiceDeadLine.setText(Constants.formatDateAPP.format(deadLineDate));
                }
            } catch (ParseException e) {
                DLog.e(TAG, e.getMessage());
                invoiceDeadLine.setText("");
            }
            invoiceNumber.setText(mLastInvoice.getId());
            // Formats the amount with two decimals and an Italian locale, so 12.5 becomes "12,50"
            // before it is inserted into the euro string resource.
            invoiceValue.setText(MyTelnotor.getGlobalContext().getResources().getString(R.string.euro_value, (String.format(Locale.ITALIAN, "%.2f", mLastInvoice.getAmount()))));
            //label status
            TextView status = rootView.findViewById(R.id.tv_invoice_status);
            String statusId = mLastInvoice.getStatus();
            // A null or unlisted status leaves the label's previous text and color unchanged.
            if (statusId != null) {
                switch (statusId) {
                    case "PAYED":
                        status.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.state_up));
                        status.setText(MyTelnotor.getGlobalContext().getResources().getString(R.string.invoice_status_payed));
                        break;
                    case "EXPIRED":
                        status.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.state_bad));
                        status.setText(MyTelnotor.getGlobalContext().getResources().getString(R.string.invoice_status_expired));
                        break;
                    case "EMITTED":
                        status.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.state_warning));
                        status.setText(MyTelnotor.getGlobalContext().getResources().getString(R.string.invoice_status_emitted));
                        break;
                    case "PARTIALLY_PAYED":
                        status.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.state_bad));
                        status.setText(MyTelnotor.getGlobalContext().getResources().getString(R.string.invoice_status_partially_payed));
                        break;
                }
            }
            //icona
            final TextView invoicePayLabel = rootView.findViewById(R.id.banner_invoice_paylabel);
            final ImageView invoiceiconbutton = rootView.findViewById(R.id.banner_invoice_iconbutton);
            // The pay label and icon offer payment unless a check below clears this flag.
            boolean toBePaid = true;

            // deve essere la sola senza pagamenti in sospeso (parziale o scaduto) per far comparire
            // il paymentlink

            //verifichiamo che l'ultima fattura non sia scaduta o parzialmente pagata
            if ("EXPIRED".equals(statusId) || "PARTIALLY_PAYED".equals(statusId)) {
                toBePaid = false;
            }

            //verifichiamo che le precedenti non siano emesse, scadute o parzialmente pagate
            for (int i = 1; i < mInvoicesList.size(); i++) {
                String statusIdPreviousInvoice = mInvoicesList.get(i).getStatus();
                if ("EMITTED".equals(statusIdPreviousInvoice) ||
                        "EXPIRED".equals(statusIdPreviousInvoice) ||
                        "PARTIALLY_PAYED".equals(statusIdPreviousInvoice)) {
                    toBePaid = false;
                    break;
                }
            }

            invoicePayLabel.setText(MyTelnotor.getGlobalContext().getResources().getString(toBePaid ? R.string.invoice_home_paylabel : R.string.invoice_home_paylabel_paied));
            invoiceiconbutton.setImageResource(toBePaid ? R.drawable.vector_ic_paynow_button_home_normal : R.drawable.vector_ic_paynow_button_home_paied);


            //pdf
            final Button btnInvoiceDetails = rootView.findViewById(R.id.widgethome_infoBTN);
            btnInvoiceDetails.setOnClickListener(mListener);

            //link alla fattura
            final Button buttonpdf = rootView.findViewById(R.id.btn_open_home_widget_invoice_home);
            final Button buttonsignpdf = rootView.findViewById(R.id.btn_open_home_widget_invoice_signed_home);
            // Both PDF buttons depend on the latest invoice having a non-empty PDF link. Listeners
            // are attached either way, since hidden buttons get no clicks.
            if (mLastInvoice.getPdfLink() != null && !mLastInvoice.getPdfLink().isEmpty()) {
                buttonpdf.setVisibility(View.VISIBLE);
                buttonsignpdf.setVisibility(View.VISIBLE);
            } else {
                buttonpdf.setVisibility(View.GONE);
                buttonsignpdf.setVisibility(View.GONE);
            }
            buttonpdf.setOnClickListener(mListener);
            buttonsignpdf.setOnClickListener(mListener);

            //mostra il layout di pagamento solo se abilitato
            final ConstraintLayout frameNormalLayout = rootView.findViewById(R.id.cl_container_invoice_prenotification_toggeable);
            final ConstraintLayout frameStrategyGood = rootView.findViewById(R.id.cl_container_invoice_prenotification_strategygood);
            // Pay-now swaps the standard block for the pay-now block. When pay-now is off, the
            // visibility of both blocks is left as it was.
            if (mLastInvoice.isPayNowEnabled()) {
                frameNormalLayout.setVisibility(View.GONE);
                frameStrategyGood.setVisibility(View.VISIBLE);
            }

            //paynow
            Button paynow = rootView.findViewById(R.id.btn_invoice_checkpayment);
            paynow.setOnClickListener(mListener);
        }
    }

    @Override
    public void onButtonClicked(int id) {
        // For a partially paid invoice, both PDF buttons open the configured partial-payment URL
        // instead of the PDF link.
        if (id == R.id.btn_open_home_widget_invoice_signed_home || id == R.id.btn_open_home_widget_invoice_home) {
            if ("PARTIALLY_PAYED".equals(mLastInvoice.getStatus())) {
                onInvoiceGoToWebsite(SessionManager.getInstance().getConfiguration().getPartiallyPayedInvoiceUrl());
            } else {
                onInvoiceGoToWebsite(mLastInvoice.getPdfLink());
            }
            //paynow
        } else if (id == R.id.btn_invoice_checkpayment) {
            // The pay-now button passes the invoice id and its issue date, formatted with the
            // year-month-day pattern, to the payment activity.
            onInvoiceCheckPaymentSelected(mLastInvoice.getId(), Utils.getFormattedDate(formatDateInvoices, mLastInvoice.getIssueDate()));
        } else if (id == R.id.widgethome_infoBTN) {
            String invoiceID = mLastInvoice.getId();
            // The details button uses the default date formatting and asks the presenter for the
            // PDF, with the open flag set to false.
            String invoiceIssueDate = Utils.getFormattedDate(mLastInvoice.getIssueDate());
            mPresenter.onInvoicePdfSelected(invoiceID, invoiceIssueDate, false);
        } else {
            DLog.d(TAG, "onButtonClicked: id " + id + " not handled");
        }
    }

    //android ----
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so it exists before onViewCreated calls init.
        mPresenter = new LastInvoicesPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.widgethome_banner_invoice_layout, container, false);
        setupViews(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so the presenter's callbacks can touch
        // them.
        mPresenter.init();
    }

    @Override
    public void onInvoiceCheckPaymentSelected(String invoiceId, String date) {
        //paynow
        openPaymentInvoiceActivity(invoiceId, date);
    }

    @Override
    public void onInvoiceDetailSelected(String invoiceId, String date, boolean toOpen) {

    }

    @Override
    public void onInvoicePdfSelected(String invoiceId, String date, boolean toOpen) {
    }

    @Override
    public void onInvoiceHtmlSelected(String invoiceId, String date, boolean toOpen) {
    }

    @Override
    public void onInvoiceGoToWebsite(String link) {
        // Navigation happens only while the fragment is visible and a link exists. Otherwise the
        // request is dropped.
        if (isVisible() && link != null)
            mBaseView.goToSpecificWebViewAddress(link, null, null);
    }

    @Override
    public void openPdf(String generatedFilename) {
        // Skipped once the fragment is detached. It uses the application context, so no activity
        // reference is needed.
        if (isAdded()) {
            Utils.openPdfIntent(MyTelnotor.getGlobalContext(), generatedFilename);
        }
    }

    @Override
    public void showWidgetData() {
        lastinvoiceContainerLink.setVisibility(View.VISIBLE);
        mClContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInvoicesProgress() {
        mLastInvoicesProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyLabel() {
        // Only ever shows the empty state. Nothing in this class hides it again.
        mLastInvoiceEmpty.setVisibility(View.VISIBLE);
    }
}
