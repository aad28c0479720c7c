package it.telnotor.myfastweb.model;

import lombok.Getter;
import serialization.RequestField;
import serialization.RequestFieldName;

/**
 * Lombok generates getters for the two fields below. The inherited Banner fields come from the
 * parent class.
 */
@Getter
public final class RemoteConfigBanner extends Banner {

    @RequestField
    @RequestFieldName(value = "abTesting")
    private String abTesting;

    @RequestField
    @RequestFieldName(value = "type")
    private String type;

}
