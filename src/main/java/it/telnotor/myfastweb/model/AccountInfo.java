/*
 * Read-only holder for an account's number, username and postal location fields, filled by Gson
 * from JSON keys named like the fields and readable only through getters, since no setters or
 * field-writing constructor exist.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("addressNumber")
    private String addressNumber;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("province")
    private String province;

    @Expose
    @SerializedName("streetType")
    private StreetType streetType;

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * No-argument constructor for Gson to create the object before it writes the fields by
     * reflection; if built directly, every field stays null.
     */
    public AccountInfo() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public StreetType getStreetType() {
        return streetType;
    }

    public String getUsername() {
        return username;
    }
}
