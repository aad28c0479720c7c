package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

import it.telnotor.myfastweb.model.enums.MenuItemStyle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * keyId is not deserialized and is filled lazily from key on the first getKey call.
 */
public class MenuItem implements Serializable {

    @a_2
    @c_2("key")
    private String key;

    private MyMenuItemId keyId;

    @a_2
    @c_2("label")
    private String label;

    @a_2
    @c_2("link")
    private String link;

    @a_2
    @c_2("icon")
    private String icon;

    @a_2
    @c_2("visible")
    private boolean visible;

    @a_2
    @c_2("submenu")
    private List<MenuItem> submenu;

    @a_2
    @c_2("style")
    private MenuItemStyle style;

    @a_2
    @c_2("profiling")
    private Map<String, Boolean> profiling;

    @a_2
    @c_2("androidMinSupportedVersion")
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
