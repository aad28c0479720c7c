/*
 * Read-only description of a profile bound to a CPE box. Gson fills it from the JSON keys in
 * @SerializedName, and it is exposed only through getters, since the class has no setters or
 * constructor of its own.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole;

public class DspCpeProfileRole {

    @Expose
    @SerializedName("cpeBoxId")
    private String cpeBoxId;

    @Expose
    @SerializedName("cpeBoxName")
    private String cpeBoxName;

    @Expose
    @SerializedName("cpeType")
    private String cpeType;

    @Expose
    @SerializedName("profileName")
    private String profileName;

    @Expose
    @SerializedName("profileType")
    private String profileType;

    @Expose
    @SerializedName("profileUuid")
    private String profileUuid;

    /**
     * Gson maps the userRole JSON string onto a DspUserRole constant; a value with no matching
     * constant leaves the field null.
     */
    @Expose
    @SerializedName("userRole")
    private DspUserRole userRole;

    public String getCpeBoxId() {
        return cpeBoxId;
    }

    public String getCpeBoxName() {
        return cpeBoxName;
    }

    public String getCpeType() {
        return cpeType;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getProfileUuid() {
        return profileUuid;
    }

    public DspUserRole getUserRole() {
        return userRole;
    }
}
