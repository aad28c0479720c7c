package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Model for one notification. Each field annotated with Expose is mapped to the wire name
 * given in its SerializedName, so renaming a Java field does not change the serialized key.
 */
public class Notification implements Serializable {


    /**
     * Key looked up in the metadata map to find the notification's image.
     */
    public static final String METADATA_KEY_IMAGE = "image1";
    /**
     * Key looked up in the metadata map to find the colour for a selected title.
     */
    public static final String METADATA_COLOR = "titleSelectedColor";

    /**
     * The wire name "autoIncrementId" differs in case from the field name. Keep the annotation
     * value if the field is renamed.
     */
    @Expose
    @SerializedName("autoIncrementId")
    private int autoincrementId;

    @Expose
    @SerializedName("body")
    private String body;

    @Expose
    @SerializedName("campaignId")
    private int campaignId;

    @Expose
    @SerializedName("contactId")
    private int contactId;

    /**
     * May stay null when the six-argument constructor is used, because that constructor never
     * assigns it.
     */
    @Expose
    @SerializedName("geolocalareas")
    private List<GeolocalAreas> geolocalareas;

    @Expose
    @SerializedName("instanceId")
    private String instanceId;

    @Expose
    @SerializedName("landingPage")
    private String landingPage;

    /**
     * Free-form string map. The METADATA_ constants above name the keys read from it.
     */
    @Expose
    @SerializedName("metadata")
    private Map<String,String> metadata;

    /**
     * Not set by either constructor, so it starts false until setRead or deserialization changes
     * it.
     */
    @Expose
    @SerializedName("read")
    private boolean read;

    @Expose
    @SerializedName("siteId")
    private long siteId;

    @Expose
    @SerializedName("templateId")
    private int templateId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("validityEndDate")
    private String validityEndDate;

    @Expose
    @SerializedName("validityStartDate")
    private String validityStartDate;

    /**
     * The wire name is "isGeoLocal" while the field is isGeolocal. The getter isGeolocal() and
     * setter setGeolocal() drop the "is" prefix from the property name.
     */
    @Expose
    @SerializedName("isGeoLocal")
    private boolean isGeolocal;

    /**
     * Sets only the identifiers and the geolocal flag. The body, title, dates, areas, metadata,
     * landing page and template id stay null or zero until set.
     */
    public Notification(int campaignId, String instanceId, long siteId, int autoincrementId, int contactId, boolean isGeolocal) {
        this.campaignId = campaignId;
        this.instanceId = instanceId;
        this.siteId = siteId;
        this.autoincrementId = autoincrementId;
        this.contactId = contactId;
        this.isGeolocal = isGeolocal;
    }

    public int getAutoincrementId() {
        return autoincrementId;
    }

    public String getBody() {
        return body;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public int getContactId() {
        return contactId;
    }

    public List<GeolocalAreas> getGeolocalareas() {
        return geolocalareas;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public long getSiteId() {
        return siteId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public String getValidityStartDate() {
        return validityStartDate;
    }

    public boolean isGeolocal() {
        return isGeolocal;
    }

    public boolean isRead() {
        return read;
    }

    public void setAutoincrementId(int autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setGeolocal(boolean geolocal) {
        isGeolocal = geolocal;
    }

    public void setGeolocalareas(List<GeolocalAreas> geolocalareas) {
        this.geolocalareas = geolocalareas;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setValidityStartDate(String validityStartDate) {
        this.validityStartDate = validityStartDate;
    }

    /**
     * Also takes the content fields. No title parameter is accepted, so the title keeps its field
     * value here; call setTitle to fill it.
     */
    public Notification(int campaignId, String instanceId, long siteId, int autoincrementId, int contactId, String body, String validityStartDate, String validityEndDate, List<GeolocalAreas> geolocalareas, boolean isGeolocal) {
        this.campaignId = campaignId;
        this.instanceId = instanceId;
        this.siteId = siteId;
        this.autoincrementId = autoincrementId;
        this.contactId = contactId;
        this.title = title;
        this.body = body;
        this.validityStartDate = validityStartDate;
        this.validityEndDate = validityEndDate;
        this.geolocalareas = geolocalareas;
        this.isGeolocal = isGeolocal;
    }
}
