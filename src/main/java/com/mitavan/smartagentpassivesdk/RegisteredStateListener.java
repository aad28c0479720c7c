/*
 * Telephony listener created by ListenerRegistrationTask. It copies each reported ServiceState and
 * SignalStrength into the worker reached through that task. It behaves like
 * ConnectivityStateListener, except that callbacks arrive on the constructing thread's Looper.
 */
package com.mitavan.smartagentpassivesdk;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

public final class RegisteredStateListener extends PhoneStateListener {

    public final ListenerRegistrationTask registrar;

    public RegisteredStateListener(ListenerRegistrationTask registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        // Each callback overwrites the stored value; no history is kept.
        this.registrar.worker.serviceState = serviceState;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(this.registrar.worker.signalStrength);
        this.registrar.worker.signalStrength = signalStrength;
    }

}
