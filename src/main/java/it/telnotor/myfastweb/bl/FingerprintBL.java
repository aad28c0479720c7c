package it.telnotor.myfastweb.bl;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.model.BiometricManager;

/**
 * Whether fingerprint login can be offered on this device, and whether the user has it turned
 * on (the "enabled_touch_id" preference the login and profile screens read).
 */
public class FingerprintBL {

    private static final String PREF_ENABLED_TOUCH_ID = "enabled_touch_id";

    private final BiometricManager biometricManager;

    public FingerprintBL(BiometricManager biometricManager) {
        this.biometricManager = biometricManager;
    }

    /**
     * The device has a fingerprint reader.
     */
    public boolean isFingerprintAvailable() {
        return biometricManager.isFingerprintHardwareAvailable() == BiometricManager.BiometricOperationResult.SUCCESS;
    }

    /**
     * At least one fingerprint is enrolled in the system.
     */
    public boolean isFingerprintConfigured() {
        return biometricManager.isFingerprintPresentInOs() == BiometricManager.BiometricOperationResult.SUCCESS;
    }

    public static boolean isFingerprintLoginEnabled() {
        return MyTelnotor.getSharedPrefs().getBoolean(PREF_ENABLED_TOUCH_ID, false);
    }

    public static void setFingerprintLoginEnabled(boolean enabled) {
        MyTelnotor.getSharedPrefs().edit().putBoolean(PREF_ENABLED_TOUCH_ID, enabled).apply();
    }
}
