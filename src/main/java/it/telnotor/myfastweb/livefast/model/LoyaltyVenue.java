/*
 * Read-only description of a physical venue tied to a loyalty experience, populated by Gson from
 * the JSON keys in the annotations. The nested address, category, location and PDF link objects
 * are parsed with their own mappings and stay null when missing. The class exposes every field
 * except active through a same-named getter, and active through isActive.
 */
package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Address;
import it.telnotor.myfastweb.model.GpsLocation;
import it.telnotor.myfastweb.model.Link;
import it.telnotor.myfastweb.model.VenueCategory;

public class LoyaltyVenue {

    /**
     * Primitive, so a missing key reads as false, the same as an explicitly inactive venue.
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("address")
    @Expose
    private Address address;

    @SerializedName("category")
    @Expose
    private VenueCategory category;

    @SerializedName("experienceId")
    @Expose
    private String experienceId;

    /**
     * Kept as strings, unlike the int ids of LoyaltyProduct and LoyaltyVoucher; compare them with
     * equals, not ==.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("location")
    @Expose
    private GpsLocation location;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("note")
    @Expose
    private String note;

    @SerializedName("offer")
    @Expose
    private String offer;

    /**
     * Typed as Link here, while LoyaltyVoucher holds its pdfUrl as a plain string.
     */
    @SerializedName("pdfUrl")
    @Expose
    private Link pdfUrl;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("website")
    @Expose
    private String website;

    public Address getAddress() {
        return address;
    }

    public VenueCategory getCategory() {
        return category;
    }

    public String getExperienceId() {
        return experienceId;
    }

    public String getId() {
        return id;
    }

    public GpsLocation getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getOffer() {
        return offer;
    }

    public Link getPdfUrl() {
        return pdfUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isActive() {
        return active;
    }
}
