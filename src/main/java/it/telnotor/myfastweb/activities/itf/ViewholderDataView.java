/*
 * List row that shows an extra with status text, or a plafond with progress, balance and details.
 */
package it.telnotor.myfastweb.activities.itf;

import java.util.List;

public interface ViewholderDataView {
    void showExtra(String extra, CharSequence txtStatus);

    void showPlafond(int progress, String title, String balance, String subText, List<String> detailsString);
}
