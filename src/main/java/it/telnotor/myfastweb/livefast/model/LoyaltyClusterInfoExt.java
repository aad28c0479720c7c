/*
 * Adds a Gson-read nested pivot to LoyaltyClusterInfo; getPivot returns null when the JSON has no
 * pivot key.
 */
package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyClusterInfoExt extends LoyaltyClusterInfo{

    @SerializedName("pivot")
    @Expose
    private LoyaltyPivot pivot;

    public LoyaltyPivot getPivot() {
        return pivot;
    }
}
