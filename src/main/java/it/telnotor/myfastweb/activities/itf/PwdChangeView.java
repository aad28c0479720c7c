/*
 * Declares the view side of a password-change form. It gives per-rule styling and accessibility
 * feedback for the new password, plus a strength label, progress value and colour. It also covers
 * field-specific errors, progress and confirm-button state, and the two exits to the main or
 * splash screen.
 */
package it.telnotor.myfastweb.activities.itf;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.List;

public interface PwdChangeView extends BaseView {
    void setChecksStyles(@StyleRes int upperLetterTextStyle, @StyleRes int lowerLetterTextStyle, @StyleRes int digitTextStyle, @StyleRes int specialCharTextStyle);

    void setWeaknessLevel(String weaknessLabel, int weaknessProgress, @DrawableRes int weaknessColor, @StyleRes int weaknessLabelTextStyle);

    void showNewPwdError(String message, int nexaCustomIcon, int iconColor);

    void showConfirmPwdError(String message, int nexaCustomIcon, int iconColor);

    void showOldPwdError(String message, int nexaCustomIcon, int iconColor);

    void shouldShowProgressBar(boolean show);

    void setConfirmButtonEnabled(boolean enabled);

    void showErrorDialog();

    void proceedToMainActivity();

    void proceedToSplashActivity();

    void clearFields();

    /**
     * Flags differ from the style arguments above: there is no lowercase flag, and a
     * minimum-length flag is added.
     */
    void setAccessibilityInfo(boolean hasMinimumLength, boolean hasUpperCaseLetter, boolean hasDigit, boolean hasSpecialCharacter);

    void showPwdValidityChecks(List<ValidityCheckItem> checksList, boolean shouldShowSpecialCharacter);

    void shouldShowNewPwdViews(boolean show);
}
