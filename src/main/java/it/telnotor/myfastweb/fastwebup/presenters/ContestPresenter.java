package it.telnotor.myfastweb.fastwebup.presenters;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.telnotor.myfastweb.fastwebup.models.enums.ContestInteractionType;
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter;

/**
 * Contest game: the look and the gesture of the game follow the contest's iwType.
 */
public interface ContestPresenter extends BaseFastwebupPresenter {

    void checkTutorial();

    int getGameFirstFrame();

    ConstraintLayout.LayoutParams getGameGuideConfig(ConstraintLayout.LayoutParams params);

    int getGameGuideTint();

    ContestInteractionType getGameInteractionType();

    int getGameLastWinFrame();

    int getGameLoseGif();

    int getGameTapGif();

    int getGameWinGif();

    Animation getSwipeAnimByType();

    int getSwipeDrawableByType();

    String getTutorialDescription();

    /**
     * One of the two events (play reply, end of the game animation) that must both arrive before
     * the outcome is shown.
     */
    void incrementCounter();

    boolean isGameAvailable(String iwType);

    void onTncClicked(String link);

    void setSynchronized(boolean isSynchronized);

    void setUserHasSeenTutorial();
}
