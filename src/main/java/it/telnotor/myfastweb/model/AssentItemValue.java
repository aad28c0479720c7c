package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What every consent entry has: its type and whether the user gave it.
 */
public class AssentItemValue {

    @Expose
    @SerializedName("type")
    protected int type;

    @Expose
    @SerializedName("checked")
    protected boolean checked;

    public AssentItemValue(int type, boolean checked) {
        this.type = type;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
