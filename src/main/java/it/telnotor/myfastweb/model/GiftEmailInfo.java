/*
 * Bundles what a gift email needs: the donor's name, the body text and the receiver's address,
 * mapped by Gson to the JSON keys donorName, emailBody and receiverEmailAddress. Each value has a
 * plain getter and setter with no checks, so any of them may be null or empty.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftEmailInfo {

    @Expose
    @SerializedName("donorName")
    private String donorName;

    @Expose
    @SerializedName("emailBody")
    private String emailBody;

    @Expose
    @SerializedName("receiverEmailAddress")
    private String receiverEmailAddress;

    public String getDonorName() {
        return donorName;
    }

    public String getEmailBody() {
        return emailBody;
    }

    public String getReceiverEmailAddress() {
        return receiverEmailAddress;
    }

    public void setDonorName(String donorName) {
        this.donorName = donorName;
    }

    public void setEmailBody(String emailBody) {
        this.emailBody = emailBody;
    }

    public void setReceiverEmailAddress(String receiverEmailAddress) {
        this.receiverEmailAddress = receiverEmailAddress;
    }
}
