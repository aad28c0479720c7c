package it.telnotor.myfastweb.presenter;

/**
 * A screen that can ask the user to rate the app at a good moment.
 */
public interface RatingView {
    void evaluateHappyMomentRating();
}
