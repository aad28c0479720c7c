package it.reply.livereplylib.topsnackbarlib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Snackbar manager is a singleton that manages Snackbars that need to appear at the
 * top of the screen.
 */
public class SnackbarManager {

    /**
     * Callbacks are held weakly, so a snackbar that has been garbage-collected drops out instead
     * of being shown or dismissed.
     */
    static interface Callback {
        void show();

        void dismiss(int event);
    }

    private static SnackbarManager instance;

    /**
     * Created lazily on first use; every caller shares this one instance.
     */
    static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    private final Object lock = new Object();
    /**
     * Timeouts run on the main looper with the record as the message object, so
     * removeCallbacksAndMessages(record) cancels only that record's timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_TIMEOUT:
                    handleTimeout((SnackbarRecord) message.obj);
                    return true;
            }
            return false;
        }
    });

    /**
     * Only one snackbar is current, and at most one waits in next; a new request replaces any
     * waiting one.
     */
    public void show(int duration, Callback callback) {
        synchronized (lock) {
            // Showing the current snackbar again only resets its duration and timer; it is not
            // dismissed and shown again.
            if (isCurrent(callback)) {
                // We can update the duration
                current.duration = duration;

                // If we're currently scheduled, remove and reschedule the timeout
                handler.removeCallbacksAndMessages(current);
                scheduleTimeout(current);
            } else {
                // Looks like we need to show a new Snackbar, so build a new record
                if (isNext(callback)) {
                    next.duration = duration;
                } else {
                    // Replacing next drops the previously queued snackbar without notifying it.
                    next = new SnackbarRecord(duration, callback);
                }

                // Event 4: dismissed because another snackbar follows
                if (current != null && dismissRecord(current, 4)) {
                    // We managed to set up the 'next' snackbar to be shown
                    return;
                }
                // Since we reached here, there is no 'current' or its callback is gone, so
                // we clear 'current' and show the next one
                current = null;
                // If the promoted callback was collected, showNext leaves current null.
                showNext();
            }
        }
    }

    private static final int MSG_TIMEOUT = 0;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private SnackbarRecord current;
    private SnackbarRecord next;

    private SnackbarManager() {
    }

    public boolean isShown(Callback callback) {
        synchronized (lock) {
            return isCurrent(callback);
        }
    }

    public boolean isShownOrQueued(Callback callback) {
        synchronized (lock) {
            return isCurrent(callback) || isNext(callback);
        }
    }

    /**
     * Only asks the callback to dismiss; the record stays current until onDismissed is called for
     * it.
     */
    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                dismissRecord(current, event);
            } else if (isNext(callback)) {
                dismissRecord(next, event);
            }
        }

    }

    /**
     * A dismissal reported for a snackbar that is only queued is ignored.
     */
    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // If the callback is from a record that is currently shown, show the next
                // Snackbar
                current = null;
                if (next != null) {
                    showNext();
                }
            }
        }
    }

    public void pause(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    /**
     * Restarts the full duration, not the time that was left when paused.
     */
    public void resume(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    /**
     * Restarts the timeout of the current snackbar
     */
    public void refreshTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    /**
     * Records are compared by reference, both in timeout messages and in the current and next
     * checks.
     */
    private static class SnackbarRecord {

        private final WeakReference<Callback> callbackRef;
        private int duration;

        SnackbarRecord(int duration, Callback callback) {
            this.callbackRef = new WeakReference<>(callback);
            this.duration = duration;
        }

        boolean matches(Callback callback) {
            // A null callback never matches, even after the weak reference has been cleared.
            return callback != null && callbackRef.get() == callback;
        }
    }


    /**
     * Returns false when the callback was collected, so callers move on without waiting for a
     * dismissal.
     */
    private boolean dismissRecord(SnackbarRecord record, int event) {
        final Callback callback = record.callbackRef.get();
        if (callback != null) {
            callback.dismiss(event);
            return true;
        }
        return false;
    }

    private boolean isCurrent(Callback callback) {
        return current != null && current.matches(callback);
    }

    private boolean isNext(Callback callback) {
        return next != null && next.matches(callback);
    }

    private void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // A timeout for a record that is no longer current or next is stale and ignored.
            if (current == record || next == record) {
                // Event 2: dismissed by timeout
                dismissRecord(record, 2);
            }
        }
    }

    /**
     * Duration codes work like this: -2 never times out, -1 means 1500 ms, and a positive value is
     * taken as milliseconds. Zero or anything else uses 2750 ms.
     */
    private void scheduleTimeout(SnackbarRecord r) {
        if (r.duration == -2) {
            // If we're set to indefinite, we don't want to set a timeout
            return;
        }

        int durationMs = LONG_DURATION_MS;
        if (r.duration > 0) {
            durationMs = r.duration;
        } else if (r.duration == -1) {
            durationMs = SHORT_DURATION_MS;
        }
        // Clears any pending timeout first, so a record never has two timers running.
        handler.removeCallbacksAndMessages(r);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, r), durationMs);
    }

    /**
     * Promotes next to current and leaves next empty; no timeout is scheduled here.
     */
    private void showNext() {
        if (next != null) {
            current = next;
            next = null;

            final Callback callback = current.callbackRef.get();
            if (callback != null) {
                callback.show();
            } else {
                // The callback doesn't exist any more, clear out the snackbar
                current = null;
            }
        }
    }
}
