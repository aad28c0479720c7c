package it.telnotor.myfastweb.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.FingerprintBL;
import it.telnotor.myfastweb.utils.DLog;

/**
 * Fragment without a view that asks for the fingerprint (remember-me login) and tells the host
 * activity the outcome through FingerprintFragmentInterface; a recognised finger keeps fingerprint
 * login on (FingerprintBL), so the next start asks for it. It removes itself once answered.
 */
public class FingerprintFragment extends Fragment {

    private static final String TAG = FingerprintFragment.class.getSimpleName();

    /**
     * What the host activity does with the outcome of the fingerprint request.
     */
    public interface FingerprintFragmentInterface {
        /**
         * The fingerprint was recognised.
         */
        void onFingerprintPositiveButton();

        /**
         * The device cannot authenticate with a fingerprint; reason is the string resource of the
         * message to show.
         */
        void onShowAlertMessageForMissingFingerprintAuth(int reason);

        /**
         * The request failed or was cancelled; reason is the BiometricPrompt error code.
         */
        void reloadInterfaceAfterTouchidFailed(boolean isProperLogout, int reason);
    }

    private FingerprintFragmentInterface mCallback;
    private BiometricPrompt mBiometricPrompt;

    public static FingerprintFragment newInstance(Bundle args) {
        FingerprintFragment fragment = new FingerprintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FingerprintFragmentInterface) {
            mCallback = (FingerprintFragmentInterface) context;
        }
    }

    @Override
    public void onDetach() {
        mCallback = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBiometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        DLog.d(TAG, "fingerprint recognised");
                        FingerprintBL.setFingerprintLoginEnabled(true);
                        if (mCallback != null) {
                            mCallback.onFingerprintPositiveButton();
                        }
                        removeSelf();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        DLog.d(TAG, "fingerprint error " + errorCode);
                        if (mCallback != null) {
                            switch (errorCode) {
                                case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                                case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                                case BiometricPrompt.ERROR_NO_BIOMETRICS:
                                    mCallback.onShowAlertMessageForMissingFingerprintAuth(R.string.biometric_popup_message_key);
                                    break;
                                default:
                                    mCallback.reloadInterfaceAfterTouchidFailed(false, errorCode);
                                    break;
                            }
                        }
                        removeSelf();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A finger that is not recognised keeps the prompt open for another try.
                        DLog.d(TAG, "fingerprint not recognised");
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asked once: after a configuration change the prompt of the same request is kept.
        if (getArguments() == null || !getArguments().getBoolean("fingerprint_asked", false)) {
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            args.putBoolean("fingerprint_asked", true);
            boolean isFirstAccess = args.getBoolean("extra_is_first_access", false);
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.fingerprint_dialog_title))
                    .setDescription(getString(isFirstAccess ? R.string.fingerprint_dialog_description_first_access : R.string.fingerprint_dialog_description))
                    .setNegativeButtonText(getString(R.string.fingerprint_dialog_negative_button))
                    .build();
            mBiometricPrompt.authenticate(promptInfo);
        }
    }

    private void removeSelf() {
        if (isAdded() && !getParentFragmentManager().isStateSaved()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
