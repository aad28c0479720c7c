/*
 * Maps the widget usage JSON response: its data object is parsed into
 * WidgetHomeScreenUsageInfoData and returned by getData, and getType tags it as
 * GET_WIDGET_HOMESCREEN_USAGEINFO.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetWidgetHomeScreenUsageInfoResponse extends BaseResponse {


    @Expose @SerializedName("data") private WidgetHomeScreenUsageInfoData data;

    @Override
    public WidgetHomeScreenUsageInfoData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_WIDGET_HOMESCREEN_USAGEINFO;
    }
}
