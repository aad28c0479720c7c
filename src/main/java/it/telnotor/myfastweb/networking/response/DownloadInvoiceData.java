package it.telnotor.myfastweb.networking.response;

/**
 * A downloaded invoice: where its PDF was saved, or, for the page forms of an invoice, where the
 * page was saved.
 */
public class DownloadInvoiceData {
    private final String filePath;
    private final String htmlFilePath;

    public DownloadInvoiceData(String filePath) {
        this(filePath, null);
    }

    public DownloadInvoiceData(String filePath, String htmlFilePath) {
        this.filePath = filePath;
        this.htmlFilePath = htmlFilePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHtmlFilePath() {
        return htmlFilePath;
    }
}
