package it.telnotor.myfastweb.fragments.widgets;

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
}
