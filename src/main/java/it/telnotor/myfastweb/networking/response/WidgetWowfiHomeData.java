/*
 * Carries the WowFi widget state: whether the widget should be shown, whether WowFi is enabled,
 * and a traffic volume string with its unit. The two flags are boxed Booleans, so a JSON body
 * without those keys leaves them null, and unboxing one in a condition would throw
 * NullPointerException. getWidgetWowfiHomeData returns a separate object with the same four
 * values, and toString prints all four.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WidgetWowfiHomeData {

    @Expose
    @SerializedName("isWowFiEnabled")
    private Boolean isWowFiEnabled;

    @Expose
    @SerializedName("unitMeasure")
    private String unitMeasure;

    @Expose
    @SerializedName("volume")
    private String volume;

    @Expose
    @SerializedName("widgetToBeShown")
    private Boolean widgetToBeShown;

    /**
     * Order is show flag, enabled flag, volume, unit; both Booleans and both Strings can be
     * swapped without a compile error.
     */
    public WidgetWowfiHomeData(Boolean widgetToBeShown, Boolean isWowFiEnabled,  String volume, String unitMeasure) {
        this.widgetToBeShown = widgetToBeShown;
        this.isWowFiEnabled = isWowFiEnabled;
        this.volume = volume;
        this.unitMeasure = unitMeasure;
    }

    public String getUnitMeasure() {
        return this.unitMeasure;
    }

    public String getVolume() {
        return this.volume;
    }

    public Boolean getWidgetToBeShown() {
        return this.widgetToBeShown;
    }

    /**
     * The copy holds the same Boolean and String references, but a setter called on one object
     * does not affect the other.
     */
    public WidgetWowfiHomeData getWidgetWowfiHomeData() {
        return new WidgetWowfiHomeData(this.widgetToBeShown, this.isWowFiEnabled, this.volume, this.unitMeasure);
    }

    public Boolean getWowFiEnabled() {
        return this.isWowFiEnabled;
    }

    public void setUnitMeasure(String unitMeasure) {
        this.unitMeasure = unitMeasure;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWidgetToBeShown(Boolean widgetToBeShown) {
        this.widgetToBeShown = widgetToBeShown;
    }

    public void setWowFiEnabled(Boolean isWowFiEnabled) {
        this.isWowFiEnabled = isWowFiEnabled;
    }

    @Override
    public String toString() {
        // A null field prints as "null"; for example, volume "10" with no unit gives "volume: 10,
        // unitMeasure: null, ...".
        return "volume: " + getVolume() + ", unitMeasure: " + this.unitMeasure + ", toBeShown: " + this.widgetToBeShown + ", isWowFiEnabled: " + this.isWowFiEnabled;
    }

}
