package com.mitavan.smartagentpassivesdk;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import java.util.concurrent.Executor;

/**
 * Copies telephony callbacks into the coverage worker's fields, so the worker reads the latest
 * service state and signal strength. The callbacks run on the given Executor.
 */
public final class SignalStrengthListener extends PhoneStateListener {

    public final CoverageWorker worker;

    public SignalStrengthListener(CoverageWorker worker, Executor executor) {
        super(executor);
        this.worker = worker;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        worker.serviceState = serviceState;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        worker.signalStrength = signalStrength;
    }
}
