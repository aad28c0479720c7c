/*
 * Gson-mapped caching hints for a response: whether it may be cached, and a time-to-live kept as a
 * double. Both can also be set by hand.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CacheMetadata {

    @Expose
    @SerializedName("isCachable")
    private boolean isCachable;

    @Expose
    @SerializedName("ttl")
    private double ttl;

    public CacheMetadata() {
    }

    public double getTtl() {
        return ttl;
    }

    public boolean isCachable() {
        return isCachable;
    }

    /**
     * Despite its name, setCachable writes the isCachable field that isCachable() reads.
     */
    public void setCachable(boolean cachable) {
        isCachable = cachable;
    }

    public void setTtl(double ttl) {
        this.ttl = ttl;
    }
}
