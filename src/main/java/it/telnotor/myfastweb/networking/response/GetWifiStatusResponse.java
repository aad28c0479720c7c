/*
 * Maps a response whose JSON "data" object becomes a GetWifiStatusData, returned by getData, while
 * getType returns the fixed GET_WIFI_STATUS constant.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetWifiStatusResponse extends BaseResponse {

	@Expose
	@SerializedName("data")
	private GetWifiStatusData getWifiStatusData;

	@Override
	public GetWifiStatusData getData() {
		return getWifiStatusData;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.GET_WIFI_STATUS;
	}
}
