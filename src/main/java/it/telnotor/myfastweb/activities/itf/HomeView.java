package it.telnotor.myfastweb.activities.itf;

import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.Notification;

import java.util.List;

public interface HomeView extends BaseView {
    /**
     * Puts the fragment in the home section with the given container id; a null fragment empties
     * that section.
     */
    void loadWidget(Fragment fragment, int containerId);

    boolean isContextNull();

    void setHasOptionsMenu(boolean hasMenu);

    void loadNotifications(List<Notification> notifications, int badge);

    void showOrHideNotificationCampaigns(Notification notification);

    void showRatingDialog();

    void showRatingWowfiDialog();

    void showTrackingPopupRequest();

    void hideEsimBanner();
}
