package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.model.Device;

import java.util.List;

public class GetFamilyDeviceListData {

    @RequestField
    @RequestFieldName("offline")
    private List<Device> offline;

    @RequestField
    @RequestFieldName("online")
    private List<Device> online;
    
    public List<Device> getOffline() {
        return offline;
    }

    public List<Device> getOnline() {
        return online;
    }
}
