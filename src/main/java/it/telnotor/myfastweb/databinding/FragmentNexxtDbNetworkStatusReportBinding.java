/*
 * Holds typed references to the views of the fragment_nexxt_db_network_status_report layout, whose
 * root is a CardView. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and wraps the loader_report_card child in
 * its own nested binding. Only then does it call the private constructor, so every field is set
 * once and is non-null. If any child is absent, bind throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtDbNetworkStatusReportBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it already typed as
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clDbNetworkStatusActionContainer;

    @NonNull
    public final ConstraintLayout clReport;

    @NonNull
    public final Guideline horizontal;

    @NonNull
    public final LinearLayout llDbNetworkStatusTitleContainer;

    /**
     * This is a nested binding built from the loader_report_card child, not the raw View; the
     * views inside that child are reached through its own fields.
     */
    @NonNull
    public final LayoutNexxtDbItemLoaderRoundedCornersBinding loaderReportCard;

    @NonNull
    public final ConstraintLayout nexxtRowContainer;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvNetworkStatusAction;

    @NonNull
    public final TextView tvNetworkStatusTitle;

    @NonNull
    public final TextView tvProfileTypeContentGb;

    @NonNull
    public final TextView tvProfileTypeContentGiga;

    @NonNull
    public final TextView tvReportNotAvailable;

    /**
     * Private: instances come only from bind, which has already found every argument, so no null
     * check is repeated here.
     */
    private FragmentNexxtDbNetworkStatusReportBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clDbNetworkStatusActionContainer,
            @NonNull ConstraintLayout clReport, @NonNull Guideline horizontal,
            @NonNull LinearLayout llDbNetworkStatusTitleContainer,
            @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loaderReportCard,
            @NonNull ConstraintLayout nexxtRowContainer, @NonNull View separator,
            @NonNull TextView tvNetworkStatusAction, @NonNull TextView tvNetworkStatusTitle,
            @NonNull TextView tvProfileTypeContentGb, @NonNull TextView tvProfileTypeContentGiga,
            @NonNull TextView tvReportNotAvailable) {
        this.rootView = rootView;
        this.clDbNetworkStatusActionContainer = clDbNetworkStatusActionContainer;
        this.clReport = clReport;
        this.horizontal = horizontal;
        this.llDbNetworkStatusTitleContainer = llDbNetworkStatusTitleContainer;
        this.loaderReportCard = loaderReportCard;
        this.nexxtRowContainer = nexxtRowContainer;
        this.separator = separator;
        this.tvNetworkStatusAction = tvNetworkStatusAction;
        this.tvNetworkStatusTitle = tvNetworkStatusTitle;
        this.tvProfileTypeContentGb = tvProfileTypeContentGb;
        this.tvProfileTypeContentGiga = tvProfileTypeContentGiga;
        this.tvReportNotAvailable = tvReportNotAvailable;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching, so the root's
     * layout_ attributes have no parent to build layout params from.
     */
    @NonNull
    public static FragmentNexxtDbNetworkStatusReportBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNexxtDbNetworkStatusReportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from the root's layout_ attributes,
        // while false stops it from adding the view itself; attaching, if asked for, happens on
        // the next line. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_nexxt_db_network_status_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child still throws even though the view has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Also accepts a view tree inflated elsewhere; the root must be a CardView and must contain
     * every id looked up below.
     */
    @NonNull
    public static FragmentNexxtDbNetworkStatusReportBinding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id in "id".
        int id;
        // Each step stores the id it is about to search for before searching, so a break leaves
        // the failing id in id. Example: if cl_report is absent, the first lookup succeeds, id
        // becomes R.id.cl_report, the search returns null, and the break jumps past the block with
        // that id still set.
        missingId: {
            id = R.id.cl_db_network_status_action_container;
            ConstraintLayout clDbNetworkStatusActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (clDbNetworkStatusActionContainer == null) {
                break missingId;
            }

            id = R.id.cl_report;
            ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
            if (clReport == null) {
                break missingId;
            }

            id = R.id.horizontal;
            Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
            if (horizontal == null) {
                break missingId;
            }

            id = R.id.ll_db_network_status_title_container;
            LinearLayout llDbNetworkStatusTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDbNetworkStatusTitleContainer == null) {
                break missingId;
            }

            id = R.id.loader_report_card;
            View loaderReportCard = ViewBindings.findChildViewById(rootView, id);
            if (loaderReportCard == null) {
                break missingId;
            }
            // The nested bind runs as soon as its child is found, before the remaining lookups, so
            // any error it raises surfaces ahead of a later missing id in this method.
            LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loaderReportCard = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loaderReportCard);

            id = R.id.nexxt_row_container;
            ConstraintLayout nexxtRowContainer = ViewBindings.findChildViewById(rootView, id);
            if (nexxtRowContainer == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tv_network_status_action;
            TextView tvNetworkStatusAction = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkStatusAction == null) {
                break missingId;
            }

            id = R.id.tv_network_status_title;
            TextView tvNetworkStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_profile_type_content_gb;
            TextView tvProfileTypeContentGb = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileTypeContentGb == null) {
                break missingId;
            }

            id = R.id.tv_profile_type_content_giga;
            TextView tvProfileTypeContentGiga = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileTypeContentGiga == null) {
                break missingId;
            }

            id = R.id.tv_report_not_available;
            TextView tvReportNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvReportNotAvailable == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if
            // rootView is not a CardView.
            return new FragmentNexxtDbNetworkStatusReportBinding((CardView) rootView,
                    clDbNetworkStatusActionContainer, clReport, horizontal,
                    llDbNetworkStatusTitleContainer, binding_loaderReportCard, nexxtRowContainer,
                    separator, tvNetworkStatusAction, tvNetworkStatusTitle, tvProfileTypeContentGb,
                    tvProfileTypeContentGiga, tvReportNotAvailable);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even when later ones are missing
        // too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
