/*
 * Names the four toolbar sections: dedicated home, products, profile and dreamfast.
 */
package it.telnotor.myfastweb.livefast.model.enums;

public enum LiveFastToolbarSection{
    DEDICATED_HOME,PRODUCTS,PROFILE,DREAMFAST
}
