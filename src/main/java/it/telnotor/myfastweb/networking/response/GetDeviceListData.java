/*
 * Holds the "devices" array of a device list reply as a list of Device; the list is null when the
 * key is absent.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Device;

import java.util.List;

public class GetDeviceListData {

    @Expose
    @SerializedName("devices")
    private List<Device> devices;

    public List<Device> getDevices() {
        return devices;
    }
}
