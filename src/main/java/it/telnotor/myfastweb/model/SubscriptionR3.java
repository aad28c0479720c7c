package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.SubscriptionR3Type;

import java.util.List;

/**
 * A subscription with its allowances, kept one level per service. Additional services are nested
 * SubscriptionR3 objects, so this structure is recursive.
 */
public class SubscriptionR3 {

    @Expose
    @SerializedName("activationDate")
    private String activationDate;

    /**
     * Recursive: each entry can hold its own additional services. toString prints this list, so
     * printing walks down every level of nesting.
     */
    @Expose
    @SerializedName("additionalServices")
    private List<SubscriptionR3> additionalServices;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("dataMeasureUnit")
    private String dataMeasureUnit;

    /**
     * A primitive double, so an allowance that is absent reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    @Expose
    @SerializedName("dataPlafond")
    private double dataPlafond;

    @Expose
    @SerializedName("fixedLineDownloadSpeed")
    private String fixedLineDownloadSpeed;

    @Expose
    @SerializedName("fixedLineType")
    private String fixedLineType;

    @Expose
    @SerializedName("fixedLineUploadSpeed")
    private String fixedLineUploadSpeed;

    /**
     * Names of the allowances counted in fupDataPlafond. The min and sms lists below pair with
     * their own fup amounts in the same way.
     */
    @Expose
    @SerializedName("fupDataIncludedPlafonds")
    private List<String> fupDataIncludedPlafonds;

    @Expose
    @SerializedName("fupDataPlafond")
    private double fupDataPlafond;

    @Expose
    @SerializedName("fupMinIncludedPlafonds")
    private List<String> fupMinIncludedPlafonds;

    @Expose
    @SerializedName("fupMinPlafond")
    private double fupMinPlafond;

    @Expose
    @SerializedName("fupSmsIncludedPlafonds")
    private List<String> fupSmsIncludedPlafonds;

    @Expose
    @SerializedName("fupSmsPlafond")
    private double fupSmsPlafond;

    @Expose
    @SerializedName("line")
    private Line line;

    @Expose
    @SerializedName("minPlafond")
    private double minPlafond;

    @Expose
    @SerializedName("minutesMeasureUnit")
    private String minutesMeasureUnit;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("promo")
    private List<Promo> promo;

    /**
     * The getter is showEditButton() rather than isShowEditButton(), so bean tools that look for
     * the is/get naming may not see this property.
     */
    @Expose
    @SerializedName("showEditButton")
    private boolean showEditButton;

    @Expose
    @SerializedName("smsMeasureUnit")
    private String smsMeasureUnit;

    @Expose
    @SerializedName("smsPlafond")
    private double smsPlafond;

    /**
     * An enum, so the incoming value must match a SubscriptionR3Type constant.
     */
    @Expose
    @SerializedName("type")
    private SubscriptionR3Type type;

    /**
     * A boxed Double, unlike the other amounts, so null can mean that no such allowance was sent.
     * Unboxing a null value throws NullPointerException.
     */
    @Expose
    @SerializedName("xueDataPlafond")
    private Double xueDataPlafond;

    /**
     * A boxed Double as well. Check it for null before unboxing.
     */
    @Expose
    @SerializedName("xueMinPlafond")
    private Double xueMinPlafond;

    /**
     * A boxed Double as well. Check it for null before unboxing.
     */
    @Expose
    @SerializedName("xueSmsPlafond")
    private Double xueSmsPlafond;

    public String getActivationDate() {
        return activationDate;
    }

    public List<SubscriptionR3> getAdditionalServices() {
        return additionalServices;
    }

    public String getAmount() {
        return amount;
    }

    public String getDataMeasureUnit() {
        return dataMeasureUnit;
    }

    public double getDataPlafond() {
        return dataPlafond;
    }

    public String getFixedLineDownloadSpeed() {
        return fixedLineDownloadSpeed;
    }

    public String getFixedLineType() {
        return fixedLineType;
    }

    public String getFixedLineUploadSpeed() {
        return fixedLineUploadSpeed;
    }

    public List<String> getFupDataIncludedPlafonds() {
        return fupDataIncludedPlafonds;
    }

    public double getFupDataPlafond() {
        return fupDataPlafond;
    }

    public List<String> getFupMinIncludedPlafonds() {
        return fupMinIncludedPlafonds;
    }

    public double getFupMinPlafond() {
        return fupMinPlafond;
    }

    public List<String> getFupSmsIncludedPlafonds() {
        return fupSmsIncludedPlafonds;
    }

    public double getFupSmsPlafond() {
        return fupSmsPlafond;
    }

    public Line getLine() {
        return line;
    }

    public double getMinPlafond() {
        return minPlafond;
    }

    public String getMinutesMeasureUnit() {
        return minutesMeasureUnit;
    }

    public String getName() {
        return name;
    }

    public List<Promo> getPromo() {
        return promo;
    }

    public String getSmsMeasureUnit() {
        return smsMeasureUnit;
    }

    public double getSmsPlafond() {
        return smsPlafond;
    }

    public SubscriptionR3Type getType() {
        return type;
    }

    public Double getXueDataPlafond() {
        return xueDataPlafond;
    }

    public Double getXueMinPlafond() {
        return xueMinPlafond;
    }

    public Double getXueSmsPlafond() {
        return xueSmsPlafond;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setAdditionalServices(List<SubscriptionR3> additionalServices) {
        this.additionalServices = additionalServices;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFixedLineDownloadSpeed(String fixedLineDownloadSpeed) {
        this.fixedLineDownloadSpeed = fixedLineDownloadSpeed;
    }

    public void setFixedLineType(String fixedLineType) {
        this.fixedLineType = fixedLineType;
    }

    public void setFixedLineUploadSpeed(String fixedLineUploadSpeed) {
        this.fixedLineUploadSpeed = fixedLineUploadSpeed;
    }

    public void setFupDataIncludedPlafonds(List<String> fupDataIncludedPlafonds) {
        this.fupDataIncludedPlafonds = fupDataIncludedPlafonds;
    }

    public void setFupMinIncludedPlafonds(List<String> fupMinIncludedPlafonds) {
        this.fupMinIncludedPlafonds = fupMinIncludedPlafonds;
    }

    public void setFupSmsIncludedPlafonds(List<String> fupSmsIncludedPlafonds) {
        this.fupSmsIncludedPlafonds = fupSmsIncludedPlafonds;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromo(List<Promo> promo) {
        this.promo = promo;
    }

    public void setType(SubscriptionR3Type type) {
        this.type = type;
    }

    public boolean showEditButton() {
        return showEditButton;
    }

    /**
     * Includes line, promo and the nested services. Their output comes from their own toString
     * methods, and very deep nesting makes the string long.
     */
    @Override
    public String toString() {
        return "SubscriptionR3{" +
                "type=" + type +
                ", line=" + line +
                ", name='" + name + '\'' +
                ", amount='" + amount + '\'' +
                ", activationDate='" + activationDate + '\'' +
                ", promo=" + promo +
                ", additionalServices=" + additionalServices +
                ", fixedLineType='" + fixedLineType + '\'' +
                ", fixedLineDownloadSpeed='" + fixedLineDownloadSpeed + '\'' +
                ", fixedLineUploadSpeed='" + fixedLineUploadSpeed + '\'' +
                ", minPlafond=" + minPlafond +
                ", smsPlafond=" + smsPlafond +
                ", dataPlafond=" + dataPlafond +
                ", fupMinPlafond=" + fupMinPlafond +
                ", fupDataPlafond=" + fupDataPlafond +
                ", fupSmsPlafond=" + fupSmsPlafond +
                ", xueMinPlafond=" + xueMinPlafond +
                ", xueDataPlafond=" + xueDataPlafond +
                ", xueSmsPlafond=" + xueSmsPlafond +
                ", minutesMeasureUnit='" + minutesMeasureUnit + '\'' +
                ", smsMeasureUnit='" + smsMeasureUnit + '\'' +
                ", dataMeasureUnit='" + dataMeasureUnit + '\'' +
                ", showEditButton=" + showEditButton +
                ", fupDataIncludedPlafonds=" + fupDataIncludedPlafonds +
                ", fupSmsIncludedPlafonds=" + fupSmsIncludedPlafonds +
                ", fupMinIncludedPlafonds=" + fupMinIncludedPlafonds +
                '}';
    }
}
