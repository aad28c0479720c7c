package it.telnotor.myfastweb.nexxt.view;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

/**
 * A dynamic card of the router dashboard.
 */
public interface BaseDynamicCardView extends BaseView {
    void closeFragment();
}
