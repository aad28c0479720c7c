/*
 * Binds the layout_nexxt_booster_installation_step_2 layout, whose root is a ConstraintLayout, to
 * five required child views. inflate builds the tree and always delegates to bind. bind checks the
 * children one by one, recording each id before it searches. It either constructs the binding with
 * all five references or throws a NullPointerException naming the first child it could not find.
 * Unlike a binding with a loader child, there is no nested binding here, so every field is a plain
 * view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtBoosterInstallationStep2Binding implements ViewBinding {
    /**
     * The ConstraintLayout passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBoosterInstallationStep2StatusContainer;

    @NonNull
    public final ImageView ivBoosterInstallationStep2SignalQuality;

    @NonNull
    public final ImageView ivCboosterInstallationStep2Circle;

    @NonNull
    public final TextView tvBoosterInstallationStep2Status;

    @NonNull
    public final TextView tvBoosterInstallationStep2Title;

    /**
     * Private and reached only from bind, after all five children have been found.
     */
    private LayoutNexxtBoosterInstallationStep2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBoosterInstallationStep2StatusContainer,
            @NonNull ImageView ivBoosterInstallationStep2SignalQuality,
            @NonNull ImageView ivCboosterInstallationStep2Circle,
            @NonNull TextView tvBoosterInstallationStep2Status,
            @NonNull TextView tvBoosterInstallationStep2Title) {
        this.rootView = rootView;
        this.clBoosterInstallationStep2StatusContainer = clBoosterInstallationStep2StatusContainer;
        this.ivBoosterInstallationStep2SignalQuality = ivBoosterInstallationStep2SignalQuality;
        this.ivCboosterInstallationStep2Circle = ivCboosterInstallationStep2Circle;
        this.tvBoosterInstallationStep2Status = tvBoosterInstallationStep2Status;
        this.tvBoosterInstallationStep2Title = tvBoosterInstallationStep2Title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNexxtBoosterInstallationStep2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNexxtBoosterInstallationStep2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params, and false defers adding to the addView
        // call, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_step_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout containing all five ids; otherwise bind ends in
     * ClassCastException or NullPointerException.
     */
    @NonNull
    public static LayoutNexxtBoosterInstallationStep2Binding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id in "id".
        int id;
        // A break from any check lands after this block with id holding the id that failed.
        // Example: if only iv_cbooster_installation_step_2_circle is missing, two lookups succeed
        // and the third breaks with that id.
        missingId: {
            id = R.id.cl_booster_installation_step_2_status_container;
            ConstraintLayout clBoosterInstallationStep2StatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (clBoosterInstallationStep2StatusContainer == null) {
                break missingId;
            }

            id = R.id.iv_booster_installation_step_2_signal_quality;
            ImageView ivBoosterInstallationStep2SignalQuality = ViewBindings.findChildViewById(rootView, id);
            if (ivBoosterInstallationStep2SignalQuality == null) {
                break missingId;
            }

            id = R.id.iv_cbooster_installation_step_2_circle;
            ImageView ivCboosterInstallationStep2Circle = ViewBindings.findChildViewById(rootView, id);
            if (ivCboosterInstallationStep2Circle == null) {
                break missingId;
            }

            id = R.id.tv_booster_installation_step_2_status;
            TextView tvBoosterInstallationStep2Status = ViewBindings.findChildViewById(rootView, id);
            if (tvBoosterInstallationStep2Status == null) {
                break missingId;
            }

            id = R.id.tv_booster_installation_step_2_title;
            TextView tvBoosterInstallationStep2Title = ViewBindings.findChildViewById(rootView, id);
            if (tvBoosterInstallationStep2Title == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the cast is the last thing
            // that can fail.
            return new LayoutNexxtBoosterInstallationStep2Binding((ConstraintLayout) rootView,
                    clBoosterInstallationStep2StatusContainer,
                    ivBoosterInstallationStep2SignalQuality, ivCboosterInstallationStep2Circle,
                    tvBoosterInstallationStep2Status, tvBoosterInstallationStep2Title);
        }
        // Runs only after a break and turns the recorded id into its package:type/entry name; any
        // ids after it in the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
