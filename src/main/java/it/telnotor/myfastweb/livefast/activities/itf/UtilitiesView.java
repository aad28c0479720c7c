package it.telnotor.myfastweb.livefast.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

/**
 * Screens with a countdown (days, hours, minutes), an optional teaser video and social buttons.
 */
public interface UtilitiesView extends BaseView {

    void setValues(String days, String hours, String minutes);

    void setTimeLabels();

    /**
     * There is nothing to count down to.
     */
    void hideTimer();

    void setVideo(String path);
}
