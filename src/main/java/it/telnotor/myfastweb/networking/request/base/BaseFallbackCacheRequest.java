/*
 * Adds an encrypted response cache on top of BaseRequest. When fallback caching is on, the raw
 * bytes of a successful reply are encrypted with the CipherManager key and stored in the network
 * manager's request cache. The entry's key is the parent key plus the request body without its
 * cacheMode flag. getCachedData later decrypts such bytes and converts their "data" object into
 * the subclass's generic type argument. shouldCallFromFallbackCache reports whether the
 * maintenance manager's check status is still valid right now.
 */
package it.telnotor.myfastweb.networking.request.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.bl.MaintenanceManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.networking.MyNetworkManager;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.CipherManager;
import it.telnotor.myfastweb.utils.DLog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFallbackCacheRequest<T> extends BaseRequest {

    public static final String TAG = BaseFallbackCacheRequest.class.getName();


    /*SE TRUE ABILITO CHIAMATA LOCALE A file di cache in modalità FALLBACK*/
    private boolean fallbackCacheEnabled = false;

    /**
     * Read from SessionManager once, when the request object is built, so a later change of
     * session mode does not affect this request; getCacheKey keeps it out of the key.
     */
    @Expose
    @SerializedName("cacheMode")
    protected boolean cacheMode =  SessionManager.getInstance().isCacheMode();

    /*SOVRASCRIVERE NELLE RICHIESTE CHE DEVONO AVERE UNA
    PERSONALIZZAZIONE DEL TEMPO DI CACHING*/
    private long customTTLcache = (60*60*72*1000);

    public BaseFallbackCacheRequest(String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, clazz, listener, errorListener);
    }


    /* Decrypts the cached bytes and converts their "data" object to the given class */

    private  T getCacheDataInlineConversion(byte[] data, Class<T> clas) {


        // The cached bytes are read as UTF-8 text and deciphered with the key from CipherManager.
        // Any crypto, keystore, JSON or argument failure is logged and yields null, and so does a
        // null result from decipherData, so callers must handle null.
        try {
            SecretKey secretKey = CipherManager.getInstance().getSecretKey();
            String textToCipher = new String(data, StandardCharsets.UTF_8);
            String dataConverted = CipherManager.getInstance()
                    .decipherData(textToCipher,secretKey);

            if(dataConverted!=null)
            {
                JSONObject obj = new JSONObject(dataConverted);
                // Only the "data" member is converted; if "data" is missing or is not an object, a
                // JSONException is thrown and the method returns null.
                return new Gson().fromJson(obj.getJSONObject("data").toString(),clas);
            }
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException|NoSuchPaddingException | JSONException
                | BadPaddingException | InvalidKeyException | IllegalBlockSizeException |IllegalArgumentException
                | UnrecoverableEntryException | KeyStoreException | CertificateException | IOException e) {
            DLog.e(TAG, e.getMessage());
        }

        return null;
    }

    @Override
    public String getCacheKey() {
        // The serialized body is appended to the parent key, so two requests to the same URL with
        // different parameters get different cache entries.
        String key = super.getCacheKey();
        // cacheMode is cleared while the body is built, then restored, and the key is also dropped
        // from the parsed JSON below. As a result, requests made with and without cache mode map
        // to the same entry; for example, a body {"cacheMode":false,"paymentId":"7"} appends
        // {"paymentId":"7"}.
        boolean savedCacheMode = cacheMode;
        cacheMode = false;

        byte[] body = getBody();
        cacheMode = savedCacheMode;

        if (body != null) {
            String bodyString = new String(body, StandardCharsets.UTF_8);


            // Assumes the body is a JSON object; a body that parses to an array or a primitive
            // makes getAsJsonObject throw.
            JsonObject jObj = JsonParser.parseString(bodyString).getAsJsonObject();
            jObj.remove("cacheMode");

            String keyAppendix = jObj.toString();
            key += keyAppendix;
        }

        return key;

    }

    /**
     * The target class is the first type argument of the subclass's generic superclass: a class
     * that extends BaseFallbackCacheRequest<FaqData> converts to FaqData. A subclass that extends
     * the raw type, as TraceLoginRequest and VerifyPaymentRequest do, gets null without any
     * decryption.
     */
    @SuppressWarnings("unchecked")
    public T getCachedData(byte[] data){

        ParameterizedType superClas = this.getClass().getGenericSuperclass() instanceof ParameterizedType
                ? (ParameterizedType)this.getClass().getGenericSuperclass() : null;

        if(superClas!=null) {
            Class<T> clas = (Class<T>) superClas.getActualTypeArguments()[0];
            return  getCacheDataInlineConversion(data,clas);
        }

        return null;

    }


    @Override
    protected Response<BaseResponse> parseNetworkResponse(final NetworkResponse response) {

        // The parent parses first. The cache is written only when the transport, the parsed object
        // and its result all report success and fallback caching is on; the parsed response is
        // returned unchanged either way.
        Response<BaseResponse> parsedResponse = super.parseNetworkResponse(response);

        if(parsedResponse.isSuccess() &&
                parsedResponse.result!=null &&
                parsedResponse.result.getResult().isSuccess() &&
                fallbackCacheEnabled)
        {

            // The TTL comes from the reply's cache metadata when present and is 12 otherwise;
            // either value replaces whatever setCustomTTLcache or the field default had set.
            if(parsedResponse.result.getCacheMetadata()!=null) {
                customTTLcache=(long) parsedResponse.result.getCacheMetadata().getTtl();
            }
            else
            {
                customTTLcache=12L;
            }

            long now = System.currentTimeMillis();
            Cache.Entry entry = new Cache.Entry();

            entry.responseHeaders = response.headers;

            try
            {
                SecretKey secretKey = CipherManager.getInstance().getSecretKey();

                // The raw reply bytes, not the parsed object, are encrypted and stored, so
                // getCachedData later reads the same JSON the server sent.
                String textToCipher = new String(response.data, StandardCharsets.UTF_8);
                byte[] cipherData =
                        CipherManager.getInstance().cipherData(secretKey,textToCipher);


                entry.data = cipherData;
                // The value is treated as hours: a TTL of 12 gives an expiry of now + 12 × 3600 ×
                // 1000 ms, which is 43 200 000 ms ahead. A negative value leaves entry.ttl at its
                // default.
                if(customTTLcache>-1) {
                    entry.ttl = now + customTTLcache * 3600 * 1000;
                }

                // Save the response to RequestCache here to store our updated response
                MyNetworkManager.getInstance(MyTelnotor.getGlobalContext()).getRequestCache()
                        .put(getCacheKey(), entry);

            }
            catch (NoSuchAlgorithmException | NoSuchPaddingException
                        | BadPaddingException | InvalidKeyException | IllegalBlockSizeException
                        | KeyStoreException |UnrecoverableEntryException | CertificateException|IOException e) {
                // A cipher or keystore failure is only logged; the reply is still delivered, it
                // just is not cached.
                DLog.e(TAG, e.getLocalizedMessage());
            }

        }

        return parsedResponse;

    }

    protected void setCustomTTLcache(long customTTLcache) {
        this.customTTLcache = customTTLcache;
    }

    /**
     * Must be called before the reply is parsed, or that reply is not cached.
     */
    public void setFallbackCacheEnabled(boolean fallbackCacheEnabled) {
        this.fallbackCacheEnabled = fallbackCacheEnabled;
    }

    /**
     * Reads no cache itself; it only checks the validity of MaintenanceManager's check status
     * against the current time.
     */
    public boolean shouldCallFromFallbackCache() {
        return  MaintenanceManager.getInstance().getCheckMaintenanceStatus().isStillValid(System.currentTimeMillis());
    }

}
