/*
 * Declares the screen operations for a Fastgate line's speed tests: receiving the CPE address,
 * averages, test values and autocheck settings, and enabling, disabling or toggling the autocheck
 * controls.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.SpeedTestValue;

import java.util.List;

public interface FastgateLineView extends BaseView {

    void expandOrCollapseAutocheckSettings();

    void loadCpeIp(String cpeIp);

    void loadSpeedTestAvgValues(String dayAverage, String weekAverage);

    void loadSpeedTestSettings(boolean settingsEnabled, int frequencyIndex, int timeIndex);

    /**
     * Week values and their downstream and upstream averages come first, then the same three for
     * the day.
     */
    void loadSpeedTestValues(List<SpeedTestValue> weekSpeedTestValues, double downstreamWeekTestValue, double upstreamWeekTestValue, List<SpeedTestValue> dayTestSpeedValues, double downstreamDayTestValue, double upstreamDayTestValue);

    void setAutocheckBtnSaveEnabled(boolean isEnabled);

    void setSpeedTestSpinnersEnabled(boolean isFreqEnabled, boolean isTimeEnabled);
}
