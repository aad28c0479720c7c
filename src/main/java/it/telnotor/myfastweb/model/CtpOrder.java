/*
 * Gson-mapped order record holding activation dates, a numeric rg type, a technology string, an
 * extender count, a CPE address and a call flag, read through getters. Two nested enums pair
 * constant names with codes, but the fields hold raw values rather than enum constants.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CtpOrder {

    /**
     * Each constant carries a code string, for example THIRTY gives 30 through getTechnology; the
     * technology field is a plain String and is not converted to this enum here.
     */
    public static enum Technology {
        THIRTY("30"),
        FORTY("40");

        private final String technology;

        Technology(String technology) {
            this.technology = technology;
        }

        public String getTechnology() {
            return technology;
        }
    }

    /**
     * Pairs IAD with 5 and MOS with 6, numbers that can be compared with the int rgType field.
     */
    public static enum RgType {
        IAD(5),
        MOS(6);

        private final int rgType;

        RgType(int rgType) {
            this.rgType = rgType;
        }

        public int getRgType() {
            return rgType;
        }
    }

    @Expose
    @SerializedName("activationDate")
    private String activationDate;

    @Expose
    @SerializedName("activationFirstDate")
    private String activationFirstDate;

    @Expose
    @SerializedName("rgType")
    private int rgType;

    @Expose
    @SerializedName("technology")
    private String technology;

    @Expose
    @SerializedName("extendersCount")
    private int extendersCount;

    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;

    @Expose
    @SerializedName("showNexxtCall")
    private boolean showNexxtCall;

    public String getActivationDate() {
        return activationDate;
    }

    public String getActivationFirstDate() {
        return activationFirstDate;
    }

    /**
     * True only when technology equals SVULA_FTTH exactly; calling equals on the literal makes a
     * null technology return false instead of throwing, and the enum codes 30 and 40 never match.
     */
    public boolean isSvulaHttp() {
        return "SVULA_FTTH".equals(technology);
    }

    public int getRgType() {
        return rgType;
    }

    public int getExtendersCount() {
        return extendersCount;
    }

    public String getCpeIp() {
        return cpeIp;
    }

    public boolean isShowNexxtCall() {
        return showNexxtCall;
    }

    public String getTechnology() {
        return technology;
    }
}
