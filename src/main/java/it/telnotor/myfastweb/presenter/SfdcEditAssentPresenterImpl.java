package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewView;

/**
 * Presenter of the consents page opened from the profile to change them: once the page confirms the change, the screen closes.
 */
public class SfdcEditAssentPresenterImpl extends SfdcWebViewPresenterImpl {

    public SfdcEditAssentPresenterImpl(SfdcWebViewView sfdcWebView) {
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
