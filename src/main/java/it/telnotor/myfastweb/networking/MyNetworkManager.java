package it.telnotor.myfastweb.networking;

import it.telnotor.myfastweb.utils.Utils;

import android.content.Context;

import cache.BitmapCache;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.utils.DLog;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class MyNetworkManager {

    private static final String TAG = "MyNetworkManager";
    /**
     * Lazily created singleton with no synchronisation; concurrent first calls from different
     * threads could each build an instance.
     */
    private static MyNetworkManager instance;
    private final CustomImageLoader imageLoader;
    private final CustomImageLoader notificationsImageLoader;
    private final DefaultRetryPolicy defaultRetryPolicy;
    private CustomCookieStore cookieStore;
    private RequestQueue requestQueue;

    /**
     * getRequestQueue must run first, since it also creates the cookie store and installs the
     * default CookieHandler before any request is sent.
     */
    private MyNetworkManager(Context context, int requestTimeoutMillis, int maxRetries, float backoffMultiplier) {
        // Get the RequestQueue
        requestQueue = getRequestQueue();
        // Get the ImageLoader through custom image cache.
        ImageLoader.ImageCache imageCache = new BitmapCache(context);
        // A separate cache keeps notification images from evicting or sharing entries with the
        // main loader.
        ImageLoader.ImageCache notificationsImageCache = new BitmapCache(context);
        imageLoader = new CustomImageLoader(requestQueue, imageCache);
        notificationsImageLoader = new CustomImageLoader(requestQueue, notificationsImageCache);

        defaultRetryPolicy = new DefaultRetryPolicy(requestTimeoutMillis, maxRetries, backoffMultiplier);
    }

    /**
     * For the first call to this method is necessary to set the timeout
     * of the requests and also choice both max number of retries and backoff multiplier.
     * <p>
     * The following call does not set parameter because they are just
     * thrown away.
     * <p>
     * If you want to change the default parameter of the requests please use
     * {@link #getInstance(Context, int, int, float)}
     *
     * @param context              To use to create the underlying RequestQueue
     *                             to make your requests.
     */
    public static MyNetworkManager getInstance(Context context) {
        if (instance == null) {
            DLog.d(MyNetworkManager.TAG, "getInstance");
            // Defaults: 60,000 ms timeout, no retries, backoff 0, so each request is tried once.
            instance = new MyNetworkManager(context.getApplicationContext(), 60000, 0, 0);
        }

        return instance;
    }

    /**
     * For the first call to this method is necessary to set the maxRetries and the backoffMultiplier
     * of the requests.
     * <p>
     * The following call does not set parameter because they are just
     * thrown away.
     *
     * @param context              To use to create the underlying RequestQueue
     *                             to make your requests.
     * @param requestTimeoutMillis The socket timeout in milliseconds.
     * @param maxRetries           Max number of retries of requests.
     * @param backoffMultiplier    Backoff multiplier bu exponential method.
     */
    public static MyNetworkManager getInstance(Context context, int requestTimeoutMillis, int maxRetries, float backoffMultiplier) {
        if (instance == null) {
            DLog.d(MyNetworkManager.TAG, "getInstance(timeout -> " + requestTimeoutMillis + ", maxRetries -> " + maxRetries + ", backoffMult -> " + backoffMultiplier + ")");
            // Arguments are only applied when this call creates the instance; later calls with
            // different values return the existing one unchanged.
            instance = new MyNetworkManager(context.getApplicationContext(), requestTimeoutMillis, maxRetries, backoffMultiplier);
        }

        return instance;
    }

    /**
     * Add into the {@link RequestQueue} the parsed {@link Request} URL endpoint.
     *
     * @param request Parsed {@link Request<T>} endpoint
     */
    public <T> void addToRequestQueue(final Request<T> request) {
        addToRequestQueue(request, null);
    }

    /**
     * Add into the {@link RequestQueue} the parsed {@link Request} URL endpoint.
     *
     * @param request Parsed {@link Request<T>} endpoint
     * @param tag     to use to tag the request.
     */
    public <T> void addToRequestQueue(final Request<T> request, final String tag) {
        addToRequestQueue(request, defaultRetryPolicy, tag);
    }

    public <T> void addToRequestQueue(final Request<T> request, final String tag, final boolean fallbackCacheEnabled) {
        addToRequestQueue(request, defaultRetryPolicy, tag, fallbackCacheEnabled);
    }

    /**
     * Add into the {@link RequestQueue} the parsed {@link Request} URL endpoint.
     *
     * @param request Parsed {@link Request<T>} endpoint
     * @param tag     to use to tag the request.
     */
    public <T> void addToRequestQueue(final Request<T> request, final DefaultRetryPolicy retryPolicy, final String tag) {
        addToRequestQueue(request, retryPolicy, tag, false);
    }

    /**
     * Add into the {@link RequestQueue} the parsed {@link Request} URL endpoint.
     *
     * @param request          Parsed {@link Request<T>} endpoint
     * @param tag              to use to tag the request.
     * @param fallbackCacheEnabled whether the fallback cache is enabled on the request.
     */
    public <T> void addToRequestQueue(final Request<T> request, final DefaultRetryPolicy retryPolicy, final String tag, final boolean fallbackCacheEnabled) {
        // When offline the request is never queued; its error listener gets a NoConnectionError
        // synchronously on the calling thread instead.
        if(Utils.isNetworkAvailable(MyTelnotor.getGlobalContext())) {
            if (tag != null) {
                request.setTag(tag);
            }
            // Only fallback-cache request types receive the flag; other requests ignore
            // fallbackCacheEnabled.
            if (BaseFallbackCacheRequest.class.isAssignableFrom(request.getClass())) {
                ((BaseFallbackCacheRequest) request).setFallbackCacheEnabled(fallbackCacheEnabled);
            }
            // Volley's own response caching is turned off for every queued request, so the cache
            // is only filled and read through the fallback mechanism.
            request.setShouldCache(false);
            request.setRetryPolicy(retryPolicy);
            getRequestQueue().add(request);
        } else{
            Response.ErrorListener listener = request.getErrorListener();
            if (listener != null) {
                listener.onErrorResponse(new NoConnectionError());
            }
        }
    }

    /**
     * A null tag is passed straight to cancelAll, where Volley rejects it.
     */
    public void cancelAllRequests(String tag){
        getRequestQueue().cancelAll(tag);
    }

    public void cleanVolleyCache() {
        getRequestQueue().getCache().clear();
    }

    /**
     * @return The {@link CustomCookieStore} of the cookies for this
     * {@link MyNetworkManager#requestQueue#cache#CookieManager}
     */
    public CustomCookieStore getCookieStore() {
        return cookieStore;
    }

    /**
     * Get the cache fallback response if exists.
     * Check also if the fallback is expired. If so invalidate it
     *
     * @param cacheKey The key into to search on Cache.
     * @return The {@link Cache.Entry} data of the response.
     */
    public Cache.Entry getFallbackResponse(final String cacheKey) {
        // Reads the field directly, so this assumes the queue was already created, which the
        // constructor guarantees.
        Cache cache = requestQueue.getCache();
        Cache.Entry entry = cache.get(cacheKey);
        // An expired entry is fully invalidated and null is returned, so callers never see stale
        // fallback data.
        if (entry != null && entry.isExpired()) {
            cache.invalidate(cacheKey, true);
            entry = null;
        }
        return entry;
    }

    /**
     * @return The {@link ImageLoader} for this {@link MyNetworkManager#requestQueue}
     */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public ImageLoader getNotificationsImageLoader() {
        return notificationsImageLoader;
    }

    /**
     * @return The {@link Cache} for this {@link MyNetworkManager}
     */
    public Cache getRequestCache() {
        return getRequestQueue().getCache();
    }

    /**
     * @return The {@link RequestQueue} for this {@link MyNetworkManager}
     */
    public RequestQueue getRequestQueue() {
        // Cookie handling is installed process-wide with ACCEPT_ALL and only on first creation;
        // the cookie store is null until this has run.
        if (requestQueue == null) {
            cookieStore = new CustomCookieStore();
            CookieHandler.setDefault(new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL));
            requestQueue = Volley.newRequestQueue(MyTelnotor.getGlobalContext());
        }
        return requestQueue;
    }
}
