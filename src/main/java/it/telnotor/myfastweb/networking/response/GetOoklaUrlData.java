package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import java.io.Serializable;

/**
 * Implements Serializable; its only field, url, is a String and serializes as it is.
 */
public class GetOoklaUrlData implements Serializable {

    @RequestField @RequestFieldName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
