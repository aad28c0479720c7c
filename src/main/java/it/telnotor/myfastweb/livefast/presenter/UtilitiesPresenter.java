package it.telnotor.myfastweb.livefast.presenter;

/**
 * Countdown, teaser video and social buttons of the loyalty waiting screens.
 */
public interface UtilitiesPresenter {

    enum ButtonType {
        FACEBOOK,
        TWITTER,
        INSTAGRAM,
        YOUTUBE,
        LINKEDIN
    }

    /**
     * What the countdown runs to: CONTEST to the next day (a new attempt), MONTH to the next month
     * (a new pack), CONFIGURATION to a date given by the configuration.
     */
    enum AddTime {
        CONFIGURATION,
        CONTEST,
        MONTH
    }

    void startCountdown(AddTime addTime);

    void stopCountdown();

    void setVideoView();

    void onButtonSelected(ButtonType buttonType);
}
