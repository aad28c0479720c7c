package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewView;

/**
 * Presenter of the page with the detail of a support request (or of a chat transcript), opened over the requests list: once the page confirms an action on the request, or the user leaves it, the screen closes.
 */
public class SfdcCaseDetailPresenterImpl extends SfdcWebViewPresenterImpl {

    public SfdcCaseDetailPresenterImpl(SfdcWebViewView sfdcWebView) {
        super(sfdcWebView);
    }

    /**
     * The confirmation is shown and the screen closes when it is dismissed.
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
