package it.telnotor.myfastweb.fragments.widgets;

import android.content.Intent;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.fragments.base.BaseFragment;

/**
 * Base of the boxes of the light (SIM login) home; the home asks each of them to reload its
 * content.
 */
public abstract class BaseWidgetLightFragment extends BaseFragment {

    public BaseWidgetLightFragment() {
    }

    public BaseWidgetLightFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Reloads the box; refreshType tells the box what triggered the reload.
     */
    public abstract void refresh(int refreshType);

    /**
     * Tells the light home that this box has finished reloading, so it can stop its refresh
     * spinner.
     */
    public void onRefreshCompleted() {
        Intent intent = new Intent("ACTION_WIDGET_LIGHT_REFRESH_COMPLETED");
        intent.setPackage(MyTelnotor.getGlobalContext().getPackageName());
        MyTelnotor.getGlobalContext().sendBroadcast(intent);
    }
}
