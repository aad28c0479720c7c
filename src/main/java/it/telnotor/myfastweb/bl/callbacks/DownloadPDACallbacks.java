package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of downloading a contract proposal (PDA) PDF.
 */
public interface DownloadPDACallbacks extends SessionManagementCallbacks {
    void onPDADownloaded(String fileLocation);
    void onPDADownloadFailed(String error);
}
