package com.mitavan.smartagentpassivesdk;

/**
 * Given to SmartAgentAPI.setUploadURLObject: the export asks it for the address a file is to be
 * uploaded to, and it answers later through returnURL (or returnError).
 */
public interface UploadURLInterface {

    /**
     * Asks for the upload address of the file whose path is given; the answer may come later
     * through returnURL, in which case this returns an empty string.
     */
    String getUploadURL(String timeStamp);

    void returnURL(String url, String timestamp);

    void returnError(String timestamp, String errorMessage, int errorCode);
}
