/*
 * Foreign limits editor with Europe and world spinners, each refreshed and its save button enabled
 * separately.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface ThresholdForeignModifyLimitsView extends BaseView {
    void refreshEuropeSpinner();

    void refreshWorldSpinner();

    void enableEuropeSaveBtn(boolean enable);

    void enableWorldSaveBtn(boolean enable);
}
