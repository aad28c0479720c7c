/*
 * Telephony listener whose callbacks run on the given executor. They overwrite the
 * ConnectivityWorker's serviceState and signalStrength fields with the most recently reported
 * values.
 */
package com.mitavan.smartagentpassivesdk;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import java.util.concurrent.Executor;

public final class ConnectivityStateListener extends PhoneStateListener {

    /**
     * Every callback writes into this worker's fields, replacing the previous value.
     */
    public final ConnectivityWorker worker;


    public ConnectivityStateListener(ConnectivityWorker worker, Executor executor) {
        super(executor);
        this.worker = worker;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        this.worker.serviceState = serviceState;
    }

    @Override // android.telephony.PhoneStateListener
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(worker.signalStrength);
        worker.signalStrength = signalStrength;
    }
}
