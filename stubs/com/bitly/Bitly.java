/*
 * Stand-in for the Bitly Android SDK (com.bitly), which no registry serves: only the classes and
 * members the app calls. There is no Bitly service here to expand a link: a Bitly link handed to
 * it ends in an error that names the link.
 */
package com.bitly;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Bitly {

    public interface Callback {
        void onResponse(Response response);

        void onError(Error error);
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static String appId;
    private static List<String> domains = new ArrayList<>();
    private static List<String> schemes = new ArrayList<>();
    private static Callback callback;

    private Bitly() {
    }

    public static synchronized void initialize(Context context, String id, List<String> supportedDomains,
                                               List<String> supportedSchemes, Callback appLinkCallback) {
        appId = id;
        domains = supportedDomains != null ? new ArrayList<>(supportedDomains) : new ArrayList<>();
        schemes = supportedSchemes != null ? new ArrayList<>(supportedSchemes) : new ArrayList<>();
        callback = appLinkCallback;
    }

    /**
     * Takes an intent whose link is on a supported domain or scheme; returns whether it took it.
     * The link cannot be expanded here, so the callback hears an error.
     */
    public static boolean handleIntent(Intent intent) {
        final Callback target;
        final Uri data = intent != null ? intent.getData() : null;
        synchronized (Bitly.class) {
            target = callback;
            if (target == null || data == null
                    || !(domains.contains(data.getHost()) || schemes.contains(data.getScheme()))) {
                return false;
            }
        }
        mainHandler.post(() -> target.onError(new Error(data.toString(), 0, "Bitly is not reachable: " + data)));
        return true;
    }
}
