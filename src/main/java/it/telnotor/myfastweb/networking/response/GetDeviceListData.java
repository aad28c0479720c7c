package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.model.Device;

import java.util.List;

public class GetDeviceListData {

    @RequestField
    @RequestFieldName("devices")
    private List<Device> devices;

    public List<Device> getDevices() {
        return devices;
    }
}
