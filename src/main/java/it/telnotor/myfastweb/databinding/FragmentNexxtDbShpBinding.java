/*
 * Inflates or wraps a dashboard item layout made of an action button, an indicator image, four
 * texts, a header text and a loader include, and exposes them as non-null fields. inflate creates
 * the tree and always ends in bind, which searches the root's children for eight required IDs in a
 * fixed order, wraps the loader in LayoutNexxtDbItemLoaderBinding, and builds the instance through
 * the private constructor. A missing ID makes bind throw with the readable name of the first ID
 * not found.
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

public final class FragmentNexxtDbShpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnAction;
    /**
     * Despite the prefix, this view is a TextView; the lookup casts to TextView, so the layout
     * must supply one under clDbShpHead.
     */
    @NonNull
    public final TextView clDbShpHead;
    @NonNull
    public final ImageView ivDbShpLineIndicator;
    @NonNull
    public final LayoutNexxtDbItemLoaderBinding lDbShpLoader;
    @NonNull
    public final TextView tvDbShpError;
    @NonNull
    public final TextView tvDbShpStatus;
    @NonNull
    public final TextView tvDbShpTitle;
    @NonNull
    public final TextView tvLineType;

    private FragmentNexxtDbShpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction, @NonNull TextView clDbShpHead, @NonNull ImageView ivDbShpLineIndicator, @NonNull LayoutNexxtDbItemLoaderBinding lDbShpLoader, @NonNull TextView tvDbShpError, @NonNull TextView tvDbShpStatus, @NonNull TextView tvDbShpTitle, @NonNull TextView tvLineType) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.clDbShpHead = clDbShpHead;
        this.ivDbShpLineIndicator = ivDbShpLineIndicator;
        this.lDbShpLoader = lDbShpLoader;
        this.tvDbShpError = tvDbShpError;
        this.tvDbShpStatus = tvDbShpStatus;
        this.tvDbShpTitle = tvDbShpTitle;
        this.tvLineType = tvLineType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNexxtDbShpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNexxtDbShpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; adding to it happens below when attachToParent
        // is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_nexxt_db_shp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNexxtDbShpBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each lookup sets id before searching, so on a break id names the failed view; the
        // earliest missing one in this order is the one reported.
        missingId: {
            id = R.id.btnAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.clDbShpHead;
            TextView clDbShpHead = ViewBindings.findChildViewById(rootView, id);
            if (clDbShpHead == null) {
                break missingId;
            }

            id = R.id.ivDbShpLineIndicator;
            ImageView ivDbShpLineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivDbShpLineIndicator == null) {
                break missingId;
            }

            id = R.id.lDbShpLoader;
            View lDbShpLoader = ViewBindings.findChildViewById(rootView, id);
            if (lDbShpLoader == null) {
                break missingId;
            }
            // The loader include is bound on its own, so missing views inside it throw from the
            // nested bind, not from this method.
            LayoutNexxtDbItemLoaderBinding binding_lDbShpLoader = LayoutNexxtDbItemLoaderBinding.bind(lDbShpLoader);

            id = R.id.tvDbShpError;
            TextView tvDbShpError = ViewBindings.findChildViewById(rootView, id);
            if (tvDbShpError == null) {
                break missingId;
            }

            id = R.id.tvDbShpStatus;
            TextView tvDbShpStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDbShpStatus == null) {
                break missingId;
            }

            id = R.id.tvDbShpTitle;
            TextView tvDbShpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDbShpTitle == null) {
                break missingId;
            }

            id = R.id.tvLineType;
            TextView tvLineType = ViewBindings.findChildViewById(rootView, id);
            if (tvLineType == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout fails with
            // ClassCastException after all eight lookups.
            return new FragmentNexxtDbShpBinding((ConstraintLayout) rootView, btnAction, clDbShpHead,
                    ivDbShpLineIndicator, binding_lDbShpLoader, tvDbShpError, tvDbShpStatus, tvDbShpTitle,
                    tvLineType);
        }
        // For example, if only tvDbShpStatus is absent, id holds R.id.tvDbShpStatus and the
        // message ends in id/tvDbShpStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
