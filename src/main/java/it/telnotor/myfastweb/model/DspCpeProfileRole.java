package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole;

/**
 * Read-only JSON model; there are no setters, so values come only from deserialization and stay
 * null when a key is absent.
 */
public class DspCpeProfileRole {

    @a_2
    @c_2("cpeBoxId")
    private String cpeBoxId;

    @a_2
    @c_2("cpeBoxName")
    private String cpeBoxName;

    @a_2
    @c_2("cpeType")
    private String cpeType;

    @a_2
    @c_2("profileName")
    private String profileName;

    @a_2
    @c_2("profileType")
    private String profileType;

    @a_2
    @c_2("profileUuid")
    private String profileUuid;

    /**
     * Mapped to the DspUserRole enum during deserialization rather than kept as a string.
     */
    @a_2
    @c_2("userRole")
    private DspUserRole userRole;

    public String getCpeBoxId() {
        return cpeBoxId;
    }

    public String getCpeBoxName() {
        return cpeBoxName;
    }

    public String getCpeType() {
        return cpeType;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getProfileUuid() {
        return profileUuid;
    }

    public DspUserRole getUserRole() {
        return userRole;
    }
}
