/*
 * A single assent line: the superclass type and checked flag plus its text.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssentItem extends AssentItemValue {

    /**
     * Because the field is protected, subclasses and classes in this package can read or change
     * the text without a setter.
     */
    @Expose
    @SerializedName("text")
    protected String text;

    public AssentItem(int type, String text, boolean checked) {
        super(type, checked);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
