/*
 * Code/value pair whose identity is the code alone: equals and hashCode compare only code, while
 * toString returns the value for display.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AppDomain {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("value")
    private String value;

    public AppDomain(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * The code on this instance must be non-null, because code.equals is called directly; two
     * instances with the same code and different values are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AppDomain) {
            AppDomain other = (AppDomain) obj;
            return code.equals(other.getCode());
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    @Override
    public String toString() {
        return value;
    }
}
