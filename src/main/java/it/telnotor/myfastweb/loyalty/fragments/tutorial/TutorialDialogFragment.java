/*
 * Built by newInstance, which puts the game type in the arguments so that it survives when the
 * system recreates the fragment. The listener comes from the hosting activity in onAttach and is
 * dropped in onDetach. A tap on OK reads the type, tells the listener and closes the dialog. If
 * the host does not implement GameStartListener, OK only closes the dialog.
 */
package it.telnotor.myfastweb.loyalty.fragments.tutorial;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import it.telnotor.myfastweb.databinding.DreamfastTutorialGamesBinding;
import it.telnotor.myfastweb.livefast.model.enums.IwType;

/**
 * Explains a DreamFAST game before its first play. Closing it with OK tells the host, which then
 * shows the game's start picture.
 */
public class TutorialDialogFragment extends DialogFragment {

    private static final String ARG_GAME_TYPE = "arg_game_type";

    /**
     * The screen hosting the game.
     */
    public interface GameStartListener {
        void showGameStartImage(IwType gameType);
    }

    private GameStartListener gameStartListener;

    public static TutorialDialogFragment newInstance(IwType gameType) {
        TutorialDialogFragment fragment = new TutorialDialogFragment();
        Bundle args = new Bundle();
        // IwType is stored as a Serializable, and the click handler casts it back to IwType.
        args.putSerializable(ARG_GAME_TYPE, gameType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the activity passed as context is checked; a parent fragment implementing the
        // interface would not be found.
        if (context instanceof GameStartListener) {
            gameStartListener = (GameStartListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DreamfastTutorialGamesBinding binding = DreamfastTutorialGamesBinding.inflate(inflater, container, false);
        // With cancelable off, the back button and a tap outside do not close the dialog, so OK is
        // the only way out.
        setCancelable(false);
        binding.dreamfastTutorialBtnOk.setOnClickListener(v -> {
            // The type is read when OK is tapped, from the arguments restored with the fragment.
            IwType gameType = getArguments() != null ? (IwType) getArguments().getSerializable(ARG_GAME_TYPE) : null;
            if (gameStartListener != null && gameType != null) {
                gameStartListener.showGameStartImage(gameType);
            }
            // Closes the dialog even when no listener or game type is present.
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog holds no reference to an activity it is no longer attached to.
        gameStartListener = null;
    }
}
