package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Entry of the user's billing account list: the account id and its name. BillingAccount extends
 * it with the account's full data. Serializable because GetUserProfileData, which holds a list of
 * these, is.
 */
public class BillingAccountItem implements Serializable {

    @Expose
    @SerializedName("id")
    protected String id;

    @Expose
    @SerializedName("name")
    protected String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
