/*
 * Holds one coverage sample as plain fields that Gson writes as a JSON object, with each field
 * name as a key. CoverageWorker.buildCoverageData produces the sample and CoverageSampleWriter
 * stores its JSON as one row of coverageData. Renaming a field changes the key in every exported
 * row. The class checks nothing: every setter stores exactly the value it is given, null included.
 */
package com.mitavan.smartagentpassivesdk.models;

import java.util.ArrayList;

/**
 * One coverage sample: device, connection, location and serving-cell measures, with the neighbour cells and Wi-Fi networks; sent as JSON.
 */
public class CoverageData {

    /**
     * Every measure is kept as a String, so the code that fills the sample decides its text form.
     * A field left null is left out of the JSON by a default Gson, so a row shows only the values
     * that were set.
     */
    private String idClient;
    private String manufacturer;
    private String model;
    private String osVersion;
    private String time;
    private String type;
    private String log;
    /**
     * Fields of the Wi-Fi network the device is connected to. Networks seen only in a scan go to
     * neighWifi instead.
     */
    private String bssid;
    private String ssid;
    private String wifiFreq;
    private String chan;
    private String linkS;
    private String rssi;
    private String bw;
    private String lat;
    private String lon;
    private String acc;
    private String spe;
    private String alt;
    /**
     * SIM and network identities, operator name and roaming state, all kept as text like the other
     * measures.
     */
    private String simMccMnc;
    private String netMccMnc;
    private String netOp;
    private String roam;
    /**
     * Serving-cell fields that span several radio technologies. One sample need not fill them all,
     * and unset ones stay null.
     */
    private String netType;
    private String tech;
    private String freq;
    private String band;
    private String lac;
    private String cid;
    private String rnc;
    private String enb;
    private String eci;
    private String psc;
    private String rscp;
    private String ecno;
    private String rxLev;
    private String rsrp;
    private String rsrq;
    private String snr;
    private String cqi;
    private String ta;
    private String pci;
    private String ssrsrp;
    private String ssrsrq;
    private String sssnr;
    /**
     * A raw list with no element type, so nothing here limits what the neighbour entries are. A
     * default Gson writes each element according to its runtime class.
     */
    private ArrayList neigh;
    /**
     * Wi-Fi networks seen in a scan. NeighbourWifi keeps rssi and freq as ints, unlike this
     * class's String rssi and wifiFreq, so the same measure is a number inside this list and text
     * at the top level.
     */
    private ArrayList<NeighbourWifi> neighWifi;

    /**
     * The plain accessors below neither copy nor validate. A getter returns the stored reference
     * and a setter overwrites it, null included.
     */
    public String getIdClient() {
        return idClient;
    }

    public void setIdClient(String idClient) {
        this.idClient = idClient;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getWifiFreq() {
        return wifiFreq;
    }

    public void setWifiFreq(String wifiFreq) {
        this.wifiFreq = wifiFreq;
    }

    public String getChan() {
        return chan;
    }

    public void setChan(String chan) {
        this.chan = chan;
    }

    public String getLinkS() {
        return linkS;
    }

    public void setLinkS(String linkS) {
        this.linkS = linkS;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public String getBw() {
        return bw;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAcc() {
        return acc;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public String getSpe() {
        return spe;
    }

    public void setSpe(String spe) {
        this.spe = spe;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public String getSimMccMnc() {
        return simMccMnc;
    }

    public void setSimMccMnc(String simMccMnc) {
        this.simMccMnc = simMccMnc;
    }

    public String getNetMccMnc() {
        return netMccMnc;
    }

    public void setNetMccMnc(String netMccMnc) {
        this.netMccMnc = netMccMnc;
    }

    public String getNetOp() {
        return netOp;
    }

    public void setNetOp(String netOp) {
        this.netOp = netOp;
    }

    public String getRoam() {
        return roam;
    }

    public void setRoam(String roam) {
        this.roam = roam;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getTech() {
        return tech;
    }

    public void setTech(String tech) {
        this.tech = tech;
    }

    public String getFreq() {
        return freq;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public String getLac() {
        return lac;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getRnc() {
        return rnc;
    }

    public void setRnc(String rnc) {
        this.rnc = rnc;
    }

    public String getEnb() {
        return enb;
    }

    public void setEnb(String enb) {
        this.enb = enb;
    }

    public String getEci() {
        return eci;
    }

    public void setEci(String eci) {
        this.eci = eci;
    }

    public String getPsc() {
        return psc;
    }

    public void setPsc(String psc) {
        this.psc = psc;
    }

    public String getRscp() {
        return rscp;
    }

    public void setRscp(String rscp) {
        this.rscp = rscp;
    }

    public String getEcno() {
        return ecno;
    }

    public void setEcno(String ecno) {
        this.ecno = ecno;
    }

    public String getRxLev() {
        return rxLev;
    }

    public void setRxLev(String rxLev) {
        this.rxLev = rxLev;
    }

    public String getRsrp() {
        return rsrp;
    }

    public void setRsrp(String rsrp) {
        this.rsrp = rsrp;
    }

    public String getRsrq() {
        return rsrq;
    }

    public void setRsrq(String rsrq) {
        this.rsrq = rsrq;
    }

    public String getSnr() {
        return snr;
    }

    public void setSnr(String snr) {
        this.snr = snr;
    }

    public String getCqi() {
        return cqi;
    }

    public void setCqi(String cqi) {
        this.cqi = cqi;
    }

    public String getTa() {
        return ta;
    }

    public void setTa(String ta) {
        this.ta = ta;
    }

    public String getPci() {
        return pci;
    }

    public void setPci(String pci) {
        this.pci = pci;
    }

    public String getSsrsrp() {
        return ssrsrp;
    }

    public void setSsrsrp(String ssrsrp) {
        this.ssrsrp = ssrsrp;
    }

    public String getSsrsrq() {
        return ssrsrq;
    }

    public void setSsrsrq(String ssrsrq) {
        this.ssrsrq = ssrsrq;
    }

    public String getSssnr() {
        return sssnr;
    }

    public void setSssnr(String sssnr) {
        this.sssnr = sssnr;
    }

    public ArrayList getNeigh() {
        return neigh;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show in this
     * sample and in its JSON if it is written afterwards.
     */
    public void setNeigh(ArrayList neigh) {
        this.neigh = neigh;
    }

    public ArrayList<NeighbourWifi> getNeighWifi() {
        return neighWifi;
    }

    /**
     * Keeps the given list itself, as setNeigh does, so the caller and this sample share one list.
     */
    public void setNeighWifi(ArrayList<NeighbourWifi> neighWifi) {
        this.neighWifi = neighWifi;
    }
}
