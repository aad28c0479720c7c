/*
 * Base for the home-screen widget fragments. On attach it requires the host context to implement
 * both WidgetsView and BaseView, and it stores that context in both fields. Screen tracking is off
 * unless a subclass overrides it.
 */
package it.telnotor.myfastweb.fragments.widgets;

import android.content.Context;

import it.telnotor.myfastweb.activities.itf.WidgetsView;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.fragments.base.BaseFragment;

public class BaseWidgetFragment extends BaseFragment {
    protected WidgetsView mWidgetsView;

    public BaseWidgetFragment() {
    }

    public BaseWidgetFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public boolean isGAScreenTrackable() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both interfaces are checked before either field is set, so a host that lacks one fails
        // here at attach time.
        if (!(context instanceof WidgetsView && context instanceof BaseView))
            throw new ClassCastException(context.toString() + " must implement BaseView and WidgetsView");
        mWidgetsView = (WidgetsView) context;
        mBaseView = (BaseView) context;
    }
}
