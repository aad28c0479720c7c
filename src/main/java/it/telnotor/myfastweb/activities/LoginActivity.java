/*
 * Runs the login screen as the view side of a presenter pair: it builds the username/password
 * form, the biometric button and the support banner, and passes user actions and lifecycle events
 * to the LoginPresenter created in onCreate. The presenter calls back through the LoginView
 * methods to fill fields, switch between form and progress animation, show dialogs or restart the
 * screen. A login starts at the login button, goes through a phone-permission check, and reaches
 * the presenter either at once or from the permission result callback. Dialogs requested while the
 * activity state is saved are held in fields and shown on the next resume. Keyboard height reports
 * slide the form up and fade the banner out; restarts relaunch this activity with extras under the
 * same keys that onNewIntent reads back into its flags.
 */
package it.telnotor.myfastweb.activities;

import android.text.TextUtils;

import ui.KeyboardHider;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.activities.itf.AppUnavailableDialogCallbacks;
import it.telnotor.myfastweb.activities.itf.LoginView;
import it.telnotor.myfastweb.activities.itf.TouchIdCommunicationInterface;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.FingerprintFragment;
import it.telnotor.myfastweb.fragments.dialog.AppUnavailableDialog;
import it.telnotor.myfastweb.fragments.dialog.BiometricRemindeToEnablePopup;
import it.telnotor.myfastweb.fragments.dialog.TouchidActivationPopup;
import it.telnotor.myfastweb.fragments.dialog.UsimAuthenticationDialog;
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericInfoDialog;
import it.telnotor.myfastweb.presenter.LoginPresenter;
import it.telnotor.myfastweb.presenter.LoginPresenterImpl;
import it.telnotor.myfastweb.provider.KeyboardHeightProvider;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.KeyboardHeightObserver;
import it.telnotor.myfastweb.utils.Utils;

public class LoginActivity extends BaseActivity implements LoginView, AppUnavailableDialogCallbacks, UsimAuthenticationDialog.UsimAuthenticationDialogCallback, TouchIdCommunicationInterface,
        FingerprintFragment.FingerprintFragmentInterface, View.OnClickListener, KeyboardHeightObserver, GenericInfoDialog.GenericInfoDialogCallback {
    /**
     * Log tag, and also the fragment tag used when the privacy dialog is shown directly.
     */
    public static final String TAG = LoginActivity.class.getName();

    /**
     * Extra key holding PROPER_LOGOUT_TRUE or PROPER_LOGOUT_FALSE, written by startNewLoginView
     * and read by onNewIntent.
     */
    public static final String EXTRA_FROM_LOGOUT = "extra_from_logout";

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; the webview result is not inspected, resumeLoginLight
     * only tells the presenter to continue.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::resumeLoginLight);

    /**
     * The result map is keyed by permission; containsValue(true) makes the login "permitted" when
     * at least one of the two phone permissions was granted, e.g. READ_PHONE_STATE granted and
     * READ_PHONE_NUMBERS denied still gives true. The fingerprint flag is read when the result
     * arrives, not when the request was made.
     */
    private final ActivityResultLauncher<String[]> permissionsResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            isGranted -> doStandardLogin(isGranted.containsValue(true), this.fromFingerprintFails));

    /**
     * Values stored under EXTRA_FROM_LOGOUT; a missing extra reads back as 0 in onNewIntent, which
     * matches neither.
     */
    public static final int PROPER_LOGOUT_TRUE = 1;
    public static final int PROPER_LOGOUT_FALSE = -1;

    /**
     * Last banner visibility passed to changeBannerVisibility; it starts at -2 so onResume keeps
     * asking the presenter for the banner configuration while the value is negative.
     */
    private int visibilityState = -2;

    /**
     * Selects which dialog showSpecificBiometricPopup builds; TOUCH_ID_NO_FINGERPRINT_REGISTERED
     * has no case there and falls to the default branch, which shows nothing, and ERROR_CANCELED
     * is shown as TOUCH_ID_5_FAILED_ATTEMPTS.
     */
    public enum BiometricPopupType {
        TOUCH_ID_ACTIVATION_POPUP,              // chiede se attivare o meno touchid
        TOUCH_ID_REMINDER_POPUP,                // per il reminder
        TOUCH_ID_NO_FINGERPRINT_REGISTERED,     // in caso di authBio e nessuna impronta registrata
        TOUCH_ID_5_FAILED_ATTEMPTS,             // dopo 5 tentativi falliti
        TOUCH_ID_TOOMANY_FAILED_ATTEMPTS,       // dopo troppi tentativi falliti
        ERROR_CANCELED,
        SMARTLOCK_NO_CREDENTIALS                // in caso il device non abbia credenziali impostate
    }

    //Login
    protected TextView mTvTitle;
    protected TextInputEditText mInputUsername;
    protected TextInputLayout mInputUsernameLayout;
    protected TextInputEditText mInputPassword;
    protected TextInputLayout mInputPasswordLayout;
    protected Button mBtnLogin;
    protected TextView mLinkRecoverPwd;
    protected TextView mVersionCodes;

    //Colors
    protected ColorStateList clStrokeFocus;
    protected ColorStateList clTextFocus;
    protected ColorStateList clStrokeUnfocus;
    protected ColorStateList clTextUnfocus;
    protected ColorStateList clIconFull;
    protected ColorStateList clIconEmpty;

    //Images
    protected ImageView mPageLogo;

    protected LinearLayout mLoginContent;
    protected LinearLayout mLayoutLogin;
    protected RelativeLayout mLayoutLoginProgress;

    //Intent params
    protected int fromLogout = -1;
    /**
     * Set from the intent in onNewIntent and reset to false by onFingerprintPositiveButton;
     * doStandardLogin and doGetProfile receive it so the presenter knows a biometric attempt
     * failed first.
     */
    protected boolean fromFingerprintFails = false;

    //Util objects
    protected LoginPresenter loginPresenter;
    protected LayoutInflater layoutInflater;
    /**
     * Privacy dialog built while the activity was not resumed; onResume shows it and clears the
     * field, so only the latest pending dialog survives.
     */
    private DialogFragment mDialogFragment = null;
    /**
     * True from onPause until onResumeFragments, the window in which showing a DialogFragment
     * through a transaction could fail after state saving.
     */
    protected boolean mIsStateAlreadySaved = false;
    /**
     * Set when showAppUnavailableMessage arrives during that window; onResumeFragments consumes it
     * and asks the presenter to send the message again.
     */
    protected boolean mPendingAppUnavailableDialog = false;

    private LottieAnimationView lottieAnimationView;
    /**
     * Extras of the last intent given to onNewIntent, or null if none arrived yet or it had no
     * extras.
     */
    private Bundle onNewIntentBundle;
    private ImageView imgTouchId;

    private ConstraintLayout assistanceView;
    private ConstraintLayout mLoginButtons;

    /**
     * Read from the "extra_is_from_unavailable_logout" extra in onNewIntent; when true, onCreate
     * hides the progress instead of calling presenter init.
     */
    private boolean isFromUnavailableDialog;

    /**
     * Richiede i permessi di lettura del telefono se non sono gia' stati concessi
     * @param activity activity usata per il controllo dei permessi
     * @return true se i permessi sono gia' concessi
     */
    private boolean checkPermissions(final Activity activity) {
        // Both permissions must already be granted for an immediate true. Otherwise the system
        // request is launched and false is returned, so the login continues later in the
        // permissionsResultLauncher callback rather than in the caller.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) {
            DLog.d(TAG, "Permissions granted");
            return true;
        } else {
            String[] permissionsArray = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_NUMBERS
            };
            // The request is asynchronous; any result, granted or denied, ends in doStandardLogin
            // with the computed permitted flag.
            permissionsResultLauncher.launch(permissionsArray);
            DLog.d(TAG, "Asking permissions");
            return false;
        }
    }

    /**
     * Tracks whether the password field currently wears the focused styling, so focus changes do
     * not reapply it; cleared only when the field is styled back to unfocused.
     */
    private boolean isInputPasswordYellow;

    /**
     * Only the login button starts a login here. Clicks on any other view only hide the keyboard.
     */
    protected class AuthenticationLoginListener implements View.OnClickListener {

        /**
         * The keyboard is hidden before the id check, so every view using this listener hides the
         * keyboard even when no login starts.
         */
        @Override
        public void onClick(View v) {
            KeyboardHider.hideKeyboard(v, MyTelnotor.getGlobalContext());
            if (v.getId() == R.id.btn_login) {
                // When permissions are missing, the login is not started here; checkPermissions
                // has already launched the request whose callback starts it.
                if (checkPermissions(LoginActivity.this)) {
                    doStandardLogin(true, fromFingerprintFails);
                }
            }
        }
    }

    /**
     * Keyboard height in dp, as converted in onKeyboardHeightChanged; zero or less is treated as a
     * closed keyboard by configureBannerOnKeyboardChange.
     */
    private float keyboardHeight;
    private KeyboardHeightProvider keyboardHeightProvider;

    private LottieAnimationView loginBackground;

    /**
     * Order matters: views are bound first, then the presenter is created, because the presenter
     * calls back into view methods that dereference those fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        DLog.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        setupViews();
        // The provider reports keyboard height changes to this activity once onResume registers
        // the observer.
        keyboardHeightProvider = new KeyboardHeightProvider(this);

        // Posting to the login view defers start until after onCreate returns and the view has
        // been attached, since the provider needs a window to measure against.
        findViewById(R.id.login).post(() -> keyboardHeightProvider.start());

        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // fromLogout is still its field default here; in this class it is assigned only in
        // onNewIntent.
        loginPresenter = new LoginPresenterImpl(this, this);
        DLog.d(TAG, "from Logout is: " + fromLogout);
        // After a proper logout the banner is checked and crossFade(false) resets the form
        // translation and fades the banner in, if it is visible.
        if (fromLogout == PROPER_LOGOUT_TRUE) {
            loginPresenter.onLogoutCheckBannerVisibility();
            crossFade(false);
        }
        // init() is only called when not coming from a logout or from the unavailable dialog
        if (fromLogout != PROPER_LOGOUT_TRUE && !isFromUnavailableDialog) {
            // The presenter reads the launching intent itself; in the logout or unavailable-dialog
            // case the form is revealed directly instead.
            loginPresenter.init(getIntent());
        } else {
            hideLoginProgress();
        }
    }

    /**
     * The keyboard observer is reattached on each resume before any keyboard report is handled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        // Keeps asking for the banner configuration until changeBannerVisibility has stored a
        // non-negative value.
        if (visibilityState < 0)
            loginPresenter.checkBannerConfiguration();

        // Shows the privacy dialog parked by showPrivacyPopup while the activity was not resumed,
        // then drops it so it is shown once.
        if(mDialogFragment != null){
            mDialogFragment.show(getSupportFragmentManager(), mDialogFragment.getClass().getName());
            mDialogFragment = null;
        }
    }

    /**
     * Shows the app unavailable dialog that was postponed while the state was saved.
     */
    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Clearing the flag first lets the resent message be shown immediately instead of being
        // parked again.
        mIsStateAlreadySaved = false;
        if (mPendingAppUnavailableDialog) {
            mPendingAppUnavailableDialog = false;
            loginPresenter.showAppUnavailableMessage();
        }
    }

    /**
     * The ActivityResult is ignored; the presenter resumes the light login on any return from the
     * webview, including a cancel.
     */
    public void resumeLoginLight(ActivityResult result) {
        loginPresenter.resumeLoginLight();
    }

    /**
     * Reads the restart extras written by startNewLoginView, then reinitialises the presenter with
     * the new intent even when the intent carries no extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        DLog.d(TAG, "onNewIntent");
        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();
        onNewIntentBundle = bundle;// kept for getOnNewIntentBundle()
        if (bundle != null) {
            // getInt returns 0 when the key is missing, which matches neither PROPER_LOGOUT_TRUE
            // nor PROPER_LOGOUT_FALSE.
            fromLogout = bundle.getInt(EXTRA_FROM_LOGOUT);
            // startNewLoginView writes this flag as true for any reason other than -1, so a
            // restart after a biometric failure reaches the deeplink call below.
            fromFingerprintFails = bundle.getBoolean("extra_fingerprint_failed", false);
            isFromUnavailableDialog = bundle.getBoolean("extra_is_from_unavailable_logout", false);
            if (fromFingerprintFails) {
                loginPresenter.openDeeplinkOnFingerprintFailure();
            }
        }
        // Runs after the flags are updated so the presenter sees the new state; unlike onCreate
        // there is no skip for the logout case.
        loginPresenter.init(intent);
    }

    /**
     * metodo che sovrascrive onPostResume per lanciare in ordine le eventuali
     * transazioni in attesa deferred transactions
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Drains the deferred dialogs held by the base activity, calling show on each until the
        // collection is empty; onPostResume runs after the fragments are resumed, so each show
        // happens in a state that accepts transactions.
        while(!deferredFragmentTransactions.isEmpty()) {
            deferredFragmentTransactions.remove().show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        loginPresenter.onPause();
        // Marks that dialogs must now be deferred; set after the presenter's onPause so the
        // presenter still runs with the previous value.
        mIsStateAlreadySaved = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DLog.d(TAG, "onDestroy");
        loginPresenter.onDestroy();
    }

    /**
     * Binds every view field and its listeners; must run before anything reads those fields, since
     * no other method reassigns them.
     */
    protected void setupViews() {
        loginBackground = findViewById(R.id.backgroundAnimationView);
        mLoginContent = findViewById(R.id.login_content);
        mLayoutLogin = findViewById(R.id.login);
        mLayoutLoginProgress = findViewById(R.id.login_progress);
        lottieAnimationView = findViewById(R.id.animation_view);
        mPageLogo = findViewById(R.id.page_logo);
        mTvTitle = findViewById(R.id.tv_title);
        mInputUsername = findViewById(R.id.input_username);
        mInputUsernameLayout = findViewById(R.id.input_username_layout);
        mInputPassword = findViewById(R.id.input_password);
        mInputPasswordLayout = findViewById(R.id.input_password_layout);
        mBtnLogin = findViewById(R.id.btn_login);
        mLinkRecoverPwd = findViewById(R.id.link_recover_password);
        mVersionCodes = findViewById(R.id.tv_version_codes);

        clTextFocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.clTextFocus);
        clTextUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(),R.color.clTextUnfocus);
        clStrokeFocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(),R.color.clStrokeFocus);
        clStrokeUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(),R.color.clStrokeUnfocus);
        clIconEmpty = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(),R.color.clIconEmpty);
        clIconFull = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(),R.color.clIconFull);

        // Only the no-suggestions flag is set, with no class bits, so the username keyboard shows
        // no suggestion strip.
        mInputUsername.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The password variation in the input type and the transformation method together mask the
        // typed characters; the transformation is set again after the input type because changing
        // the input type can replace it.
        mInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mInputPassword.setTypeface(null, Typeface.BOLD);
        mInputPassword.setTransformationMethod(new PasswordTransformationMethod());
        // On the IME Done action the password loses focus and the keyboard closes; returning true
        // consumes the action, and other actions return false so the default handling runs.
        mInputPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mInputPassword.clearFocus();
                    InputMethodManager imm = (InputMethodManager) LoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mInputPassword.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        //This method manage to shunt all the option action on the long click doing a overriding of Callback
        mInputPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            // Returning false from onCreateActionMode stops the selection action mode from
            // starting, so long-press on the password offers no cut, copy or paste menu.
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        // setDefaultPageTitle is not defined in this class; it comes from a superclass or
        // interface default.
        setDefaultPageTitle();

        // Only the login button uses this listener; the recover-password link has its own lambda
        // and the biometric image uses the activity's onClick.
        AuthenticationLoginListener authenticationListener = new AuthenticationLoginListener();

        mBtnLogin.setOnClickListener(authenticationListener);
        mLinkRecoverPwd.setOnClickListener(v ->  {

                loginPresenter.onRecoverPwdPressed();

        });

        // Prefills the username from the session when an account id is stored and not empty; this
        // happens before the text watchers are added, so the prefill does not notify the
        // presenter.
        if(SessionManager.getInstance() != null && SessionManager.getInstance().getUniqueAccountId() != null && !SessionManager.getInstance().getUniqueAccountId().equals("")){
            mInputUsername.setText(SessionManager.getInstance().getUniqueAccountId());
        }

        // Each field gets its own watcher instance; the boolean only picks which field's icon is
        // tinted, both report the same username and password pair.
        mInputUsername.addTextChangedListener(new LoginTextWatcher(false));
        mInputUsername.setOnFocusChangeListener((v, hasFocus) -> setupLoginUsernameColors(hasFocus));
        mInputPassword.addTextChangedListener(new LoginTextWatcher(true));
        mInputPassword.setOnFocusChangeListener((v, hasFocus) -> setupLoginPasswordColors(hasFocus));

        // Visualizza il codice di versione in base alla variabile globale
        if (!MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.debug_mode))
            mVersionCodes.setText(getResources().getString(R.string.release_version, "6.0.72", 1299));
        else
            mVersionCodes.setText(getResources().getString(R.string.debug_version, "6.0.72"));

        //support box
        assistanceView = findViewById(R.id.support_layout);
        // Looked up here because the transitions and crossFade use these views; assistanceView is
        // the banner that changeBannerVisibility shows or hides.
        mLoginButtons = findViewById(R.id.login_buttons);
        //biometric login button
        imgTouchId = findViewById(R.id.img_biometric);
        // The biometric image routes to the activity's onClick, whose non-support branch starts
        // the progress and the remember-me check.
        imgTouchId.setOnClickListener(this);

        // The progress animation may be absent from the layout, hence the null check; the
        // animation asset comes from the icon change manager.
        if(lottieAnimationView != null) {
            lottieAnimationView.setAnimation(MyTelnotor.getIconChangeManager().getCurrentPandaAnimation());
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Without Wi-Fi the launcher alias currently enabled is started; with Wi-Fi the USIM popup
     * method is called instead.
     */
    @Override
    public void reload() {
        if (!loginPresenter.isWifiActive()) {
            goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), 0, null, true);
        } else {
            showUsimAuthPopup();
        }
    }

    /**
     * The guard makes repeated calls harmless: once the progress layout is GONE nothing is
     * animated or reset.
     */
    @Override
    public void hideLoginProgress() {
        // The content is made visible and the background animation view hidden at once, outside
        // the transition.
        if (mLayoutLoginProgress.getVisibility() != View.GONE) {
            mLoginContent.setVisibility(View.VISIBLE);
            loginBackground.setVisibility(View.GONE);
            // Every slide starts 300 ms late while the progress fade has no delay, so the spinner
            // fades out before the form slides back in from the end edge.
            TransitionSet transition = new TransitionSet();
            Transition logoSwipe = new Slide(Gravity.END);
            logoSwipe.setStartDelay(300);
            logoSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            logoSwipe.addTarget(mPageLogo);
            Transition titleSwipe = new Slide(Gravity.END);
            titleSwipe.setStartDelay(300);
            titleSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            titleSwipe.addTarget(mTvTitle);
            Transition loginSwipe = new Slide(Gravity.END);
            loginSwipe.setStartDelay(300);
            loginSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            loginSwipe.addTarget(mLayoutLogin);
            Transition buttonsSwipe = new Slide(Gravity.END);
            buttonsSwipe.setStartDelay(300);
            buttonsSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            buttonsSwipe.addTarget(mLoginButtons);
            Transition assistanceSwipe = new Slide(Gravity.END);
            assistanceSwipe.setStartDelay(300);
            assistanceSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            assistanceSwipe.addTarget(assistanceView);
            // When the fade-out ends, the progress animation is stopped and rewound to frame 0,
            // ready for the next showLoginProgress.
            Transition progressSwipe = new Fade(Fade.OUT);
            progressSwipe.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setProgress(0.0f);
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
            progressSwipe.setDuration(Constants.LOGIN_FADE_ANIMATION);
            progressSwipe.addTarget(mLayoutLoginProgress);
            transition.addTransition(logoSwipe);
            transition.addTransition(titleSwipe);
            transition.addTransition(loginSwipe);
            transition.addTransition(buttonsSwipe);
            transition.addTransition(assistanceSwipe);
            transition.addTransition(progressSwipe);
            // beginDelayedTransition must be called before the visibility changes below; it
            // captures the current state and animates the changes made afterwards in the same
            // frame.
            TransitionManager.beginDelayedTransition(findViewById(R.id.nav_host_fragment),transition);
            mPageLogo.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.VISIBLE);
            mLayoutLogin.setVisibility(View.VISIBLE);
            mLoginButtons.setVisibility(View.VISIBLE);
            // The banner is restored to the last stored state instead of forced visible, so a
            // hidden banner stays hidden.
            changeBannerVisibility(visibilityState);
            mLayoutLoginProgress.setVisibility(View.GONE);
            // Asks the presenter again for the banner configuration, which may change the
            // visibility just restored.
            loginPresenter.checkBannerConfiguration();
        }
    }

    /**
     * keyboardHeight above zero counts as open; zero or a negative report resets the layout.
     */
    @Override
    public void configureBannerOnKeyboardChange() {
        crossFade(keyboardHeight > 0);
    }

    /**
     * Does nothing unless the banner is VISIBLE, so with the banner hidden or gone the form is
     * never translated.
     */
    private void crossFade(boolean isOpen) {
        if (assistanceView.getVisibility() == View.VISIBLE) {

            int shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
            DLog.d(TAG, "banner: crossfade: " + assistanceView.getAlpha());
            DLog.d(TAG, "banner: reverse: " + isOpen);
            // Keyboard closed: the form and buttons return to translationY 0 and the banner fades
            // in from alpha 0 over the platform's short animation time.
            if (!isOpen) {
                ObjectAnimator loginTranslation = ObjectAnimator.ofFloat(findViewById(R.id.login), "translationY", 0);
                ObjectAnimator buttonsTranslation = ObjectAnimator.ofFloat(findViewById(R.id.login_buttons), "translationY", 0);
                loginTranslation.setDuration(shortAnimationDuration);
                buttonsTranslation.setDuration(shortAnimationDuration);
                loginTranslation.start();
                buttonsTranslation.start();

                // Alpha is forced to 0 before fading in, so the fade is visible even if the banner
                // was already opaque.
                assistanceView.setAlpha(0.f);
                assistanceView.animate()
                        .alpha(1.f)
                        .setDuration(shortAnimationDuration)
                        .setListener(null);

            } else {
                // Keyboard open: both views move up by 20% of keyboardHeight, e.g. a height of 300
                // gives translationY -60, while the banner fades to alpha 0 but stays VISIBLE.
                ObjectAnimator loginTranslation = ObjectAnimator.ofFloat(findViewById(R.id.login), "translationY", -(20 * keyboardHeight / 100));
                ObjectAnimator buttonsTranslation = ObjectAnimator.ofFloat(findViewById(R.id.login_buttons), "translationY", -(20 * keyboardHeight / 100));
                loginTranslation.setDuration(shortAnimationDuration);
                buttonsTranslation.setDuration(shortAnimationDuration);
                loginTranslation.start();
                buttonsTranslation.start();

                assistanceView.animate()
                        .alpha(0.f)
                        .setDuration(shortAnimationDuration)
                        .setListener(null);
            }
        }
    }

    @Override
    public void fillCredentials(String username, String password) {
        mInputUsername.setText(username);
        mInputPassword.setText(password);
    }

    @Override
    public void setLoginButtonEnabled(boolean isEnabled) {
        mBtnLogin.setEnabled(isEnabled);
    }


    /**
     * Focus switches the box and hint to the focused colors and hint text; losing focus restores
     * the unfocused look only when the field is empty, so a filled username keeps the focused
     * styling.
     */
    private void setupLoginUsernameColors(boolean focus) {
        if(mInputUsernameLayout != null && mInputUsername != null) {
            if(focus) {
                mInputUsernameLayout.setBoxStrokeColorStateList(clStrokeFocus);
                mInputUsernameLayout.setHint(R.string.txt_login_username_error);
                mInputUsernameLayout.setDefaultHintTextColor(clTextFocus);
                mInputUsernameLayout.setHintTextColor(clTextFocus);
            }
            else {
                // getText can be null on an EditText, so both null and length 0 count as empty.
                if(mInputUsername.getText() == null || mInputUsername.getText().length() == 0) {
                    mInputUsernameLayout.setBoxStrokeColorStateList(clStrokeUnfocus);
                    mInputUsernameLayout.setHint(R.string.fw_main_login_username_label);
                    mInputUsernameLayout.setDefaultHintTextColor(clTextUnfocus);
                    mInputUsernameLayout.setHintTextColor(clTextUnfocus);
                }
            }
        }
    }

    /**
     * Focus styling, including the show-password toggle, is applied only when
     * isInputPasswordYellow is false; any other call restores the unfocused styling and removes
     * the toggle if the field is empty, and otherwise leaves the styling unchanged.
     */
    private void setupLoginPasswordColors(boolean focus) {
        if(mInputPasswordLayout != null && mInputPassword != null) {
            // The flag is set before styling so a repeated focus event does not reapply the toggle
            // and hint.
            if (focus && !isInputPasswordYellow) {
                isInputPasswordYellow = true;
                mInputPasswordLayout.setBoxStrokeColorStateList(clStrokeFocus);
                mInputPasswordLayout.setHint(R.string.txt_password_placeholder);
                mInputPasswordLayout.setDefaultHintTextColor(clTextFocus);
                mInputPasswordLayout.setHintTextColor(clTextFocus);
                mInputPasswordLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
                mInputPasswordLayout.setEndIconCheckable(true);
            } else {
                // clearPassword relies on this branch: it empties the text first, so the call with
                // false always lands here and resets the styling.
                if (mInputPassword.getText() == null || mInputPassword.getText().length() == 0) {
                    isInputPasswordYellow = false;
                    mInputPasswordLayout.setBoxStrokeColorStateList(clStrokeUnfocus);
                    mInputPasswordLayout.setHint(R.string.fw_main_login_password_label);
                    mInputPasswordLayout.setDefaultHintTextColor(clTextUnfocus);
                    mInputPasswordLayout.setHintTextColor(clTextUnfocus);
                    mInputPasswordLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
                }
            }
        }
    }

    /**
     * Shows or hides the support box and fills its texts.
     * @param isToShow whether the support box is shown
     * @param message support message, hidden when empty
     * @param text support text, hidden when empty
     */
    @Override
    public void configureSupportBox(boolean isToShow, String message, String text) {
        // Showing the banner also stores SHOW_VISIBLE in visibilityState and attaches the click
        // listener through changeBannerVisibility.
        if (isToShow) {
            changeBannerVisibility(LoginPresenterImpl.SHOW_VISIBLE);
            TextView mTvMessage = this.findViewById(R.id.support_message);
            TextView mTvText = this.findViewById(R.id.support_text);
            if(!TextUtils.isEmpty(message)) {
                mTvMessage.setText(message);
                mTvMessage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the empty line's space, so the banner layout
                // does not shift between texts.
                mTvMessage.setVisibility(View.INVISIBLE);
            }

            if(!TextUtils.isEmpty(text)) {
                mTvText.setText(text);
                mTvText.setVisibility(View.VISIBLE);
            } else
                mTvText.setVisibility(View.INVISIBLE);
        } else {
            changeBannerVisibility(LoginPresenterImpl.SHOW_INVISIBLE);
        }
    }

    /**
     * Stores the state first so hideLoginProgress can restore it later, even when the banner view
     * is not bound yet.
     */
    @Override
    public void changeBannerVisibility(int visibility) {
        DLog.d(TAG, "changeBannerVisibility: " + visibility);
        // The value is kept even if it matches no case below; such a value leaves the view's
        // visibility and click listener unchanged.
        visibilityState = visibility;
        if (assistanceView != null) {
            // Only the visible state gets a click listener, so a hidden or invisible banner cannot
            // route taps to the support screen.
            switch (visibility) {
                case LoginPresenterImpl.SHOW_GONE:
                    assistanceView.setVisibility(View.GONE);
                    assistanceView.setOnClickListener(null);
                    break;
                case LoginPresenterImpl.SHOW_VISIBLE:
                    assistanceView.setVisibility(View.VISIBLE);
                    assistanceView.setOnClickListener(this);
                    break;
                case LoginPresenterImpl.SHOW_INVISIBLE:
                    assistanceView.setVisibility(View.INVISIBLE);
                    assistanceView.setOnClickListener(null);
                    break;
            }
        }
    }

    /**
     * Closing can throw; the exception is logged with its message and not rethrown, so callers
     * continue.
     */
    @Override
    public void clearKeyboardHeightProvider() {
        if (keyboardHeightProvider != null) {

            try {
                keyboardHeightProvider.close();
            } catch (Exception ex) {
                DLog.e(TAG, ex.getMessage());
            }
        }
    }

    //slide logo title toglie progress bar username e password e riapparire slide

    @Override
    public void showLoginProgress() {

        // Guarded so a second call while the progress is already visible does not restart the
        // transition.
        if (mLayoutLoginProgress.getVisibility() != View.VISIBLE) {

            // Detaches the banner click listener so the support screen cannot be opened while the
            // progress is on screen; changeBannerVisibility restores it for SHOW_VISIBLE.
            assistanceView.setOnClickListener(null);
            TransitionSet transition = new TransitionSet();

            Transition logoSwipe = new Slide(Gravity.END);
            logoSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            logoSwipe.addTarget(mPageLogo);
            Transition titleSwipe = new Slide(Gravity.END);
            titleSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            titleSwipe.addTarget(mTvTitle);
            Transition loginSwipe = new Slide(Gravity.END);
            loginSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            loginSwipe.addTarget(mLayoutLogin);
            Transition buttonsSwipe = new Slide(Gravity.END);
            buttonsSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            buttonsSwipe.addTarget(mLoginButtons);
            Transition assistanceSwipe = new Slide(Gravity.END);
            assistanceSwipe.setDuration(Constants.LOGIN_SLIDE_ANIMATION);
            assistanceSwipe.addTarget(assistanceView);
            Transition progressSwipe = new Fade(Fade.IN);
            // The 400 ms delay lets the form slide out before the progress fades in.
            progressSwipe.setStartDelay(400);
            progressSwipe.setDuration(Constants.LOGIN_FADE_ANIMATION);
            progressSwipe.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(@NonNull Transition transition) {

                    // At fade start the animation is rewound and stopped, then started only when
                    // the fade ends, so it always plays from the first frame once fully shown.
                    lottieAnimationView.setProgress(0.0f);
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
            progressSwipe.addTarget(mLayoutLoginProgress);
            transition.addTransition(logoSwipe);
            transition.addTransition(titleSwipe);
            transition.addTransition(loginSwipe);
            transition.addTransition(buttonsSwipe);
            transition.addTransition(assistanceSwipe);
            transition.addTransition(progressSwipe);

            // As in hideLoginProgress, the transition is begun before the visibility changes it
            // should animate.
            TransitionManager.beginDelayedTransition(findViewById(R.id.nav_host_fragment),transition);

            mPageLogo.setVisibility(View.INVISIBLE);
            mTvTitle.setVisibility(View.INVISIBLE);
            mLayoutLogin.setVisibility(View.INVISIBLE);
            mLoginButtons.setVisibility(View.INVISIBLE);
            assistanceView.setVisibility(View.INVISIBLE);
            mLayoutLoginProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is parked when the state is already saved and dropped if the activity is
     * destroyed; otherwise it is shown at once.
     */
    @Override
    public void showAppUnavailableMessage(String title, String message, boolean isUpdatingApp) {
        // Only a flag is kept, not the title and message; onResumeFragments asks the presenter to
        // send them again.
        if (mIsStateAlreadySaved) {
            mPendingAppUnavailableDialog = true;
        } else if (!isDestroyed()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            AppUnavailableDialog dialogFragment = AppUnavailableDialog.getInstance(title, message, isUpdatingApp);
            dialogFragment.show(ft, AppUnavailableDialog.TAG);
        }
    }

    /**
     * The dialog cannot be cancelled; its only button runs the same logout path as the
     * unavailable-app dialog's exit, then dismisses.
     */
    @Override
    public void showUSIMLoginErrorMessage(String title, String message, String buttonText) {
        if (!isDestroyed()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonText, (dialog, which) -> {
                        onExitPressed();
                        dialog.dismiss();
                    }).setCancelable(false);
            builder.show();
        }
    }


    /**
     * The text is cleared first so setupLoginPasswordColors sees an empty field and resets the
     * styling.
     */
    @Override
    public void clearPassword() {
        mInputPassword.setText("");
        setupLoginPasswordColors(false);
    }

    /**
     * reason here is a string resource id; showSpecificBiometricPopup resolves it with getString.
     * The bundle is empty because the reminder popup does not use it.
     */
    @Override
    public void doNotActivateTouchId() {
        Bundle noBundle = new Bundle();
        showSpecificBiometricPopup(BiometricPopupType.TOUCH_ID_REMINDER_POPUP, R.string.biometricpopup_text_reminder,  noBundle);
    }

    @Override
    public void onDialogCancel() {
        loginPresenter.onAppUnavailableClose();
    }

    @Override
    public void onRetryPressed() {
        loginPresenter.onAppUnavailableRetry();
    }

    @Override
    public void onExitPressed() {
        loginPresenter.onAppUnavailableLogout();
    }

    /**
     * Restarts as a proper logout with -1 as the reason, so the fingerprint-failed extra is
     * written as false.
     */
    @Override
    public void restart(boolean fromUnavailableDialog) {
        startNewLoginView(true, -1, fromUnavailableDialog);
    }

    /**
     * Builds the restart extras and relaunches this activity with FLAG_ACTIVITY_CLEAR_TOP; the
     * flags written here are what onNewIntent reads back.
     */
    protected void startNewLoginView(boolean isProperLogout, int fingerPrintFailedReason, boolean isFromUnavailableLogout) {
        // Starts from the presenter's bundle when it returns one, so its extras are carried into
        // the restart along with the flags added below.
        Bundle extras = loginPresenter.getBundle() != null ? loginPresenter.getBundle() : new Bundle();
        extras.putInt(EXTRA_FROM_LOGOUT, isProperLogout ? PROPER_LOGOUT_TRUE : PROPER_LOGOUT_FALSE);
        // The fingerprint-failed flag is written as true unless the caller passes -1, as restart
        // does. onNewIntent calls openDeeplinkOnFingerprintFailure only when the flag is true.
        extras.putBoolean("extra_fingerprint_failed", fingerPrintFailedReason != -1);
        extras.putBoolean("extra_is_from_unavailable_logout", isFromUnavailableLogout);
        // Only positive reasons are stored: for example 7 stores the flag true and the constant 7,
        // 0 stores the flag true with no constant, and -1 stores the flag false with no constant.
        if(fingerPrintFailedReason > 0) {
            extras.putInt("extra_fingerprint_failed_biometric_constant", fingerPrintFailedReason);
        }

        goToActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, extras, false);
    }

    /**
     * reason is passed on as a string resource id for the reminder popup text.
     */
    @Override
    public void onShowAlertMessageForMissingFingerprintAuth(int reason) {
        Bundle noBundle = new Bundle();
        showSpecificBiometricPopup(BiometricPopupType.TOUCH_ID_REMINDER_POPUP, reason,  noBundle);

    }

    @Override
    public void reloadInterfaceAfterTouchidFailed(boolean isProperLogout, int reason) {
        startNewLoginView(isProperLogout, reason, false);
    }

    /**
     * Continues the login after the user confirms the fingerprint popup; the failure flag is
     * cleared first so doGetProfile receives false.
     */
    @Override
    public void onFingerprintPositiveButton() {
        fromFingerprintFails = false;
        // For email logins the next step depends on the alternative user type: FWA and
        // SALESFORCEFE fetch the FWA profile, DSP runs the secondary login, and any other type
        // does nothing.
        if(loginPresenter.isEmailLogin()) {
            switch (loginPresenter.getTypeOfAlternativeUser()) {
                case FWA:
                case SALESFORCEFE:
                    loginPresenter.doGetFwaProfile();
                    break;
                case DSP:
                    loginPresenter.doDspSecondaryLogin();
                    break;
                default:
                    break;

            }
        } else {
            loginPresenter.doGetProfile(fromFingerprintFails);
        }
    }

    /**
     * Asks the presenter to show the fingerprint fragment with true, the same call made when touch
     * id is already enabled in the activation case of showSpecificBiometricPopup.
     */
    @Override
    public void doActivateTouchId() {
        loginPresenter.doShowFingerprintFragment(true);
    }

    @Override
    public void onDismiss() {
        loginPresenter.onPrivacyPopupDismiss();
    }

    @Override
    public void showUsimAuthPopup() {

    }

    @Override
    public void showPrivacyPopup() {

        String title = MyTelnotor.getGlobalContext().getString(R.string.privacy_policy_popup_title);
        String contentFirst = MyTelnotor.getGlobalContext().getString(R.string.privacy_policy_popup_content_first);
        String contentSecond = MyTelnotor.getGlobalContext().getString(R.string.privacy_policy_popup_content_link);
        String linkLabel = MyTelnotor.getGlobalContext().getString(R.string.privacy_policy_popup_privacy_link_label);
        String contentThird =  MyTelnotor.getGlobalContext().getString(R.string.privacy_policy_popup_content_third);
        String buttonText = MyTelnotor.getGlobalContext().getString(R.string.privacy_policy_popup_continue);
        String link = SessionManager.getInstance().getConfiguration().getPrivacyPopupUrl();

        // The body is assembled as HTML: two line breaks after the first text, then the second
        // text, an anchor with the configured privacy URL and label, and the third text.
        DialogFragment privacyDialog = GenericInfoDialog.Companion.getDialog(title,
                null,
                buttonText,
                contentFirst + "<br><br>" + contentSecond + "<a href = \"" + link + "\">" + linkLabel + "</a>" + contentThird,
                LoginActivity.this);

        privacyDialog.setCancelable(false);

        // The dialog is shown only when the activity is at least RESUMED; otherwise it is parked
        // in mDialogFragment for onResume, replacing any dialog already parked there.
        if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
            privacyDialog.show(getSupportFragmentManager(), TAG);
        } else {
            mDialogFragment = privacyDialog;
        }
    }

    /**
     * The webview opens with the given base URL and the light-login flag; its result reaches
     * resumeLoginLight through resultLauncher.
     */
    @Override
    public void loginLightOpenWebview(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_base_url", url);
        bundle.putBoolean("loginLightFlag", true);

        Intent webViewIntent = new Intent(MyTelnotor.getGlobalContext(), FwWebViewActivity.class);
        webViewIntent.putExtras(bundle);

        resultLauncher.launch(webViewIntent);
    }

    /**
     * Results of starts that do not use the launcher API arrive here and are forwarded unchanged
     * to the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        loginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * reason must be a string resource id for every type that shows text; the bundle is used only
     * by the activation popup.
     */
    @Override
    public void showSpecificBiometricPopup(BiometricPopupType biometricPopupType, int reason, Bundle fingerPrintDialogbundle) {
        switch(biometricPopupType) {
            case SMARTLOCK_NO_CREDENTIALS:
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The dialog is shown before setCancelable(false) is called on it.
                DialogFragment fragmentDialog = BiometricRemindeToEnablePopup.newInstance(getResources().getString(reason), BiometricPopupType.SMARTLOCK_NO_CREDENTIALS);
                fragmentDialog.show(fragmentTransaction, BiometricRemindeToEnablePopup.class.getSimpleName());
                fragmentDialog.setCancelable(false);
                break;
            case TOUCH_ID_REMINDER_POPUP:
                FragmentManager fragmentManager1 = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                DialogFragment reminderDialog = BiometricRemindeToEnablePopup.newInstance(getResources().getString(reason), BiometricPopupType.TOUCH_ID_REMINDER_POPUP);
                reminderDialog.show(fragmentTransaction1, BiometricRemindeToEnablePopup.class.getSimpleName());
                reminderDialog.setCancelable(false);
                break;
            case TOUCH_ID_ACTIVATION_POPUP:
                SharedPreferences preferences = MyTelnotor.getSharedPrefs();
                // The stored switch, false when unset, decides whether to ask the user: only when
                // touch id is not enabled yet is the activation popup shown.
                boolean isFingerPrintChecked =  preferences.getBoolean("enabled_touch_id", false);

                // The activation popup goes through the base activity's deferred show; when touch
                // id is already enabled the fingerprint fragment is requested directly.
                if (!isFingerPrintChecked) {
                    DialogFragment touchidActivationPopup = TouchidActivationPopup.newInstance(fingerPrintDialogbundle);
                    touchidActivationPopup.setCancelable(false);
                    showDeferredDialogFragment(touchidActivationPopup);
                } else {
                    loginPresenter.doShowFingerprintFragment(true);
                }
                    break;
            // Both types show the same popup, typed as TOUCH_ID_5_FAILED_ATTEMPTS, and are added
            // with commitAllowingStateLoss so the transaction is committed even after the state is
            // saved.
            case TOUCH_ID_5_FAILED_ATTEMPTS:
            case ERROR_CANCELED:
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(BiometricRemindeToEnablePopup
                                        .newInstance(getResources().getString(reason),
                                                BiometricPopupType.TOUCH_ID_5_FAILED_ATTEMPTS),
                                BiometricRemindeToEnablePopup.class.getSimpleName()
                        )
                        .commitAllowingStateLoss();
                break;
            // Unlike the reminder and no-credentials cases, this dialog is not made
            // non-cancellable.
            case TOUCH_ID_TOOMANY_FAILED_ATTEMPTS:
                FragmentManager fragmentManager2 = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                DialogFragment fragmentDialog2 = BiometricRemindeToEnablePopup.newInstance(getResources().getString(reason), BiometricPopupType.TOUCH_ID_TOOMANY_FAILED_ATTEMPTS);
                fragmentDialog2.show(fragmentTransaction2, BiometricRemindeToEnablePopup.class.getSimpleName());
                break;
            // TOUCH_ID_NO_FINGERPRINT_REGISTERED reaches this branch.
            default:
                // no popup for the remaining types
                break;

        }

    }

    /**
     * @param isFingerPrintChecked whether the biometric button is shown
     * @param usernameString username to fill in
     */
    @Override
    public void showTouchIdBtnAndUsername(boolean isFingerPrintChecked, String usernameString) {
        // GONE removes the biometric button from the layout when touch id is not enabled; the
        // username is set in either case.
        imgTouchId.setVisibility(isFingerPrintChecked ? View.VISIBLE : View.GONE);
        mInputUsername.setText(usernameString);
    }

    /**
     * Closing the dialog dismisses it and then tells the presenter, which decides the next step.
     */
    @Override
    public void showVULAErrorDialog(String message) {
        DialogInterface.OnClickListener vulaDialogCallback = ((dialog, id) -> {
            dialog.dismiss();
            loginPresenter.onVULADialogClosed();
        });

        showMessage(null, message, MyTelnotor.getGlobalContext().getString(R.string.ok_uc), vulaDialogCallback, null, null);
    }

    /**
     * Receives clicks from the biometric image and the visible support banner; a null view is
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (v != null) {
            // The banner opens support with no extra argument; any other view here starts the
            // biometric path by showing the progress, then asking the presenter for the remembered
            // credentials.
            if (v.getId() == R.id.support_layout) {
                loginPresenter.goToSupport(null);
            } else {
                showLoginProgress();
                loginPresenter.doCheckRememberMe();
            }
        }
    }

    /**
     * Returns the extras of the last intent received in onNewIntent.
     * @return the extras bundle, or null
     */
    @Override
    public Bundle getOnNewIntentBundle() {
        // Null until onNewIntent has run, or if the last new intent carried no extras.
        return onNewIntentBundle;
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "Login";
    }

    /**
     * Converts the pixel height to dp before storing it, then updates the form and banner; the
     * orientation is only logged.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        String orientationString = orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait": "landscape";
        DLog.i(TAG,"onKeyboardHeightChanged in pixels: " + height + " " +orientationString);

        // A height of 0 means the keyboard is closed and makes configureBannerOnKeyboardChange
        // pass false.
        keyboardHeight = Utils.convertPixelsToDp(height,this);
        DLog.i(TAG,"onKeyboardHeightChanged in dp: " + keyboardHeight);

        configureBannerOnKeyboardChange();
    }

    /**
     * Email logins go to the user-service check; other logins fetch the profile with the current
     * fingerprint failure flag.
     */
    @Override
    public void continueLogin() {
        if(loginPresenter.isEmailLogin()){
            //Email login: check the user service first
            loginPresenter.doCheckUserService();
        } else {
            loginPresenter.doGetProfile(fromFingerprintFails);
        }
    }

    @Override
    public void gotoVULAWebview() {

        // With no VULA URL configured nothing is opened; otherwise the URL is handed to any app
        // that handles ACTION_VIEW.
        String url = SessionManager.getInstance().getConfiguration().getSvulaWebUrl();
        Uri webpage = url != null ? Uri.parse(url) : null;
        if (webpage != null)
            startActivity(new Intent(Intent.ACTION_VIEW, webpage));
    }

    /**
     * Watches one of the two fields; after each edit it tints that field's start icon full or
     * empty and sends both current values to the presenter.
     */
    protected class LoginTextWatcher implements  TextWatcher {
        /**
         * True for the password field; selects which layout's icon is tinted.
         */
        boolean isPassword;

        LoginTextWatcher(boolean isPassword){
            this.isPassword = isPassword;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips everything until the presenter and both fields exist, so edits made before
            // onCreate creates the presenter are not reported.
            if(loginPresenter != null && mInputUsername != null && mInputPassword != null) {
                if(isPassword){
                    if (mInputPassword.getText() != null && !mInputPassword.getText().toString().isEmpty()) {
                        mInputPasswordLayout.setStartIconTintList(clIconFull);
                    } else {
                        mInputPasswordLayout.setStartIconTintList(clIconEmpty);
                    }
                    // The username is lowercased before being sent, e.g. "AbC" becomes "abc"; the
                    // password is sent unchanged. String.valueOf turns a null Editable into the
                    // text "null".
                    loginPresenter.onUsernameAndPasswordTextChanged(String.valueOf(mInputUsername.getText()).toLowerCase(), String.valueOf(mInputPassword.getText()));
                }
                else {
                    if(mInputUsername.getText() != null && !mInputUsername.getText().toString().isEmpty()){
                        mInputUsernameLayout.setStartIconTintList(clIconFull);
                    } else {
                        mInputUsernameLayout.setStartIconTintList(clIconEmpty);
                    }
                    // Same call as the password branch, so the presenter always receives the full
                    // pair whichever field changed.
                    loginPresenter.onUsernameAndPasswordTextChanged(String.valueOf(mInputUsername.getText()).toLowerCase(), String.valueOf(mInputPassword.getText()));
                }
            }
        }
    }


    /**
     * Result callback for a credential lookup: success carries the account identifier and
     * password, failure carries nothing.
     */
    public interface CredentialCallback {
        void credentialRetrieveSuccess(String accountIdentifier, String password);
        void credentialRetrieveFail();
    }

    /**
     * Doing standard login, with or without permissions found
     * @param permitted if permissions has been granted or not
     * @param fingerprintAuthFailed if this login request has been initiated by fingerprint authentication failing at first
     */
    private void doStandardLogin(boolean permitted, boolean fingerprintAuthFailed) {
        // Reads both fields at call time, so text typed while the permission dialog was open is
        // included; the presenter decides what to do with empty values and a false permitted flag.
        if(mInputUsername != null && mInputPassword != null) {
            String username = String.valueOf(mInputUsername.getText());
            String password = String.valueOf(mInputPassword.getText());
            loginPresenter.onLoginButtonPressed(username, password, permitted, fingerprintAuthFailed);
        }
    }
}
