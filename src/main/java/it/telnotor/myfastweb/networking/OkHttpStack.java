/*
 * Makes Volley's HurlStack open its connections through an OkHttp client. HurlStack keeps its
 * request and response handling, and only createConnection is swapped to return an
 * HttpURLConnection built by OkUrlFactory.
 */
package it.telnotor.myfastweb.networking;

import com.android.volley.toolbox.HurlStack;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.net.HttpURLConnection;
import java.net.URL;

public class OkHttpStack extends HurlStack {

    private final OkUrlFactory mFactory;

    public OkHttpStack() {
        this(new OkHttpClient());
    }

    public OkHttpStack(OkHttpClient client) {
        // Rejects null at construction, so a missing client fails here instead of at the first
        // request.
        if (client == null) {
            throw new NullPointerException("Client must not be null.");
        }
        mFactory = new OkUrlFactory(client);
    }

    @Override
    protected HttpURLConnection createConnection(URL url) {
        return mFactory.open(url);
    }
}
