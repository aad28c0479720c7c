/*
 * Reads the JSON "data" object into WowFiStatusData and tags the response with the constant
 * GET_WOWFI_STATUS.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetWowfiStatusResponse extends BaseResponse {

	@Expose
	@SerializedName("data")
	private WowFiStatusData data;

	@Override
	public WowFiStatusData getData() {
		// Returns null when the body lacked a "data" key.
		return data;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.GET_WOWFI_STATUS;
	}
}
