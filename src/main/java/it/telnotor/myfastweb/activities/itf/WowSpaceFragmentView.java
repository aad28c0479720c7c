/*
 * Declares a screen whose only change driven from outside is its button text.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface WowSpaceFragmentView extends BaseView {
    void setButtonText(String text);
}
