package it.telnotor.myfastweb.livefast.activities.games;

import java.util.List;

import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.model.enums.IwType;

/**
 * The screen hosting a DreamFAST game: the game reports to it whether it runs and how it ended.
 */
public interface GameResultListener {

    /**
     * While a game runs the screen locks back navigation and hides its start controls.
     */
    void setGameRunning(boolean running);

    void disableStartClick();

    void refreshFragments();

    /**
     * relateditems are the products to suggest after the game.
     */
    void onGameResult(IwType gameType, boolean success, int remainingAtteptms, boolean showAttemptsPopup, List<LoyaltyProduct> relateditems);

    /**
     * A result code that closes the screen (174 as it is, 175 as 27).
     */
    void onGameResultCode(int resultCode);
}
