/*
 * Read-only banner content decoded by Gson: action and image URLs, a second image URL, a user type
 * string, display text and an external flag. It has no setters, so its values come only from
 * deserialization.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {

    @Expose
    @SerializedName("actionUrl")
    private String actionUrl;

    @Expose
    @SerializedName("bannerUserType")
    private String bannerUserType;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("imageUrlDark")
    private String imageUrlDark;

    /**
     * The JSON key isExternal maps to a boolean that stays false when the key is absent.
     */
    @Expose
    @SerializedName("isExternal")
    private boolean isExternal;

    @Expose
    @SerializedName("text")
    private String text;

    public Banner() {
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBannerUserType() {
        return bannerUserType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlDark() {
        return imageUrlDark;
    }

    public String getText() {
        return text;
    }

    public boolean isExternal() {
        return isExternal;
    }
}
