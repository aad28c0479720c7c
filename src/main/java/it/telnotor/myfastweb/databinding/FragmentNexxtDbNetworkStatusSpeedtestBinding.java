/*
 * Gives typed, non-null access to the views of the fragment_nexxt_db_network_status_speedtest
 * layout, rooted at a CardView. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing tree to bind, and both paths end in bind. bind resolves eighteen
 * child ids in alphabetical order of their names and stops at the first one it cannot find. The
 * loader_speedtest_card child is found as a plain View and then wrapped in
 * LayoutNexxtItemLoaderBinding, so that field exposes a binding rather than a view. All fields are
 * final, so a built instance keeps the same references for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtDbNetworkStatusSpeedtestBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so the root cannot be swapped or reached with
     * a looser type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clDbNetworkStatusActionContainer;

    @NonNull
    public final TextView downloadTextView;

    @NonNull
    public final LinearLayout downloadUploadLayout;

    @NonNull
    public final Guideline horizontal;

    @NonNull
    public final ImageView ivSpeedometer;

    @NonNull
    public final LinearLayout llDbNetworkStatusTitleContainer;

    @NonNull
    public final LinearLayout llNetworkStatus;

    /**
     * A nested binding rather than a View: its inner views are reached through
     * loaderSpeedtestCard's own fields, not by searching this root.
     */
    @NonNull
    public final LayoutNexxtItemLoaderBinding loaderSpeedtestCard;

    @NonNull
    public final ConstraintLayout nexxtRowContainer;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvDbNetworkStatusDate;

    @NonNull
    public final TextView tvDownloadText;

    @NonNull
    public final TextView tvMakeFirstSpeedtest;

    @NonNull
    public final TextView tvNetworkStatusAction;

    @NonNull
    public final TextView tvNetworkStatusTitle;

    @NonNull
    public final TextView tvResultDescription;

    @NonNull
    public final TextView tvUploadText;

    @NonNull
    public final TextView uploadTextView;

    /**
     * Only bind calls this, after all eighteen lookups have succeeded, so every field is non-null
     * by construction.
     */
    private FragmentNexxtDbNetworkStatusSpeedtestBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clDbNetworkStatusActionContainer,
            @NonNull TextView downloadTextView, @NonNull LinearLayout downloadUploadLayout,
            @NonNull Guideline horizontal, @NonNull ImageView ivSpeedometer,
            @NonNull LinearLayout llDbNetworkStatusTitleContainer,
            @NonNull LinearLayout llNetworkStatus,
            @NonNull LayoutNexxtItemLoaderBinding loaderSpeedtestCard,
            @NonNull ConstraintLayout nexxtRowContainer, @NonNull View separator,
            @NonNull TextView tvDbNetworkStatusDate, @NonNull TextView tvDownloadText,
            @NonNull TextView tvMakeFirstSpeedtest, @NonNull TextView tvNetworkStatusAction,
            @NonNull TextView tvNetworkStatusTitle, @NonNull TextView tvResultDescription,
            @NonNull TextView tvUploadText, @NonNull TextView uploadTextView) {
        this.rootView = rootView;
        this.clDbNetworkStatusActionContainer = clDbNetworkStatusActionContainer;
        this.downloadTextView = downloadTextView;
        this.downloadUploadLayout = downloadUploadLayout;
        this.horizontal = horizontal;
        this.ivSpeedometer = ivSpeedometer;
        this.llDbNetworkStatusTitleContainer = llDbNetworkStatusTitleContainer;
        this.llNetworkStatus = llNetworkStatus;
        this.loaderSpeedtestCard = loaderSpeedtestCard;
        this.nexxtRowContainer = nexxtRowContainer;
        this.separator = separator;
        this.tvDbNetworkStatusDate = tvDbNetworkStatusDate;
        this.tvDownloadText = tvDownloadText;
        this.tvMakeFirstSpeedtest = tvMakeFirstSpeedtest;
        this.tvNetworkStatusAction = tvNetworkStatusAction;
        this.tvNetworkStatusTitle = tvNetworkStatusTitle;
        this.tvResultDescription = tvResultDescription;
        this.tvUploadText = tvUploadText;
        this.uploadTextView = uploadTextView;
    }

    /**
     * Narrows ViewBinding's View return type to CardView, so callers need no cast to use card
     * methods on the root.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attach; the returned root then has no
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentNexxtDbNetworkStatusSpeedtestBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNexxtDbNetworkStatusSpeedtestBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the inflater sizes the root's layout params for that parent;
        // passing false leaves the actual adding to the explicit addView below, which needs parent
        // to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_nexxt_db_network_status_speedtest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built only after any addView, so a missing child throws while the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * The order of the lookups below decides which id is reported when several are missing; they
     * run from cl_db_network_status_action_container through upload_text_view.
     */
    @NonNull
    public static FragmentNexxtDbNetworkStatusSpeedtestBinding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id in "id".
        int id;
        // A labeled block used as a single exit for failure: every null result breaks out to the
        // shared error code, and success leaves by the return inside.
        missingId: {
            id = R.id.cl_db_network_status_action_container;
            ConstraintLayout clDbNetworkStatusActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (clDbNetworkStatusActionContainer == null) {
                break missingId;
            }

            id = R.id.download_text_view;
            TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
            if (downloadTextView == null) {
                break missingId;
            }

            id = R.id.download_upload_layout;
            LinearLayout downloadUploadLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadUploadLayout == null) {
                break missingId;
            }

            id = R.id.horizontal;
            Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
            if (horizontal == null) {
                break missingId;
            }

            id = R.id.iv_speedometer;
            ImageView ivSpeedometer = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeedometer == null) {
                break missingId;
            }

            id = R.id.ll_db_network_status_title_container;
            LinearLayout llDbNetworkStatusTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDbNetworkStatusTitleContainer == null) {
                break missingId;
            }

            id = R.id.ll_network_status;
            LinearLayout llNetworkStatus = ViewBindings.findChildViewById(rootView, id);
            if (llNetworkStatus == null) {
                break missingId;
            }

            id = R.id.loader_speedtest_card;
            // Looked up as a plain View because only the nested binding needs it; its concrete
            // type is checked by that binding's own bind, not here.
            View loaderSpeedtestCard = ViewBindings.findChildViewById(rootView, id);
            if (loaderSpeedtestCard == null) {
                break missingId;
            }
            // Runs straight after the null check and before nexxt_row_container is searched, so a
            // failure inside the nested bind is raised before any later missing id could be
            // reported.
            LayoutNexxtItemLoaderBinding binding_loaderSpeedtestCard = LayoutNexxtItemLoaderBinding.bind(loaderSpeedtestCard);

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

            id = R.id.tv_db_network_status_date;
            TextView tvDbNetworkStatusDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDbNetworkStatusDate == null) {
                break missingId;
            }

            id = R.id.tv_download_text;
            TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadText == null) {
                break missingId;
            }

            id = R.id.tv_make_first_speedtest;
            TextView tvMakeFirstSpeedtest = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeFirstSpeedtest == null) {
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

            id = R.id.tv_result_description;
            TextView tvResultDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvResultDescription == null) {
                break missingId;
            }

            id = R.id.tv_upload_text;
            TextView tvUploadText = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadText == null) {
                break missingId;
            }

            id = R.id.upload_text_view;
            TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
            if (uploadTextView == null) {
                break missingId;
            }

            // The constructor argument order must match its parameter list exactly; several
            // neighbours share a type, for example the run of TextViews, so a swap would still
            // compile but would bind the wrong view. The cast throws ClassCastException if the
            // root is not a CardView.
            return new FragmentNexxtDbNetworkStatusSpeedtestBinding((CardView) rootView,
                    clDbNetworkStatusActionContainer, downloadTextView, downloadUploadLayout,
                    horizontal, ivSpeedometer, llDbNetworkStatusTitleContainer, llNetworkStatus,
                    binding_loaderSpeedtestCard, nexxtRowContainer, separator, tvDbNetworkStatusDate,
                    tvDownloadText, tvMakeFirstSpeedtest, tvNetworkStatusAction, tvNetworkStatusTitle,
                    tvResultDescription, tvUploadText, uploadTextView);
        }
        // id still holds the value set just before the failed lookup. Example: if only
        // tv_result_description is absent, the first fifteen lookups succeed and id holds
        // R.id.tv_result_description when control arrives here.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown with the resolved resource name so the message identifies
        // the view rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
