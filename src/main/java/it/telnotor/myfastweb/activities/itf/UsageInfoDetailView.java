/*
 * Tabbed usage detail screen that also hands out its hosting FragmentActivity.
 */
package it.telnotor.myfastweb.activities.itf;

import androidx.fragment.app.FragmentActivity;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface UsageInfoDetailView extends BaseView, UsageInfoDetailHostView {
    FragmentActivity getActivity();
}
