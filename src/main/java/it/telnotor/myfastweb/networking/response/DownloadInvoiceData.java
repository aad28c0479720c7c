package it.telnotor.myfastweb.networking.response;

/**
 * A downloaded invoice: where its PDF was saved, or, for the page forms of an invoice, the page
 * itself.
 */
public class DownloadInvoiceData {
    private final String filePath;
    private final String html;

    public DownloadInvoiceData(String filePath) {
        this(filePath, null);
    }

    public DownloadInvoiceData(String filePath, String html) {
        this.filePath = filePath;
        this.html = html;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHtml() {
        return html;
    }
}
