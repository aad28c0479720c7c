/*
 * Holds the "shops" array as a list of Shop, returned as is, or null when the server omits it.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Shop;

import java.util.List;

public class GetShopsData {

    @Expose @SerializedName("shops")
    private List<Shop> shops;

    public List<Shop> getShops() {
        return shops;
    }
}
