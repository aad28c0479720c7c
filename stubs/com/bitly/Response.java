/*
 * Stand-in for the Bitly Android SDK (com.bitly), which no registry serves: only the classes and
 * members the app calls. There is no Bitly service here to expand a link: a Bitly link handed to
 * it ends in an error that names the link.
 */
package com.bitly;

public class Response {

    private final String url;
    private final String bitlink;
    private final int statusCode;

    public Response(String url, String bitlink, int statusCode) {
        this.url = url;
        this.bitlink = bitlink;
        this.statusCode = statusCode;
    }

    /** The full link. */
    public String getUrl() {
        return url;
    }

    /** The short link. */
    public String getBitlink() {
        return bitlink;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
