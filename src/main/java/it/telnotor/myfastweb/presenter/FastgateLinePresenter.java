/*
 * Actions the view reports to its presenter: startup, chart tab changes, the new-check button, and
 * each control of the automatic speed-test settings form.
 */
package it.telnotor.myfastweb.presenter;

public interface FastgateLinePresenter {
    void init();

    void onChartTabSelected(int position);

    void onNewCheckBtnPressed();

    void onSpeedTestFrequencySpinnerSelected(boolean isEnabled, int position);

    void onSpeedTestSettingsBtnCancelPressed();

    void onSpeedTestSettingsBtnSavePressed(boolean isEnabled, String frequency, String time);

    void onSpeedTestSettingsSwitchSelected(boolean isEnabled);

    void onSpeedTestTimeSpinnerSelected(int position);
}
