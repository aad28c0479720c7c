package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.MenuItemStyle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * keyId is not deserialized and is filled lazily from key on the first getKey call.
 */
public class MenuItem implements Serializable {

    @Expose
    @SerializedName("key")
    private String key;

    private MyMenuItemId keyId;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("visible")
    private boolean visible;

    @Expose
    @SerializedName("submenu")
    private List<MenuItem> submenu;

    @Expose
    @SerializedName("style")
    private MenuItemStyle style;

    @Expose
    @SerializedName("profiling")
    private Map<String, Boolean> profiling;

    @Expose
    @SerializedName("androidMinSupportedVersion")
    private String androidMinSupportedVersion;

    public String getAndroidMinSupportedVersion() {
        return androidMinSupportedVersion;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Restituisce l'identificativo dell'enum, contenuto in keyId, relativo alla voce di menu.
     * Se tale identificativo non corrisponde a quelli definiti in MyMenuItemId, restituisce null.
     *
     * @return L'identificativo dell'enum, contenuto in keyId, relativo alla voce di menu.
     */
    public MyMenuItemId getKey() {
        // The lookup result is cached, but a null result is never cached, so an unknown key is
        // looked up again on every call.
        if (keyId == null)
            keyId = MyMenuItemId.fromString(this.key);
        return keyId;
    }

    /**
     * Restituisce la stringa relativa alla chiave della voce di menu.
     * Il suo valore non è modificabile in nessuna maniera.
     *
     * @return La stringa relativa alla chiave della voce di menu.
     */
    public String getKeyString() {
        // Returns the raw key even when it matches no MyMenuItemId entry.
        return this.key;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public Map<String, Boolean> getProfiling() {
        return profiling;
    }

    public MenuItemStyle getStyle() {
        return style;
    }

    public List<MenuItem> getSubmenu() {
        return submenu;
    }

    public boolean isVisible() {
        return visible;
    }
}
