package it.telnotor.myfastweb.nexxt.bl.callbacks;

/**
 * An activity whose back navigation a shown fragment can take over: while the fragment handles it,
 * the activity leaves the back press to the fragment's own callback.
 */
public interface BackNavigationHost {
    void setFragmentHandlesBackNavigation(boolean handles);

    void setIsWebViewNavigation(boolean isWebViewNavigation);
}
