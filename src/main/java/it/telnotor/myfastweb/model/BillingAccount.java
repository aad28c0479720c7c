/*
 * Billing account profile decoded by Gson from JSON. It extends BillingAccountItem with banners,
 * line lists, a menu, feature flags, profiling switches, and the customer's segment and user type.
 * Nothing is computed here: every getter returns the decoded field as it arrived and there are no
 * setters, so the object is read-only after parsing. Booleans absent from the JSON stay false,
 * while objects and lists stay null, so callers must null-check lists such as fixedLines,
 * mobileLines and menu before iterating.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.fastwebup.models.TelnotorUPAccessInfo;
import it.telnotor.myfastweb.model.enums.Segment;
import it.telnotor.myfastweb.model.enums.UserType;

import java.util.List;
import java.util.Map;

public class BillingAccount extends BillingAccountItem {

    @Expose
    @SerializedName("activationDate")
    private String activationDate;

    @Expose
    @SerializedName("banner")
    private Banner banner;

    /**
     * Although the name is singular, this holds a list of DspCpeProfileRole entries.
     */
    @Expose
    @SerializedName("cpeBoxId")
    private List<DspCpeProfileRole> cpeBoxId;

    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;

    @Expose
    @SerializedName("ctpOrder")
    private CtpOrder ctpOrder;

    @Expose
    @SerializedName("fastgateBanner")
    private Banner fastgateBanner;

    @Expose
    @SerializedName("telnotorUPAccessInfo")
    private TelnotorUPAccessInfo telnotorUPAccessInfo;

    @Expose
    @SerializedName("telnotorUpPlusActive")
    private boolean telnotorUpPlusActive;

    /**
     * This count is taken from the server and is not derived from fixedLines, so the two can
     * differ if the JSON disagrees.
     */
    @Expose
    @SerializedName("fixedActiveLines")
    private int fixedActiveLines;

    /**
     * Fixed and mobile lines are kept in two separate Line lists rather than in one list split by
     * a flag.
     */
    @Expose
    @SerializedName("fixedLines")
    private List<Line> fixedLines;

    @Expose
    @SerializedName("fwaOnBf")
    private boolean fwaOnBf;

    @Expose
    @SerializedName("guid")
    private String guid;

    @Expose
    @SerializedName("hasGoldAssistance")
    private boolean hasGoldAssistance;

    @Expose
    @SerializedName("inactive")
    private boolean inactive;

    @Expose
    @SerializedName("is4gFullMvno")
    private boolean is4gFullMvno;

    @Expose
    @SerializedName("isOnlyMobile")
    private boolean isOnlyMobile;

    @Expose
    @SerializedName("isSkyMobile")
    private boolean isSkyMobile;

    /**
     * Menu entries are kept in the order received. getMenu hands out this same list, so changes
     * made by a caller alter the account's menu.
     */
    @Expose
    @SerializedName("menu")
    private List<MenuItem> menu;

    @Expose
    @SerializedName("mobileLines")
    private List<Line> mobileLines;

    @Expose
    @SerializedName("newDigitalServicesCb")
    private boolean newDigitalServicesCb;

    @Expose
    @SerializedName("nexxtOne")
    private boolean nexxtOne;

    @Expose
    @SerializedName("ownership")
    private String ownership;

    /**
     * The values are boxed Booleans. Looking up a missing key, or one mapped to JSON null, returns
     * null, and unboxing that to boolean throws NullPointerException, so compare with
     * Boolean.TRUE.equals.
     */
    @Expose
    @SerializedName("profiling")
    private Map<String, Boolean> profiling;

    /**
     * scalaBanner and scalaMenuBanner are two more Banner slots alongside banner and
     * fastgateBanner; each is decoded on its own and is null when absent.
     */
    @Expose
    @SerializedName("scalaBanner")
    private Banner scalaBanner;

    @Expose
    @SerializedName("scalaMenuBanner")
    private Banner scalaMenuBanner;

    /**
     * Decoded as an enum; under Gson's default enum handling, a string that matches no Segment
     * constant leaves this null.
     */
    @Expose
    @SerializedName("segment")
    private Segment segment;

    @Expose
    @SerializedName("serviceCombination")
    private String serviceCombination;

    @Expose
    @SerializedName("seven")
    private boolean seven;

    @Expose
    @SerializedName("shouldShowFwUpBanner")
    private boolean shouldShowFwUpBanner;

    @Expose
    @SerializedName("showContactUs")
    private boolean showContactUs;

    @Expose
    @SerializedName("showOffersAtStartup")
    private boolean showOffersAtStartup;

    @Expose
    @SerializedName("showSpecialOffersTab")
    private boolean showSpecialOffersTab;

    /**
     * Uses the same enum decoding as segment, so an unrecognized user type string gives null.
     */
    @Expose
    @SerializedName("userType")
    private UserType userType;

    @Expose
    @SerializedName("vulaUser")
    private boolean vulaUser;

    @Expose
    @SerializedName("wowfiEnabled")
    private boolean wowfiEnabled;

    /**
     * The activation date stays an unparsed string.
     */
    public String getActivationDate() {
        return activationDate;
    }

    public Banner getBanner() {
        return banner;
    }

    public List<DspCpeProfileRole> getCpeBoxId() {
        return cpeBoxId;
    }

    public String getCpeIp() {
        return cpeIp;
    }

    public CtpOrder getCtpOrder() {
        return ctpOrder;
    }

    public Banner getFastgateBanner() {
        return fastgateBanner;
    }

    public TelnotorUPAccessInfo getTelnotorUPAccessInfo() {
        return telnotorUPAccessInfo;
    }

    public int getFixedActiveLines() {
        return fixedActiveLines;
    }

    public List<Line> getFixedLines() {
        return fixedLines;
    }

    public String getGuid() {
        return guid;
    }

    public List<MenuItem> getMenu() {
        return menu;
    }

    public List<Line> getMobileLines() {
        return mobileLines;
    }

    public String getOwnership() {
        return ownership;
    }

    /**
     * Returns the decoded map itself, so changes made through it are seen by everyone holding this
     * account.
     */
    public Map<String, Boolean> getProfiling() {
        return profiling;
    }

    public Banner getScalaBanner() {
        return scalaBanner;
    }

    public Banner getScalaMenuBanner() {
        return scalaMenuBanner;
    }

    public Segment getSegment() {
        return segment;
    }

    public String getServiceCombination() {
        return serviceCombination;
    }

    public UserType getUserType() {
        return userType;
    }

    public boolean is4gFullMvno() {
        return is4gFullMvno;
    }

    public boolean isTelnotorUpPlusActive() {
        return telnotorUpPlusActive;
    }

    public boolean isFwaOnBf() {
        return fwaOnBf;
    }

    public boolean isHasGoldAssistance() {
        return hasGoldAssistance;
    }

    public boolean isInactive() {
        return inactive;
    }

    public boolean isNewDigitalServicesCb() {
        return newDigitalServicesCb;
    }

    public boolean isNexxtOne() {
        return nexxtOne;
    }

    public boolean isOnlyMobile() {
        return isOnlyMobile;
    }

    public boolean isSeven() {
        return seven;
    }

    public boolean isShouldShowFwUpBanner() {
        return shouldShowFwUpBanner;
    }

    public boolean isShowContactUs() {
        return showContactUs;
    }

    public boolean isShowOffersAtStartup() {
        return showOffersAtStartup;
    }

    public boolean isShowSpecialOffersTab() {
        return showSpecialOffersTab;
    }

    public boolean isSkyMobile() {
        return isSkyMobile;
    }

    public boolean isVulaUser() {
        return vulaUser;
    }

    public boolean isWowfiEnabled() {
        return wowfiEnabled;
    }

    /**
     * These overrides return the id and name inherited from BillingAccountItem unchanged.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
