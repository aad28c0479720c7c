package it.telnotor.myfastweb.loyalty.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import it.telnotor.myfastweb.livefast.model.enums.IwType;

/**
 * Builds the game fragment of a DreamFAST contest type. Each contest type had its own game, shown
 * by a fragment class of its own; none of those game classes is part of this app, so no type has
 * a game and the caller closes the game screen.
 */
public final class GameFragmentFactory {

    private GameFragmentFactory() {
    }

    /**
     * @return the game fragment for the type with the extras as arguments, or null when the app
     * has no game for it
     */
    @Nullable
    public static Fragment create(FragmentFactory fragmentFactory, IwType gameType, @Nullable Bundle extras) {
        return null;
    }
}
