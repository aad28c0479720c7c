/*
 * Options screen whose presenter sets whether its button is enabled.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface FastgateOptionsActivityView extends BaseView {
    void setButtonEnabled(boolean enabled);
}
