package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of downloading an invoice, as a PDF saved on the device or as a page.
 */
public interface DownloadInvoiceCallbacks extends SessionManagementCallbacks {
    void onInvoiceDownloaded(String fileLocation);
    void onInvoiceHtmlLoaded(String html);
    void onInvoiceDownloadFailed(String error);
}
