/*
 * Loads the signed-in user's profile data and manages the user's profile photo. doRequestUserInfo
 * either answers from a fallback cache entry or queues a network request, and GetUserInfoListener
 * sends success, session expiry, maintenance and error results back through handleUserData or
 * handleUserDataError. A photo change runs in a fixed order: StorePictureOnCloudTask scales and
 * Base64-encodes the picked image, doSetUserImageRequest uploads it, SetUserImageListener starts
 * StoreUserImageTask only when the server accepts it, and that task saves the file and triggers a
 * broadcast. The saved file's directory is kept in shared preferences under the unique account id,
 * which is where getUserPhoto reads it.
 */
package it.telnotor.myfastweb.bl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import imaging.BitmapScaler;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.UserDataCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.UserInfo;
import it.telnotor.myfastweb.model.enums.Gender;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetUserInfoRequest;
import it.telnotor.myfastweb.networking.request.SetUserImageRequest;
import it.telnotor.myfastweb.networking.response.GetUserInfoData;
import it.telnotor.myfastweb.networking.response.GetUserInfoResponse;
import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.telnotor.myfastweb.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *  The class manages the communication and the parsing of the data between the app and the
 *  cloud in order to deal with the getInfoUser API
 */
public class UserDataBL extends SessionManagementBL {

    /**
     * Action of the broadcast sent by onUserImageSaved, limited to this app's own package.
     */
    public static final String EVENT_IMAGE_CHANGED = "event_image_changed";

    /**
     * Width and height passed to BitmapScaler before the photo is encoded and uploaded.
     */
    private static final int CLOUD_IMAGE_SIZE = 208;
    private static final String TAG = UserDataBL.class.getName();
    /**
     * Same object as the one handed to the superclass, kept with its specific type so the
     * user-data callbacks can be called.
     */
    private final UserDataCallbacks callbacks;
    /**
     * Set by doRequestUserInfo; handleUserDataError reads its cache key and URL, so that method
     * relies on a request having been built first.
     */
    private GetUserInfoRequest getUserInfoRequest;

    public UserDataBL(UserDataCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * Creates an empty .png in the first external Pictures directory the app owns. createTempFile
     * adds its own random part after the timestamp prefix, so two calls in the same second still
     * get different files.
     */
    public static File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = ContextCompat.getExternalFilesDirs(MyTelnotor.getGlobalContext(), Environment.DIRECTORY_PICTURES)[0];
        return File.createTempFile(timeStamp, ".png", storageDir /* directory */);
    }

    /**
     *  Obtain the user photo stored in the memory
     * @param gender user gender
     * @return a Bitmap representing user photo
     */
    public static Bitmap getUserPhoto(Gender gender) {
        Bitmap bitmapImage = null;

        // The same key that StoreUserImageTask uses when it records the photo directory in
        // preferences.
        String key = SessionManager.getInstance().getUniqueAccountId();

        String path = MyTelnotor.getSharedPrefs().getString(key, null);
        // A stored path means a photo was saved for this account; the result is then whatever
        // decodes from the file, or null if the file is missing or cannot be decoded, and no
        // placeholder is used.
        if (path != null) {
            File mypath = new File(path, "profile.jpg");
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(mypath);
                bitmapImage = BitmapFactory.decodeStream(fis);
            }
            catch (FileNotFoundException e) {
                DLog.e(TAG, e.getMessage(), e);
            }
            return bitmapImage;
        }

        // Placeholder when no photo is saved: MALE or FEMALE get the 48 drawable, while a null or
        // any other gender keeps the 118 drawable.
        int resource = R.drawable.ic_person_black_118;

        if (gender != null) {
            switch (gender) {
                case MALE:
                case FEMALE:
                    resource = R.drawable.ic_person_black_48;
                    break;
                default:
                    break;
            }
        }

        return BitmapFactory.decodeResource(MyTelnotor.getGlobalContext().getResources(), resource);
    }

    /**
     *  Handle the received user data
     * @param userInfo Object containing the user's data
     */
    private void handleUserData(UserInfo userInfo) {
        callbacks.onUserDataReceived(userInfo);
    }

    /**
     * Shorthand that passes the server message as both the logged message and the message shown to
     * the user.
     */
    private void handleUserDataError(int errorCode, String errorMessage) {
        handleUserDataError(errorCode, errorMessage, errorMessage);
    }

    private void handleUserImageError(int errorCode, String errorMessage) {
        handleUserImageError(errorCode, errorMessage, errorMessage);
    }

    /**
     *  Callback to call when profile picture set request was successful
     */
    private void onUserImageSaved() {
        DLog.d(TAG, "onUserImageSaved : Broadcasting message");
        Intent intent = new Intent(UserDataBL.EVENT_IMAGE_CHANGED);
        intent.setPackage(MyTelnotor.getGlobalContext().getPackageName());
        // Other components listening for EVENT_IMAGE_CHANGED learn of the change before the
        // caller's own onImageSaved callback runs.
        MyTelnotor.getGlobalContext().sendBroadcast(intent);
        callbacks.onImageSaved();
    }

    /**
     *  Perform the request to obtain user data's info
     * @param corretta the billing account
     */
    public void doRequestUserInfo(BillingAccount corretta) {
        DLog.d(TAG, "doRequestUserInfo(" + corretta.getId() + ")");
        GetUserInfoListener listener = new GetUserInfoListener(this);
        getUserInfoRequest = new GetUserInfoRequest(corretta.getId(), corretta.getOwnership(), corretta.getFixedLines(),
                corretta.getMobileLines(), SessionManager.getInstance().getUniqueAccountId(),
                SessionManager.getInstance().getUserFullName(), listener, listener);
        // In the fallback-cache case no network call is made. Cached user data counts as a
        // success, with the maintenance message reported as a cache hit; without it the
        // maintenance code and message go to handleUserDataError.
        if(getUserInfoRequest.shouldCallFromFallbackCache()){
            Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(getUserInfoRequest.getCacheKey());
            if(entry!=null && entry.data!=null){
                GetUserInfoData data = getUserInfoRequest.getCachedData(entry.data);
                if(data!=null){
                    DynatraceUtils.reportErrorCacheHit("", true, maintenance.getMessage(),maintenance.getCode(), getUserInfoRequest.getUrl());
                    handleUserData(data.getUserInfo());
                    return;
                }
            }
            handleUserDataError(maintenance.getCode(), maintenance.getMessage(), maintenance.getMessage());
        }else{
            // Normal path: the answer arrives later on the listener, which is both the success and
            // the error listener of the request.
            MyTelnotor.getNetworkManger().addToRequestQueue(getUserInfoRequest, GetUserInfoRequest.class.getName(), true);
        }
    }

    /**
     *  Perform the request to set user's profile picture
     * @param trn the billing accunt number
     * @param base64Image the user profile picture encoded in base 64
     */
    public void doSetUserImageRequest(String trn, String base64Image) {

        SetUserImageListener listener = new SetUserImageListener(this, base64Image);

        SetUserImageRequest setUserImageRequest = new SetUserImageRequest(trn, base64Image,
                listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(setUserImageRequest, SetUserImageRequest.class.getName());

    }

    /**
     * Starts loading user data for the current billing account; without one the session is treated
     * as expired, with code 4 and the invalid-account message.
     */
    public void init() {

        BillingAccount corretta = SessionManager.getInstance().getCurrentBillingAccount();

        if (corretta != null) {
            doRequestUserInfo(corretta);
        } else {
            handleSessionExpired("", 4, MyTelnotor.getGlobalContext()
                    .getString(R.string.err_invalid_account), null);
        }
    }

    /**
     *  Activates the AsyncTask which deals with the selected image
     * @param data the intent carrying the selected image
     * @param canPickImagesFromDisk whether the selected image can be read from disk
     */
    public void manageSelectedImage(Intent data, boolean canPickImagesFromDisk) {

        DLog.d(TAG, "manageSelectedImage data " + data);

        // When images cannot be read from disk the method returns without starting any work or
        // calling any callback.
        if (canPickImagesFromDisk) {

            // The URI is passed on; content URIs are copied to a temporary file so BitmapScaler
            // can read them as a plain file path.
            if (data.getData() != null) {
                // Decoding and encoding run off the main thread; the result comes back in the
                // task's onPostExecute, which starts the upload.
                StorePictureOnCloudTask taskUpload = new StorePictureOnCloudTask(this);
                taskUpload.execute(data.getData().toString());

            } else {
                handleUserImageError(-99, MyTelnotor.getGlobalContext().getString(R.string.generic_error));
            }
        }

    }

    /**
     *  Handle the error during backend communication
     * @param errorCode code returned by the server
     * @param errorMessage message returned by the server
     * @param userMessage message to display
     */
    private void handleUserDataError(int errorCode, String errorMessage, String userMessage) {
        // A stored fallback response takes precedence over the error: when it parses, the user
        // sees cached data through handleUserData, and the error is only reported as a cache hit,
        // with the request URL only for codes 54 and 55.
        Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(getUserInfoRequest.getCacheKey());
        if(entry!=null && entry.data!=null){
            GetUserInfoData data = getUserInfoRequest.getCachedData(entry.data);
            if(data!=null){
                handleUserData(data.getUserInfo());
                if(errorCode==54 || errorCode==55){
                    DynatraceUtils.reportErrorCacheHit("", true, errorMessage, errorCode, getUserInfoRequest.getUrl());
                }else{
                    DynatraceUtils.reportErrorCacheHit("", false, errorMessage, errorCode,null);
                }
                return;
            }
        }
        // No usable cache: codes 54 and 55 show the courtesy page and every other code shows the
        // failure message; both cases are reported as errors.
        if (errorCode==54 || errorCode==55)
            callbacks.onShowCourtesyPage();
        else
            callbacks.onUserDataLoadingFailed(userMessage);
        DynatraceUtils.reportError("", errorMessage, userMessage, errorCode);
    }

    /**
     *  Error management method during the loading or user photo memorization process
     * @param errorCode error code
     * @param errorMessage error message
     * @param userMessage message to display
     */
    private void handleUserImageError(int errorCode, String errorMessage, String userMessage) {
        // The photo currently saved, or the placeholder, goes back with the failure so the UI can
        // show that picture again.
        Bitmap iccc = getUserPhoto(SessionManager.getInstance().getGender());
        DynatraceUtils.reportError("", errorMessage, userMessage, errorCode);
        callbacks.onImageSavingFailed(userMessage, iccc);
    }

    /**
     * Listener for _GET_USER_INFO_ request
     */
    private class GetUserInfoListener extends BaseListener implements Response.Listener<BaseResponse<GetUserInfoData>>, Response.ErrorListener {

        /**
         * Weak reference, so a pending request does not keep the BL alive; if it has been
         * collected, the result is dropped without any callback.
         */
        private final WeakReference<UserDataBL> mRef;

        public GetUserInfoListener(UserDataBL userDataBL) {
            mRef = new WeakReference<>(userDataBL);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse()" + error.getLocalizedMessage());

            UserDataBL userDataBL = mRef.get();

            if (userDataBL != null) {

                // The HTTP status is used as the error code when the response exists; with no
                // response the code stays -99.
                int errorCode = -99;
                if (error.networkResponse != null) {
                    errorCode = error.networkResponse.statusCode;
                }
                String userMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error);
                if (error instanceof NoConnectionError) {
                    userMessage = MyTelnotor.getGlobalContext().getString(R.string.no_connection);
                }

                // The base listener inspects the error before the BL's own error handling runs.
                super.checkError(error, userDataBL, false);

                userDataBL.handleUserDataError(errorCode, error.getMessage(), userMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse<GetUserInfoData> response) {
            DLog.d(TAG, "onResponse() \n" + response.toString());

            UserDataBL userDataBL = mRef.get();

            if (userDataBL != null) {
                switch (response.getResult().getCode()) {
                    case 0:
                        // A zero result of any other response type matches no branch, so no
                        // callback is made.
                        if (response.getType() == ResponseType.GET_USER_INFO) {
                            GetUserInfoResponse getUserInfoResponse = (GetUserInfoResponse) response;
                            if (getUserInfoResponse.getData() != null && getUserInfoResponse.getData().getUserInfo() != null) {
                                userDataBL.handleUserData(getUserInfoResponse.getData().getUserInfo());
                            } else {
                                userDataBL.handleUserDataError(-99, MyTelnotor.getGlobalContext().getString(R.string.generic_error));
                            }
                        }
                        break;
                    // Result code 4 is treated as an expired session, whichever request returned
                    // it.
                    case 4:
                        userDataBL.handleSessionExpired("", response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    case 54:
                    case 55:

                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());

                        // Codes 54 and 55 are handled as maintenance; only when
                        // handleFirstMaintenance returns false does the error path run, and that
                        // path may still show cached data or the courtesy page.
                        if(!handleFirstMaintenance(maintenance)){
                            userDataBL.handleUserDataError(response.getResult().getCode(), response.getResult().getMessage());
                        }

                        break;
                    default:
                        userDataBL.handleUserDataError(response.getResult().getCode(), response.getResult().getMessage());
                        break;
                }
            }

        }
    }

    /**
     *  AsyncTask for storing the picture on the cloud
     */
    private static class StorePictureOnCloudTask extends AsyncTask<String, Void, String> {

        /**
         * Held weakly so the background task does not keep the BL alive after its screen is gone.
         */
        private final WeakReference<UserDataBL> mRef;

        StorePictureOnCloudTask(UserDataBL userDataBL) {
            mRef = new WeakReference<>(userDataBL);
        }

        @Override
        protected String doInBackground(String... params) {

            // params[0] is the string form of the picked URI; for a file URI its path is read
            // directly.
            Uri uri = Uri.parse(params[0]);
            String userImagePath = uri.getPath();

            WindowManager window = (WindowManager) MyTelnotor.getGlobalContext().getSystemService(Context.WINDOW_SERVICE);
            // Without a window manager no decoding happens and the task returns null, which
            // onPostExecute turns into a generic image error.
            if (window != null) {
                Display display = window.getDefaultDisplay();

                Point size = new Point();
                display.getSize(size);

                File tempFile = null;
                if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                    try {
                        // A copy failure ends the task with null, reported later as a generic
                        // error.
                        tempFile = copyToTempFile(uri);
                        userImagePath = tempFile.getAbsolutePath();
                    } catch (IOException e) {
                        DLog.e(TAG, e.getMessage(), e);
                        return null;
                    }
                }

                //effettuo lo scale dell'immagine per 208 dp
                Bitmap scaleBitmap = BitmapScaler.decodeScaledBitmap(userImagePath, CLOUD_IMAGE_SIZE, CLOUD_IMAGE_SIZE);
                // The temporary copy is only needed while decoding, so it is deleted before the
                // bitmap is encoded.
                if (tempFile != null) {
                    tempFile.delete();
                }

                if (scaleBitmap != null) {
                    // The result is the Base64 text that is uploaded and later decoded back into
                    // bytes by StoreUserImageTask.
                    return Utils.encodeTobase64(scaleBitmap);
                }

            }

            return null;

        }

        /**
         * Copies the content behind the URI into a new file in the app cache directory, 8192 bytes
         * at a time. A null stream from the resolver becomes FileNotFoundException, and on any
         * IOException the partly written file is deleted before the exception is rethrown.
         */
        private static File copyToTempFile(Uri uri) throws IOException {
            Context context = MyTelnotor.getGlobalContext();
            File file = File.createTempFile("picked", ".img", context.getCacheDir());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 FileOutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                file.delete();
                throw e;
            }
            return file;
        }

        @Override
        protected void onPostExecute(String value) {
            UserDataBL userDataBL = mRef.get();
            if (userDataBL != null) {
                // The account id is read on the main thread after encoding, so an account that was
                // cleared meanwhile leads to the session-expired path instead of an upload.
                BillingAccount corretta = SessionManager.getInstance().getCurrentBillingAccount();

                if (corretta != null) {
                    String trn = corretta.getId();
                    if (value != null)
                        userDataBL.doSetUserImageRequest(trn, value); //Chiamata di rete
                    else
                        userDataBL.handleUserImageError(-99, MyTelnotor.getGlobalContext().getString(R.string.generic_error));
                } else {
                    userDataBL.handleSessionExpired("", 4, MyTelnotor.getGlobalContext()
                            .getString(R.string.err_invalid_account), null);
                }
            }
        }
    }

    /**
     *  Listener for SetUserImageRequest
     */
    private class SetUserImageListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {

        private final WeakReference<UserDataBL> mRef;
        /**
         * Kept until the server answers, so that the image is written to local storage only after
         * the upload has been accepted.
         */
        private final String base64Image;

        SetUserImageListener(UserDataBL userDataBL, String base64Image) {
            mRef = new WeakReference<>(userDataBL);
            this.base64Image = base64Image;
        }

        @Override
        public void onErrorResponse(VolleyError error) {

            DLog.d(TAG, "onErrorResponse()" + error.getMessage());

            UserDataBL userDataBL = mRef.get();

            if (userDataBL != null) {

                // Same mapping as for the user-info request: the HTTP status if present, otherwise
                // -99, with the no-connection message for NoConnectionError.
                int errorCode = -99;
                if (error.networkResponse != null) {
                    errorCode = error.networkResponse.statusCode;
                }
                String userMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error);
                if (error instanceof NoConnectionError) {
                    userMessage = MyTelnotor.getGlobalContext().getString(R.string.no_connection);
                }

                super.checkError(error, userDataBL, false);

                userDataBL.handleUserImageError(errorCode, error.getMessage(), userMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse<Object> response) {

            DLog.d(TAG, "onResponse() \n" + response.toString());

            UserDataBL userDataBL = mRef.get();

            if (userDataBL != null) {
                switch (response.getResult().getCode()) {
                    case 0:
                        StoreUserImageTask storeUserImageTask = new StoreUserImageTask(UserDataBL.this);
                        storeUserImageTask.execute(base64Image);
                        break;
                    case 4:
                        userDataBL.handleSessionExpired("", response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    case 54:
                    case 55:

                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        // Unlike the user-info listener, this records the maintenance state in
                        // MaintenanceManager directly and then reports the failure without any
                        // cache fallback.
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);
                        userDataBL.handleUserImageError(response.getResult().getCode(), response.getResult().getMessage());

                        break;
                    default:
                        userDataBL.handleUserImageError(response.getResult().getCode(), response.getResult().getMessage());
                        break;
                }

            }

        }
    }


    /**
     *  AsyncTask for storing the picture in the app's private storage
     */
    private static class StoreUserImageTask extends AsyncTask<String, Void, Void> {

        private final WeakReference<UserDataBL> mRef;

        StoreUserImageTask(UserDataBL userDataBL) {
            mRef = new WeakReference<>(userDataBL);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            // The account id is Base64-encoded without wrapping or padding and with the URL-safe
            // alphabet, so the directory name is a single path segment with no '/'. A null id is
            // encoded as the text "null".
            String key = SessionManager.getInstance().getUniqueAccountId();
            ContextWrapper cw = new ContextWrapper(MyTelnotor.getGlobalContext());
            File directory = new File(cw.getDir("imageDir", Context.MODE_PRIVATE),
                    Base64.encodeToString(String.valueOf(key).getBytes(StandardCharsets.UTF_8),
                            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            directory.mkdirs();
            File mypath = new File(directory, "profile.jpg");

            //setto l'immagine nello storage
            byte[] imageBytes = Base64.decode(params[0], Base64.DEFAULT);
            try (FileOutputStream fos = new FileOutputStream(mypath)) {
                fos.write(imageBytes);
            }
            catch (Exception e) {
                DLog.e(TAG, e.getMessage(), e);
            }

            // Maps the account id to this directory; apply() saves it asynchronously, and
            // getUserPhoto reads it with the same key.
            MyTelnotor.getSharedPrefs().edit().putString(key, directory.getAbsolutePath()).apply();

            return null;
        }

        @Override
        protected void onPostExecute(Void object) {

            UserDataBL userDataBL = mRef.get();

            if (userDataBL != null) {
                // Runs on the main thread once the file is written, so the broadcast and the
                // onImageSaved callback follow the local save.
                userDataBL.onUserImageSaved();
            }

        }

    }

}
