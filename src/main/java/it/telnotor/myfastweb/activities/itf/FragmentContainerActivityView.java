/*
 * Fragment container screen that is told when a logout has finished.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface FragmentContainerActivityView extends BaseView {
    void onLogoutFinished();
}
