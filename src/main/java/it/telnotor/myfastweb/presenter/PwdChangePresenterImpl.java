/*
 * Validates a password-change form field by field and submits the change. Each input handler
 * updates one of four flags (oldPwdOk, newPwdOk, confirmPwdOk, pwdEqualsOk) and then calls
 * doCheckInputsValidity, which enables the confirm button only when all four are true.
 * enableAdvancedControls selects simple validation with check items or advanced validation with a
 * strength bar and per-rule styles. On confirm, advanced mode re-checks the rules, and
 * executeChangePassword records the new password and hands the request to the business logic,
 * which answers through onPwdChangeDone or onPwdChangeFailed. In the weak-password flow, success
 * also stores the new credentials and continues to the main activity.
 */
package it.telnotor.myfastweb.presenter;

import android.content.DialogInterface;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.PwdChangeView;
import it.telnotor.myfastweb.bl.LogoutBL;
import it.telnotor.myfastweb.bl.PwdChangeBL;
import it.telnotor.myfastweb.bl.callbacks.LogoutCallbacks;
import it.telnotor.myfastweb.bl.callbacks.PwdChangeCallbacks;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.enums.PwdChangeFieldError;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PwdChangePresenterImpl extends SessionManagementPresenterImpl implements PwdChangePresenter, PwdChangeCallbacks, LogoutCallbacks {

    private static final String TAG = PwdChangePresenterImpl.class.getName();

    private final PwdChangeView pwdChangeView;
    private final PwdChangeBL pwdChangeBL;

    /**
     * All four flags start false, so the confirm button stays disabled until every field has
     * passed its own check.
     */
    private boolean oldPwdOk;
    private boolean newPwdOk;
    private boolean confirmPwdOk;
    private boolean pwdEqualsOk;
    /**
     * Set only through enableAdvancedControl. It chooses the branch in onNewPwdInserted and
     * onUserConfirm.
     */
    private boolean enableAdvancedControls;
    /**
     * Read only when isWeakPwdChange is true, to store credentials after success. It stays ""
     * unless setUsernameFromCredentials is called.
     */
    private String usernameFromCredentials = "";
    /**
     * Written in executeChangePassword just before the request, so onPwdChangeDone stores exactly
     * the submitted value. Several methods have parameters with the same name that shadow this
     * field.
     */
    private String newPwd = "";
    /**
     * Only ever set to true here, by setIsWeakPasswordChange.
     */
    private boolean isWeakPwdChange = false;

    public PwdChangePresenterImpl(PwdChangeView pwdChangeView) {
        super(pwdChangeView);
        this.pwdChangeView = pwdChangeView;
        pwdChangeBL = new PwdChangeBL(this);
    }

    @Override
    public void onOldPwdInserted(String pwd, String pwdRepeated) {

        DLog.d(TAG, "onOldPwdInserted");

        // verifyOldPwd returns null for an acceptable value. Any non-null result is shown as
        // "information required".
        if (pwdChangeBL.verifyOldPwd(pwd) == null) {
            oldPwdOk = true;
            pwdChangeView.showOldPwdError(null, R.drawable.pwd_red, R.drawable.pwd_grey);
        } else {
            pwdChangeView.showOldPwdError(MyTelnotor.getGlobalContext().getString(R.string.label_information_required), R.drawable.pwd_red, R.drawable.pwd_grey);
            oldPwdOk = false;
        }

        doCheckInputsValidity();
    }

    @Override
    public void onNewPwdInserted(String newPwd, String newPwdRepeated) {

        DLog.d(TAG, "onNewPwdInserted");

        if (!enableAdvancedControls) {

            // Simple mode. verifyNewPwd returns one enum value that can be either a field error or
            // a strength score.
            PwdChangeFieldError error = pwdChangeBL.verifyNewPwd(newPwd);

            // The repeated password text becomes the label of this check item. The item starts
            // failed and is marked passed only when the new password is accepted.
            final ValidityCheckItem calcolatedItem = new ValidityCheckItem(newPwdRepeated, false);

            List<ValidityCheckItem> validityItems = new ArrayList<>();
            validityItems.add(calcolatedItem);

            // Any result other than NEW_PWD_EMPTY or NEW_PWD_NOT_VALID is accepted. A score such
            // as PWD_SCORE_WEAK therefore still sets newPwdOk, and the score only adds a leading
            // strength item.
            if (!error.equals(PwdChangeFieldError.NEW_PWD_EMPTY) && !error.equals(PwdChangeFieldError.NEW_PWD_NOT_VALID)) {
                newPwdOk = true;
                pwdChangeView.showNewPwdError(null, R.drawable.pwd_red, R.drawable.pwd_grey);
                calcolatedItem.setStatus(true);

                // initValidityGoodness returns null for values that are not scores. Inserting at
                // index 0 puts the strength item before the repeated-password item.
                if (initValidityGoodness(error) != null)
                    validityItems.add(0, initValidityGoodness(error));

                pwdChangeView.showPwdValidityChecks(validityItems, false);

            } else {
                // An empty password only shows the required message and leaves the check list
                // untouched.
                if (error.equals(PwdChangeFieldError.NEW_PWD_EMPTY))
                    pwdChangeView.showNewPwdError(MyTelnotor.getGlobalContext().getString(R.string.label_information_required), R.drawable.pwd_red, R.drawable.pwd_grey);
                else {
                    pwdChangeView.showNewPwdError(null, R.drawable.pwd_red, R.drawable.pwd_grey);
                    calcolatedItem.setStatus(false);

                    pwdChangeView.showPwdValidityChecks(validityItems, false);
                }
                newPwdOk = false;
            }

        } else {

            // Advanced mode. The strength score picks a label, a fill of 20 to 100 in steps of 20,
            // a bar drawable and a text style. Unknown scores are shown as very strong.
            PwdChangeFieldError error = pwdChangeBL.verifyWeakness(newPwd);

            // label, progress percentage, progress bar drawable and text style for each strength level
            switch (error) {
                case PWD_SCORE_VERY_STRONG:
                    pwdChangeView.setWeaknessLevel(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_very_strong), 100, R.drawable.green_progress_bar, 2132083840);
                    break;

                case PWD_SCORE_STRONG:
                    pwdChangeView.setWeaknessLevel(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_strong), 80, R.drawable.green_progress_bar, 2132083840);
                    break;

                case PWD_SCORE_GOOD:
                    pwdChangeView.setWeaknessLevel(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_good), 60, 2131231084, 2132083841);
                    break;

                case PWD_SCORE_WEAK:
                    pwdChangeView.setWeaknessLevel(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_weak), 40, 2131231085, 2132083843);
                    break;

                case PWD_SCORE_VERY_WEAK:
                    pwdChangeView.setWeaknessLevel(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_very_weak), 20, 2131231085, 2132083843);
                    break;

                default:
                    pwdChangeView.setWeaknessLevel(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_very_strong), 100, R.drawable.green_progress_bar, 2132083840);
                    break;
            }

            // The strength bar is hidden while the field is empty.
            pwdChangeView.shouldShowProgressBar(!newPwd.isEmpty());

            HashMap<PwdChangeFieldError, Boolean> results = pwdChangeBL.verifyNewPwdAdvanced(newPwd);

            Boolean length_error = results.get(PwdChangeFieldError.NEW_PWD_LENGTH_ERROR);
            Boolean case_error = results.get(PwdChangeFieldError.NEW_PWD_UPPERCASE_LOWERCASE_ERROR);
            Boolean numbers_error = results.get(PwdChangeFieldError.NEW_PWD_NUMBERS_ERROR);
            Boolean symbol_error = results.get(PwdChangeFieldError.NEW_PWD_SYMBOLS_ERROR);
            Boolean existing_error = results.get(PwdChangeFieldError.NEW_PWD_GENERIC_ERROR);

            // If any rule is missing from the map, the password is rejected and the rule styles
            // keep their previous state.
            if (length_error == null || case_error == null || numbers_error == null || symbol_error == null || existing_error == null) {
                newPwdOk = false;
            } else {
                // The fourth style merges the symbol rule with the generic rule. The accessibility
                // info gets only the four visible rules and leaves out the generic one.
                pwdChangeView.setChecksStyles(length_error ? R.style.ErrorTextStylePR : R.style.SuccessTextStylePR,
                        case_error ? R.style.ErrorTextStylePR : R.style.SuccessTextStylePR,
                        numbers_error ? R.style.ErrorTextStylePR : R.style.SuccessTextStylePR,
                        symbol_error || existing_error ? R.style.ErrorTextStylePR : R.style.SuccessTextStylePR);
                pwdChangeView.setAccessibilityInfo(!length_error, !case_error, !numbers_error, !symbol_error);
                // All five rules must be false to pass. For example, with length, case, numbers
                // and symbols false but the generic rule true, newPwdOk becomes false and the
                // fourth check is styled as an error.
                newPwdOk = !length_error && !case_error && !numbers_error && !symbol_error && !existing_error;
            }

        }

        doCheckInputsValidity();
    }

    @Override
    public void onConfirmPwdInserted(String newPwdRepeated) {

        DLog.d(TAG, "onConfirmPwdInserted");

        // This checks the confirm field alone. Equality with the new password is tracked
        // separately in pwdEqualsOk by onVerifyConfirmPwdInserted, and both methods write to the
        // same confirm error slot.
        if (pwdChangeBL.verifyConfirmPwd(newPwdRepeated) == null) {
            confirmPwdOk = true;
            pwdChangeView.showConfirmPwdError(null, R.drawable.pwd_red, R.drawable.pwd_grey);
        } else {
            pwdChangeView.showConfirmPwdError(MyTelnotor.getGlobalContext().getString(R.string.label_information_required), R.drawable.pwd_red, R.drawable.pwd_grey);
            confirmPwdOk = false;
        }
        doCheckInputsValidity();
    }

    @Override
    public void onVerifyConfirmPwdInserted(String newPwdRepeated, String newPwd) {

        DLog.d(TAG, "onVerifyConfirmPwdInserted");
        PwdChangeFieldError error = pwdChangeBL.checkConfirmPwd(newPwdRepeated, newPwd);

        if (error == null) {
            pwdEqualsOk = true;
            pwdChangeView.showConfirmPwdError(null, R.drawable.pwd_red, R.drawable.pwd_grey);
        } else {
            // Errors other than CONFIRM_PWD_NOT_EQUAL still clear pwdEqualsOk but leave the
            // displayed message unchanged.
            if (error.equals(PwdChangeFieldError.CONFIRM_PWD_NOT_EQUAL))
                pwdChangeView.showConfirmPwdError(MyTelnotor.getGlobalContext().getString(R.string.pr_verification_new_password_confirm_wrong), R.drawable.pwd_red, R.drawable.pwd_grey);
            pwdEqualsOk = false;
        }

        doCheckInputsValidity();
    }

    private void doCheckInputsValidity() {

        // Recomputed from all four flags on every call. For example, if three flags are true and
        // pwdEqualsOk is false, the button is disabled.
        boolean isAllOk = oldPwdOk && newPwdOk && confirmPwdOk && pwdEqualsOk;

        DLog.d(TAG, "doCheckInputsValidity: " + isAllOk);

        pwdChangeView.setConfirmButtonEnabled(isAllOk);
    }

    @Override
    public void onUserConfirm(AppDomain appDomain, String oldPwd, String newPwd) {

        if (enableAdvancedControls) {

            // Advanced mode re-validates the new password against the old one at submit time. On
            // failure only an error dialog appears and no request is sent.
            if (!pwdChangeBL.verifyConditionsAfterConfirm(newPwd, oldPwd)) {
                pwdChangeView.showErrorDialog();
            } else executeChangePassword(appDomain, oldPwd, newPwd);
        } else executeChangePassword(appDomain, oldPwd, newPwd);
    }

    @Override
    public void onPwdChangeDone() {

        pwdChangeView.hideProgress();

        // Credentials are saved before the dialog appears, using the password recorded by
        // executeChangePassword.
        if (isWeakPwdChange)
            pwdChangeBL.storeNewCredentials(usernameFromCredentials, newPwd);

        // Runs when the dialog button is pressed. It clears the fields, and only in the
        // weak-password flow it then leaves for the main activity.
        DialogInterface.OnClickListener dialogListener = (dialog, whichButton) -> {
            pwdChangeView.clearFields();
            if (isWeakPwdChange)
                pwdChangeView.proceedToMainActivity();
        };

        pwdChangeView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.attention),
                MyTelnotor.getGlobalContext().getString(R.string.pr_password_modify_ok),
                MyTelnotor.getGlobalContext().getString(R.string.btn_ok),
                dialogListener, null, null);
    }

    @Override
    public void onPwdChangeFailed(String message) {

        // On failure the fields are kept and the dialog has no listener, so the user can correct
        // the input and retry.
        pwdChangeView.hideProgress();

        pwdChangeView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.attention),
                message,
                MyTelnotor.getGlobalContext().getString(R.string.btn_ok),
                null, null, null);
    }

    @Override
    public void enableAdvancedControl(boolean enableAdvancedControls, String pwd, String mnPwdLength, String mnSpecialChars) {

        this.enableAdvancedControls = enableAdvancedControls;
        pwdChangeView.shouldShowNewPwdViews(enableAdvancedControls);

        // In the weak-password flow the old-password check is treated as passed. This takes effect
        // only if setIsWeakPasswordChange was called before this method.
        if (isWeakPwdChange)
            oldPwdOk = true;

    }

    @Override
    public String getErrorListStringForAccessibility(String newPwd) {

        HashMap<PwdChangeFieldError, Boolean> results = pwdChangeBL.verifyNewPwdAdvanced(newPwd);

        Boolean length_error = results.get(PwdChangeFieldError.NEW_PWD_LENGTH_ERROR);
        Boolean case_error = results.get(PwdChangeFieldError.NEW_PWD_UPPERCASE_LOWERCASE_ERROR);
        Boolean numbers_error = results.get(PwdChangeFieldError.NEW_PWD_NUMBERS_ERROR);
        Boolean symbol_error = results.get(PwdChangeFieldError.NEW_PWD_SYMBOLS_ERROR);

        // A rule counts as unmet unless it is exactly FALSE, so a missing entry triggers the
        // message. Text is appended only for TRUE entries, though, so a missing length entry with
        // the others FALSE returns the prefix alone. The generic rule is not considered here.
        if (!Boolean.FALSE.equals(length_error) || !Boolean.FALSE.equals(case_error) || !Boolean.FALSE.equals(numbers_error) || !Boolean.FALSE.equals(symbol_error)) {
            String message = "Condizioni non soddisfatte: ";
            // Rule texts are appended directly after each other with no separator.
            message = message + (Boolean.TRUE.equals(length_error) ? MyTelnotor.getGlobalContext().getString(R.string.pr_new_password_length_invalid) : "");
            message = message + (Boolean.TRUE.equals(case_error) ? MyTelnotor.getGlobalContext().getString(R.string.pr_new_password_case_invalid) : "");
            message = message + (Boolean.TRUE.equals(numbers_error) ? MyTelnotor.getGlobalContext().getString(R.string.pr_new_password_number_invalid) : "");
            message = message + (Boolean.TRUE.equals(symbol_error) ? MyTelnotor.getGlobalContext().getString(R.string.pr_new_password_special_invalid) : "");
            return message;
        } else return null;
    }

    @Override
    public boolean isConfirmPwdNotOk(String confirmPwd, String newPwd) {

        try {
            // Only CONFIRM_PWD_NOT_EQUAL yields true. Other errors and null yield false, and any
            // exception thrown while checking yields true.
            if (pwdChangeBL.checkConfirmPwd(confirmPwd, newPwd) != null)
                return pwdChangeBL.checkConfirmPwd(confirmPwd, newPwd).equals(PwdChangeFieldError.CONFIRM_PWD_NOT_EQUAL);
            return false;
        } catch (Exception e) {
            return true;
        }

    }

    @Override
    public void setIsWeakPasswordChange() {
        this.isWeakPwdChange = true;
    }

    @Override
    public void setUsernameFromCredentials(String usernameFromCredentials) {
        this.usernameFromCredentials = usernameFromCredentials;
    }

    /*CHANGE PASSWORD METHODS*/
    private void executeChangePassword(AppDomain appDomain, String oldPwd, String newPwd) {

        // The progress indicator is shown before the request, and it is hidden in both result
        // callbacks.
        pwdChangeView.showProgress(MyTelnotor.getGlobalContext().getString(2132019318));
        this.newPwd = newPwd;

        pwdChangeBL.doChangePwd(appDomain, oldPwd, newPwd);
    }

    /*LOGOUT*/
    @Override
    public void doLogout() {
        // A new LogoutBL is built on each call with this presenter as callbacks. Its completion
        // arrives in onLogoutFinished, which opens the splash screen.
        LogoutBL logoutBL = new LogoutBL(this, pwdChangeView);
        logoutBL.doLogout();
    }

    @Override
    public void onLogoutFinished() {
        pwdChangeView.proceedToSplashActivity();
    }

    private ValidityCheckItem initValidityGoodness(PwdChangeFieldError error) {

        // The very strong, strong and good scores produce passed items, and the weak and very weak
        // scores produce failed items. Any other value returns null, and callers skip it.
        switch (error) {

            case PWD_SCORE_VERY_STRONG:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_very_strong), true);

            case PWD_SCORE_STRONG:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_strong), true);

            case PWD_SCORE_GOOD:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_good), true);

            case PWD_SCORE_WEAK:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_weak), false);

            case PWD_SCORE_VERY_WEAK:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(R.string.pr_weakness_very_weak), false);

        }

        return null;
    }
}
