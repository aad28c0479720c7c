/*
 * Password recovery form its presenter drives: banner text as plain String or styled Spannable,
 * contact disclaimer, confirm button state, emptying, clearing or hiding fields, per-field errors
 * and an account selector dialog.
 */
package it.telnotor.myfastweb.activities.itf;

import android.text.Spannable;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.AccountInfo;

import java.util.List;

public interface PwdRecoverView extends BaseView {
    void setBannerText(String header);

    void setBannerText(Spannable header);

    void setContactDisclaimerText(String text);

    void setConfirmButtonEnabled(boolean enabled);

    void setMobileNumberFieldEmpty();

    void setEmailFieldEmpty();

    void setEmailFieldVisibility(boolean visible);

    void clearFields();

    /**
     * Each field error carries a message, an error id and a billing account id.
     */
    void showCfPivaError(String message, int errorId, int billingAccountId);

    void showMobileNumberError(String message, int errorId, int billingAccountId);

    void showEmailAddressError(String message, int errorId, int billingAccountId);

    void showAccountSelectorDialog(List<AccountInfo> accountList);
}
