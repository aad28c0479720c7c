/*
 * Holds the result of a password reset: a status flag from "status", false when missing, and an
 * AccountInfo list from "accountInfos", null when missing.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.AccountInfo;

import java.util.List;

public class ResetPasswordData {

	@Expose
	@SerializedName("status")
	private boolean status;

    @Expose
    @SerializedName("accountInfos")
    private List<AccountInfo> accountInfos;

	public boolean isStatus() {
		return status;
	}

    public List<AccountInfo> getAccountInfos() {
        return accountInfos;
    }
}
