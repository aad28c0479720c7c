/*
 * Inflates or wraps a Wi-Fi dashboard layout holding two switches, each with its own container,
 * title and subtitle text, plus a title, a separator, two link containers and a loader include.
 * inflate builds the view tree and hands it to bind; bind finds the thirteen required children of
 * the root in declaration order, wraps the loader include in LayoutNexxtDbItemLoaderBinding, and
 * passes everything to the private constructor. Callers then reach the switches and texts directly
 * through the public final fields, and getRoot returns the root ConstraintLayout. Any missing
 * child stops bind with an exception naming the first absent ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtDashboardWifiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found among the root's children by ID, so unlike rootView it is a separate view inside the
     * tree.
     */
    @NonNull
    public final ConstraintLayout clDashboardWifiLink;
    @NonNull
    public final ConstraintLayout clDbWifiGuest24ghzContainer;
    @NonNull
    public final ConstraintLayout clDbWifiGuest5ghzContainer;
    @NonNull
    public final ConstraintLayout clDbWifiLink;
    /**
     * Nested binding for the loader include; its inner views are checked when bind calls
     * LayoutNexxtDbItemLoaderBinding.bind.
     */
    @NonNull
    public final LayoutNexxtDbItemLoaderBinding lDbWifiLoader;
    @NonNull
    public final SwitchCompat scDbWifiGuest24ghzSwitch;
    @NonNull
    public final SwitchCompat scDbWifiGuest5ghzSwitch;
    /**
     * Kept as a plain View, so any view type placed under this ID satisfies the lookup.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final TextView tvDbWifiGuest24ghzSwitchSubtitle;
    @NonNull
    public final TextView tvDbWifiGuest24ghzSwitchTitle;
    @NonNull
    public final TextView tvDbWifiGuest5ghzSwitchSubtitle;
    @NonNull
    public final TextView tvDbWifiGuest5ghzSwitchTitle;
    @NonNull
    public final TextView tvDbWifiTitle;

    private FragmentNexxtDashboardWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDashboardWifiLink, @NonNull ConstraintLayout clDbWifiGuest24ghzContainer, @NonNull ConstraintLayout clDbWifiGuest5ghzContainer, @NonNull ConstraintLayout clDbWifiLink, @NonNull LayoutNexxtDbItemLoaderBinding lDbWifiLoader, @NonNull SwitchCompat scDbWifiGuest24ghzSwitch, @NonNull SwitchCompat scDbWifiGuest5ghzSwitch, @NonNull View separator, @NonNull TextView tvDbWifiGuest24ghzSwitchSubtitle, @NonNull TextView tvDbWifiGuest24ghzSwitchTitle, @NonNull TextView tvDbWifiGuest5ghzSwitchSubtitle, @NonNull TextView tvDbWifiGuest5ghzSwitchTitle, @NonNull TextView tvDbWifiTitle) {
        this.rootView = rootView;
        this.clDashboardWifiLink = clDashboardWifiLink;
        this.clDbWifiGuest24ghzContainer = clDbWifiGuest24ghzContainer;
        this.clDbWifiGuest5ghzContainer = clDbWifiGuest5ghzContainer;
        this.clDbWifiLink = clDbWifiLink;
        this.lDbWifiLoader = lDbWifiLoader;
        this.scDbWifiGuest24ghzSwitch = scDbWifiGuest24ghzSwitch;
        this.scDbWifiGuest5ghzSwitch = scDbWifiGuest5ghzSwitch;
        this.separator = separator;
        this.tvDbWifiGuest24ghzSwitchSubtitle = tvDbWifiGuest24ghzSwitchSubtitle;
        this.tvDbWifiGuest24ghzSwitchTitle = tvDbWifiGuest24ghzSwitchTitle;
        this.tvDbWifiGuest5ghzSwitchSubtitle = tvDbWifiGuest5ghzSwitchSubtitle;
        this.tvDbWifiGuest5ghzSwitchTitle = tvDbWifiGuest5ghzSwitchTitle;
        this.tvDbWifiTitle = tvDbWifiTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view bind received, typed as ConstraintLayout because bind casts it
        // before constructing.
        return rootView;
    }

    @NonNull
    public static FragmentNexxtDashboardWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNexxtDashboardWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are computed for it; adding to the
        // parent is left to the check below.
        View root = inflater.inflate(R.layout.fragment_nexxt_dashboard_wifi, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNexxtDashboardWifiBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // id is set before every search so that a break leaves it naming the failing lookup;
            // with several missing views, the earliest in this sequence is the one reported.
            id = R.id.clDashboardWifiLink;
            ConstraintLayout clDashboardWifiLink = ViewBindings.findChildViewById(rootView, id);
            if (clDashboardWifiLink == null) {
                break missingId;
            }

            id = R.id.clDbWifiGuest24ghzContainer;
            ConstraintLayout clDbWifiGuest24ghzContainer = ViewBindings.findChildViewById(rootView, id);
            if (clDbWifiGuest24ghzContainer == null) {
                break missingId;
            }

            id = R.id.clDbWifiGuest5ghzContainer;
            ConstraintLayout clDbWifiGuest5ghzContainer = ViewBindings.findChildViewById(rootView, id);
            if (clDbWifiGuest5ghzContainer == null) {
                break missingId;
            }

            id = R.id.clDbWifiLink;
            ConstraintLayout clDbWifiLink = ViewBindings.findChildViewById(rootView, id);
            if (clDbWifiLink == null) {
                break missingId;
            }

            id = R.id.lDbWifiLoader;
            View lDbWifiLoader = ViewBindings.findChildViewById(rootView, id);
            if (lDbWifiLoader == null) {
                break missingId;
            }
            // The loader include is first found as a plain View and then bound on its own, so a
            // missing child inside the include throws from the nested bind rather than from here.
            LayoutNexxtDbItemLoaderBinding binding_lDbWifiLoader = LayoutNexxtDbItemLoaderBinding.bind(lDbWifiLoader);

            id = R.id.scDbWifiGuest24ghzSwitch;
            // findChildViewById is generic, so the cast to SwitchCompat happens at this
            // assignment; a view of another type under this ID throws ClassCastException instead
            // of reaching the null check.
            SwitchCompat scDbWifiGuest24ghzSwitch = ViewBindings.findChildViewById(rootView, id);
            if (scDbWifiGuest24ghzSwitch == null) {
                break missingId;
            }

            id = R.id.scDbWifiGuest5ghzSwitch;
            SwitchCompat scDbWifiGuest5ghzSwitch = ViewBindings.findChildViewById(rootView, id);
            if (scDbWifiGuest5ghzSwitch == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tvDbWifiGuest24ghzSwitchSubtitle;
            TextView tvDbWifiGuest24ghzSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDbWifiGuest24ghzSwitchSubtitle == null) {
                break missingId;
            }

            id = R.id.tvDbWifiGuest24ghzSwitchTitle;
            TextView tvDbWifiGuest24ghzSwitchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDbWifiGuest24ghzSwitchTitle == null) {
                break missingId;
            }

            id = R.id.tvDbWifiGuest5ghzSwitchSubtitle;
            TextView tvDbWifiGuest5ghzSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDbWifiGuest5ghzSwitchSubtitle == null) {
                break missingId;
            }

            id = R.id.tvDbWifiGuest5ghzSwitchTitle;
            TextView tvDbWifiGuest5ghzSwitchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDbWifiGuest5ghzSwitchTitle == null) {
                break missingId;
            }

            id = R.id.tvDbWifiTitle;
            TextView tvDbWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDbWifiTitle == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups, so a root that is not a
            // ConstraintLayout fails here with ClassCastException even when every child was found.
            return new FragmentNexxtDashboardWifiBinding((ConstraintLayout) rootView, clDashboardWifiLink,
                    clDbWifiGuest24ghzContainer, clDbWifiGuest5ghzContainer, clDbWifiLink, binding_lDbWifiLoader,
                    scDbWifiGuest24ghzSwitch, scDbWifiGuest5ghzSwitch, separator, tvDbWifiGuest24ghzSwitchSubtitle,
                    tvDbWifiGuest24ghzSwitchTitle, tvDbWifiGuest5ghzSwitchSubtitle, tvDbWifiGuest5ghzSwitchTitle,
                    tvDbWifiTitle);
        }
        // For example, if the two containers exist but clDbWifiLink does not, id still holds
        // R.id.clDbWifiLink and the message ends in id/clDbWifiLink.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
