package it.telnotor.myfastweb.activities.views;

/**
 * A screen that shows the period its usage data covers.
 */
public interface UsagePeriodView {
    void showPeriod(String startDate, String endDate);
}
