/*
 * Parses the JSON "data" object into ResetPasswordData and reports RESET_PASSWORD as its type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class ResetPasswordResponse extends BaseResponse {

	@Expose
	@SerializedName("data")
	private ResetPasswordData getResetPasswordData;

	@Override
	public ResetPasswordData getData() {
		return getResetPasswordData;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.RESET_PASSWORD;
	}

}
