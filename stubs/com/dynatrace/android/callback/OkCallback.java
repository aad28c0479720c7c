/*
 * Stand-in for the Dynatrace OneAgent for Android API, which no registry serves: only the classes
 * and members the app calls. It keeps what it is given in memory and sends nothing off the device.
 */
package com.dynatrace.android.callback;

import okhttp3.Call;
import okhttp3.Callback;

/** The agent's hook around OkHttp's asynchronous calls: the call goes out as given. */
public final class OkCallback {

    private OkCallback() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
