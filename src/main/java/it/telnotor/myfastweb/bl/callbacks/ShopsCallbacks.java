package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.Shop;

/**
 * The shops found for a search.
 */
public interface ShopsCallbacks extends SessionManagementCallbacks {
    void shopsListAvailable(Shop[] shops);
    void typeChanged();
}
