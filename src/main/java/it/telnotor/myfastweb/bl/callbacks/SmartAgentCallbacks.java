package it.telnotor.myfastweb.bl.callbacks;

/**
 * The upload URL for the collected network data, or why there is none.
 */
public interface SmartAgentCallbacks {
    void returnURL(String url, String timestamp);
    void returnError(String timestamp, String errorMessage, int errorCode);
}
