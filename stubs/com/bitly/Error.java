/*
 * Stand-in for the Bitly Android SDK (com.bitly), which no registry serves: only the classes and
 * members the app calls. There is no Bitly service here to expand a link: a Bitly link handed to
 * it ends in an error that names the link.
 */
package com.bitly;

public class Error {

    private final String url;
    private final int statusCode;
    private final String errorMessage;

    public Error(String url, int statusCode, String errorMessage) {
        this.url = url;
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

    public String getUrl() {
        return url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
