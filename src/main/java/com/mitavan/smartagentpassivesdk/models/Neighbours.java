/*
 * A mutable holder for one neighbour cell, filled through setters. band, cid and lac are shared by
 * all cells, and each remaining field carries a technology prefix.
 */
package com.mitavan.smartagentpassivesdk.models;

/**
 * A neighbour cell of a coverage sample (GSM, WCDMA or LTE fields, as the cell has them).
 */
public class Neighbours {

    /**
     * All values are text, including the measures, so no number range is enforced here.
     */
    private String band;
    private String cid;
    private String lac;
    /**
     * Each prefixed field belongs to one technology. A GSM cell uses gsmRxLev, a WCDMA cell the
     * wcdma pair and an LTE cell the lte trio. Fields that are not set stay null, and a default
     * Gson leaves them out of the JSON.
     */
    private String gsmRxLev;
    private String wcdmaPsc;
    private String wcdmaRscp;
    private String ltePci;
    private String lteRsrp;
    private String lteRsrq;

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLac() {
        return lac;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public String getGsmRxLev() {
        return gsmRxLev;
    }

    public void setGsmRxLev(String gsmRxLev) {
        this.gsmRxLev = gsmRxLev;
    }

    public String getWcdmaPsc() {
        return wcdmaPsc;
    }

    public void setWcdmaPsc(String wcdmaPsc) {
        this.wcdmaPsc = wcdmaPsc;
    }

    public String getWcdmaRscp() {
        return wcdmaRscp;
    }

    public void setWcdmaRscp(String wcdmaRscp) {
        this.wcdmaRscp = wcdmaRscp;
    }

    public String getLtePci() {
        return ltePci;
    }

    public void setLtePci(String ltePci) {
        this.ltePci = ltePci;
    }

    public String getLteRsrp() {
        return lteRsrp;
    }

    public void setLteRsrp(String lteRsrp) {
        this.lteRsrp = lteRsrp;
    }

    public String getLteRsrq() {
        return lteRsrq;
    }

    public void setLteRsrq(String lteRsrq) {
        this.lteRsrq = lteRsrq;
    }
}
