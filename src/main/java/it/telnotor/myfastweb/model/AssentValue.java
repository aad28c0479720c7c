/*
 * Assent entry that carries only a type, a checked state and a list of child AssentItemValue
 * entries, stored as the same list passed to the constructor.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssentValue extends AssentItemValue {

    @Expose
    @SerializedName("items")
    private List<AssentItemValue> items;

    public AssentValue(int type, boolean checked, List<AssentItemValue> items) {
        super(type, checked);
        this.items = items;
    }

    public List<AssentItemValue> getItems() {
        return items;
    }
}
