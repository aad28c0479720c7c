/*
 * Fetches the user's picture for a billing account and, on success, decodes it from Base64 and
 * writes it to disk before telling the caller. doGetUserImageRequest queues the request, and
 * GetUserImageListener routes the server's result code. Code 0 leads to handleImage, which hands
 * the write to one shared background thread and posts the outcome back to the main thread.
 * Transport failures and most non-zero codes end in handleImageError, which reports the failure
 * and calls onImageLoadingFailed.
 */
package it.telnotor.myfastweb.bl;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.GetUserImageCallback;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.enums.Gender;
import it.telnotor.myfastweb.model.enums.Segment;
import it.telnotor.myfastweb.model.enums.Shape;
import it.telnotor.myfastweb.model.enums.Size;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetUserImageRequest;
import it.telnotor.myfastweb.networking.response.GetUserImageData;
import it.telnotor.myfastweb.networking.response.GetUserImageResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the user's picture from the server and stores it the way UserDataBL does after an upload
 * (profile.jpg in the account's folder under imageDir, kept in the shared preferences under the
 * account id), so UserDataBL.getUserPhoto shows it.
 */
public class GetUserImageBL extends SessionManagementBL {
    private static final String TAG = GetUserImageBL.class.getName();
    private static final String REQUEST_NAME = "User image loading";
    /**
     * One single-thread executor is shared by every instance, so image writes run one at a time in
     * the order they were queued, and a later download overwrites the file an earlier one wrote.
     */
    private static final ExecutorService STORE_EXECUTOR = Executors.newSingleThreadExecutor();

    private final GetUserImageCallback callbacks;

    public GetUserImageBL(GetUserImageCallback callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * One listener serves as both the success and the error listener, and the request is queued
     * under its class name as tag. The result arrives later through the listener, not as a return
     * value.
     */
    public void doGetUserImageRequest(String billingAccountId, Segment segment, Gender gender, Size size, Shape shape) {
        GetUserImageListener listener = new GetUserImageListener(this);
        GetUserImageRequest request = new GetUserImageRequest(billingAccountId, segment, gender, size, shape, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetUserImageRequest.class.getName());
    }

    private void handleImage(GetUserImageData data) {
        // Null data, a null image string and an empty one all fail at once with "empty data",
        // before any thread or file is touched.
        if (data == null || data.getImageData() == null || data.getImageData().isEmpty()) {
            callbacks.onImageLoadingFailed("empty data");
            return;
        }
        String base64Image = data.getImageData();
        // The account id is read here on the calling thread, so the target folder is fixed when
        // the task is queued.
        String key = SessionManager.getInstance().getUniqueAccountId();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        STORE_EXECUTOR.execute(() -> {
            boolean stored = storeImage(base64Image, key);
            // The outcome is posted to the main looper, so the callback runs on the main thread
            // whichever way the write ended.
            mainHandler.post(() -> {
                if (stored) {
                    callbacks.onImageReceived();
                } else {
                    callbacks.onImageLoadingFailed("image not stored");
                }
            });
        });
    }

    /**
     * Returns false if opening, decoding or writing throws, and true only after the folder path
     * has been saved to the preferences.
     */
    private static boolean storeImage(String base64Image, String key) {
        ContextWrapper cw = new ContextWrapper(MyTelnotor.getGlobalContext());
        // The key is encoded URL-safe with no padding or line wraps, so the folder name contains
        // no '/', and the same key maps to the same folder each time.
        File directory = new File(cw.getDir("imageDir", Context.MODE_PRIVATE),
                Base64.encodeToString(String.valueOf(key).getBytes(StandardCharsets.UTF_8),
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        // The result of mkdirs is not checked; if the folder cannot be made, opening the file
        // throws and the method returns false.
        directory.mkdirs();
        File imageFile = new File(directory, "profile.jpg");
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            fos.write(Base64.decode(base64Image, Base64.DEFAULT));
        } catch (Exception e) {
            DLog.e(TAG, e.getMessage(), e);
            return false;
        }
        // The preference maps the account id to the folder, not to the file, and it is written
        // only after a successful write.
        MyTelnotor.getSharedPrefs().edit().putString(key, directory.getAbsolutePath()).apply();
        return true;
    }

    private void handleImageError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onImageLoadingFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class GetUserImageListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<GetUserImageBL> mRef;

        GetUserImageListener(GetUserImageBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            GetUserImageBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // With no HTTP response, for example after a NoConnectionError, the code is -99;
                // otherwise it is the HTTP status, such as 500.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                bl.handleImageError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            GetUserImageBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    bl.handleImage(((GetUserImageResponse) response).getData());
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                // For 54 and 55, a Maintenance stamped with the current time goes to
                // handleFirstMaintenance. Only when that returns false is it reported as an
                // ordinary failure, with the server message used as both the report text and the
                // shown text.
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleImageError(code, message, message);
                    }
                    break;
                default:
                    bl.handleImageError(code, message, message);
                    break;
            }
        }
    }
}
