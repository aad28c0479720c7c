/*
 * Read-only, Gson-filled profile of the loyalty user: cluster memberships, contact mail, phone and
 * full name.
 */
package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoyaltyUserInfo {

    @SerializedName("clusters")
    @Expose
    private List<LoyaltyClusterInfo> clusters;
    @SerializedName("favoriteMailAddress")
    @Expose
    private String favoriteMailAddress;
    @SerializedName("favoritePhoneNumber")
    @Expose
    private String favoritePhoneNumber;
    @SerializedName("fullName")
    @Expose
    private String fullName;


    public List<LoyaltyClusterInfo> getClusters() {
        return clusters;
    }

    /**
     * Getter names differ from the JSON keys: getEmail reads favoriteMailAddress and getPhoneNumer
     * reads favoritePhoneNumber, so renaming a key means editing the annotation, not the getter.
     */
    public String getEmail() {
        return favoriteMailAddress;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumer() {
        return favoritePhoneNumber;
    }

}
