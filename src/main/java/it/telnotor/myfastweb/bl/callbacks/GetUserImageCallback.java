package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of reading the user's picture from the server; on success it has been stored where
 * UserDataBL.getUserPhoto reads it.
 */
public interface GetUserImageCallback extends SessionManagementCallbacks {
    void onImageReceived();
    void onImageLoadingFailed(String error);
}
