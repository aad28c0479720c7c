/*
 * Gathers the views of the WPS settings layout into one object. Either inflate method inflates
 * R.layout.layout_nexxt_wps_settings and passes the root to bind. bind resolves each required
 * child by id in a fixed order, wraps the loader child in a nested binding, and builds the object
 * through the private constructor. A missing child stops bind with a NullPointerException naming
 * that id. Unlike the other children, llWps is not looked up: it is the root itself.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtWpsSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnWps;

    @NonNull
    public final SwitchCompat enableWps;

    @NonNull
    public final ImageView ivNexxtWpsCollapse;

    /**
     * The type is ConstraintLayout, as declared by its lookup in bind, whatever its name prefix
     * suggests.
     */
    @NonNull
    public final ConstraintLayout llNexxtWpsExpanded;

    /**
     * This is the same object as rootView and getRoot(), so changes made through either reference
     * affect one view.
     */
    @NonNull
    public final LinearLayout llWps;

    /**
     * A nested binding rather than a View; the loader's inner views are reached through it.
     */
    @NonNull
    public final LayoutNexxtSubcardLoaderBinding loader;

    @NonNull
    public final RelativeLayout rlNexxtWpsExpandCollapse;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvWpsDescription;

    @NonNull
    public final TextView tvWpsTitle;

    /**
     * Only bind calls this. It passes the root twice, once as rootView and once as llWps.
     */
    private LayoutNexxtWpsSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnWps,
            @NonNull SwitchCompat enableWps, @NonNull ImageView ivNexxtWpsCollapse,
            @NonNull ConstraintLayout llNexxtWpsExpanded, @NonNull LinearLayout llWps,
            @NonNull LayoutNexxtSubcardLoaderBinding loader,
            @NonNull RelativeLayout rlNexxtWpsExpandCollapse, @NonNull View separator,
            @NonNull TextView tvWpsDescription, @NonNull TextView tvWpsTitle) {
        this.rootView = rootView;
        this.btnWps = btnWps;
        this.enableWps = enableWps;
        this.ivNexxtWpsCollapse = ivNexxtWpsCollapse;
        this.llNexxtWpsExpanded = llNexxtWpsExpanded;
        this.llWps = llWps;
        this.loader = loader;
        this.rlNexxtWpsExpandCollapse = rlNexxtWpsExpandCollapse;
        this.separator = separator;
        this.tvWpsDescription = tvWpsDescription;
        this.tvWpsTitle = tvWpsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNexxtWpsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, and attaching is done through
     * addView. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static LayoutNexxtWpsSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_nexxt_wps_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, with id set before each one, so a break leaves id on the first
     * missing view. Successful lookups are cast to their declared types, and a view of the wrong
     * class throws ClassCastException instead.
     */
    @NonNull
    public static LayoutNexxtWpsSettingsBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btn_wps;
            Button btnWps = ViewBindings.findChildViewById(rootView, id);
            if (btnWps == null) {
                break missingId;
            }

            id = R.id.enable_wps;
            SwitchCompat enableWps = ViewBindings.findChildViewById(rootView, id);
            if (enableWps == null) {
                break missingId;
            }

            id = R.id.iv_nexxt_wps_collapse;
            ImageView ivNexxtWpsCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ivNexxtWpsCollapse == null) {
                break missingId;
            }

            id = R.id.ll_nexxt_wps_expanded;
            ConstraintLayout llNexxtWpsExpanded = ViewBindings.findChildViewById(rootView, id);
            if (llNexxtWpsExpanded == null) {
                break missingId;
            }

            // The root is taken directly, so this step needs no lookup, no null check and no
            // change to id. Because the cast happens here, a root that is not a LinearLayout
            // throws ClassCastException before the loader and the later views are looked up.
            LinearLayout llWps = (LinearLayout) rootView;

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // The loader subtree's own views are resolved by the nested binding's bind, right
            // after the loader View is found.
            LayoutNexxtSubcardLoaderBinding binding_loader = LayoutNexxtSubcardLoaderBinding.bind(loader);

            id = R.id.rl_nexxt_wps_expand_collapse;
            RelativeLayout rlNexxtWpsExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (rlNexxtWpsExpandCollapse == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tv_wps_description;
            TextView tvWpsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvWpsDescription == null) {
                break missingId;
            }

            id = R.id.tv_wps_title;
            TextView tvWpsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWpsTitle == null) {
                break missingId;
            }

            return new LayoutNexxtWpsSettingsBinding((LinearLayout) rootView, btnWps, enableWps,
                    ivNexxtWpsCollapse, llNexxtWpsExpanded, llWps, binding_loader,
                    rlNexxtWpsExpandCollapse, separator, tvWpsDescription, tvWpsTitle);
        }
        // The numeric id becomes a full name such as "it.telnotor.myfastweb:id/tv_wps_title" for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
