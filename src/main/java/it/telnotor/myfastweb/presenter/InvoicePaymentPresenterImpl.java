package it.telnotor.myfastweb.presenter;

import android.app.Activity;
import android.content.Intent;

import it.telnotor.myfastweb.activities.itf.FwWebViewView;

/**
 * Web view presenter of the payment of one invoice. When the page reports a successful payment,
 * the screen's result becomes RESULT_OK with the paid invoice's number ("numDoc"), which the
 * invoices list uses to mark it as paid.
 */
public class InvoicePaymentPresenterImpl extends FwWebViewPresenterImpl {

    public static final String EXTRA_NUM_DOC = "numDoc";

    private final String mNumDoc;

    public InvoicePaymentPresenterImpl(FwWebViewView fwWebViewView) {
        this(fwWebViewView, null);
    }

    public InvoicePaymentPresenterImpl(FwWebViewView fwWebViewView, String numDoc) {
        super(fwWebViewView);
        mNumDoc = numDoc;
    }

    @Override
    protected void successNative(String title, String description) {
        if (mNumDoc != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_NUM_DOC, mNumDoc);
            mFwWebViewView.setResult(Activity.RESULT_OK, data);
        }
        super.successNative(title, description);
    }
}
