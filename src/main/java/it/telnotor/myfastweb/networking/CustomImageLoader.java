/*
 * Supplies Volley's ImageLoader with image requests that decode bitmaps as RGB_565 and can carry
 * one extra configured header. Each request reports back to the loader's success and error
 * handlers under its cache key, so the loader can fill its image cache and deliver the bitmap to
 * the views waiting on that key.
 */
package it.telnotor.myfastweb.networking;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;

import java.util.HashMap;
import java.util.Map;

public class CustomImageLoader extends ImageLoader {

    public CustomImageLoader(RequestQueue requestQueue, ImageCache imageCache) {
        super(requestQueue, imageCache);
    }

    @Override
    protected Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, String cacheKey) {
        // RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888; both
        // listeners pass cacheKey so ImageLoader can match the reply to its pending batch.
        return new ImageRequest(requestUrl, (Response.Listener<Bitmap>) response -> onGetImageSuccess(cacheKey, response), maxWidth, maxHeight,
                scaleType, Bitmap.Config.RGB_565, (VolleyError error) -> onGetImageError(cacheKey, error)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Copies the base headers into a new HashMap so the extra entry can be added
                // without modifying the map that super returns.
                Map<String, String> headers = new HashMap<>(super.getHeaders());
                Context appContext = MyTelnotor.getGlobalContext();
                // Any one of the four boolean resources enables the header; the resources are read
                // again each time Volley asks this request for its headers.
                if ((appContext.getResources().getBoolean(R.bool.disable_ssl_pinning))
                        || (appContext.getResources().getBoolean(R.bool.disable_cookie_pinning))
                        || (appContext.getResources().getBoolean(R.bool.enable_extra_headers))
                        || (appContext.getResources().getBoolean(R.bool.enable_extra_headers_internal_only))) {
                    String extraHeaderKey = appContext.getResources().getString(R.string.extra_header_key);
                    String extraHeaderValue = appContext.getResources().getString(R.string.extra_header_value);
                    // A blank key or value adds nothing, leaving the base headers unchanged.
                    if (extraHeaderKey != null && !extraHeaderKey.isEmpty() && extraHeaderValue != null && !extraHeaderValue.isEmpty()) {
                        headers.put(extraHeaderKey, extraHeaderValue);
                    }
                }
                return headers;
            }
        };
    }
}
