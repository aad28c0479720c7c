package it.tellemex.oamauthlib.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.tellemex.oamauthlib.model.OamMobileAppConfiguration;
import it.tellemex.oamauthlib.networking.response.base.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Application profile mapped from JSON names. Some field names differ from the wire names, such as
 * authenticateService reading "userAuthnService" and mobileAppConfiguration reading
 * "mobileAppConfig".
 */
public class OamApplicationProfileResponse extends BaseResponse {
    @RequestField
    @RequestFieldName("accessService")
    private String accessService;

    @RequestField
    @RequestFieldName("userAuthnService")
    private String authenticateService;

    @RequestField
    @RequestFieldName("clientId")
    private String clientId;

    @RequestField
    @RequestFieldName("CRHDelivery")
    private String crhDelivery;

    @RequestField
    @RequestFieldName("deleteService")
    private String deleteService;

    @RequestField
    @RequestFieldName("mobileAppConfig")
    private OamMobileAppConfiguration mobileAppConfiguration;

    @RequestField
    @RequestFieldName("mobileAuthStyle")
    private String mobileAuthStyle;

    @RequestField
    @RequestFieldName("mobileCredLevelForRegApp")
    private String mobileCredLevelForRegApp;

    @RequestField
    @RequestFieldName("registerService")
    private String registerService;

    @RequestField
    @RequestFieldName("rpLoginPage")
    private String rpLoginPage;

    @RequestField
    @RequestFieldName("serviceDomain")
    private String serviceDomain;

    /**
     * Each entry is an untyped map, so callers must cast the values they read.
     */
    @RequestField
    @RequestFieldName("SSOConfig")
    private ArrayList<HashMap<String, Object>> ssoConfig;

    /**
     * Nested lists of untyped values; the shape of each inner list is not fixed here.
     */
    @RequestField
    @RequestFieldName("userAuthnConfig")
    private ArrayList<ArrayList<Object>> userAuthnConfig;

    @RequestField
    @RequestFieldName("userProfileService")
    private String userProfileService;

    @RequestField
    @RequestFieldName("validateService")
    private String validateService;

    public OamApplicationProfileResponse() {
    }

    /**
     * Every getter returns the raw field, and a field that was never set stays null.
     */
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
     * Returns the backing list itself, not a copy, so changes made by callers alter this response.
     */
    public final List<HashMap<String, Object>> getSsoConfig() {
        return this.ssoConfig;
    }

    /**
     * Returns the backing list itself, not a copy, just as getSsoConfig does.
     */
    public final List<ArrayList<Object>> getUserAuthnConfig() {
        return this.userAuthnConfig;
    }
}
