package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.Shop;

import java.util.List;

public class GetShopsData {

    /**
     * The getter hands out this list directly, not a copy.
     */
    @RequestField @RequestFieldName("shops")
    private List<Shop> shops;

    public List<Shop> getShops() {
        return shops;
    }
}
