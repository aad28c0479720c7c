package it.telnotor.myfastweb.livefast.activities.games;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A DreamFAST game shown inside DreamfastGameActivity. The activity prepares the game when it
 * comes to the front, starts it on the player's tap, and stops it once a result is shown; the game
 * reports its outcome through the host's {@link GameResultListener}.
 */
public abstract class BaseGameFragment extends Fragment {

    /**
     * Extra telling that the tutorial was already seen, so the game may start at once.
     */
    public static final String EXTRA_IS_GAME_ALLOWED_TO_START = "extra_is_game_allowed_to_start";

    protected GameResultListener gameResultListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GameResultListener) {
            gameResultListener = (GameResultListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        gameResultListener = null;
    }

    protected boolean isGameAllowedToStart() {
        return getArguments() != null && getArguments().getBoolean(EXTRA_IS_GAME_ALLOWED_TO_START, false);
    }

    /**
     * Puts the game in its starting state, ready for the tap that starts it.
     */
    public abstract void prepareGame();

    public abstract void startGame();

    public abstract void stopGame();

    /**
     * Shows the winning end of the game.
     */
    public abstract void onGameWon();
}
