package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.PlafondViewMode;

/**
 * One allowance, or plafond, with its validity window, unit and consumption figures. Direction and
 * family are stored as strings, even though matching enums are declared below.
 */
public class PlafondR3 extends ServiceTypeObj {

    /**
     * Not referenced by the fields of this class; the direction field holds a plain string.
     */
    public enum PlafondDirection {
        INCOMING,
        OUTCOMING
    }

    /**
     * Not referenced by the fields of this class; the family field holds a plain string.
     */
    public enum PlafondFamilies {
        USA_CANADA,
        REST_OF_THE_WORLD,
        EUROPE
    }

    /**
     * Typed unit for measureUnit, so the incoming value must be one of MIN, SMS or GB.
     */
    public enum PlafondMeasureUnitEnum {
        MIN,
        SMS,
        GB
    }

    /**
     * Not referenced by the fields of this class; plafondType holds a plain string, settable
     * through setPlafondType.
     */
    public enum PlafondTypes {
        BASE,
        FUP,
        INTNL,
        INTL_XUE
    }

    @Expose
    @SerializedName("direction")
    private String direction;

    @Expose
    @SerializedName("endDayValidity")
    private String endDayValidity;

    @Expose
    @SerializedName("family")
    private String family;


    @Expose
    @SerializedName("includedPlafonds")
    private java.util.List<String> includedPlafonds;



    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("measureUnit")
    private PlafondMeasureUnitEnum measureUnit;

    @Expose
    @SerializedName("plafondType")
    private String plafondType;

    @Expose
    @SerializedName("plafondViewMode")
    private PlafondViewMode plafondViewMode;

    /**
     * The shown code does not derive residual, used and total from one another. Each is taken as
     * received.
     */
    @Expose
    @SerializedName("residual")
    private double residual;

    @Expose
    @SerializedName("startDayValidity")
    private String startDayValidity;

    /**
     * An int, unlike the double amounts, so a fractional threshold would not fit this field.
     */
    @Expose
    @SerializedName("threshold")
    private int threshold;

    @Expose
    @SerializedName("total")
    private double total;

    @Expose
    @SerializedName("used")
    private double used;

    public String getDirection() {
        return direction;
    }

    public String getEndDayValidity() {
        return endDayValidity;
    }

    public String getFamily() {
        return family;
    }

    public java.util.List<String> getIncludedPlafonds() {
        return includedPlafonds;
    }

    public String getLabel() {
        return label;
    }

    public PlafondMeasureUnitEnum getMeasureUnit() {
        return measureUnit;
    }

    public String getPlafondType() {
        return plafondType;
    }

    public PlafondViewMode getPlafondViewMode() {
        return plafondViewMode;
    }

    public double getResidual() {
        return residual;
    }

    public String getStartDayValidity() {
        return startDayValidity;
    }

    public int getThreshold() {
        return threshold;
    }

    public double getTotal() {
        return total;
    }

    public double getUsed() {
        return used;
    }

    public void setIncludedPlafonds(java.util.List<String> includedPlafonds) {
        this.includedPlafonds = includedPlafonds;
    }

    public void setPlafondType(String plafondType) {
        this.plafondType = plafondType;
    }


}
