package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewView;

/**
 * Presenter of the invoice payment page: once the page confirms the payment, the screen closes.
 */
public class SfdcPayInvoicePresenterImpl extends SfdcWebViewPresenterImpl {

    public SfdcPayInvoicePresenterImpl(SfdcWebViewView sfdcWebView) {
        super(sfdcWebView);
    }

    /**
     * The payment outcome is shown and the screen closes when it is dismissed.
     */
    @Override
    protected void success(String actionType, String actionDescription) {
        String positiveButtonText = MyTelnotor.getGlobalContext().getString(R.string.ok);
        mSfdcWebView.showMessage(null, actionDescription, positiveButtonText, (dialog, which) -> mSfdcWebView.finish(), null, null);
    }

    @Override
    public void goBack() {
        mSfdcWebView.finish();
    }
}
