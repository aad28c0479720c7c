/*
 * Wraps a preliminary new-profile layout rooted in a NestedScrollView and exposes two
 * RecyclerViews and three TextViews. inflate inflates the layout detached, adds it to the parent
 * only if asked, and then delegates to bind. bind resolves all five children by id and throws a
 * NullPointerException naming the first one missing. No nested bindings are involved, so every
 * failure comes from this class's own lookups or its root cast.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtNewProfilePreliminaryStepBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Exposed as a plain RecyclerView; nothing in this class sets an adapter on it.
     */
    @NonNull
    public final RecyclerView rvNewProfileProfileIconsList;

    @NonNull
    public final RecyclerView rvNewProfileTypeContainer;

    @NonNull
    public final TextView tvNewProfileActiveProfiles;

    @NonNull
    public final TextView tvNewProfileDescription;

    @NonNull
    public final TextView tvNewProfileTitle;

    private LayoutNexxtNewProfilePreliminaryStepBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView rvNewProfileProfileIconsList,
            @NonNull RecyclerView rvNewProfileTypeContainer,
            @NonNull TextView tvNewProfileActiveProfiles,
            @NonNull TextView tvNewProfileDescription, @NonNull TextView tvNewProfileTitle) {
        this.rootView = rootView;
        this.rvNewProfileProfileIconsList = rvNewProfileProfileIconsList;
        this.rvNewProfileTypeContainer = rvNewProfileTypeContainer;
        this.tvNewProfileActiveProfiles = tvNewProfileActiveProfiles;
        this.tvNewProfileDescription = tvNewProfileDescription;
        this.tvNewProfileTitle = tvNewProfileTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNexxtNewProfilePreliminaryStepBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNexxtNewProfilePreliminaryStepBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; a given parent only contributes layout
        // parameters, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.layout_nexxt_new_profile_preliminary_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNexxtNewProfilePreliminaryStepBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and id always holds the one in progress, so the throw
        // below reports the first absent child.
        missingId: {
            id = R.id.rv_new_profile_profile_icons_list;
            RecyclerView rvNewProfileProfileIconsList = ViewBindings.findChildViewById(rootView, id);
            if (rvNewProfileProfileIconsList == null) {
                break missingId;
            }

            id = R.id.rv_new_profile_type_container;
            RecyclerView rvNewProfileTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvNewProfileTypeContainer == null) {
                break missingId;
            }

            id = R.id.tv_new_profile_active_profiles;
            TextView tvNewProfileActiveProfiles = ViewBindings.findChildViewById(rootView, id);
            if (tvNewProfileActiveProfiles == null) {
                break missingId;
            }

            id = R.id.tv_new_profile_description;
            TextView tvNewProfileDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNewProfileDescription == null) {
                break missingId;
            }

            id = R.id.tv_new_profile_title;
            TextView tvNewProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewProfileTitle == null) {
                break missingId;
            }

            // Reached only when all five views are found; the cast fails with ClassCastException
            // if the root is not a NestedScrollView.
            return new LayoutNexxtNewProfilePreliminaryStepBinding((NestedScrollView) rootView,
                    rvNewProfileProfileIconsList, rvNewProfileTypeContainer,
                    tvNewProfileActiveProfiles, tvNewProfileDescription, tvNewProfileTitle);
        }
        // Converts the numeric id into its resource name for the message; for example, it ends in
        // id/tv_new_profile_title when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
