/*
 * FAQ screen: the presenter builds tabs one label and index at a time, fills the list, toggles
 * buttons, list and empty label, and styles the button at an index.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.FaqElement;

import java.util.List;

public interface FaqView extends BaseView {
    void showButtonsLayout(boolean show);

    void showRecyclerView(boolean show);

    void showEmptyLabel(boolean show);

    void buildList(List<FaqElement> list);

    void buildTabs(String label, int index);

    void setButtonLook(int buttonIndex);
}
