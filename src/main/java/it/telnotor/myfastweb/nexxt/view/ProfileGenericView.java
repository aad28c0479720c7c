package it.telnotor.myfastweb.nexxt.view;

/**
 * A profile or online activities screen, which builds its widgets once its data is in.
 */
public interface ProfileGenericView extends NetworkSettingsView {
    void loadWidgetsOrViews();
}
