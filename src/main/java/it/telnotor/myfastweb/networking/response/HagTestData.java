/*
 * Payload of a HAG test with a description, an outcome limited to three enum values, and an IP
 * address, each filled from the same-named JSON key.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HagTestData {

	@Expose
	@SerializedName("hagTestDescription")
	private String hagTestDescription;
	@Expose
	@SerializedName("hagTestResult")
	private HagTestResult hagTestResult;
	@Expose
	@SerializedName("ipAddress")
	private String ipAddress;

	public String getHagTestDescription() {
		return hagTestDescription;
	}

	public HagTestResult getHagTestResult() {
		return hagTestResult;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public enum HagTestResult {
		OK, KO, NA
	}
}
