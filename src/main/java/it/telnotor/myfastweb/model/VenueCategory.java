/*
 * Pairs an icon id with a description, and treats two categories as equal purely by description,
 * so duplicates collapse in sets or map keys.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.VenueIconId;

import java.util.Objects;

public class VenueCategory {
    @Expose @SerializedName("iconId") private VenueIconId iconId;
    @Expose @SerializedName("description") private String description;


    public VenueCategory(VenueIconId iconId, String description) {
        this.iconId = iconId;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        // The iconId is ignored here, so two categories with the same text but different icons are
        // equal. Calling this throws NullPointerException when this instance's description is
        // null.
        if (obj instanceof VenueCategory) {
            VenueCategory category = (VenueCategory) obj;
            return description.equals(category.description);
        }
        return false;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public int hashCode() {
        return Objects.hash(description);
    }

    @Override
    public String toString() {
        return description ;
    }
}
