/*
 * Carries the loyalty payload that Gson fills field by field from the JSON keys named in each
 * annotation, with getters exposing it read-only. Missing keys leave lists, strings and userInfo
 * null and the three flags false, so callers check for null before use.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.LoyaltyCategory;
import it.telnotor.myfastweb.livefast.model.LoyaltyUserInfo;
import it.telnotor.myfastweb.model.Action;

import java.util.List;

public class LoyaltyData {

    @Expose
    @SerializedName(value = "actions")
    private List<Action> actions;
    @Expose
    @SerializedName(value = "attemptedEndMessage")
    private String attemptedEndMessage;
    @Expose
    @SerializedName(value = "categories")
    private List<LoyaltyCategory> categories;
    /**
     * Read through isHasDoneSurvey, and false when the key is absent.
     */
    @Expose
    @SerializedName(value = "hasDoneSurvey")
    private boolean hasDoneSurvey;
    @Expose
    @SerializedName(value = "isDreamFastVisible")
    private boolean isDreamFastVisible;
    @Expose
    @SerializedName(value = "shouldShowPopup")
    private boolean shouldShowPopup;
    @Expose
    @SerializedName(value = "surveyLabel")
    private String surveyLabel;
    @Expose
    @SerializedName(value = "surveyUrl")
    private String surveyUrl;
    @Expose
    @SerializedName(value = "userInfo")
    private LoyaltyUserInfo userInfo;

    /**
     * Gson can build instances through this no-argument constructor before it sets the fields.
     */
    public LoyaltyData() {
    }

    public List<Action> getActions() {
        return actions;
    }

    public String getAttemptedEndMessage() {
        return attemptedEndMessage;
    }

    public List<LoyaltyCategory> getCategories() {
        return categories;
    }

    public String getSurveyLabel() {
        return surveyLabel;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    /**
     * Returns the "userInfo" object even though the getter name differs.
     */
    public LoyaltyUserInfo getUserDataInfo() {
        return userInfo;
    }

    public boolean isDreamFastVisible() {
        return isDreamFastVisible;
    }

    public boolean isHasDoneSurvey() {
        return hasDoneSurvey;
    }

    /**
     * True only when the reply sets shouldShowPopup to true.
     */
    public boolean shouldShowPopup() {
        return shouldShowPopup;
    }
}
