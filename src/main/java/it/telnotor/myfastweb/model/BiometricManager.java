/*
 * Checks whether fingerprint authentication can be used. It asks the package manager whether
 * fingerprint hardware exists and asks FingerprintManagerCompat whether fingerprints are enrolled,
 * using the application context from MyTelnotor. The constructor runs both checks once and caches
 * the answers in two flags, which isFingerprintUsable combines. Calling either check method again
 * refreshes its flag.
 */
package it.telnotor.myfastweb.model;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.utils.DLog;

public class BiometricManager {

    public enum BiometricOperationResult {SUCCESS, FAILURE, NETWORK_ERROR}

    private static BiometricManager manager;
    private static final String TAG = BiometricManager.class.getSimpleName();

    private AppCompatActivity activity;

    private boolean isHardwareOk;
    private boolean isFingerprintRegistered;

    public static BiometricManager getInstance() {

        return (manager == null) ? new BiometricManager() : manager;
    }

    public BiometricManager() {

        isFingerprintHardwareAvailable();
        isFingerprintPresentInOs();
    }

    /**
     * True only if both cached checks passed the last time they ran.
     */
    public boolean isFingerprintUsable() {
        return isHardwareOk && isFingerprintRegistered;
    }

    /**
     * Returns SUCCESS or FAILURE and records the same outcome in isHardwareOk.
     */
    public BiometricOperationResult isFingerprintHardwareAvailable() {

        if (MyTelnotor.getGlobalContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            isHardwareOk = true;
            return BiometricOperationResult.SUCCESS;
        } else {
            isHardwareOk = false;
            return BiometricOperationResult.FAILURE;
        }


    }

    @SuppressLint("RestrictedApi")
    public BiometricOperationResult isFingerprintPresentInOs() {
        FingerprintManagerCompat compat = FingerprintManagerCompat.from(MyTelnotor.getGlobalContext());
        try {
            if (compat.hasEnrolledFingerprints()) {
                DLog.d(TAG, "fingerprint in registerd with OS");
                isFingerprintRegistered = true;
                return BiometricOperationResult.SUCCESS;
            } else {
                isFingerprintRegistered = false;
                DLog.d(TAG, "fingerprint in NOT registerd with OS");
                return BiometricOperationResult.FAILURE;
            }
        } catch (SecurityException e) {
            // On SecurityException the method reports FAILURE but leaves isFingerprintRegistered
            // at its previous value, which is false on a new instance.
            DLog.e(TAG, "security exception while checking for fingerprint hardware on device");
            return BiometricOperationResult.FAILURE;
        }
    }
}
