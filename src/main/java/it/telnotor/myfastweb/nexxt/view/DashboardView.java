package it.telnotor.myfastweb.nexxt.view;

import android.os.Bundle;

import java.util.List;

import it.telnotor.myfastweb.fragments.base.BaseFragment;

/**
 * The router dashboard: its widgets, its dynamic card and the sections it leads to.
 */
public interface DashboardView extends NetworkSettingsView {
    void loadWidgets(List<? extends BaseFragment> fragments);

    void loadDynamicCard(BaseFragment fragment);

    boolean isDynamicCardVisible();

    void navigateToSection(int sectionId, Bundle bundle);

    void checkBoosterInstallation();
}
