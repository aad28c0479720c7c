package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

/**
 * Plain holder for the data of a gift email, with no validation on any field.
 */
public class GiftEmailInfo {

    @a_2
    @c_2("donorName")
    private String donorName;

    @a_2
    @c_2("emailBody")
    private String emailBody;

    @a_2
    @c_2("receiverEmailAddress")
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
