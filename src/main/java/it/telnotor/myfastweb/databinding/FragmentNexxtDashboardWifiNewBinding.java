/*
 * Inflates or wraps a Wi-Fi dashboard card layout containing a switch, a settings row, status and
 * title texts, and a card with two images and a text, and exposes these views as non-null typed
 * fields. inflate builds the tree and always ends in bind, which searches the root's children for
 * twelve required IDs in a fixed order and wraps the loader include in
 * LayoutNexxtDbItemLoaderBinding. The private constructor runs only after every lookup succeeds,
 * so a built binding never has an absent view. A missing ID makes bind throw with that ID's
 * resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtDashboardWifiNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clDashboardWifiLink;
    @NonNull
    public final ConstraintLayout clDbWifiLink;
    @NonNull
    public final ConstraintLayout clOptimizeCardWifi;
    /**
     * Bound to the layout ID current_optimize_card_wifi, which differs in spelling from this field
     * name, so searching the layout for the field name will not find it.
     */
    @NonNull
    public final ImageView currentOptimizeCardWifi;
    /**
     * A SwitchCompat; the lookup casts to that type, so any other widget under enableWifi fails
     * with ClassCastException at bind time.
     */
    @NonNull
    public final SwitchCompat enableWifi;
    @NonNull
    public final ImageView ivOptimizeCardWifi;
    @NonNull
    public final LayoutNexxtDbItemLoaderBinding lDbWifiLoader;
    /**
     * Typed as LinearLayout, not ConstraintLayout, so code using it must use LinearLayout layout
     * params.
     */
    @NonNull
    public final LinearLayout llWifiSettings;
    @NonNull
    public final TextView tvDbWifiSubtitle;
    @NonNull
    public final TextView tvDbWifiTitle;
    @NonNull
    public final TextView tvOptimizeCardWifi;
    @NonNull
    public final TextView tvWifiStatus;

    private FragmentNexxtDashboardWifiNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDashboardWifiLink, @NonNull ConstraintLayout clDbWifiLink, @NonNull ConstraintLayout clOptimizeCardWifi, @NonNull ImageView currentOptimizeCardWifi, @NonNull SwitchCompat enableWifi, @NonNull ImageView ivOptimizeCardWifi, @NonNull LayoutNexxtDbItemLoaderBinding lDbWifiLoader, @NonNull LinearLayout llWifiSettings, @NonNull TextView tvDbWifiSubtitle, @NonNull TextView tvDbWifiTitle, @NonNull TextView tvOptimizeCardWifi, @NonNull TextView tvWifiStatus) {
        this.rootView = rootView;
        this.clDashboardWifiLink = clDashboardWifiLink;
        this.clDbWifiLink = clDbWifiLink;
        this.clOptimizeCardWifi = clOptimizeCardWifi;
        this.currentOptimizeCardWifi = currentOptimizeCardWifi;
        this.enableWifi = enableWifi;
        this.ivOptimizeCardWifi = ivOptimizeCardWifi;
        this.lDbWifiLoader = lDbWifiLoader;
        this.llWifiSettings = llWifiSettings;
        this.tvDbWifiSubtitle = tvDbWifiSubtitle;
        this.tvDbWifiTitle = tvDbWifiTitle;
        this.tvOptimizeCardWifi = tvOptimizeCardWifi;
        this.tvWifiStatus = tvWifiStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNexxtDashboardWifiNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNexxtDashboardWifiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so layout params come from parent; attachment is done
        // separately and only when asked.
        View root = inflater.inflate(R.layout.fragment_nexxt_dashboard_wifi_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNexxtDashboardWifiNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // id is assigned before each search so that a break leaves it pointing at the lookup
            // that just failed; the order of these steps decides which of several missing IDs is
            // reported.
            id = R.id.clDashboardWifiLink;
            ConstraintLayout clDashboardWifiLink = ViewBindings.findChildViewById(rootView, id);
            if (clDashboardWifiLink == null) {
                break missingId;
            }

            id = R.id.clDbWifiLink;
            ConstraintLayout clDbWifiLink = ViewBindings.findChildViewById(rootView, id);
            if (clDbWifiLink == null) {
                break missingId;
            }

            id = R.id.clOptimizeCardWifi;
            ConstraintLayout clOptimizeCardWifi = ViewBindings.findChildViewById(rootView, id);
            if (clOptimizeCardWifi == null) {
                break missingId;
            }

            // The snake-case ID is the one the layout must define; a rename here and in the layout
            // must stay in step.
            id = R.id.current_optimize_card_wifi;
            ImageView currentOptimizeCardWifi = ViewBindings.findChildViewById(rootView, id);
            if (currentOptimizeCardWifi == null) {
                break missingId;
            }

            id = R.id.enableWifi;
            SwitchCompat enableWifi = ViewBindings.findChildViewById(rootView, id);
            if (enableWifi == null) {
                break missingId;
            }

            id = R.id.ivOptimizeCardWifi;
            ImageView ivOptimizeCardWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivOptimizeCardWifi == null) {
                break missingId;
            }

            id = R.id.lDbWifiLoader;
            View lDbWifiLoader = ViewBindings.findChildViewById(rootView, id);
            if (lDbWifiLoader == null) {
                break missingId;
            }
            // The include is looked up as a plain View, then its own children are checked by the
            // nested bind, which may throw for an ID inside the loader.
            LayoutNexxtDbItemLoaderBinding binding_lDbWifiLoader = LayoutNexxtDbItemLoaderBinding.bind(lDbWifiLoader);

            id = R.id.llWifiSettings;
            LinearLayout llWifiSettings = ViewBindings.findChildViewById(rootView, id);
            if (llWifiSettings == null) {
                break missingId;
            }

            id = R.id.tvDbWifiSubtitle;
            TextView tvDbWifiSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDbWifiSubtitle == null) {
                break missingId;
            }

            id = R.id.tvDbWifiTitle;
            TextView tvDbWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDbWifiTitle == null) {
                break missingId;
            }

            id = R.id.tvOptimizeCardWifi;
            TextView tvOptimizeCardWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvOptimizeCardWifi == null) {
                break missingId;
            }

            id = R.id.tvWifiStatus;
            TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiStatus == null) {
                break missingId;
            }

            // The root cast runs last, so a non-ConstraintLayout root fails with
            // ClassCastException only after all twelve children were found.
            return new FragmentNexxtDashboardWifiNewBinding((ConstraintLayout) rootView, clDashboardWifiLink,
                    clDbWifiLink, clOptimizeCardWifi, currentOptimizeCardWifi, enableWifi, ivOptimizeCardWifi,
                    binding_lDbWifiLoader, llWifiSettings, tvDbWifiSubtitle, tvDbWifiTitle, tvOptimizeCardWifi,
                    tvWifiStatus);
        }
        // For example, with every view present except tvWifiStatus, all earlier checks pass, id
        // holds R.id.tvWifiStatus, and the message ends in id/tvWifiStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
