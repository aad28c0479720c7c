package com.mitavan.smartagentpassivesdk;

import android.telephony.PhoneStateListener;

/**
 * Registers the coverage worker's phone state listener; posted to the main looper on versions
 * where the listener needs one.
 */
public final class SignalListenerStarter implements Runnable {

    public final CoverageWorker worker;

    public SignalListenerStarter(CoverageWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        try {
            worker.phoneStateListener = new SignalStrengthListener(worker, worker.context.getMainExecutor());
            worker.telephonyManager.listen(worker.phoneStateListener,
                    PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
