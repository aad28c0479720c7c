package it.tellemex.oamauthlib.model;

import serialization.RequestField;
import serialization.RequestFieldName;

/**
 * Both claims hold constant values, so every instance carries the same udid and MAC address.
 */
public final class DeviceHardwareProfile {
    @RequestField
    @RequestFieldName("oracle:idm:claims:client:udid")
    private final String udid = "android_id";
    @RequestField
    @RequestFieldName("oracle:idm:claims:client:macaddress")
    private final String macAddress = "02:00:00:00:00:00";
}
