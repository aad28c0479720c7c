/*
 * Stand-in for the Login with Amazon SDK (com.amazon.identity.auth.device), which no registry
 * serves: only the classes and members the app calls. A plain sign-in stand-in: no Amazon sign-in
 * runs here, so every authorization ends as cancelled.
 */
package com.amazon.identity.auth.device.api.workflow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Holds the listeners of one screen; results of its requests go to the listeners of their type. */
public final class RequestContext {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<InteractiveListener<?, ?, ?>> listeners = new ArrayList<>();
    private final List<Runnable> undelivered = new ArrayList<>();

    private RequestContext(Context context) {
        this.context = context;
    }

    public static RequestContext create(Context context) {
        return new RequestContext(context);
    }

    public static RequestContext create(Activity activity) {
        return new RequestContext(activity);
    }

    public Context getContext() {
        return context;
    }

    public synchronized void registerListener(InteractiveListener<?, ?, ?> listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InteractiveListener<?, ?, ?> listener) {
        listeners.remove(listener);
    }

    /** Delivers results that came while no listener of their type was registered. */
    public void onResume() {
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(undelivered);
            undelivered.clear();
        }
        for (Runnable r : pending) {
            mainHandler.post(r);
        }
    }

    /** Hands a result to the listeners of the given type, on the main thread. */
    public <L extends InteractiveListener<?, ?, ?>> void deliver(String requestType, Class<L> listenerClass, Delivery<L> delivery) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                List<L> targets = new ArrayList<>();
                synchronized (RequestContext.this) {
                    for (InteractiveListener<?, ?, ?> l : listeners) {
                        if (requestType.equals(l.getRequestType()) && listenerClass.isInstance(l)) {
                            targets.add(listenerClass.cast(l));
                        }
                    }
                    if (targets.isEmpty()) {
                        undelivered.add(this);
                        return;
                    }
                }
                for (L l : targets) {
                    delivery.to(l);
                }
            }
        };
        mainHandler.post(run);
    }

    public interface Delivery<L> {
        void to(L listener);
    }
}
