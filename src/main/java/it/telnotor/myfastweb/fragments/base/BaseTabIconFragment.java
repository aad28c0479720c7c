package it.telnotor.myfastweb.fragments.base;

/**
 * A fragment shown as a tab with an icon: gives the drawable of its icon and reloads its content
 * when asked.
 */
public abstract class BaseTabIconFragment extends BaseFragment {

    public BaseTabIconFragment() {
    }

    public BaseTabIconFragment(int fragmentId) {
        super(fragmentId);
    }

    public abstract int getSectionIconId();

    public abstract void refresh();
}
