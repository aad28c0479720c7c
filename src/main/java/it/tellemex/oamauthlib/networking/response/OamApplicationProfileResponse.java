/*
 * Gson model for an application profile response: service endpoints, a client id, authentication
 * style settings, a nested mobile app configuration and untyped SSO and authentication config
 * lists. Every field is filled only by deserialization, and the getters return the stored values
 * as they are, so any key missing from the JSON yields null. The error code comes from
 * BaseResponse.
 */
package it.tellemex.oamauthlib.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.tellemex.oamauthlib.model.OamMobileAppConfiguration;
import it.tellemex.oamauthlib.networking.response.base.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OamApplicationProfileResponse extends BaseResponse {
    @Expose
    @SerializedName("accessService")
    private String accessService;

    /**
     * The JSON key "userAuthnService" is stored under a different field name, authenticateService.
     */
    @Expose
    @SerializedName("userAuthnService")
    private String authenticateService;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    /**
     * The key is upper case "CRHDelivery", so it must match exactly for Gson to fill this field.
     */
    @Expose
    @SerializedName("CRHDelivery")
    private String crhDelivery;

    @Expose
    @SerializedName("deleteService")
    private String deleteService;

    @Expose
    @SerializedName("mobileAppConfig")
    private OamMobileAppConfiguration mobileAppConfiguration;

    @Expose
    @SerializedName("mobileAuthStyle")
    private String mobileAuthStyle;

    @Expose
    @SerializedName("mobileCredLevelForRegApp")
    private String mobileCredLevelForRegApp;

    @Expose
    @SerializedName("registerService")
    private String registerService;

    @Expose
    @SerializedName("rpLoginPage")
    private String rpLoginPage;

    @Expose
    @SerializedName("serviceDomain")
    private String serviceDomain;

    /**
     * The values are declared as Object, so Gson fills them with its default types, such as Double
     * for numbers and its own map type for nested objects.
     */
    @Expose
    @SerializedName("SSOConfig")
    private ArrayList<HashMap<String, Object>> ssoConfig;

    /**
     * A list of lists of untyped values; callers must cast each element themselves.
     */
    @Expose
    @SerializedName("userAuthnConfig")
    private ArrayList<ArrayList<Object>> userAuthnConfig;

    @Expose
    @SerializedName("userProfileService")
    private String userProfileService;

    @Expose
    @SerializedName("validateService")
    private String validateService;

    /**
     * A no-argument constructor that Gson can use to create the instance before it sets the
     * fields.
     */
    public OamApplicationProfileResponse() {
    }

    public final String getRpLoginPage() {
        return this.rpLoginPage;
    }

    public final String getServiceDomain() {
        return this.serviceDomain;
    }

    public final String getValidateService() {
        return this.validateService;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getUserProfileService() {
        return this.userProfileService;
    }

    public final String getAccessService() {
        return this.accessService;
    }

    public final String getAuthenticateService() {
        return this.authenticateService;
    }

    public final String getMobileCredLevelForRegApp() {
        return this.mobileCredLevelForRegApp;
    }

    public final String getDeleteService() {
        return this.deleteService;
    }

    public final String getMobileAuthStyle() {
        return this.mobileAuthStyle;
    }

    public final String getCrhDelivery() {
        return this.crhDelivery;
    }

    public final OamMobileAppConfiguration getMobileAppConfiguration() {
        return this.mobileAppConfiguration;
    }

    public final String getRegisterService() {
        return this.registerService;
    }

    /**
     * Returns the stored list itself rather than a copy, typed as List, so changes made by callers
     * change this response.
     */
    public final List<HashMap<String, Object>> getSsoConfig() {
        return this.ssoConfig;
    }

    /**
     * Like getSsoConfig, this returns the live nested list, or null when the key was absent.
     */
    public final List<ArrayList<Object>> getUserAuthnConfig() {
        return this.userAuthnConfig;
    }
}
