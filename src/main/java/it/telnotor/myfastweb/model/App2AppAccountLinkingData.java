package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the app2appAccountLinking.sr reply: the status of the link between the accounts
 * ("LINKED" once done).
 */
public class App2AppAccountLinkingData {

    @Expose
    @SerializedName("accountLinkStatus")
    private String accountLinkStatus;

    public String getAccountLinkStatus() {
        return accountLinkStatus;
    }
}
