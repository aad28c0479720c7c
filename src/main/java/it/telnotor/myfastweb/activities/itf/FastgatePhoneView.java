/*
 * Phone call list with tabs: the presenter sets tab titles, reads the current tab index, loads
 * calls and switches between full and empty layouts.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.PhoneCall;

import java.util.List;

public interface FastgatePhoneView extends BaseView {
    void loadTabTitles(List<String> tabTitles);

    int currentTabIndex();

    void loadItems(List<PhoneCall> items);

    void showFullListLayout();

    void showEmptyListLayout();
}
