package it.telnotor.myfastweb.model;

import serialization.RequestField;
import serialization.RequestFieldName;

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

    @RequestField
    @RequestFieldName("direction")
    private String direction;

    @RequestField
    @RequestFieldName("endDayValidity")
    private String endDayValidity;

    @RequestField
    @RequestFieldName("family")
    private String family;


    @RequestField
    @RequestFieldName("includedPlafonds")
    private java.util.List<String> includedPlafonds;



    @RequestField
    @RequestFieldName("label")
    private String label;

    @RequestField
    @RequestFieldName("measureUnit")
    private PlafondMeasureUnitEnum measureUnit;

    @RequestField
    @RequestFieldName("plafondType")
    private String plafondType;

    @RequestField
    @RequestFieldName("plafondViewMode")
    private PlafondViewMode plafondViewMode;

    /**
     * The shown code does not derive residual, used and total from one another. Each is taken as
     * received.
     */
    @RequestField
    @RequestFieldName("residual")
    private double residual;

    @RequestField
    @RequestFieldName("startDayValidity")
    private String startDayValidity;

    /**
     * An int, unlike the double amounts, so a fractional threshold would not fit this field.
     */
    @RequestField
    @RequestFieldName("threshold")
    private int threshold;

    @RequestField
    @RequestFieldName("total")
    private double total;

    @RequestField
    @RequestFieldName("used")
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
