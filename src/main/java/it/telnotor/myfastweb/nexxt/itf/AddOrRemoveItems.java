package it.telnotor.myfastweb.nexxt.itf;

import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory;

/**
 * A category was moved out of (remove true) or into the shown digital wellness list.
 */
public interface AddOrRemoveItems {
    void handleItems(DigitalWellnessCategory item, boolean remove);
}
