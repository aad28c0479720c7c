/*
 * Holds the guest Wi-Fi status: the bandwidth under "guest" and the restriction under
 * "restriction". It implements Serializable and offers a no-argument constructor, a full
 * constructor and setters, so it can be built or edited outside Gson.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Bandwidth;
import it.telnotor.myfastweb.model.Restriction;

import java.io.Serializable;

public class GetGuestWifiStatusData implements Serializable {

    @Expose
    @SerializedName("guest")
    private Bandwidth guest;

    @Expose
    @SerializedName("restriction")
    private Restriction restriction;

    public GetGuestWifiStatusData() {
    }

    public Bandwidth getGuest() {
        return guest;
    }

    public Restriction getRestriction() {
        return restriction;
    }

    public void setGuest(Bandwidth guest) {
        this.guest = guest;
    }

    public void setRestriction(Restriction restriction) {
        this.restriction = restriction;
    }

    public GetGuestWifiStatusData(Bandwidth guest, Restriction restriction) {
        this.guest = guest;
        this.restriction = restriction;
    }

    /**
     * Copies only the two references, so the copy and the original share the same Bandwidth and
     * Restriction objects; a null copyFrom throws.
     */
    public GetGuestWifiStatusData(GetGuestWifiStatusData copyFrom) {
        this.guest = copyFrom.getGuest();
        this.restriction = copyFrom.getRestriction();
    }
}
