/*
 * Runs the password-recovery form: the user picks a service domain from a spinner and enters a tax
 * code or VAT number, a mobile number and an email address. Every edit and focus change goes to
 * the presenter, which drives the form back through the PwdRecoverView callbacks: enabling the
 * confirm button, showing field errors, clearing fields and opening the account chooser. onCreate
 * reads the arguments and builds the presenter. onCreateView inflates the binding and runs
 * setupViews, and onViewCreated then disables the confirm button. The segment, hint strings and
 * color lists stored in setupViews are read later by the focus helpers.
 */
package it.telnotor.myfastweb.fragments;

import ui.KeyboardHider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.PwdRecoverView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.databinding.FragmentPwdRecoverBinding;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.model.AccountInfo;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.Segment;
import it.telnotor.myfastweb.model.enums.ServiceCombination;
import it.telnotor.myfastweb.presenter.PwdRecoverPresenter;
import it.telnotor.myfastweb.presenter.PwdRecoverPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * View half of the recovery screen: it holds no validation logic, only forwards input events to
 * pwdRecoverPresenter and applies what the presenter asks for.
 */
public class PwdRecoverFragment extends BaseFragment implements TabFragment, PwdRecoverView {

    private static final String TAG = PwdRecoverFragment.class.getCanonicalName();

    /**
     * Argument key for a boolean, read in onCreate and passed unchanged to the presenter
     * constructor.
     */
    public static final String FROM_LOGIN = "EXTRA_FROM_LOGIN";
    /**
     * Argument key for an AppDomain serialized as Gson JSON; when present, that domain is
     * preselected in the spinner.
     */
    public static final String EXTRA_APP_DOMAIN = "EXTRA_APP_DOMAIN";

    /**
     * Assigned in onCreateView and dereferenced by every view callback, so those callbacks depend
     * on onCreateView having run.
     */
    private FragmentPwdRecoverBinding binding;

    private Spinner mSpinnerServices;

    private TextInputEditText mInputCf;
    private TextInputLayout mInputCfLayout;
    /**
     * Hint shown while the tax-code field is unfocused and empty; starts as the tax-code string
     * and is replaced by the segment branch in setupViews.
     */
    private String mInputCfHint;
    /**
     * Uppercase copy of mInputCfHint, shown while the field has focus.
     */
    private String mInputCfHintCaps;
    private TextInputEditText mInputNumber;
    private TextInputLayout mInputNumberLayout;
    private TextInputEditText mInputEmail;
    private TextInputLayout mInputEmailLayout;

    /**
     * Resolved once in setupViews; the focused lists use the primary color, while the unfocused
     * ones depend on dark mode.
     */
    private ColorStateList clTextUnfocus, clTextFocus;
    private ColorStateList clStrokeUnfocus, clStrokeFocus;

    private PwdRecoverPresenter pwdRecoverPresenter;

    /**
     * Segment captured in setupViews and passed with every tax-code event. The presenter therefore
     * always validates against the segment seen when the views were built; it is null when there
     * was no billing account or segment.
     */
    private Segment finalSegment;

    /**
     * True only when the current billing account's service combination equals SOLO_MOBILE's; it
     * stays false when there is no billing account. It decides whether the mail domain is offered.
     */
    private boolean isOnlyMobile;

    /**
     * Decoded from EXTRA_APP_DOMAIN; stays null when the argument is absent.
     */
    private AppDomain mStartingAppDomain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DLog.d(TAG, "onCreate");

        // Recupero gli argomenti del fragment
        boolean isFromLogin = false;
        // Without arguments, isFromLogin stays false and no domain is preselected.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isFromLogin = arguments.getBoolean(FROM_LOGIN);
            String appDomainToSelectString = arguments.getString(EXTRA_APP_DOMAIN, null);

            if (appDomainToSelectString != null) {
                mStartingAppDomain = new Gson().fromJson(appDomainToSelectString, AppDomain.class);
            }
        }

        // The presenter is created only while an activity is attached.
        if(getActivity() != null)
            this.pwdRecoverPresenter = new PwdRecoverPresenterImpl(this, isFromLogin);

        // Objects.equals gives false rather than throwing when the account has no service
        // combination.
        if(SessionManager.getInstance().getCurrentBillingAccount() != null)
            this.isOnlyMobile = Objects.equals(SessionManager.getInstance().getCurrentBillingAccount().getServiceCombination(), ServiceCombination.SOLO_MOBILE.getServiceCombination());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupViews(View view) {
        // Looked up by id rather than through the binding, so it can be null; the adapter and
        // listener setup below is skipped in that case.
        this.mSpinnerServices = view.findViewById(R.id.pwdRecoverSpinnerServices);

        this.mInputCf = binding.pwdRecoverInputCfpiva;
        this.mInputCfLayout = binding.pwdRecoverTextinputlayoutCf;
        this.mInputNumber = binding.pwdRecoverInputMobilenumber;
        this.mInputNumberLayout = binding.pwdRecoverTextinputlayoutMobilenumber;
        this.mInputEmail = binding.pwdRecoverInputEmail;
        this.mInputEmailLayout = binding.pwdRecoverTextinputlayoutEmail;

        clTextFocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.mfw_colorPrimary);
        clStrokeFocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.mfw_colorPrimary);

        if(Utils.isDarkModeEnabled()) {
            clTextUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.mfw_dark_hintColor);
            clStrokeUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.mfw_dark_coquelicot);
        } else {
            clTextUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.mfw_light_hintColor);
            clStrokeUnfocus = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.mfw_light_coquelicot);
        }

        // The length limit depends only on the SHP check, while the hint depends on RESIDENTIAL.
        // An SHP account therefore gets the VAT length and the VAT hint, because SHP takes the
        // non-residential branch below.
        int maxLengthCF = getResources().getInteger(R.integer.max_number_chars_cf);
        if(SessionManager.getInstance() != null && SessionManager.getInstance().getCurrentBillingAccount() != null && SessionManager.getInstance().getCurrentBillingAccount().getSegment() != null && SessionManager.getInstance().getCurrentBillingAccount().getSegment().equals(Segment.SHP))
            maxLengthCF = getResources().getInteger(R.integer.max_number_chars_piva);

        // AllCaps runs before LengthFilter, so input is uppercased and then cut to maxLengthCF;
        // with a limit of 16, a seventeenth typed character is dropped.
        InputFilter[] pwdRecoverFilterArray = new InputFilter[2];
        pwdRecoverFilterArray[0] = new InputFilter.AllCaps();
        pwdRecoverFilterArray[1] = new InputFilter.LengthFilter(maxLengthCF);
        this.mInputCf.setFilters(pwdRecoverFilterArray);

        // Default used when there is no billing account or its segment is null; in that case the
        // layout's own hint is not replaced.
        this.mInputCfHint = MyTelnotor.getGlobalContext().getString(R.string.codiceFiscale);
        this.mInputCfHintCaps = mInputCfHint.toUpperCase(Locale.ROOT);

        Segment segment = null;
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();

        if (billingAccount != null) {
            segment = billingAccount.getSegment();
            if (segment != null) {
                // RESIDENTIAL gets the code title. Every other segment, SHP included, gets the
                // VAT-number label, and both the plain and uppercase forms are kept for the focus
                // helpers.
                if (segment.equals(Segment.RESIDENTIAL)) {
                    this.mInputCfHint = MyTelnotor.getGlobalContext().getString(R.string.code_title);
                    this.mInputCfHintCaps = mInputCfHint.toUpperCase(Locale.ROOT);
                    this.mInputCfLayout.setHint(this.mInputCfHint);
                } else {
                    this.mInputCfHint = MyTelnotor.getGlobalContext().getString(R.string.partitaIva);
                    this.mInputCfHintCaps = mInputCfHint.toUpperCase(Locale.ROOT);
                    this.mInputCfLayout.setHint(this.mInputCfHint);
                }
            }
        }

        this.finalSegment = segment;

        this.mInputCf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Non utilizzato
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Non utilizzato
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change, including setText(null) from clearFields, so the
                // presenter also receives the empty string.
                pwdRecoverPresenter.onCfPivaInserted(s.toString(), finalSegment);
            }
        });

        // On focus loss with text present, the helper hands the value to the presenter instead of
        // restyling the field.
        this.mInputCf.setOnFocusChangeListener((view1, hasFocus) -> setupInputCFColors(hasFocus));

        this.mInputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Non utilizzato
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted by this edit. Typing one digit gives
                // 1 and notifies the presenter; pasting "3331234567" gives 10 and a deletion gives
                // 0, and neither does.
                if(count == 1) {
                    pwdRecoverPresenter.onMobileNumberTyping();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The presenter receives the whole current text after each change, not just the
                // inserted characters.
                pwdRecoverPresenter.onMobileNumberInserted(s.toString());
            }
        });

        this.mInputNumber.setOnFocusChangeListener((view1, hasFocus) -> setupInputNumberColors(hasFocus));

        this.mInputEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Non utilizzato
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same single-character rule as the mobile field: only one-character insertions
                // count as typing.
                if(count == 1) {
                    pwdRecoverPresenter.onEmailTyping();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                pwdRecoverPresenter.onEmailAddressInserted(s.toString());
            }
        });

        this.mInputEmail.setOnFocusChangeListener((view1, hasFocus) -> setupInputEmailColors(hasFocus));

        // The domain list comes from the configuration when one is loaded; otherwise a fixed
        // fallback list is built.
        List<AppDomain> accountsList;
        Configuration config = SessionManager.getInstance().getConfiguration();

        if(config != null) {
            // Copying into a new ArrayList means the removals below change only this list, not the
            // configuration's.
            accountsList = new ArrayList<>(config.getAppDomainNames());

            if(billingAccount != null) {
                if(isOnlyMobile) {
                    // remove drops the first entry equal to this AppDomain and does nothing if
                    // none matches.
                    accountsList.remove(new AppDomain("MAIL", "FASTMail"));
                }

                if(!billingAccount.isWowfiEnabled()) {
                    accountsList.remove(new AppDomain("WOWFI", "WOW FI"));
                }
            }
        } else {
            // Fallback: MFP is always present, MAIL is added unless the account is mobile-only,
            // and WOWFI_TABS only when WOW FI is enabled. With no billing account only MFP
            // remains, so the selector is hidden below.
            accountsList = new ArrayList<>();
            accountsList.add(new AppDomain("MFP", "MyFASTPage / MyTelnotor"));

            if(billingAccount != null) {
                if(!isOnlyMobile) {
                    accountsList.add(new AppDomain("MAIL", "FASTMail"));
                }

                if(billingAccount.isWowfiEnabled()) {
                    accountsList.add(new AppDomain("WOWFI_TABS", "WOW FI"));
                }
            }
        }

        int selectedLayout;
        int dropdownLayout;

        // Separate item layouts for the closed spinner and for its dropdown rows, chosen by dark
        // mode.
        if(Utils.isDarkModeEnabled()) {
            selectedLayout = R.layout.spinner_item_dark;
            dropdownLayout = R.layout.spinner_item_dropdown_dark;
        } else {
            selectedLayout = R.layout.spinner_item;
            dropdownLayout = R.layout.spinner_item_dropdown;
        }

        // The adapter shows each AppDomain through its toString; the same string is what
        // onServiceSelected receives.
        final ArrayAdapter<AppDomain> adapter = new ArrayAdapter<>(MyTelnotor.getGlobalContext(), selectedLayout, accountsList);
        adapter.setDropDownViewResource(dropdownLayout);

        if(mSpinnerServices != null) {
            mSpinnerServices.setAdapter(adapter);

            // The preselection happens before the listener is attached, so the presenter is told
            // about it explicitly here. If the domain is not in the list, getPosition returns -1,
            // getItemAtPosition(-1) returns null and the presenter is not notified.
            if (mStartingAppDomain != null)  {
                mSpinnerServices.setSelection(adapter.getPosition(mStartingAppDomain));
                Object item = mSpinnerServices.getItemAtPosition(adapter.getPosition(mStartingAppDomain));

                if (item != null) {
                    final String selectedServiceName = item.toString();
                    pwdRecoverPresenter.onServiceSelected(selectedServiceName);
                }
            }

            mSpinnerServices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The service is read by the callback's position, and its display string is
                    // sent to the presenter.
                    String selectedServiceName = mSpinnerServices.getItemAtPosition(position).toString();
                    pwdRecoverPresenter.onServiceSelected(selectedServiceName);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    //Non utilizzato
                }
            });
        }

        // With zero or one domain the selector is hidden, so the user can never fire the item
        // listener. When one domain exists, the presenter is therefore told about position 0 here,
        // or it would never learn which service applies.
        if(accountsList.size() <= 1) {
            // Hides both the label and the spinner container.
            binding.tvPwdRecoverSpinnerServices.setVisibility(View.GONE);
            binding.rlPwdRecoverSpinnerServices.setVisibility(View.GONE);

            if(!accountsList.isEmpty()) {
                // Position 0 is the only entry here.
                String selectedServiceName = mSpinnerServices.getItemAtPosition(0).toString();
                pwdRecoverPresenter.onServiceSelected(selectedServiceName);
            }
        }

        UtilsKt.setMandatoryField(binding.pwdRecoverInputCfpiva);
    }

    @Override
    public String getScreenName() {
        // Returns null when the session has no scope; full scope and any other scope get different
        // names.
        String screenName = null;
        AuthScope scope = SessionManager.getInstance().getScope();
        if(scope != null) {
            if (scope.equals(AuthScope.full))
                screenName = "Profilo - Recupera Password";
            else
                screenName = "App Light - Gestione Password - Recupera";
        }
        return screenName;
    }

    @Override
    public int getSectionNameId() {
        return R.string.recupero_credenziali;
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. setupViews runs here, so all listeners
        // exist before onViewCreated disables the confirm button.
        binding = FragmentPwdRecoverBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        setupViews(v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UtilsKt.setButtonRole(binding.pwdRecoverBtnConfirm);

        // The button starts disabled with no click listener until the presenter enables it.
        setConfirmButtonEnabled(false);
    }

    @Override
    public void setBannerText(String header) {
        // The String overload renders the header as HTML through Utils, while the Spannable
        // overload sets it as is.
        Utils.setTextViewHTML(getActivity(), binding.pwdRecoverBannerText, header);
    }

    @Override
    public void setBannerText(Spannable header) {
        binding.pwdRecoverBannerText.setText(header);
    }

    @Override
    public void setContactDisclaimerText(String text) {
        binding.pwdRecoverContactDisclaimer.setText(text);
    }

    @Override
    public void setConfirmButtonEnabled(boolean enabled) {
        // Posted to the UI thread so the presenter can call from any thread; nothing happens while
        // the fragment is detached from its activity.
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // Only the background and text change enabled state; clicks are handled by the
                // container, which is why disabling also removes its listener below.
                binding.pwdRecoverBtnConfirmBg.setEnabled(enabled);
                binding.pwdRecoverBtnConfirmText.setEnabled(enabled);

                if(enabled) {
                    binding.pwdRecoverBtnConfirm.setOnClickListener(view -> {
                        KeyboardHider.hideKeyboard(binding.pwdRecoverBtnConfirm, MyTelnotor.getGlobalContext());

                        // The selected domain is read from the adapter at the spinner's current
                        // position, and a null Editable is sent as an empty string.
                        ArrayAdapter<AppDomain> adapter = (ArrayAdapter<AppDomain>) mSpinnerServices.getAdapter();
                        pwdRecoverPresenter.onUserConfirm(
                                adapter.getItem(mSpinnerServices.getSelectedItemPosition()),
                                mInputCf.getText() != null ? mInputCf.getText().toString() : "",
                                mInputNumber.getText() != null ? mInputNumber.getText().toString() : "",
                                mInputEmail.getText() != null ? mInputEmail.getText().toString() : ""
                        );
                    });
                } else {
                    binding.pwdRecoverBtnConfirm.setOnClickListener(null);
                }
            });
        }
    }

    @Override
    public void setMobileNumberFieldEmpty() {
        // setText(null) triggers afterTextChanged with "", so the presenter sees the cleared
        // value. The empty field then gets the unfocused style.
        mInputNumber.setText(null);
        mInputNumberLayout.setError(null);
        setupInputNumberColors(false);
    }

    @Override
    public void setEmailFieldEmpty() {
        mInputEmail.setText(null);
        mInputEmailLayout.setError(null);
        setupInputEmailColors(false);
    }

    @Override
    public void setEmailFieldVisibility(boolean visible) {
        // The separator and the email field are always shown or hidden together.
        if (visible) {
            binding.orSeparator.setVisibility(View.VISIBLE);
            binding.emailField.setVisibility(View.VISIBLE);
        } else {
            binding.orSeparator.setVisibility(View.GONE);
            binding.emailField.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearFields() {
        // Text is cleared before each color reset, so the helpers see an empty field and apply the
        // unfocused style. A non-empty tax code would instead go to the presenter's focus-loss
        // handler.
        mSpinnerServices.setSelection(0);
        mInputCf.setText(null);
        mInputCfLayout.setError(null);
        setupInputCFColors(false);

        mInputNumber.setText(null);
        mInputNumberLayout.setError(null);
        setupInputNumberColors(false);

        mInputEmail.setText(null);
        mInputEmailLayout.setError(null);
        setupInputEmailColors(false);

        // Focus is moved to the spinner and then cleared from the whole view, so no text field
        // stays focused.
        mSpinnerServices.requestFocus();

        View view = getView();
        if (view != null)
            view.clearFocus();
    }

    @Override
    public void showCfPivaError(String message, int errorId, int billingAccountId) {
        // Shown whatever the focus, unlike the mobile and email errors, so a result from the
        // tax-code focus-loss check still appears after focus has moved.
        mInputCfLayout.setError(message);
    }

    @Override
    public void showMobileNumberError(String message, int errorId, int billingAccountId) {
        // Applied only while the field has focus; an error arriving after focus has moved is not
        // shown.
        if (mInputNumber.hasFocus()) {
            mInputNumberLayout.setError(message);
        }
    }

    @Override
    public void showEmailAddressError(String message, int errorId, int billingAccountId) {
        if (mInputEmail.hasFocus()) {
            mInputEmailLayout.setError(message);
        }
    }

    @Override
    public void showAccountSelectorDialog(List<AccountInfo> accountList) {
        // Nothing is shown for a null or empty list. With exactly one account the row shows its
        // username; with several, each row shows an account number.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        List<String> accountNumbers = new ArrayList<>();

        if (accountList != null && accountList.size() > 0) {
            if(accountList.size() == 1) {
                accountNumbers.add(accountList.get(0).getUsername());
            } else {
                for (int i = 0; i < accountList.size(); i++) {
                    accountNumbers.add(accountList.get(i).getAccountNumber());
                }
            }

            // The first row is preselected and the row click does nothing; the choice is read only
            // when OK is pressed.
            builder.setSingleChoiceItems(accountNumbers.toArray(new String[]{}), 0, (dialog, which) -> {});

            builder.setTitle(getString(R.string.select_account));

            builder.setPositiveButton(getString(android.R.string.ok), (dialog, which) -> {
                // The checked position indexes accountList directly, because its order matches the
                // displayed rows.
                int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                ArrayAdapter<AppDomain> adapter = (ArrayAdapter<AppDomain>) mSpinnerServices.getAdapter();
                // Passes both the account number and the username of the chosen entry, together
                // with the current domain and field values.
                pwdRecoverPresenter.onUsernameSelected(
                        adapter.getItem(mSpinnerServices.getSelectedItemPosition()),
                        mInputCf.getText().toString(),
                        mInputNumber.getText().toString(),
                        mInputEmail.getText().toString(),
                        accountList.get(pos).getAccountNumber(),
                        accountList.get(pos).getUsername());
            });

            builder.setNegativeButton(getString(android.R.string.cancel), null);

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Focused: primary stroke and uppercase hint. Unfocused with text: the presenter receives the
     * value and segment to validate. Unfocused and empty: the unfocused colors and the plain hint
     * are restored.
     */
    private void setupInputCFColors(boolean hasFocus) {
        if(mInputCfLayout != null && mInputCf != null) {
            if (hasFocus) {
                mInputCfLayout.setBoxStrokeColorStateList(clStrokeFocus);
                mInputCfLayout.setHint(mInputCfHintCaps);
                mInputCfLayout.setDefaultHintTextColor(clTextFocus);
                mInputCfLayout.setHintTextColor(clTextFocus);
            } else if (mInputCf.getText() != null && mInputCf.getText().length() != 0) {
                pwdRecoverPresenter.onCfPivaFocusLoss(mInputCf.getText().toString(), finalSegment);
            } else {
                mInputCfLayout.setBoxStrokeColorStateList(clStrokeUnfocus);
                mInputCfLayout.setHint(mInputCfHint);
                mInputCfLayout.setDefaultHintTextColor(clTextUnfocus);
                mInputCfLayout.setHintTextColor(clTextUnfocus);
            }
        }
    }

    /**
     * Unlike the tax-code helper, losing focus with text present changes nothing, so the field
     * keeps its focused styling.
     */
    private void setupInputNumberColors(boolean hasFocus) {
        if(mInputNumberLayout != null && mInputNumber != null) {
            if (hasFocus) {
                mInputNumberLayout.setBoxStrokeColorStateList(clStrokeFocus);
                mInputNumberLayout.setHint(MyTelnotor.getGlobalContext().getString(R.string.phone_title_mandatory).toUpperCase(Locale.ROOT));
                mInputNumberLayout.setDefaultHintTextColor(clTextFocus);
                mInputNumberLayout.setHintTextColor(clTextFocus);
            } else if (mInputNumber.getText() == null || mInputNumber.getText().length() == 0) {
                mInputNumberLayout.setBoxStrokeColorStateList(clStrokeUnfocus);
                mInputNumberLayout.setHint(R.string.phone_title_mandatory);
                mInputNumberLayout.setDefaultHintTextColor(clTextUnfocus);
                mInputNumberLayout.setHintTextColor(clTextUnfocus);
            }
        }
    }

    /**
     * Same three cases as the mobile helper, using the mail title as the hint.
     */
    private void setupInputEmailColors(boolean hasFocus) {
        if(mInputEmailLayout != null && mInputEmail != null) {
            if (hasFocus) {
                mInputEmailLayout.setBoxStrokeColorStateList(clStrokeFocus);
                mInputEmailLayout.setHint(MyTelnotor.getGlobalContext().getString(R.string.mail_title).toUpperCase(Locale.ROOT));
                mInputEmailLayout.setDefaultHintTextColor(clTextFocus);
                mInputEmailLayout.setHintTextColor(clTextFocus);
            } else if (mInputEmail.getText() == null || mInputEmail.getText().length() == 0) {
                mInputEmailLayout.setBoxStrokeColorStateList(clStrokeUnfocus);
                mInputEmailLayout.setHint(R.string.mail_title);
                mInputEmailLayout.setDefaultHintTextColor(clTextUnfocus);
                mInputEmailLayout.setHintTextColor(clTextUnfocus);
            }
        }
    }
}
