package it.telnotor.myfastweb.networking.response;

/**
 * Where the downloaded PDF was saved.
 */
public class DownloadPDAData {
    private final String filePath;

    public DownloadPDAData(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
