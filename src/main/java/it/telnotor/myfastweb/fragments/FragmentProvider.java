package it.telnotor.myfastweb.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import it.telnotor.myfastweb.ui.livefast.VenuesMapFragment;

/**
 * Creates the fragments of the sections that are not built by FwFragmentFactory (the LiveFAST
 * venues shown on a map or as a list).
 */
public class FragmentProvider {

    private FragmentProvider() {
    }

    /**
     * The fragment of the given type with args attached; null for a type this provider does not
     * build.
     */
    public static Fragment create(FragmentFactory fragmentFactory, FragmentType type, Bundle args) {
        String className;
        switch (type) {
            case LIVEFAST_VENUES_MAP:
                className = VenuesMapFragment.class.getName();
                break;
            case LIVEFAST_VENUES_LIST:
                className = VenuesListFragment.class.getName();
                break;
            default:
                return null;
        }
        Fragment fragment = fragmentFactory.instantiate(FragmentProvider.class.getClassLoader(), className);
        fragment.setArguments(args);
        return fragment;
    }
}
