package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.model.Bandwidth;
import it.telnotor.myfastweb.model.Restriction;

import java.io.Serializable;

public class GetGuestWifiStatusData implements Serializable {

    @RequestField
    @RequestFieldName("guest")
    private Bandwidth guest;

    @RequestField
    @RequestFieldName("restriction")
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

    public GetGuestWifiStatusData(GetGuestWifiStatusData copyFrom) {
        this.guest = copyFrom.getGuest();
        this.restriction = copyFrom.getRestriction();
    }
}
