/*
 * Splits the family device list reply into two Device lists, read from the "offline" and "online"
 * keys; either list is null if its key is missing.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Device;

import java.util.List;

public class GetFamilyDeviceListData {

    @Expose
    @SerializedName("offline")
    private List<Device> offline;

    @Expose
    @SerializedName("online")
    private List<Device> online;
    
    public List<Device> getOffline() {
        return offline;
    }

    public List<Device> getOnline() {
        return online;
    }
}
