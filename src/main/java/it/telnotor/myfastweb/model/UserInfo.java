/*
 * Carries a user profile that Gson deserializes: each field takes the JSON value under its
 * @SerializedName key, and the nested Address is bound the same way. There is no constructor or
 * setter, so Gson builds the object through the implicit no-argument constructor. The getters
 * return exactly what was read.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {
    @Expose @SerializedName("activationDate") private String activationDate;
    @Expose @SerializedName("additionals") private List<String> additionals;
    @Expose @SerializedName("address") private Address address;
    /**
     * This is a primitive int, so a missing key leaves 0 rather than null, and callers cannot tell
     * an absent value from a real 0.
     */
    @Expose @SerializedName("ageingRange") private int ageingRange;
    @Expose @SerializedName("code") private String code;
    @Expose @SerializedName("favoriteEmail") private String favoriteEmail;
    @Expose @SerializedName("favoriteNumber") private String favoriteNumber;
    @Expose @SerializedName("fixedNumber") private String fixedNumber;
    @Expose @SerializedName("fwUsername") private String fwUsername;
    /**
     * Despite the singular name, this holds a JSON array of strings. Like the other lists, it is
     * null when its key is absent.
     */
    @Expose @SerializedName("mobileNumber") private List<String> mobileNumber;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("rechargable") private List<String> rechargable;
    @Expose @SerializedName("subscriptions") private List<String> subscriptions;
    @Expose @SerializedName("surname") private String surname;

    public String getActivationDate() {
        return activationDate;
    }

    public List<String> getAdditionals() {
        return additionals;
    }

    public Address getAddress() {
        return address;
    }

    public int getAgeingRange() {
        return ageingRange;
    }

    public String getCode() {
        return code;
    }

    public String getFavoriteEmail() {
        return favoriteEmail;
    }

    public String getFavoriteNumber() {
        return favoriteNumber;
    }

    public String getFixedNumber() {
        return fixedNumber;
    }

    public String getFwUsername() {
        return fwUsername;
    }

    public List<String> getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public List<String> getRechargable() {
        return rechargable;
    }

    public List<String> getSubscriptions() {
        return subscriptions;
    }

    public String getSurname() {
        return surname;
    }
}
