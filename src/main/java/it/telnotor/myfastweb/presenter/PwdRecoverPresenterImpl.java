/*
 * Keeps validity flags for the recovery form's fields, sets them from the business class's checks
 * as the view reports each field, and recomputes the confirm button after every check. Confirming
 * and picking one of several matching accounts both use the same send path, whose result comes
 * back through the callbacks at the end: success, an error or the list of accounts. How field
 * errors appear depends on the event: while typing, a valid tax code clears its error, and an
 * invalid one is reported only when the field loses focus.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.PwdRecoverView;
import it.telnotor.myfastweb.bl.PwdRecoverBL;
import it.telnotor.myfastweb.bl.callbacks.PwdRecoverCallbacks;
import it.telnotor.myfastweb.model.AccountInfo;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.enums.PwdRecoverFieldError;
import it.telnotor.myfastweb.model.enums.Segment;

import java.util.List;

/**
 * Checks the fields of the password recovery form as they are typed and enables the confirm
 * button when a service is chosen, the tax code / VAT number is valid and exactly one contact (a
 * valid mobile number or a valid email address) is given: typing in one contact field empties the
 * other, since the request carries only one.
 */
public class PwdRecoverPresenterImpl extends SessionManagementPresenterImpl
        implements PwdRecoverPresenter, PwdRecoverCallbacks {

    /**
     * Every field error call here passes this value, with -1 as the error code whenever the error
     * is cleared.
     */
    private static final int NO_BILLING_ACCOUNT = -1;

    private final PwdRecoverView mView;
    private final PwdRecoverBL mBL;
    /**
     * Set once at construction; it decides whether the screen closes after a successful recovery.
     */
    private final boolean mIsFromLogin;

    /**
     * Null until a service is selected. The three flags below start false, so the button stays
     * disabled until each check passes.
     */
    private String mServiceName;
    private boolean mCfPivaValid;
    private boolean mMobileNumberValid;
    private boolean mEmailValid;

    public PwdRecoverPresenterImpl(PwdRecoverView view, boolean isFromLogin) {
        super(view);
        mView = view;
        mIsFromLogin = isFromLogin;
        mBL = new PwdRecoverBL(this);
    }

    @Override
    public void onServiceSelected(String serviceName) {
        mServiceName = serviceName;
        updateConfirmButton();
    }

    @Override
    public void onCfPivaInserted(String cfPiva, Segment segment) {
        // While typing, only a success changes what is shown: an invalid value leaves any shown
        // error as it is and just keeps the button disabled.
        mCfPivaValid = mBL.verifyCfPiva(cfPiva, segment) == null;
        if (mCfPivaValid) {
            mView.showCfPivaError(null, -1, NO_BILLING_ACCOUNT);
        }
        updateConfirmButton();
    }

    @Override
    public void onCfPivaFocusLoss(String cfPiva, Segment segment) {
        PwdRecoverFieldError error = mBL.verifyCfPiva(cfPiva, segment);
        mCfPivaValid = error == null;
        if (error != null) {
            // The error's ordinal is its code for the view, so reordering PwdRecoverFieldError
            // changes the codes the view receives.
            mView.showCfPivaError(MyTelnotor.getGlobalContext().getString(R.string.pwd_recover_cfpiva_error),
                    error.ordinal(), NO_BILLING_ACCOUNT);
        }
        updateConfirmButton();
    }

    @Override
    public void onMobileNumberTyping() {
        // The email flag is reset with its text so a cleared address no longer counts. The button
        // is not recomputed here; that happens at the next field check.
        mEmailValid = false;
        mView.setEmailFieldEmpty();
    }

    @Override
    public void onMobileNumberInserted(String mobileNumber) {
        PwdRecoverFieldError error = mBL.verifyMobileNumber(mobileNumber);
        mMobileNumberValid = error == null;
        // An empty number counts as invalid for the button but shows no error, so a cleared field
        // isn't flagged.
        if (error == null || error == PwdRecoverFieldError.MOBILE_NUMBER_EMPTY) {
            mView.showMobileNumberError(null, -1, NO_BILLING_ACCOUNT);
        } else {
            mView.showMobileNumberError(MyTelnotor.getGlobalContext().getString(R.string.pwd_recover_mobile_number_error),
                    error.ordinal(), NO_BILLING_ACCOUNT);
        }
        updateConfirmButton();
    }

    @Override
    public void onEmailTyping() {
        mMobileNumberValid = false;
        mView.setMobileNumberFieldEmpty();
    }

    @Override
    public void onEmailAddressInserted(String email) {
        PwdRecoverFieldError error = mBL.verifyEmailAddress(email);
        mEmailValid = error == null;
        // As for the mobile number, an empty address disables confirming but shows no error.
        if (error == null || error == PwdRecoverFieldError.EMAIL_ADDRESS_EMPTY) {
            mView.showEmailAddressError(null, -1, NO_BILLING_ACCOUNT);
        } else {
            mView.showEmailAddressError(MyTelnotor.getGlobalContext().getString(R.string.validation_email_err),
                    error.ordinal(), NO_BILLING_ACCOUNT);
        }
        updateConfirmButton();
    }

    @Override
    public void onUserConfirm(AppDomain appDomain, String cfPiva, String mobileNumber, String email) {
        sendRecovery(appDomain, cfPiva, mobileNumber, email, null, null);
    }

    @Override
    public void onUsernameSelected(AppDomain appDomain, String cfPiva, String mobileNumber, String email,
                                   String accountNumber, String username) {
        sendRecovery(appDomain, cfPiva, mobileNumber, email, accountNumber, username);
    }

    private void sendRecovery(AppDomain appDomain, String cfPiva, String mobileNumber, String email,
                              String accountNumber, String username) {
        // Without a domain nothing is sent and no progress is shown.
        if (appDomain == null) {
            return;
        }
        mView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.label_loading));
        // cfPiva, mobileNumber and email must be non-null, since each is trimmed. accountNumber
        // and username are null on the first send and carry the user's pick on the second.
        mBL.doResetPwd(appDomain, cfPiva.trim(), mobileNumber.trim(), email.trim(), accountNumber, username, false);
    }

    private void updateConfirmButton() {
        // XOR of the two contact flags. A valid mobile number with no valid email gives true !=
        // false, so the button is enabled, while both flags false give false and keep it disabled.
        mView.setConfirmButtonEnabled(mServiceName != null && mCfPivaValid && (mMobileNumberValid != mEmailValid));
    }

    @Override
    public void onPwdRecoverOk() {
        mView.hideProgress();
        mView.clearFields();
        mView.showMessage(null, MyTelnotor.getGlobalContext().getString(R.string.pwd_recover_ok),
                MyTelnotor.getGlobalContext().getString(R.string.ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Confirming closes the screen only when it was opened from the login;
                    // otherwise the form stays, already cleared.
                    if (mIsFromLogin) {
                        mView.finish();
                    }
                }, null, null);
    }

    @Override
    public void onPwdRecoverFailed(String message) {
        mView.hideProgress();
        mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), message,
                MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }

    @Override
    public void onPwdRecoverSelector(List<AccountInfo> accountInfos) {
        mView.hideProgress();
        // Several accounts match the data given; the user's choice comes back through
        // onUsernameSelected, which sends again with that account.
        mView.showAccountSelectorDialog(accountInfos);
    }
}
