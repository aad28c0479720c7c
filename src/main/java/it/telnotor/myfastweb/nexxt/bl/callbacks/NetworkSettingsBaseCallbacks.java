package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;
import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType;

/**
 * Results of the router settings calls. The type of the screen decides which calls
 * NetworkSettingsBaseBL makes.
 */
public interface NetworkSettingsBaseCallbacks extends SessionManagementCallbacks {
    FragmentType getType();

    void onSettingsReceived(NexxtData data);

    void onSettingsLoadingFailed(String message);

    void onPdfDownloaded(String pdfPath);

    void onPdfDownloadFailed(String message);

    void incrementCounter();
}
