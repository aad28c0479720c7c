package it.telnotor.myfastweb.nexxt.view;

/**
 * A step of the mobile backup (SHP) setup, with its polling dialog.
 */
public interface ShpView extends NetworkSettingsView {
    void setPollingDialogViews(int titleStyleId, int subTitleStyleId, int drawableId, int stringId);

    void changeProgressDrawable(int drawableId);

    void normalNavigation();

    void popToDashboard();
}
