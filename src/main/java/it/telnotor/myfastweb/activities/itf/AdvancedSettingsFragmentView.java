/*
 * Advanced settings screen: finishes its view setup and shows the LED status as a boolean value.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface AdvancedSettingsFragmentView extends BaseView {
    void setLedStatusValue(boolean value);

    void setViewsAfterInit();
}
