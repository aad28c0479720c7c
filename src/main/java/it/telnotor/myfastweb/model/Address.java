/*
 * Serializable postal address that is read by Gson or built with the full constructor, and that
 * offers several preformatted strings for different screens. Each formatter joins the fields
 * directly, so a null field appears as the text "null" in the result; only streetType is
 * null-guarded, around its getDescription call.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {

    @Expose
    @SerializedName("streetType")
    private StreetType streetType;

    @Expose
    @SerializedName("streetName")
    private String streetName;

    @Expose
    @SerializedName("streetNumber")
    private String streetNumber;

    @Expose
    @SerializedName("zipCode")
    private String zipCode;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("province")
    private String province;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("co")
    private String co;

    public Address() {
    }

    /**
     * Short form with street name and city only, e.g. "Via Roma - Milano".
     */
    public String getAddressForInfoWindowShop() {
        return streetName + " - " + city;
    }

    /**
     * e.g. streetName "Via Roma", zipCode "20100", city "Milano", province "MI" and state "IT"
     * give "Via Roma - 20100, Milano - MI (IT)".
     */
    public String getAddressForShops() {
        return streetName + " - " + zipCode + ", " + city + " - " + province + " (" + state + ")";
    }

    /**
     * No space is added between the street type description and the street name here, unlike in
     * getFullAddress, so the two run together unless the description ends in a space.
     */
    public String getAddressProfileFirstPart() {
        return (streetType != null ? streetType.getDescription() : "") + streetName + " " + streetNumber;
    }

    public String getAddressProfileSecondPart() {
        return zipCode + " " + city;
    }

    public String getCity() {
        return city;
    }

    public String getCo() {
        return co;
    }

    /**
     * With a null streetType the result starts with a space, because the separator after the
     * description is added unconditionally.
     */
    public String getFullAddress() {
        return (streetType != null ? streetType.getDescription() : "") + " " + streetName + " " + streetNumber + " " + zipCode + " " + city;
    }

    public String getProvince() {
        return province;
    }

    public String getState() {
        return state;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public StreetType getStreetType() {
        return streetType;
    }

    public String getZipCode() {
        return zipCode;
    }

    public Address(StreetType streetType, String streetName, String streetNumber, String zipCode, String city, String province, String state, String co) {
        this.streetType = streetType;
        this.streetName = streetName;
        this.streetNumber = streetNumber;
        this.zipCode = zipCode;
        this.city = city;
        this.province = province;
        this.state = state;
        this.co = co;
    }

}
