/*
 * Widget response model: Gson fills the usage data from the "data" key, and getType returns the
 * fixed type tag that identifies this response.
 */
package it.telnotor.myfastweb.widget.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.WidgetHomeScreenUsageInfoData;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public final class GetWidgetHomeScreenUsageInfoResponse extends BaseResponse<Object> {
    @Expose
    @SerializedName("data")
    private WidgetHomeScreenUsageInfoData data;

    /**
     * Overrides with a narrower return type, so callers get the usage data class without a cast.
     */
    @Override
    public WidgetHomeScreenUsageInfoData getData() {
        return data;
    }

    /**
     * Always the same constant, whatever the data holds.
     */
    @Override
    public ResponseType getType() {
        return ResponseType.GET_WIDGET_HOMESCREEN_USAGEINFO;
    }
}
