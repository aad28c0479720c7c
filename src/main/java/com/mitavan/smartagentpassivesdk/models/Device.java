/*
 * A snapshot of the device's build identity for a login request. Each field is read from
 * android.os.Build when an instance is created and cannot change afterwards.
 */
package com.mitavan.smartagentpassivesdk.models;

import android.os.Build;

/**
 * The device a login request describes, read from the build at creation.
 */
public class Device {

    private final String manufacturer = Build.MANUFACTURER;
    private final String brand = Build.BRAND;
    private final String model = Build.MODEL;
    private final String name = Build.DEVICE;
    private final String product = Build.PRODUCT;
    private final String osVersion = Build.VERSION.RELEASE;
    /**
     * An int, so JSON carries a number here while osVersion is the release string, for example 33
     * beside "13".
     */
    private final int api = Build.VERSION.SDK_INT;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getProduct() {
        return product;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getApi() {
        return api;
    }
}
