/*
 * Inflates or wraps the vocal-assistant dashboard layout and exposes its required views as typed,
 * non-null public fields. Both inflate overloads end in bind, which looks up each child by
 * resource ID in a fixed order, wraps the loader include in its own binding, and calls the private
 * constructor only when every lookup succeeds. The root itself must be a ConstraintLayout, because
 * bind casts it and also stores it a second time as clDashboardVocalAssistantLink. A missing child
 * makes bind throw instead of returning a partial binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Instances come only from bind, so every public field refers to a view that was actually found in
 * the tree.
 */
public final class FragmentNexxtDashboardVocalAssistantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnDbVocalAssistantAssociate;
    @NonNull
    public final ConstraintLayout clDashboardDbVocalAssistantLink;
    @NonNull
    public final ConstraintLayout clDashboardVocalAssistantLink;
    @NonNull
    public final ConstraintLayout clDbDbVocalAssistantContainerNexxt;
    @NonNull
    public final ImageView ivNexxtCpe;
    /**
     * Holds a nested binding rather than a raw view, so the loader's own children are reached
     * through this object.
     */
    @NonNull
    public final LayoutNexxtDbItemLoaderRoundedCornersBinding lDbVocalAssistantLoaderNexxt;
    @NonNull
    public final TextView tvDbDbVocalAssistantTitle;
    @NonNull
    public final TextView tvDbVocalAssistantName;

    private FragmentNexxtDashboardVocalAssistantBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDbVocalAssistantAssociate, @NonNull ConstraintLayout clDashboardDbVocalAssistantLink, @NonNull ConstraintLayout clDashboardVocalAssistantLink, @NonNull ConstraintLayout clDbDbVocalAssistantContainerNexxt, @NonNull ImageView ivNexxtCpe, @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding lDbVocalAssistantLoaderNexxt, @NonNull TextView tvDbDbVocalAssistantTitle, @NonNull TextView tvDbVocalAssistantName) {
        this.rootView = rootView;
        this.btnDbVocalAssistantAssociate = btnDbVocalAssistantAssociate;
        this.clDashboardDbVocalAssistantLink = clDashboardDbVocalAssistantLink;
        this.clDashboardVocalAssistantLink = clDashboardVocalAssistantLink;
        this.clDbDbVocalAssistantContainerNexxt = clDbDbVocalAssistantContainerNexxt;
        this.ivNexxtCpe = ivNexxtCpe;
        this.lDbVocalAssistantLoaderNexxt = lDbVocalAssistantLoaderNexxt;
        this.tvDbDbVocalAssistantTitle = tvDbDbVocalAssistantTitle;
        this.tvDbVocalAssistantName = tvDbVocalAssistantName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNexxtDashboardVocalAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNexxtDashboardVocalAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater resolve the root's
        // layout params against parent without adding it; attachment happens below, and only on
        // request.
        View root = inflater.inflate(R.layout.fragment_nexxt_dashboard_vocal_assistant, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since the view is added to it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNexxtDashboardVocalAssistantBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Each step assigns id before searching, so a break always carries the lookup that
            // just failed, and the order of these steps decides which ID is reported when several
            // views are missing.
            id = R.id.btnDbVocalAssistantAssociate;
            Button btnDbVocalAssistantAssociate = ViewBindings.findChildViewById(rootView, id);
            if (btnDbVocalAssistantAssociate == null) {
                break missingId;
            }

            id = R.id.clDashboardDbVocalAssistantLink;
            ConstraintLayout clDashboardDbVocalAssistantLink = ViewBindings.findChildViewById(rootView, id);
            if (clDashboardDbVocalAssistantLink == null) {
                break missingId;
            }

            // No search here: this field is the root itself, so a root that is not a
            // ConstraintLayout throws ClassCastException before any later child is looked up.
            ConstraintLayout clDashboardVocalAssistantLink = (ConstraintLayout) rootView;

            id = R.id.clDbDbVocalAssistantContainerNexxt;
            ConstraintLayout clDbDbVocalAssistantContainerNexxt = ViewBindings.findChildViewById(rootView, id);
            if (clDbDbVocalAssistantContainerNexxt == null) {
                break missingId;
            }

            id = R.id.ivNexxtCpe;
            ImageView ivNexxtCpe = ViewBindings.findChildViewById(rootView, id);
            if (ivNexxtCpe == null) {
                break missingId;
            }

            id = R.id.lDbVocalAssistantLoaderNexxt;
            View lDbVocalAssistantLoaderNexxt = ViewBindings.findChildViewById(rootView, id);
            if (lDbVocalAssistantLoaderNexxt == null) {
                break missingId;
            }
            // The include is found as a plain View and handed to the nested binding's bind, which
            // checks the loader's own children and can throw its own missing-view error.
            LayoutNexxtDbItemLoaderRoundedCornersBinding binding_lDbVocalAssistantLoaderNexxt = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(lDbVocalAssistantLoaderNexxt);

            id = R.id.tvDbDbVocalAssistantTitle;
            TextView tvDbDbVocalAssistantTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDbDbVocalAssistantTitle == null) {
                break missingId;
            }

            id = R.id.tvDbVocalAssistantName;
            TextView tvDbVocalAssistantName = ViewBindings.findChildViewById(rootView, id);
            if (tvDbVocalAssistantName == null) {
                break missingId;
            }

            return new FragmentNexxtDashboardVocalAssistantBinding((ConstraintLayout) rootView, btnDbVocalAssistantAssociate,
                    clDashboardDbVocalAssistantLink, clDashboardVocalAssistantLink,
                    clDbDbVocalAssistantContainerNexxt, ivNexxtCpe, binding_lDbVocalAssistantLoaderNexxt,
                    tvDbDbVocalAssistantTitle, tvDbVocalAssistantName);
        }
        // Turns the numeric ID into a resource name of the form package:id/entry; for example, if
        // only tvDbVocalAssistantName is absent, every earlier check passes and the message ends
        // in id/tvDbVocalAssistantName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
