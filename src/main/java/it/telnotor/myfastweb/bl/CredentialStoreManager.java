/*
 * Wraps the AndroidX CredentialManager to read and save username and password credentials for
 * login, and records the outcome in shared preferences. retrieveSmartlockCredentials requests a
 * password credential and passes its id and password to LoginActivity.CredentialCallback.
 * saveSmartlockCredentials stores a new password credential and reports to a
 * SmartLockAuthenticationListener. Callbacks run on a newly created single-thread executor, not
 * the main thread. The "enabled_smart_lock" preference becomes 1 after a successful read or save
 * and -1 after a failed save.
 */
package it.telnotor.myfastweb.bl;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.GetPasswordOption;
import androidx.credentials.PasswordCredential;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.utils.DLog;

import java.util.concurrent.Executors;

public class CredentialStoreManager {
    CredentialManager credentialManager;
    private final static String TAG = CredentialStoreManager.class.getSimpleName();

    public CredentialStoreManager() {
        // Built from the application context rather than the calling activity.
        credentialManager = CredentialManager.create(MyTelnotor.getGlobalContext());
    }


    /**
     * Returns true unconditionally, with no device or account check.
     */
    public static boolean isSmartlockAvailable() {

        return true;
    }

    public void retrieveSmartlockCredentials(Activity context, LoginActivity.CredentialCallback credentialCallback) {
        GetPasswordOption getPasswordOption = new GetPasswordOption();
        GetCredentialRequest getCredRequest = new GetCredentialRequest.Builder().addCredentialOption(getPasswordOption).build();
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Cancellation and errors both end in credentialRetrieveFail, so the caller cannot tell
        // them apart.
        cancellationSignal.setOnCancelListener(credentialCallback::credentialRetrieveFail);
        // Each call creates its own single-thread executor, and the callback runs on that thread.
        credentialManager.getCredentialAsync(context, getCredRequest, cancellationSignal, Executors.newSingleThreadExecutor(), new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
            @Override
            public void onResult(GetCredentialResponse result) {
                if (result != null) {
                    Credential credential = result.getCredential();

                    // Only a password credential produces a callback; a null result or another
                    // credential type gives none.
                    if (credential instanceof PasswordCredential) {
                        PasswordCredential usernamePasswordCredential = (PasswordCredential) credential;
                        DLog.d(TAG, "task is successfull: " + usernamePasswordCredential.getId());
                        // Records a working store after a successful read, the same value a
                        // successful save writes.
                        MyTelnotor.getSharedPrefs().edit().putInt("enabled_smart_lock", 1).apply();
                        // The credential id is used as the username.
                        credentialCallback.credentialRetrieveSuccess(usernamePasswordCredential.getId(), usernamePasswordCredential.getPassword());
                    }
                }
            }

            @Override
            public void onError(GetCredentialException e) {
                credentialCallback.credentialRetrieveFail();
            }
        });
    }

    public void saveSmartlockCredentials(Activity context, String username, String password, SmartLockAuthenticationListener smartLockAuthenticationListener) {
        // The username becomes the credential id that a later retrieve returns.
        CreatePasswordRequest createPasswordRequest = new CreatePasswordRequest(username, password);

        credentialManager.createCredentialAsync(context,
                createPasswordRequest,
                new CancellationSignal(),
                Executors.newSingleThreadExecutor(),
                new CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>() {
                    @Override
                    public void onResult(CreateCredentialResponse result) {

                        DLog.d(TAG, "credentials saved on google account");
                        //save user decision not to show dialog again
                        MyTelnotor.getSharedPrefs().edit().putBoolean("asked_smart_lock", true).apply();
                        MyTelnotor.getSharedPrefs().edit().putInt("enabled_smart_lock", 1).apply();
                        // null tells the listener that the save succeeded.
                        smartLockAuthenticationListener.onFinish(null);

                    }

                    @Override
                    public void onError(CreateCredentialException exception) {
                        // The exception message becomes the error; with a null exception the
                        // listener gets null, the same value a success gives.
                        if (exception != null) {
                            DLog.d(TAG, "Exception has not resolution, but is not null: " + exception.getMessage());
                            smartLockAuthenticationListener.onFinish(exception.getMessage());
                        } else {
                            DLog.d(TAG, "Save failed but exception is null");
                            smartLockAuthenticationListener.onFinish(null);
                        }
                        // Every failed save, with or without an exception, sets the preference to
                        // -1.
                        MyTelnotor.getSharedPrefs().edit().putInt("enabled_smart_lock", -1).apply();
                    }
                });
    }


    /**
     * onFinish receives null on success and an error message otherwise.
     */
    public interface SmartLockAuthenticationListener {
        void onFinish(@Nullable String error);
    }

}
