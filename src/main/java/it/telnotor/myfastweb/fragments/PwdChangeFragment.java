/*
 * Drives a password-change screen with three password fields (current, new, confirm), a
 * service-domain spinner and a confirm button, and hands validation and submission to a presenter
 * built with this fragment as its view. Text watchers pass each edit to the presenter, and focus
 * listeners switch each field between a highlighted and a plain look, tracked by three boolean
 * flags. The view-interface methods lower down let the presenter show errors, check styles,
 * strength progress and navigation. Order matters: onCreate builds the presenter and reads the
 * billing account, onCreateView inflates the binding, and onViewCreated loads colors, wires
 * listeners, fills the spinner and last applies weak-password mode if the arguments ask for it.
 */
package it.telnotor.myfastweb.fragments;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;
import ui.KeyboardHider;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.airbnb.paris.Paris;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.itf.PwdChangeView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.ForceLogout;
import it.telnotor.myfastweb.databinding.FragmentPwdChangeBinding;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.fragments.dialog.PwdErrorDialog;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.nexxt.extensions.UtilitiesKt;
import it.telnotor.myfastweb.presenter.PwdChangePresenter;
import it.telnotor.myfastweb.presenter.PwdChangePresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;
import it.tellemex.oamauthlib.OamAuthLib;
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment che contempla la schermata di cambio password.
 *
 * @see BaseFragment
 */
public class PwdChangeFragment extends BaseFragment implements TabFragment, PwdChangeView, BannerButtonListener {
    // TAG usato per il logging dei messaggi di tipo debug.
    private static final String TAG = PwdChangeFragment.class.getName();

    // Key dell'argomento che indica il cambio obbligatorio di una password debole.
    public static final String ARG_CHANGE_WEAK_PWD = "arg_change_weak_pwd";

    // View utilizzate nella schermata.
    private FragmentPwdChangeBinding binding;

    // Objects utilizzati all'interno del fragment.
    private PwdChangePresenter pwdChangePresenter;

    /**
     * Read once in onCreate and may be null; when set, setupViews drops the mail domain from the
     * spinner, and also the domain tied to isWowfiEnabled() when that returns false.
     */
    private BillingAccount billingAccount;
    /**
     * Color lists assigned in setupViews before any listener is registered: the icon lists tint a
     * field's start icon by whether it is empty, and the stroke and text lists switch with the
     * focus look.
     */
    private ColorStateList clIconEmpty;
    private ColorStateList clIconFull;
    private ColorStateList clStrokeFocus;
    private ColorStateList clStrokeUnfocus;
    private ColorStateList clTextFocus;
    private ColorStateList clTextUnfocus;

    // Flags utilizzati all'interno del fragment.
    private boolean isConfirmInputPasswordBlue;
    /**
     * With the flag above, one flag per field records that its highlighted look is applied, so a
     * repeated focus gain does not redo the styling and the plain look returns only once the field
     * is empty.
     */
    private boolean isNewInputPasswordBlue;
    private boolean isOldInputPasswordBlue;

    /* Se tra gli argomenti è richiesto il cambio di una password debole, adatta la schermata a tale caso. */
    private void handleChangeWeakPwd() {
        // A missing bundle, a missing key or a false value all leave the normal screen; only an
        // explicit true switches to weak-password mode.
        if ((getArguments() != null) && (getArguments().containsKey(ARG_CHANGE_WEAK_PWD))
                && getArguments().getBoolean(ARG_CHANGE_WEAK_PWD)) {
            handleVisibilitiesForWeakPwd();
        }
    }

    /**
     * Sends the current text of all three fields to the presenter along with the flag; called with
     * pos == 0 from the spinner, with true when at most one domain is listed, and with true after
     * stored credentials are loaded.
     */
    private void enableAdvancedControls(boolean enable) {
        pwdChangePresenter.enableAdvancedControl(enable, binding.pwdChangeInputOldPwd.getText().toString(),
                binding.pwdChangeInputNewPwd.getText().toString(),
                binding.pwdChangeInputConfirmPwd.getText().toString());
    }

    /**
     * The highlight branch runs only on a focus gain while not yet highlighted; any other call
     * reverts to plain only when the field is empty. For example, type "abc" and leave: the field
     * stays highlighted; clear it and leave: it turns plain.
     */
    private void setupInputConfirmPwdColors(boolean hasFocus) {
        if ((binding.pwdChangeInputConfirmPwdLayout != null) && (binding.pwdChangeInputConfirmPwd != null)) {
            if (hasFocus && !isConfirmInputPasswordBlue) {
                isConfirmInputPasswordBlue = true;

                binding.pwdChangeInputConfirmPwdLayout.setBoxStrokeColorStateList(clStrokeFocus);

                // The focused hint is the same string resource upper-cased with Locale.ROOT, so
                // the case mapping does not depend on the device locale.
                binding.pwdChangeInputConfirmPwdLayout.setHint(MyTelnotor.getGlobalContext()
                        .getString(2132019324).toUpperCase(Locale.ROOT));
                binding.pwdChangeInputConfirmPwdLayout.setDefaultHintTextColor(clTextFocus);
                binding.pwdChangeInputConfirmPwdLayout.setHintTextColor(clTextFocus);

                // The show/hide password toggle exists only in the highlighted state; the plain
                // branch sets END_ICON_NONE.
                binding.pwdChangeInputConfirmPwdLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
                binding.pwdChangeInputConfirmPwdLayout.setEndIconCheckable(true);
            } else if ((binding.pwdChangeInputConfirmPwd.getText() == null)
                    || (binding.pwdChangeInputConfirmPwd.getText().length() == 0)) {
                // Also reached when focus is reported again on an already highlighted field; if
                // that field is empty it drops to the plain look while still focused.
                isConfirmInputPasswordBlue = false;

                binding.pwdChangeInputConfirmPwdLayout.setBoxStrokeColorStateList(clStrokeUnfocus);

                // Setting the hint by resource id restores the string as written, not upper-cased.
                binding.pwdChangeInputConfirmPwdLayout.setHint(2132019324);
                binding.pwdChangeInputConfirmPwdLayout.setDefaultHintTextColor(clTextUnfocus);
                binding.pwdChangeInputConfirmPwdLayout.setHintTextColor(clTextUnfocus);

                binding.pwdChangeInputConfirmPwdLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
            }

            // Runs apart from the color branch: on every blur the presenter's isConfirmPwdNotOk
            // decides, from the confirm and new texts, whether a mismatch announcement is needed,
            // empty field or not.
            if (!hasFocus && (binding.pwdChangeInputNewPwd.getText() != null)
                    && (binding.pwdChangeInputConfirmPwd.getText() != null)
                    && pwdChangePresenter.isConfirmPwdNotOk(binding.pwdChangeInputConfirmPwd.getText().toString(),
                    binding.pwdChangeInputNewPwd.getText().toString())) {
                // Annuncia l'errore ai servizi di accessibilità.
                AccessibilityManager manager = (AccessibilityManager) binding.pwdChangeInputConfirmPwd.getContext()
                        .getSystemService(Context.ACCESSIBILITY_SERVICE);

                // AccessibilityManager.sendAccessibilityEvent throws IllegalStateException when
                // accessibility is off, so the event is built and sent only when the manager is
                // enabled.
                if ((manager != null) && manager.isEnabled()) {
                    AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    event.getText().add(MyTelnotor.getGlobalContext()
                            .getString(2132019325));
                    // Class and package name tell accessibility services where the announcement
                    // comes from.
                    event.setClassName(getClass().getName());
                    event.setPackageName(binding.pwdChangeInputConfirmPwd.getContext().getPackageName());

                    manager.sendAccessibilityEvent(event);
                }
            }
        }
    }

    /**
     * Same highlight logic as the confirm field, plus a blur step that asks the presenter for a
     * readable list of the new password's validation errors and announces it.
     */
    private void setupInputNewPwdColors(View field, boolean hasFocus) {
        if ((binding.pwdChangeInputNewPwdLayout != null) && (binding.pwdChangeInputNewPwd != null)) {
            if (hasFocus && !isNewInputPasswordBlue) {
                isNewInputPasswordBlue = true;

                binding.pwdChangeInputNewPwdLayout.setBoxStrokeColorStateList(clStrokeFocus);

                binding.pwdChangeInputNewPwdLayout.setHint(MyTelnotor.getGlobalContext().getString(2132019335)
                        .toUpperCase(Locale.ROOT));
                binding.pwdChangeInputNewPwdLayout.setDefaultHintTextColor(clTextFocus);
                binding.pwdChangeInputNewPwdLayout.setHintTextColor(clTextFocus);

                binding.pwdChangeInputNewPwdLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
                binding.pwdChangeInputNewPwdLayout.setEndIconCheckable(true);
            } else if ((binding.pwdChangeInputNewPwd.getText() == null)
                    || (binding.pwdChangeInputNewPwd.getText().length() == 0)) {
                isNewInputPasswordBlue = false;

                binding.pwdChangeInputNewPwdLayout.setBoxStrokeColorStateList(clStrokeUnfocus);

                binding.pwdChangeInputNewPwdLayout.setHint(2132019335);
                binding.pwdChangeInputNewPwdLayout.setDefaultHintTextColor(clTextUnfocus);
                binding.pwdChangeInputNewPwdLayout.setHintTextColor(clTextUnfocus);

                binding.pwdChangeInputNewPwdLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
            }
        }

        // The focus listener passes its view and clearFields passes the binding field; the
        // instanceof check also skips a null view.
        if (field instanceof TextInputEditText) {
            TextInputEditText editText = (TextInputEditText) field;

            if (!hasFocus) {
                // A null result means the presenter has nothing to report, so no announcement is
                // made.
                String errorList = pwdChangePresenter.getErrorListStringForAccessibility(editText.getText().toString());

                if (errorList != null) {
                    // Annuncia gli errori di validazione ai servizi di accessibilità.
                    AccessibilityManager manager = (AccessibilityManager) field.getContext()
                            .getSystemService(Context.ACCESSIBILITY_SERVICE);

                    if ((manager != null) && manager.isEnabled()) {
                        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        event.getText().add(errorList);
                        event.setClassName(getClass().getName());
                        event.setPackageName(field.getContext().getPackageName());

                        manager.sendAccessibilityEvent(event);
                    }
                }
            }
        }
    }

    /**
     * Same highlight and reset rules as the other two fields, with no announcement on blur.
     */
    private void setupInputOldPwdColors(boolean hasFocus) {
        if ((binding.pwdChangeInputOldPwdLayout != null) && (binding.pwdChangeInputOldPwd != null)) {
            if (hasFocus && !isOldInputPasswordBlue) {
                isOldInputPasswordBlue = true;

                binding.pwdChangeInputOldPwdLayout.setBoxStrokeColorStateList(clStrokeFocus);

                binding.pwdChangeInputOldPwdLayout.setHint(MyTelnotor.getGlobalContext().getString(2132019336)
                        .toUpperCase(Locale.ROOT));
                binding.pwdChangeInputOldPwdLayout.setDefaultHintTextColor(clTextFocus);
                binding.pwdChangeInputOldPwdLayout.setHintTextColor(clTextFocus);

                binding.pwdChangeInputOldPwdLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
                binding.pwdChangeInputOldPwdLayout.setEndIconCheckable(true);
            } else if ((binding.pwdChangeInputOldPwd.getText() == null)
                    || (binding.pwdChangeInputOldPwd.getText().length() == 0)) {
                isOldInputPasswordBlue = false;

                binding.pwdChangeInputOldPwdLayout.setBoxStrokeColorStateList(clStrokeUnfocus);

                binding.pwdChangeInputOldPwdLayout.setHint(2132019336);
                binding.pwdChangeInputOldPwdLayout.setDefaultHintTextColor(clTextUnfocus);
                binding.pwdChangeInputOldPwdLayout.setHintTextColor(clTextUnfocus);

                binding.pwdChangeInputOldPwdLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
            }
        }
    }

    /* Metodo che esegue la gestione delle listener e di altre parti del Fragment. */
    private void setupViews() {
        // Focus colors are the same in both themes; only the unfocused text and stroke colors and
        // the two icon tints depend on Utils.isDarkModeEnabled().
        clTextFocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099752);
        clStrokeFocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099744);

        if (Utils.isDarkModeEnabled()) {
            clTextUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099759);
            clStrokeUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099746);

            clIconEmpty = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099755);
            clIconFull = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099757);
        } else {
            clTextUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099760);
            clStrokeUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099748);

            clIconEmpty = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099756);
            clIconFull = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), 2131099758);
        }

        // Selecting position 0 enables the advanced controls and any other position disables them,
        // with the current field texts sent along.
        binding.pwdChangeSpinnerServices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                enableAdvancedControls(pos == 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.pwdChangeInputOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty field gets the full icon tint and an empty one the empty tint, so
                // the icon tracks the content on every edit.
                if ((s.toString() != null) && !s.toString().isEmpty()) {
                    binding.pwdChangeInputOldPwdLayout.setStartIconTintList(clIconFull);
                } else {
                    binding.pwdChangeInputOldPwdLayout.setStartIconTintList(clIconEmpty);
                }

                // The current new-password text goes with each change to the current password, so
                // the presenter sees both values together.
                pwdChangePresenter.onOldPwdInserted(s.toString(), binding.pwdChangeInputNewPwd.getText().toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.pwdChangeInputOldPwd.setOnFocusChangeListener((v, hasFocus) -> setupInputOldPwdColors(hasFocus));

        binding.pwdChangeInputNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((s.toString() != null) && !s.toString().isEmpty()) {
                    binding.pwdChangeInputNewPwdLayout.setStartIconTintList(clIconFull);
                } else {
                    binding.pwdChangeInputNewPwdLayout.setStartIconTintList(clIconEmpty);
                }

                // The new text goes to the presenter with a string resource, then the confirmation
                // is checked again, because changing the new password can turn an already typed
                // confirmation from mismatch to match or back, e.g. confirm "Abc1!" matches once
                // new goes from "Abc1" to "Abc1!".
                pwdChangePresenter.onNewPwdInserted(s.toString(), MyTelnotor.getGlobalContext()
                        .getString(2132019326));

                pwdChangePresenter.onVerifyConfirmPwdInserted(binding.pwdChangeInputConfirmPwd.getText().toString(),
                        s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.pwdChangeInputNewPwd.setOnFocusChangeListener((v, hasFocus) -> setupInputNewPwdColors(v, hasFocus));

        binding.pwdChangeInputConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((s.toString() != null) && !s.toString().isEmpty()) {
                    binding.pwdChangeInputConfirmPwdLayout.setStartIconTintList(clIconFull);
                } else {
                    binding.pwdChangeInputConfirmPwdLayout.setStartIconTintList(clIconEmpty);
                }

                // The confirm text is reported first, then checked against the new password with
                // the same (confirm, new) argument order used by the new-password watcher.
                pwdChangePresenter.onConfirmPwdInserted(s.toString());

                pwdChangePresenter.onVerifyConfirmPwdInserted(s.toString(),
                        binding.pwdChangeInputNewPwd.getText().toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.pwdChangeInputConfirmPwd.setOnFocusChangeListener((v, hasFocus) -> setupInputConfirmPwdColors(hasFocus));

        // With no configuration or no host activity the spinner gets no adapter, and
        // onButtonClicked then does nothing because it finds a null adapter.
        Configuration configuration = SessionManager.getInstance().getConfiguration();

        if ((configuration != null) && (getActivity() != null)) {
            // The domain names are copied into a new ArrayList so the removals below change only
            // this local list.
            List<AppDomain> domains = new ArrayList<>(configuration.getAppDomainNames());

            if (billingAccount != null) {
                // List.remove(Object) removes the first element equal to the built AppDomain, so
                // this depends on how AppDomain defines equality.
                domains.remove(new AppDomain("MAIL", "FASTMail"));

                if (!billingAccount.isWowfiEnabled()) {
                    domains.remove(new AppDomain("WOWFI", "WOW FI"));
                }
            }

            final int spinnerSimpleItem;
            final int spinnerDropdownItem;

            // Item and dropdown layout resources are picked per theme, matching the color choice
            // above.
            if (Utils.isDarkModeEnabled()) {
                spinnerSimpleItem = 2131559013;
                spinnerDropdownItem = 2131559009;
            } else {
                spinnerSimpleItem = 2131559014;
                spinnerDropdownItem = 2131559011;
            }

            ArrayAdapter<AppDomain> adapter = new ArrayAdapter<>(getActivity(), spinnerSimpleItem, domains);
            adapter.setDropDownViewResource(spinnerDropdownItem);
            binding.pwdChangeSpinnerServices.setAdapter(adapter);

            // With zero or one domain there is nothing to pick, so the label and spinner container
            // are hidden and controls are enabled directly; e.g. two domains, one of them mail,
            // with a billing account present leaves one entry.
            if (domains.size() <= 1) {
                binding.tvPwdChangeSpinnerServices.setVisibility(View.GONE);
                binding.rlPwdChangeSpinnerServices.setVisibility(View.GONE);

                enableAdvancedControls(true);
            }
        }

        // Clicks go through a BannerClickHandler built with this fragment as listener;
        // onButtonClicked handles the confirm id.
        binding.pwdChangeBtnConfirm.setOnClickListener(new BannerClickHandler(this));
        // Runs after every listener is in place, so text set by the credentials callback reaches
        // the old-password watcher and the presenter.
        handleChangeWeakPwd();
    }

    /* Metodo che esegue la gestione delle varie View per il caso nel quale l'utilizzatore stia dovendo obbligatoriamente
     * modificare una password ritenuta non abbastanza sicura. */
    private void handleVisibilitiesForWeakPwd() {
        // Only a host activity implementing ForceLogout is told to log out on back press; other
        // hosts skip this step.
        if (getActivity() instanceof ForceLogout) {
            ((ForceLogout) getActivity()).setShouldForceLogoutOnBackPressed();
        }

        // The presenter is told before the credentials request is made, so it knows the mode when
        // the callback's edits arrive.
        pwdChangePresenter.setIsWeakPasswordChange();

        // The current-password block is hidden, since that value is filled in from stored
        // credentials below, and the top block is shown.
        binding.llTopOldPwd.setVisibility(View.GONE);
        binding.llTop.setVisibility(View.VISIBLE);

        // Makes a link in the description text clickable; tapping it logs and asks the presenter
        // to log out.
        UtilitiesKt.makeLinkClickableWithInternalAction(binding.tvPwdChangeDescription,
                MyTelnotor.getGlobalContext().getString(2132019333),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        DLog.d(TAG, "Logout clicked");

                        pwdChangePresenter.doLogout();
                    }
                });

        // Recupera le credenziali salvate per precompilare la password attuale.
        OamAuthLib.Companion.getInstance().getStoredCredentials(new OamCredentialsListener() {
            @Override
            public void onCredentialsObtained(@NonNull String username, @NonNull String password) {
                DLog.d(TAG, "username -> " + username);

                // The stored username goes to the presenter and the password into the hidden
                // current-password field, whose watcher then fires; the field is styled as focused
                // and the advanced controls are enabled with all three texts.
                pwdChangePresenter.setUsernameFromCredentials(username);
                binding.pwdChangeInputOldPwd.setText(password);

                setupInputOldPwdColors(true);

                enableAdvancedControls(true);
            }

            @Override
            public void onCredentialsFailure(int i, @Nullable String message) {
                // Failure is only logged: the current-password field keeps its text and the
                // controls are not enabled from here.
                DLog.e(TAG, "onCredentialsFailure -> " + message);
            }
        });
    }

    @Override
    public void clearFields() {
        // The spinner goes back to position 0, so its listener (if it fires) enables the advanced
        // controls.
        binding.pwdChangeSpinnerServices.setSelection(0);

        // Setting null text empties the field and fires its watcher, so the presenter sees the
        // empty value; the error is cleared and the color routine with false turns the field
        // plain.
        binding.pwdChangeInputOldPwd.setText(null);
        binding.pwdChangeInputOldPwdLayout.setError(null);
        setupInputOldPwdColors(false);

        binding.pwdChangeInputNewPwd.setText(null);
        binding.pwdChangeInputNewPwdLayout.setError(null);
        // Calling the color routines with false also runs their blur announcement checks, now
        // against the emptied text.
        setupInputNewPwdColors(binding.pwdChangeInputNewPwd, false);

        binding.pwdChangeInputConfirmPwd.setText(null);
        binding.pwdChangeInputConfirmPwdLayout.setError(null);
        setupInputConfirmPwdColors(false);

        // Clearing focus from the root removes focus from whichever field still holds it.
        View v = getView();
        if (v != null) {
            v.clearFocus();
        }
    }

    @Override
    public String getScreenName() {
        // Fixed screen name returned to the base fragment; isGAScreenTrackable below returns true
        // for this screen.
        return "Profilo - Modifica Password";
    }

    @Override
    public int getSectionNameId() {
        // String resource id of the section title.
        return 2132019341;
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void onButtonClicked(int id) {
        // Only the confirm button id is handled; the keyboard is hidden first, then the selected
        // domain and the trimmed current and new passwords go to the presenter, e.g. "  Pass1!  "
        // is sent as "Pass1!".
        if (id == R.id.pwd_change_btn_confirm) {
            KeyboardHider.hideKeyboard(binding.pwdChangeBtnConfirm, MyTelnotor.getGlobalContext());

            // The adapter is the one installed in setupViews; it is null when setupViews found no
            // configuration or activity.
            ArrayAdapter<AppDomain> adapter = (ArrayAdapter<AppDomain>) binding.pwdChangeSpinnerServices.getAdapter();

            if (adapter != null) {
                pwdChangePresenter.onUserConfirm(adapter.getItem(binding.pwdChangeSpinnerServices.getSelectedItemPosition()),
                        binding.pwdChangeInputOldPwd.getText().toString().trim(),
                        binding.pwdChangeInputNewPwd.getText().toString().trim());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DLog.d(TAG, "onCreate");

        // Built before the view exists because setupViews, every listener and
        // enableAdvancedControls call the presenter.
        pwdChangePresenter = new PwdChangePresenterImpl(this);

        // May be null; setupViews then keeps every configured domain.
        billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment manager adds the returned
        // root itself.
        binding = FragmentPwdChangeBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding exists by now, so setupViews can reach every view.
        setupViews();
    }

    @Override
    public void proceedToMainActivity() {
        // Acts only while visible. The weak-password flag and three extras are stripped so they
        // don't reach the next activity; a remaining pageCode or link sends the user to
        // LoginActivity, otherwise MainActivity, both as a new task. With null arguments nothing
        // happens.
        if (isVisible()) {
            Bundle args = getArguments();

            if (args != null) {
                args.remove(ARG_CHANGE_WEAK_PWD);
                args.remove("extra_toolbar_visible");
                args.remove("extra_toolbar_normal_icon");
                args.remove("extra_fragment_type");

                if ((args.containsKey("pageCode")) || (args.containsKey("link"))) {
                    goToActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, args, true);
                } else {
                    goToActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, args, true);
                }
            }
        }
    }

    @Override
    public void proceedToSplashActivity() {
        if (isVisible()) {
            // Starts the launcher alias the application's icon change manager reports as enabled,
            // as a new task with no arguments, and only while visible.
            goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), Intent.FLAG_ACTIVITY_NEW_TASK,
                    null, true);
        }
    }

    /**
     * Each check label's content description is rebuilt from its visible text plus a satisfied or
     * not-satisfied suffix, so repeated calls don't stack suffixes.
     */
    @Override
    public void setAccessibilityInfo(boolean minLenghtValid, boolean upperLowerValid, boolean numberValid,
                                     boolean specialCharsValid) {
        String suffix;
        suffix = minLenghtValid ? ", condizione soddisfatta." : ", condizione non soddisfatta.";
        binding.layoutValidation.tvCheckMinChars.setContentDescription(binding.layoutValidation.tvCheckMinChars.getText().toString() + suffix);

        suffix = upperLowerValid ? ", condizione soddisfatta." : ", condizione non soddisfatta.";
        binding.layoutValidation.tvCheckLowercaseUppercase.setContentDescription(binding.layoutValidation.tvCheckLowercaseUppercase.getText() + suffix);

        suffix = numberValid ? ", condizione soddisfatta." : ", condizione non soddisfatta.";
        binding.layoutValidation.tvCheckNumber.setContentDescription(binding.layoutValidation.tvCheckNumber.getText() + suffix);

        suffix = specialCharsValid ? ", condizione soddisfatta." : ", condizione non soddisfatta.";
        binding.layoutValidation.tvCheckSpecialChar.setContentDescription(binding.layoutValidation.tvCheckSpecialChar.getText() + suffix);
    }

    @Override
    public void setChecksStyles(@StyleRes int minLength, @StyleRes int upperLower, @StyleRes int numbersValid,
                                @StyleRes int specialChars) {
        // The Paris library applies each style resource to its check label, letting the presenter
        // restyle all four checks at once.
        Paris.style(binding.layoutValidation.tvCheckMinChars).apply(minLength);
        Paris.style(binding.layoutValidation.tvCheckLowercaseUppercase).apply(upperLower);
        Paris.style(binding.layoutValidation.tvCheckNumber).apply(numbersValid);
        Paris.style(binding.layoutValidation.tvCheckSpecialChar).apply(specialChars);
    }

    @Override
    public void setConfirmButtonEnabled(boolean enabled) {
        if (getActivity() != null) {
            // Posted to the UI thread so the presenter may call from any thread; with no host
            // activity the button is left as is.
            getActivity().runOnUiThread(() -> binding.pwdChangeBtnConfirm.setEnabled(enabled));
        }
    }

    @Override
    public void setWeaknessLevel(String value, int progress, @DrawableRes int progressDrawable,
                                 @StyleRes int weaknessStyle) {
        // The text, the drawable loaded from the global context and the progress level are all set
        // here; the drawable is swapped before the level is applied.
        binding.layoutValidation.tvWeakness.setText(value);
        binding.layoutValidation.progress.setProgressDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(),
                progressDrawable));
        binding.layoutValidation.progress.setProgress(progress);
    }

    @Override
    public void shouldShowNewPwdViews(boolean shouldShow) {
        // Showing the validation panel also clears any error on all three fields; hiding it leaves
        // the errors as they are.
        binding.layoutValidation.getRoot().setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        if (shouldShow) {
            binding.pwdChangeInputOldPwdLayout.setError(null);
            binding.pwdChangeInputNewPwdLayout.setError(null);
            binding.pwdChangeInputConfirmPwdLayout.setError(null);
        }
    }

    @Override
    public void shouldShowProgressBar(boolean shouldShow) {
        // Toggles the card that holds the strength progress.
        binding.layoutValidation.cardProgress.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showConfirmPwdError(String msg, int langId, int iconId) {
        // Shows the message under the confirmation field; a null message clears the error.
        binding.pwdChangeInputConfirmPwdLayout.setError(msg);
    }

    @Override
    public void showErrorDialog() {
        DLog.d(TAG, "Show error dialog");

        if (isVisible()) {
            PwdErrorDialog pwdErrorDialog = new PwdErrorDialog();
            // Shown only while visible and through the child fragment manager, so the dialog
            // belongs to this fragment.
            pwdErrorDialog.show(getChildFragmentManager(), PwdErrorDialog.class.getSimpleName());
        }
    }

    @Override
    public void showNewPwdError(String msg, int langId, int iconId) {
        binding.pwdChangeInputNewPwdLayout.setError(msg);
    }

    @Override
    public void showOldPwdError(String msg, int langId, int iconId) {
        binding.pwdChangeInputOldPwdLayout.setError(msg);
    }

    @Override
    public void showPwdValidityChecks(List<ValidityCheckItem> validityCheckList, boolean isOldPwdFocused) {
        // The list is rebuilt from scratch each call; with no context it is only emptied and its
        // visibility left unchanged.
        binding.llValidityChecks.removeAllViews();

        if (getContext() != null) {
            TextView tv;

            for (ValidityCheckItem validityCheck : validityCheckList) {
                // Each label is inflated from a layout resource with no parent, given the item's
                // text and an icon chosen by isValid(), then padded and added.
                tv = (TextView) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(2131558903, null);
                tv.setText(validityCheck.getLabel());
                tv.setCompoundDrawablesWithIntrinsicBounds(validityCheck.isValid() ?
                        2131232198 : 2131232197, 0, 0, 0);

                tv.setCompoundDrawablePadding(MyTelnotor.getGlobalContext().getResources()
                        .getDimensionPixelSize(2131165406));

                binding.llValidityChecks.addView(tv);
            }

            // An empty check list hides the container, so no blank area stays on screen.
            if (validityCheckList.size() > 0) {
                binding.llValidityChecks.setVisibility(View.VISIBLE);
            } else {
                binding.llValidityChecks.setVisibility(View.GONE);
            }
        }
    }
}
