/*
 * Runnable that creates a RegisteredStateListener for the worker, stores it in the worker's
 * phoneStateListener field, and registers it with the worker's TelephonyManager.
 */
package com.mitavan.smartagentpassivesdk;

public final class ListenerRegistrationTask implements Runnable {

    public final ConnectivityWorker worker;

    public ListenerRegistrationTask(ConnectivityWorker connectivityWorker) {
        this.worker = connectivityWorker;
    }

    @Override 
    public final void run() {
        // The no-argument PhoneStateListener constructor ties callbacks to the current thread's
        // Looper, so run must execute on a thread that has one.
        this.worker.phoneStateListener = new RegisteredStateListener(this);
        ConnectivityWorker connectivityWorker = this.worker;
        connectivityWorker.telephonyManager.listen(connectivityWorker.phoneStateListener, 257);
    }

}
