/*
 * Wraps the JSON "data" object as WowfiUsageDetailsData, which getData hands back, and getType
 * returns GET_WOWFI_USAGE_DETAILS.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetWowfiUsageDetailsResponse extends BaseResponse {

	@Expose
	@SerializedName("data")
	private WowfiUsageDetailsData data;

	@Override
	public WowfiUsageDetailsData getData() {
		// Returns the stored instance itself, not a copy.
		return data;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.GET_WOWFI_USAGE_DETAILS;
	}

}
