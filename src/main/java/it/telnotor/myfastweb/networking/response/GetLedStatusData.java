package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

public class GetLedStatusData {

    /**
     * Read from the JSON key "enabled" and returned by getLedStatus.
     */
    @RequestField @RequestFieldName("enabled")
    private boolean status;

    public boolean getLedStatus() {
        return status;
    }
}
