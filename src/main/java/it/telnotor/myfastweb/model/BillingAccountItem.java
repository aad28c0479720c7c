package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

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

    /** A list entry and the full account are the same account when their ids match. */
    @Override
    public boolean equals(Object o) {
        return o instanceof BillingAccountItem && Objects.equals(id, ((BillingAccountItem) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
