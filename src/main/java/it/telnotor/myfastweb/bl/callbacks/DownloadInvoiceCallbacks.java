package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of downloading an invoice, as a PDF or a page saved on the device.
 */
public interface DownloadInvoiceCallbacks extends SessionManagementCallbacks {
    void onInvoiceDownloaded(String fileLocation);
    void onInvoiceHtmlLoaded(String htmlFilePath);
    void onInvoiceDownloadFailed(String error);
}
