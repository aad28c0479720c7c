/*
 * Holds direct references to the views of the network topology screen: a ConstraintLayout root
 * with legend containers and texts, a status icon and text, a settings text, a RecyclerView, and
 * four included layouts, each wrapped in its own binding. inflate creates the root from the
 * topology layout and hands it to bind. bind looks up each required child by id in a fixed order
 * and returns a fully populated instance. If any child is missing, bind throws a
 * NullPointerException naming that id, so a caller never receives a binding with a null field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Fixed after construction: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentNexxtNetworkTopologyBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's top
     * view must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat advancedSettingsCardContainer;

    @NonNull
    public final ConstraintLayout clNetworkTopologyConnectionLegend;

    @NonNull
    public final LinearLayout clNetworkTopologyLegendConnectionStatusContainer;

    @NonNull
    public final LinearLayout clNetworkTopologyLegendConnectionTypeContainer;

    @NonNull
    public final ImageView ivNetworkStatus;

    /**
     * The four included layouts are exposed as their own bindings, each built by that layout's
     * bind on the child found under the include's id, not as raw views.
     */
    @NonNull
    public final LayoutNexxtNetworkTopologyNoBoosterBinding layoutNoBooster;

    @NonNull
    public final LayoutNexxtNetworkTopologySingleBoosterBinding layoutSingleBooster;

    @NonNull
    public final LayoutNexxtNetworkTopologyTwoBoostersBinding layoutTwoBoosters;

    @NonNull
    public final LayoutNexxtItemLoaderBinding loader;

    @NonNull
    public final RecyclerView rvMultipleBoosters;

    @NonNull
    public final TextView tvNetworkSettings;

    @NonNull
    public final TextView tvNetworkStatus;

    @NonNull
    public final TextView tvNetworkTopologyLegendConnectionStatusGood;

    @NonNull
    public final TextView tvNetworkTopologyLegendConnectionStatusTitle;

    @NonNull
    public final TextView tvNetworkTopologyLegendConnectionStatusWarning;

    @NonNull
    public final TextView tvNetworkTopologyLegendConnectionType24ghz;

    @NonNull
    public final TextView tvNetworkTopologyLegendConnectionType5ghz;

    @NonNull
    public final TextView tvNetworkTopologyLegendConnectionTypeBad;

    @NonNull
    public final TextView tvNetworkTopologyLegendConnectionTypeEth;

    @NonNull
    public final TextView tvNetworkTopologyLegendConnectionTypeTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * present.
     */
    private FragmentNexxtNetworkTopologyBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat advancedSettingsCardContainer,
            @NonNull ConstraintLayout clNetworkTopologyConnectionLegend,
            @NonNull LinearLayout clNetworkTopologyLegendConnectionStatusContainer,
            @NonNull LinearLayout clNetworkTopologyLegendConnectionTypeContainer,
            @NonNull ImageView ivNetworkStatus, @NonNull LayoutNexxtNetworkTopologyNoBoosterBinding layoutNoBooster,
            @NonNull LayoutNexxtNetworkTopologySingleBoosterBinding layoutSingleBooster,
            @NonNull LayoutNexxtNetworkTopologyTwoBoostersBinding layoutTwoBoosters,
            @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull RecyclerView rvMultipleBoosters,
            @NonNull TextView tvNetworkSettings, @NonNull TextView tvNetworkStatus,
            @NonNull TextView tvNetworkTopologyLegendConnectionStatusGood,
            @NonNull TextView tvNetworkTopologyLegendConnectionStatusTitle,
            @NonNull TextView tvNetworkTopologyLegendConnectionStatusWarning,
            @NonNull TextView tvNetworkTopologyLegendConnectionType24ghz,
            @NonNull TextView tvNetworkTopologyLegendConnectionType5ghz,
            @NonNull TextView tvNetworkTopologyLegendConnectionTypeBad,
            @NonNull TextView tvNetworkTopologyLegendConnectionTypeEth,
            @NonNull TextView tvNetworkTopologyLegendConnectionTypeTitle) {
        this.rootView = rootView;
        this.advancedSettingsCardContainer = advancedSettingsCardContainer;
        this.clNetworkTopologyConnectionLegend = clNetworkTopologyConnectionLegend;
        this.clNetworkTopologyLegendConnectionStatusContainer = clNetworkTopologyLegendConnectionStatusContainer;
        this.clNetworkTopologyLegendConnectionTypeContainer = clNetworkTopologyLegendConnectionTypeContainer;
        this.ivNetworkStatus = ivNetworkStatus;
        this.layoutNoBooster = layoutNoBooster;
        this.layoutSingleBooster = layoutSingleBooster;
        this.layoutTwoBoosters = layoutTwoBoosters;
        this.loader = loader;
        this.rvMultipleBoosters = rvMultipleBoosters;
        this.tvNetworkSettings = tvNetworkSettings;
        this.tvNetworkStatus = tvNetworkStatus;
        this.tvNetworkTopologyLegendConnectionStatusGood = tvNetworkTopologyLegendConnectionStatusGood;
        this.tvNetworkTopologyLegendConnectionStatusTitle = tvNetworkTopologyLegendConnectionStatusTitle;
        this.tvNetworkTopologyLegendConnectionStatusWarning = tvNetworkTopologyLegendConnectionStatusWarning;
        this.tvNetworkTopologyLegendConnectionType24ghz = tvNetworkTopologyLegendConnectionType24ghz;
        this.tvNetworkTopologyLegendConnectionType5ghz = tvNetworkTopologyLegendConnectionType5ghz;
        this.tvNetworkTopologyLegendConnectionTypeBad = tvNetworkTopologyLegendConnectionTypeBad;
        this.tvNetworkTopologyLegendConnectionTypeEth = tvNetworkTopologyLegendConnectionTypeEth;
        this.tvNetworkTopologyLegendConnectionTypeTitle = tvNetworkTopologyLegendConnectionTypeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentNexxtNetworkTopologyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and adds the root itself when attachToParent is
     * true. That case needs a non-null parent, because parent.addView is called on it. With a
     * parent and false, the parent only supplies layout params.
     */
    @NonNull
    public static FragmentNexxtNetworkTopologyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nexxt_network_topology, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the labeled block is left at the first view not found, the remaining lookups are
     * skipped, and the error names only that one id.
     */
    @NonNull
    public static FragmentNexxtNetworkTopologyBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        // Each lookup assigns id before searching, so after a break id still holds the id that was
        // not found.
        missingId: {
            id = R.id.advanced_settings_card_container;
            LinearLayoutCompat advancedSettingsCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (advancedSettingsCardContainer == null) {
                break missingId;
            }

            id = R.id.cl_network_topology_connection_legend;
            ConstraintLayout clNetworkTopologyConnectionLegend = ViewBindings.findChildViewById(rootView, id);
            if (clNetworkTopologyConnectionLegend == null) {
                break missingId;
            }

            id = R.id.cl_network_topology_legend_connection_status_container;
            LinearLayout clNetworkTopologyLegendConnectionStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (clNetworkTopologyLegendConnectionStatusContainer == null) {
                break missingId;
            }

            id = R.id.cl_network_topology_legend_connection_type_container;
            LinearLayout clNetworkTopologyLegendConnectionTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (clNetworkTopologyLegendConnectionTypeContainer == null) {
                break missingId;
            }

            id = R.id.ivNetworkStatus;
            ImageView ivNetworkStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivNetworkStatus == null) {
                break missingId;
            }

            // For an include, only the include's root is looked up here; its inner views are
            // resolved by that layout's own bind on the next line.
            id = R.id.layoutNoBooster;
            View layoutNoBooster = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoBooster == null) {
                break missingId;
            }
            LayoutNexxtNetworkTopologyNoBoosterBinding binding_layoutNoBooster = LayoutNexxtNetworkTopologyNoBoosterBinding.bind(layoutNoBooster);

            id = R.id.layoutSingleBooster;
            View layoutSingleBooster = ViewBindings.findChildViewById(rootView, id);
            if (layoutSingleBooster == null) {
                break missingId;
            }
            LayoutNexxtNetworkTopologySingleBoosterBinding binding_layoutSingleBooster = LayoutNexxtNetworkTopologySingleBoosterBinding.bind(layoutSingleBooster);

            id = R.id.layoutTwoBoosters;
            View layoutTwoBoosters = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwoBoosters == null) {
                break missingId;
            }
            LayoutNexxtNetworkTopologyTwoBoostersBinding binding_layoutTwoBoosters = LayoutNexxtNetworkTopologyTwoBoostersBinding.bind(layoutTwoBoosters);

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

            // The lookups run in the same fixed order as the constructor's parameters, which makes
            // it easy to check that every field is found before construction.
            id = R.id.rvMultipleBoosters;
            RecyclerView rvMultipleBoosters = ViewBindings.findChildViewById(rootView, id);
            if (rvMultipleBoosters == null) {
                break missingId;
            }

            id = R.id.tvNetworkSettings;
            TextView tvNetworkSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkSettings == null) {
                break missingId;
            }

            id = R.id.tvNetworkStatus;
            TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkStatus == null) {
                break missingId;
            }

            id = R.id.tv_network_topology_legend_connection_status_good;
            TextView tvNetworkTopologyLegendConnectionStatusGood = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTopologyLegendConnectionStatusGood == null) {
                break missingId;
            }

            id = R.id.tv_network_topology_legend_connection_status_title;
            TextView tvNetworkTopologyLegendConnectionStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTopologyLegendConnectionStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_network_topology_legend_connection_status_warning;
            TextView tvNetworkTopologyLegendConnectionStatusWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTopologyLegendConnectionStatusWarning == null) {
                break missingId;
            }

            id = R.id.tv_network_topology_legend_connection_type24ghz;
            TextView tvNetworkTopologyLegendConnectionType24ghz = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTopologyLegendConnectionType24ghz == null) {
                break missingId;
            }

            id = R.id.tv_network_topology_legend_connection_type5ghz;
            TextView tvNetworkTopologyLegendConnectionType5ghz = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTopologyLegendConnectionType5ghz == null) {
                break missingId;
            }

            id = R.id.tv_network_topology_legend_connection_type_bad;
            TextView tvNetworkTopologyLegendConnectionTypeBad = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTopologyLegendConnectionTypeBad == null) {
                break missingId;
            }

            id = R.id.tv_network_topology_legend_connection_type_eth;
            TextView tvNetworkTopologyLegendConnectionTypeEth = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTopologyLegendConnectionTypeEth == null) {
                break missingId;
            }

            id = R.id.tv_network_topology_legend_connection_type_title;
            TextView tvNetworkTopologyLegendConnectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTopologyLegendConnectionTypeTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new FragmentNexxtNetworkTopologyBinding((ConstraintLayout) rootView,
                    advancedSettingsCardContainer, clNetworkTopologyConnectionLegend,
                    clNetworkTopologyLegendConnectionStatusContainer,
                    clNetworkTopologyLegendConnectionTypeContainer, ivNetworkStatus,
                    binding_layoutNoBooster, binding_layoutSingleBooster, binding_layoutTwoBoosters,
                    binding_loader, rvMultipleBoosters, tvNetworkSettings, tvNetworkStatus,
                    tvNetworkTopologyLegendConnectionStatusGood,
                    tvNetworkTopologyLegendConnectionStatusTitle,
                    tvNetworkTopologyLegendConnectionStatusWarning,
                    tvNetworkTopologyLegendConnectionType24ghz,
                    tvNetworkTopologyLegendConnectionType5ghz,
                    tvNetworkTopologyLegendConnectionTypeBad, tvNetworkTopologyLegendConnectionTypeEth,
                    tvNetworkTopologyLegendConnectionTypeTitle);
        }
        // getResourceName turns the int id into its package:type/name form, so the message names
        // the missing view's resource instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
