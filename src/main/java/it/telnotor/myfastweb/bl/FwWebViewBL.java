/*
 * Reads the ICCID of the single active SIM and returns it as a string, or returns one of three
 * fixed error strings: NO_SIM, DUAL_SIM or SERVICE_ERROR. readICCID delegates to the
 * subscription-based reader, which checks both SIM slots and, when the slot 0 value fails the
 * allowed-number pattern, falls back to the TelephonyManager reader. Every path returns
 * SERVICE_ERROR on Android 10 (API 29) and above. Callers can tell success from failure only by
 * the string content, as each error begins with ERROR(.
 */
package it.telnotor.myfastweb.bl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;

/**
 * Lettura dell'ICCID della SIM inserita nel dispositivo.
 */

public class FwWebViewBL {
    public static final String TAG = FwWebViewBL.class.getName();

    public static String readICCID (Context context) {
        return readICCIDpostLollipop(context);
    }

    /**
     *
     * @param context context
     * @return iccid if there is one sim inserted
     */
    @TargetApi(23)
    private static String readICCIDpostLollipop(Context context){

        // The version check comes first, so on API 29 and above no service or permission is
        // touched.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){

            String errorCode = "";
            DLog.d(TAG, "lollipop_mr1 or above");
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (subscriptionManager != null) {
                // Without READ_PHONE_STATE the slot checks are skipped and control drops to the
                // SERVICE_ERROR assignment after this block.
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // Only slots 0 and 1 are queried; a null result means no active subscription
                    // in that slot.
                    SubscriptionInfo infoSim1 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
                    SubscriptionInfo infoSim2 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);

                    //NO SIM
                    if (infoSim1 == null && infoSim2 == null) {
                        DLog.d(TAG, "LOLLIPOP: infosim1 and 2 null");
                        return "ERROR(02) = NO_SIM";
                    }
                    //DUAL SIM
                    else if (infoSim1 != null && infoSim2 != null) {
                        DLog.d(TAG, "LOLLIPOP: infosim1 and 2 NOT null -> dual sim");
                        return "ERROR(01) = DUAL_SIM";
                    }
                    //SIM 1 INSERTED
                    else if (infoSim1 != null) {
                        // Every lowercase f is stripped before the pattern check, so a raw value
                        // such as 1234f becomes 1234.
                        String sim = infoSim1.getIccId().replaceAll("f", "");
                        DLog.d(TAG, "LOLLIPOP: infosim1 is NOT null");
                        if (sim.matches(Constants.ICCID_ALLOWED_NUMBER_REGEX)) {
                            DLog.d(TAG, "LOLLIPOP: infosim1 NOT null and infosim 2 NULL");
                            return sim;
                        } else {
                            DLog.d(TAG, "LOLLIPOP: infosim1 NOT null but not regex valid, fallback to Pre Lollipop");
                            // A slot 0 value that fails the pattern is retried through
                            // TelephonyManager, which can return a value, NO_SIM or SERVICE_ERROR.
                            return readICCIDpreLollipop(context);
                        }
                    }
                    //SIM 2 INSERTED
                    else {
                        DLog.d(TAG, "LOLLIPOP: infosim1 == null and infosim NOT NULL");
                        String sim = infoSim2.getIccId().replaceAll("f", "");
                        if (sim.matches(Constants.ICCID_ALLOWED_NUMBER_REGEX)) {
                            DLog.d(TAG, "LOLLIPOP: infosim2 NOT NULL and valid");
                            return sim;
                        } else {
                            // Unlike slot 0, a slot 1 value that fails the pattern gets no
                            // fallback and ends as SERVICE_ERROR below.
                            DLog.d(TAG, "LOLLIPOP: infosim2 NOT null but not regex valid");
                        }
                    }
                }
                // Reached after a missing permission or an invalid slot 1 value.
                errorCode = "ERROR(00) = SERVICE_ERROR";
            } else {
                errorCode = "ERROR(00) = SERVICE_ERROR";
            }

            return errorCode;
        } else {
            DLog.d(TAG, "Post lollipop: can't read ICCID on Android 10 and above");
            // No permission to read iccid on Android 10 and up
            return "ERROR(00) = SERVICE_ERROR";
        }
    }

    /**
     *
     * @param context context
     * @return iccid if there is one sim inserted
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readICCIDpreLollipop(Context context) {

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            DLog.d(TAG, "Pre lollipop");
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null manager and a null serial both count as no SIM; getSimSerialNumber is called
            // a second time to take the value.
            if (tm != null && tm.getSimSerialNumber() != null) {
                String sim = tm.getSimSerialNumber().replaceAll("f", "");
                if (sim.matches(Constants.ICCID_ALLOWED_NUMBER_REGEX)) {
                    return sim;
                }
                // A serial that fails the pattern after stripping f is reported as SERVICE_ERROR,
                // not NO_SIM.
                return "ERROR(00) = SERVICE_ERROR";
            } else {
                return "ERROR(02) = NO_SIM";
            }
        } else {
            DLog.d(TAG, "Pre lollipop: can't read ICCID on Android 10 and above");
            // No permission to read iccid on Android 10 and up
            return "ERROR(00) = SERVICE_ERROR";
        }
    }

}
