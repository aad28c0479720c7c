/*
 * A subscribed line read from JSON and identified by its number. equals, hashCode and toString all
 * rely on number alone, so two lines with the same number act as the same key in a HashSet or
 * HashMap whatever their other fields hold. The class is Serializable.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.LineType;

import java.io.Serializable;
import java.util.Objects;

public class Line implements Serializable {

    /**
     * String constants for comparing against values received in JSON.
     */
    public static final String ACTIVE = "ATTIVA";
    public static final String LINEA_CASA = "Linea Casa";

    @Expose
    @SerializedName("billingType")
    private BillingType billingType;

    @Expose
    @SerializedName("is4G")
    private boolean is4G;

    @Expose
    @SerializedName("isESim")
    private boolean isESim;

    @Expose
    @SerializedName("moveable")
    private boolean moveable;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("planChangeable")
    private boolean planChangeable;

    @Expose
    @SerializedName("sellCode")
    private String sellCode;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("type")
    private LineType type;

    @Expose
    @SerializedName("vodafoneLogo")
    private boolean vodafoneLogo;


    /**
     * Fills only number, type, billingType and status; name stays null and every boolean stays
     * false.
     */
    public Line(String number, LineType type, BillingType billingType, String status) {
        this.billingType = billingType;
        this.number = number;
        this.type = type;
        this.status = status;
    }

    /**
     * Another Line is equal to this one when the numbers match, and number must be non-null here
     * or a NullPointerException is thrown. Any other object falls back to identity through
     * Object.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Line) {
            return number.equals(((Line) obj).getNumber());
        }
        return super.equals(obj);
    }

    public BillingType getBillingType() {
        return billingType;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public LineType getType() {
        return type;
    }

    public boolean getVodafoneLogo() {
        return vodafoneLogo;
    }

    /**
     * Hashes number alone to stay consistent with equals, so equal numbers give equal hashes. If
     * setNumber changes number while the line sits in a hash-based collection, the line stays
     * filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(number);
    }

    public boolean is4G() {
        return is4G;
    }

    public boolean isESim() {
        return isESim;
    }

    public boolean isMoveable() {
        return moveable;
    }

    public boolean isPlanChangeable() {
        return planChangeable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(LineType type) {
        this.type = type;
    }

    /**
     * Returns the number, so a view that displays items through toString shows the line number.
     */
    @Override
    public String toString() {
        return number;
    }
}
