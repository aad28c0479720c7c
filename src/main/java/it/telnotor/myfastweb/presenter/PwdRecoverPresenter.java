package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.enums.Segment;

/**
 * Presenter of the password recovery form: service, tax code / VAT number, and a mobile number or
 * an email address where the new credentials are sent.
 */
public interface PwdRecoverPresenter {

    void onServiceSelected(String serviceName);

    void onCfPivaInserted(String cfPiva, Segment segment);

    void onCfPivaFocusLoss(String cfPiva, Segment segment);

    void onMobileNumberTyping();

    void onMobileNumberInserted(String mobileNumber);

    void onEmailTyping();

    void onEmailAddressInserted(String email);

    void onUserConfirm(AppDomain appDomain, String cfPiva, String mobileNumber, String email);

    /**
     * Sends the recovery again for the account the user picked among the several matching ones.
     */
    void onUsernameSelected(AppDomain appDomain, String cfPiva, String mobileNumber, String email,
                            String accountNumber, String username);
}
