/*
 * Builds the parental-control category list from two string-array resources, pairing each title
 * with a description, and hands it to a vertical RecyclerView through
 * ParentalControlCategoriesAdapter. The view binding exists only between onCreateView and
 * onDestroyView, and the screen reports itself to analytics under a fixed name.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.adapters.ParentalControlCategoriesAdapter;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.databinding.FragmentParentalControlCategoriesBinding;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import kotlin.Pair;

/**
 * Lists the categories of sites the parental control blocks, each with its description shown on
 * tap.
 */
public class ParentalControlCategoriesFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * read it only between those two calls.
     */
    private FragmentParentalControlCategoriesBinding binding;

    public ParentalControlCategoriesFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentParentalControlCategoriesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Titles and descriptions are paired by position.
        String[] titles = getResources().getStringArray(R.array.parental_control_categories_titles);
        String[] descriptions = getResources().getStringArray(R.array.parental_control_categories_descriptions);
        List<Pair<String, String>> categories = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The title array sets the count: with 5 titles and 4 descriptions, the fifth category
            // gets an empty description, and any descriptions past the last title are dropped.
            categories.add(new Pair<>(titles[i], i < descriptions.length ? descriptions[i] : ""));
        }
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvCategories.setAdapter(new ParentalControlCategoriesAdapter(categories));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old view hierarchy be collected while the fragment
        // instance itself lives on.
        binding = null;
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public String getScreenName() {
        return AnalyticsManager.SCREEN_PARENTAL_CONTROL_CATEGORIES;
    }
}
