/*
 * Runs a username/password login screen with a carousel of feature cards, and serves as the view
 * for an AuthUpgradeLightPresenter. Typing, button clicks, back navigation and popup results are
 * forwarded to the presenter, which calls back to show or hide a progress overlay, enable the
 * login button, or show the privacy and biometric popups. onPause and onResume toggle a flag that
 * decides whether a dialog can be shown at once. A popup requested while the screen is not resumed
 * is stored and shown on the next onResume. onCreate builds the views first, then creates and
 * initializes the presenter, and only then hands it the intent extras.
 */
package it.telnotor.myfastweb.activities;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;
import ui.KeyboardHider;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivityWithMaintenanceCheck;
import it.telnotor.myfastweb.activities.itf.AuthUpgradeLightView;
import it.telnotor.myfastweb.activities.itf.TouchIdCommunicationInterface;
import it.telnotor.myfastweb.adapters.DotIndicatorDecoration;
import it.telnotor.myfastweb.adapters.FullFeaturesAdapter;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.FingerprintFragment;
import it.telnotor.myfastweb.fragments.dialog.BiometricRemindeToEnablePopup;
import it.telnotor.myfastweb.fragments.dialog.TouchidActivationPopup;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericInfoDialog;
import it.telnotor.myfastweb.presenter.AuthUpgradeLightPresenter;
import it.telnotor.myfastweb.presenter.AuthUpgradeLightPresenterImpl;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

public class AuthUpgradeLightActivity extends BaseActivityWithMaintenanceCheck implements AuthUpgradeLightView,
        TouchIdCommunicationInterface, BannerButtonListener, FingerprintFragment.FingerprintFragmentInterface,
        GenericInfoDialog.GenericInfoDialogCallback {

    /**
     * Boolean intent extra that setupViews passes to FullFeaturesAdapter. It defaults to false
     * when absent.
     */
    public static final String IS_OFFERS_AUTH = "is_offers_auth";
    private static final String TAG = AuthUpgradeLightActivity.class.getName();
    protected EditText mInputUsername;
    protected TextInputLayout mInputUsernameLayout;
    /**
     * setupViews fills these color lists once, picking the dark or light set for the unfocused and
     * icon colors. The focus handlers and LoginTextWatcher read them afterwards.
     */
    protected ColorStateList clStrokeFocus, clStrokeUnfocus;
    protected ColorStateList clTextFocus, clTextUnfocus;
    protected ColorStateList clIconEmpty;
    protected ColorStateList clIconFull;
    private LinearLayout fullFeaturesLayout;
    private LinearLayout layoutLoginLightNew;
    private RelativeLayout mLayoutLoginProgress;
    private ConstraintLayout mLoginButtons;

    /**
     * True while the password box shows the focused style, so the focus branch of
     * setupLoginPasswordColors applies that style only once per focus change.
     */
    private boolean isInputPasswordYellow;
    private AuthUpgradeLightPresenter authUpgradeLightPresenter;
    /**
     * Together with the next three fields, this holds a biometric popup request that arrived while
     * transactions were unsafe. onResume replays it only when the type is non-null and the
     * resource id is not -1.
     */
    private LoginActivity.BiometricPopupType biometricPopupType;
    private int errorStringResourceId = -1;
    /**
     * True between onResume and onPause. It is false before the first onResume.
     */
    private boolean isTransactionSafe;
    private boolean isTransactionPending;
    private LottieAnimationView lottieAnimationView;

    protected EditText mInputPassword;
    protected TextInputLayout mInputPasswordLayout;
    private Button mBtnLogin;
    private TextView mBtnRecoverPwd;

    private RecyclerView rvFullFeatures;

    /**
     * Comes from the "extra_fingerprint_failed" intent extra, and stays false when the intent has
     * no extras. Only continueLogin passes it to doGetProfile.
     */
    private boolean fromTouchidFails = false;

    @Override
    public void chipsButtonClicked(it.telnotor.myfastweb.model.MenuItem menuItem, MyMenuItemId id, int position) {
        //NOTHING TO DO
    }

    /**
     * On focus it switches to the focused style with a password-visibility toggle. Without focus,
     * it restores the grey style and removes the toggle only if the field is empty. A field
     * holding "abc" therefore keeps the focused look after losing focus.
     */
    private void setupLoginPasswordColors(boolean focus) {
        if (mInputPasswordLayout == null || mInputPassword == null) {
            return;
        }
        if (focus && !isInputPasswordYellow) {
            isInputPasswordYellow = true;
            mInputPasswordLayout.setBoxStrokeColorStateList(clStrokeFocus);
            mInputPasswordLayout.setHint(R.string.insert_psw);
            mInputPasswordLayout.setDefaultHintTextColor(clTextFocus);
            mInputPasswordLayout.setHintTextColor(clTextFocus);
            mInputPasswordLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
            mInputPasswordLayout.setEndIconCheckable(true);
        } else if (mInputPassword.getText() == null || mInputPassword.getText().length() == 0) {
            isInputPasswordYellow = false;
            mInputPasswordLayout.setBoxStrokeColorStateList(clStrokeUnfocus);
            mInputPasswordLayout.setHint(R.string.dettagli_fattura_driving_log_psw);
            mInputPasswordLayout.setDefaultHintTextColor(clTextUnfocus);
            mInputPasswordLayout.setHintTextColor(clTextUnfocus);
            mInputPasswordLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }
    }

    /**
     * Mirrors the password version but keeps no flag and sets no end icon. The focused style is
     * reapplied on every focus gain, and a non-empty field keeps it after blur.
     */
    private void setupLoginUsernameColors(boolean focus) {
        if (mInputUsernameLayout == null || mInputUsername == null) {
            return;
        }
        if (focus) {
            mInputUsernameLayout.setBoxStrokeColorStateList(clStrokeFocus);
            mInputUsernameLayout.setHint(R.string.insert_username);
            mInputUsernameLayout.setDefaultHintTextColor(clTextFocus);
            mInputUsernameLayout.setHintTextColor(clTextFocus);
        } else if (mInputUsername.getText() == null || mInputUsername.getText().length() == 0) {
            mInputUsernameLayout.setBoxStrokeColorStateList(clStrokeUnfocus);
            mInputUsernameLayout.setHint(R.string.dettagli_fattura_driving_log_user);
            mInputUsernameLayout.setDefaultHintTextColor(clTextUnfocus);
            mInputUsernameLayout.setHintTextColor(clTextUnfocus);
        }
    }

    /**
     * Must run before the focus listeners and watchers can fire, because it loads the color lists
     * they apply. It also attaches those listeners before onCreate creates the presenter.
     */
    private void setupViews() {
        setupToolbar();
        setupToolbarIcon();
        setToolbarIcon(R.drawable.ic_back_white_new, true);
        setToolbarFillIn(true);
        mInputUsername = findViewById(R.id.authUpgradeLightInputUsername);
        mInputUsernameLayout = findViewById(R.id.authUpgradeLightInputUsernameLayout);
        mInputPassword = findViewById(R.id.authUpgradeLightInputPassword);
        mInputPasswordLayout = findViewById(R.id.authUpgradeLightInputPasswordLayout);
        mBtnLogin = findViewById(R.id.authUpgradeLightBtnLogin);
        mBtnRecoverPwd = findViewById(R.id.authUpgradeLightBtnRecoverPwd);
        fullFeaturesLayout = findViewById(R.id.layoutRecyclerFullFeatures);
        layoutLoginLightNew = findViewById(R.id.layoutAuthUpgradeLightNew);
        mLoginButtons = findViewById(R.id.authUpdradeLightButtonsLayout);
        lottieAnimationView = findViewById(R.id.panda);
        mLayoutLoginProgress = findViewById(R.id.layoutAuthUpgradeLightProgress);
        rvFullFeatures = findViewById(R.id.rvFullFeatures);
        // The dot decoration is added to the carousel before the adapter is set.
        rvFullFeatures.addItemDecoration(new DotIndicatorDecoration(this));
        FullFeaturesAdapter adapter = new FullFeaturesAdapter(this, getIntent().getBooleanExtra(IS_OFFERS_AUTH, false));
        rvFullFeatures.setAdapter(adapter);
        mInputUsername.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        clTextFocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorYellowGeneral);
        clStrokeFocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorYellowText);
        if (Utils.isDarkModeEnabled()) {
            clTextUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorNeutralGreyHalfLight);
            clStrokeUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorNeutralGreyLight);
            clIconEmpty = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorIconNotFocusDark);
            clIconFull = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorIconFullDark);
        } else {
            clTextUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorDisableGrey);
            clStrokeUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorLightGrey);
            clIconEmpty = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorIconNotFocus);
            clIconFull = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.colorIconFull);
        }
        mInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mInputPassword.setTypeface(null, Typeface.BOLD);
        mInputPassword.setTransformationMethod(new PasswordTransformationMethod());
        // IME Done clears focus, which triggers setupLoginPasswordColors(false), and hides the
        // soft keyboard. Returning true consumes the action. Any other action returns false and
        // keeps its default handling.
        mInputPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mInputPassword.clearFocus();
                InputMethodManager in = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(mInputPassword.getWindowToken(), 0);
                return true;
            }
            return false;
        });

        // Returning false from onCreateActionMode stops the text-selection action mode from
        // starting. The password field therefore shows no cut/copy/paste menu.
        mInputPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        // The boolean tells each watcher which field's start icon to tint. Both watchers send the
        // username and password to the presenter together.
        mInputUsername.addTextChangedListener(new LoginTextWatcher(false));
        mInputUsername.setOnFocusChangeListener((view, hasFocus) -> setupLoginUsernameColors(hasFocus));
        mInputPassword.addTextChangedListener(new LoginTextWatcher(true));
        mInputPassword.setOnFocusChangeListener((view, hasFocus) -> setupLoginPasswordColors(hasFocus));

        // Both buttons share one handler. onButtonClicked below tells them apart by view id.
        BannerClickHandler buttonsListener = new BannerClickHandler(this);
        mBtnLogin.setOnClickListener(buttonsListener);
        mBtnRecoverPwd.setOnClickListener(buttonsListener);
        // The animation resource is picked by the icon change manager. The null check allows a
        // layout without the animation view.
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(MyTelnotor.getIconChangeManager().getCurrentPandaAnimation());
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Uses the fingerprint-failed flag from the intent. onFingerprintPositiveButton always passes
     * false and reloadInterfaceAfterTouchidFailed always passes true.
     */
    @Override
    public void continueLogin() {
        authUpgradeLightPresenter.doGetProfile(fromTouchidFails);
    }

    @Override
    public void doActivateTouchId() {
        authUpgradeLightPresenter.doShowFingerprintFragment(true);
    }

    /**
     * Declining activation shows the reminder popup, which may be deferred until onResume.
     */
    @Override
    public void doNotActivateTouchId() {
        showSpecificBiometricPopup(LoginActivity.BiometricPopupType.TOUCH_ID_REMINDER_POPUP, R.string.biometric_popup_reminder_message);
    }

    /**
     * Reverses showLoginProgress. The three content layouts slide back in from the end after a 300
     * ms delay while the progress overlay fades out. When the fade ends, the animation is stopped
     * and rewound to 0. It is posted with runOnUiThread, so it can be called from any thread.
     */
    @Override
    public void hideLoginProgress() {
        runOnUiThread(() -> {
            TransitionSet set = new TransitionSet();
            Transition layoutSlide = new Slide(Gravity.END);
            layoutSlide.setStartDelay(300);
            layoutSlide.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            layoutSlide.addTarget(fullFeaturesLayout);
            Transition loginButtonsSlide = new Slide(Gravity.END);
            loginButtonsSlide.setStartDelay(300);
            loginButtonsSlide.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            loginButtonsSlide.addTarget(layoutLoginLightNew);
            Transition buttonSlide = new Slide(Gravity.END);
            buttonSlide.setStartDelay(300);
            buttonSlide.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            buttonSlide.addTarget(mLoginButtons);
            Transition progressFade = new Fade(Fade.OUT);
            progressFade.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(@NonNull Transition transition) {
                }

                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setProgress(0f);
                }

                @Override
                public void onTransitionCancel(@NonNull Transition transition) {
                }

                @Override
                public void onTransitionPause(@NonNull Transition transition) {
                }

                @Override
                public void onTransitionResume(@NonNull Transition transition) {
                }
            });
            progressFade.setDuration(Constants.LOGIN_FADE_ANIMATION);
            progressFade.addTarget(mLayoutLoginProgress);
            set.addTransition(layoutSlide);
            set.addTransition(loginButtonsSlide);
            set.addTransition(buttonSlide);
            set.addTransition(progressFade);
            // beginDelayedTransition must be called before the visibility changes below, so the
            // transitions capture both the before and after states.
            TransitionManager.beginDelayedTransition(findViewById(R.id.mainLayout), set);
            fullFeaturesLayout.setVisibility(View.VISIBLE);
            layoutLoginLightNew.setVisibility(View.VISIBLE);
            mLoginButtons.setVisibility(View.VISIBLE);
            mToolbar.setVisibility(View.VISIBLE);
            mLayoutLoginProgress.setVisibility(View.GONE);
        });
    }

    /**
     * The system back key runs the default back handling first and then notifies the presenter.
     * The toolbar home button (onOptionsItemSelected) only notifies the presenter.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.authUpgradeLightPresenter.onBackPressed();
    }

    /**
     * Any id other than the login button is treated as recover password. Both branches hide the
     * keyboard through the recover button's window. The username is sent here as typed, while
     * LoginTextWatcher lowercases it.
     */
    @Override
    public void onButtonClicked(int id) {
        if (id == R.id.authUpgradeLightBtnLogin) {
            KeyboardHider.hideKeyboard(mBtnRecoverPwd, MyTelnotor.getGlobalContext());
            this.authUpgradeLightPresenter.onLoginBtnPressed(mInputUsername.getText().toString(), mInputPassword.getText().toString(), false);

        } else {
            KeyboardHider.hideKeyboard(mBtnRecoverPwd, MyTelnotor.getGlobalContext());
            this.authUpgradeLightPresenter.onRecoverPwdBtnPressed();

        }
    }

    /**
     * The presenter is created after setupViews, so the null check in LoginTextWatcher covers text
     * events that fire before this point. The bundle reaches the presenter only after init(), and
     * only when the intent has extras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authupgrade_light_activity);
        setCollapseEnabled(false);
        setupViews();
        authUpgradeLightPresenter = new AuthUpgradeLightPresenterImpl(this, this);
        authUpgradeLightPresenter.init();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            this.authUpgradeLightPresenter.setBundle(bundle);
            fromTouchidFails = getIntent().getBooleanExtra("extra_fingerprint_failed", false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authUpgradeLightPresenter.onDestroy();
    }

    @Override
    public void onDismiss() {
        authUpgradeLightPresenter.onPrivacyPopupDismiss();
    }

    @Override
    public void onFingerprintPositiveButton() {
        authUpgradeLightPresenter.doGetProfile(false);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            authUpgradeLightPresenter.onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * From here until onResume, showSpecificBiometricPopup stores requests instead of committing
     * fragment transactions.
     */
    @Override
    public void onPause() {
        super.onPause();
        isTransactionSafe = false;
    }

    /**
     * The pending flag is cleared before the popup is replayed. Because isTransactionSafe is
     * already true, the replay shows the dialog directly instead of storing it again. The deferred
     * privacy dialog is then shown once and released.
     */
    @Override
    public void onResume() {
        super.onResume();
        isTransactionSafe = true;
        if (isTransactionPending) {
            isTransactionPending = false;
            if (biometricPopupType != null && errorStringResourceId != -1) {
                showSpecificBiometricPopup(biometricPopupType, errorStringResourceId);
            }
        }
        if (mDialogFragment != null) {
            mDialogFragment.show(getSupportFragmentManager(), mDialogFragment.getClass().getName());
            mDialogFragment = null;
        }
    }

    /**
     * Shows the reminder popup with the fixed key message.
     */
    @Override
    public void onShowAlertMessageForMissingFingerprintAuth(int resIdErrore) {
        showSpecificBiometricPopup(LoginActivity.BiometricPopupType.TOUCH_ID_REMINDER_POPUP, R.string.biometric_popup_message_key);
    }

    @Override
    public void reloadInterfaceAfterTouchidFailed(boolean touchIdFailed, int reason) {
        authUpgradeLightPresenter.doGetProfile(true);
    }

    /**
     * Called by the presenter, for example from onUsernameAndPasswordTextChanged, to gate the
     * login button.
     */
    @Override
    public void setLoginBtnEnabled(boolean enabled) {
        mBtnLogin.setEnabled(enabled);
    }

    /**
     * Slides the three content layouts out right away, and fades in the progress overlay after 400
     * ms. The animation is rewound when the fade starts and plays when it ends. Unlike
     * hideLoginProgress, it is not posted to the UI thread, so the caller must already be on it.
     */
    @Override
    public void showLoginProgress() {
        TransitionSet set = new TransitionSet();
        Transition layoutSlide = new Slide(Gravity.END);
        layoutSlide.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
        layoutSlide.addTarget(fullFeaturesLayout);
        Transition loginButtonsSlide = new Slide(Gravity.END);
        loginButtonsSlide.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
        loginButtonsSlide.addTarget(layoutLoginLightNew);
        Transition buttonSlide = new Slide(Gravity.END);
        buttonSlide.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
        buttonSlide.addTarget(mLoginButtons);
        Transition progressFade = new Fade(Fade.IN);
        progressFade.setStartDelay(400);
        progressFade.setDuration(Constants.LOGIN_FADE_ANIMATION);
        progressFade.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {
                lottieAnimationView.setProgress(0f);
                lottieAnimationView.cancelAnimation();
            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                lottieAnimationView.playAnimation();
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {
            }
        });
        progressFade.addTarget(mLayoutLoginProgress);
        set.addTransition(layoutSlide);
        set.addTransition(loginButtonsSlide);
        set.addTransition(buttonSlide);
        set.addTransition(progressFade);
        TransitionManager.beginDelayedTransition(findViewById(R.id.mainLayout), set);
        // INVISIBLE keeps the layouts' space, so the slide-back in hideLoginProgress returns them
        // to the same positions. The toolbar is removed with GONE.
        fullFeaturesLayout.setVisibility(View.INVISIBLE);
        layoutLoginLightNew.setVisibility(View.INVISIBLE);
        mLoginButtons.setVisibility(View.INVISIBLE);
        mToolbar.setVisibility(View.GONE);
        mLayoutLoginProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrHideNavigationItems() {
        //NOTHING TO DO
    }

    /**
     * Holds the privacy dialog when it is built while the activity is not resumed. A second such
     * call replaces the first one. onResume shows it and sets this back to null.
     */
    private DialogFragment mDialogFragment = null;

    /**
     * Builds an HTML body: the first paragraph, two line breaks, the second paragraph, a link to
     * the privacy URL taken from the session configuration, then the closing text. The dialog
     * cannot be cancelled, and this activity is its callback, so onDismiss forwards the close to
     * the presenter.
     */
    @Override
    public void showPrivacyPopup() {
        String body1 = MyTelnotor.getGlobalContext().getString(R.string.privacy_before_login_body_1);
        String body2 = MyTelnotor.getGlobalContext().getString(R.string.privacy_before_login_body_2);
        String privacyUrl = SessionManager.getInstance().getConfiguration().getPrivacyPopupUrl();
        String body2HyperLink = MyTelnotor.getGlobalContext().getString(R.string.privacy_before_login_hyperlink);
        String body2End = MyTelnotor.getGlobalContext().getString(R.string.privacy_before_login_body_2_end);
        DialogFragment privacyDialog = GenericInfoDialog.Companion.getDialog(
                MyTelnotor.getGlobalContext().getString(R.string.privacy_before_login_title),
                null,
                MyTelnotor.getGlobalContext().getString(R.string.button_go_it),
                body1 + "<br><br>" + body2 + "<a href = \"" + privacyUrl + "\">" + body2HyperLink + "</a>" + body2End,
                this
        );
        privacyDialog.setCancelable(false);
        // Shows the dialog now only in the RESUMED state. Otherwise it is kept for onResume.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            privacyDialog.show(getSupportFragmentManager(), TAG);
        } else {
            mDialogFragment = privacyDialog;
        }
    }

    /**
     * Returns without storing anything if the fragment manager is destroyed. When transactions are
     * safe, queued transactions are flushed first, with an IllegalStateException only logged, and
     * then a fresh transaction shows the popup. Otherwise only the latest request is stored for
     * onResume, overwriting any earlier one.
     */
    @Override
    public void showSpecificBiometricPopup(LoginActivity.BiometricPopupType popupType, int errorStringResourceId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (isTransactionSafe) {
            try {
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                DLog.e(TAG, e.getMessage());
            }
            DialogFragment dialogFragment;
            switch (popupType) {
                case TOUCH_ID_REMINDER_POPUP:
                    FragmentTransaction mDialogTransaction = fragmentManager.beginTransaction();
                    dialogFragment = BiometricRemindeToEnablePopup.newInstance(
                            getResources().getString(errorStringResourceId), LoginActivity.BiometricPopupType.TOUCH_ID_REMINDER_POPUP);
                    dialogFragment.show(mDialogTransaction, BiometricRemindeToEnablePopup.class.getSimpleName());
                    dialogFragment.setCancelable(false);
                    break;

                // The activation popup takes no message, so errorStringResourceId is not used on
                // this path.
                case TOUCH_ID_ACTIVATION_POPUP:
                    mDialogTransaction = fragmentManager.beginTransaction();
                    dialogFragment = new TouchidActivationPopup();
                    dialogFragment.show(mDialogTransaction, TouchidActivationPopup.class.getSimpleName());
                    dialogFragment.setCancelable(false);
                    break;

                default:
                    DLog.e(TAG, "Unhandled biometric popup");
                    break;
            }
        } else {
            this.biometricPopupType = popupType;
            this.errorStringResourceId = errorStringResourceId;
            this.isTransactionPending = true;
        }
    }

    /**
     * After each edit, tints its own field's start icon with clIconFull or clIconEmpty. It then
     * reports both fields to the presenter with the username lowercased, for example "AbC" becomes
     * "abc".
     */
    protected class LoginTextWatcher implements TextWatcher {
        boolean isPassword;

        LoginTextWatcher(boolean isPassword) {
            this.isPassword = isPassword;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isPassword) {
                if (mInputPassword.getText() != null && !mInputPassword.getText().toString().isEmpty()) {
                    mInputPasswordLayout.setStartIconTintList(clIconFull);
                } else {
                    mInputPasswordLayout.setStartIconTintList(clIconEmpty);
                }
            } else {
                if (mInputUsername.getText() != null && !mInputUsername.getText().toString().isEmpty()) {
                    mInputUsernameLayout.setStartIconTintList(clIconFull);
                } else {
                    mInputUsernameLayout.setStartIconTintList(clIconEmpty);
                }
            }
            // Null checks cover edits that happen before onCreate creates the presenter.
            if (getPresenter() != null && mInputUsername != null && mInputPassword != null) {
                getPresenter().onUsernameAndPasswordTextChanged(String.valueOf(mInputUsername.getText()).toLowerCase(),
                        String.valueOf(mInputPassword.getText()));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //NOTHING TO DO
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //NOTHING TO DO
        }
    }

    /**
     * Returns null until onCreate assigns the presenter.
     */
    private AuthUpgradeLightPresenter getPresenter() {return authUpgradeLightPresenter;}
}
