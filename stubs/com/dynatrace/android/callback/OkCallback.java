/*
 * Stand-in for the Dynatrace OneAgent for Android API, which no registry serves: only the classes
 * and members the app calls. It keeps what it is given in memory and sends nothing off the device.
 */
package com.dynatrace.android.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The agent's hooks around OkHttp calls: each call goes out as given; the enter/exit hooks of a
 * callback's methods mark nothing, as no agent server receives them.
 */
public final class OkCallback {

    private OkCallback() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }

    public static void onFailure_enter(Call call, IOException e) {
    }

    public static void onFailure_exit() {
    }

    public static void onResponse_enter(Call call, Response response) {
    }

    public static void onResponse_exit() {
    }
}
