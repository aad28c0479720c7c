/*
 * Carries the JSON "data" object as HagTestData and identifies itself by the constant HAG_TEST.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Risposta derivata da {@link BaseResponse}
 */
public class HagTestResponse extends BaseResponse {

	@SerializedName("data")
	@Expose
	private HagTestData getHagTestData;

	@Override
	public HagTestData getData() {
		return getHagTestData;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.HAG_TEST;
	}

}
