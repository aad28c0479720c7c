/*
 * Holds the JSON "data" object as WowfiHotspotsData for getData, and getType returns
 * GET_WOWFI_HOTSPOTS regardless of content.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetWowfiHotspotsResponse extends BaseResponse {

	@Expose
	@SerializedName("data")
	private WowfiHotspotsData data;

	@Override
	public WowfiHotspotsData getData() {
		return data;
	}

	@Override
	public ResponseType getType() {
		// The type is a constant, so it is the same even when data is null.
		return ResponseType.GET_WOWFI_HOTSPOTS;
	}
}
