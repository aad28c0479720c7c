/*
 * Wraps one inflated layout: a ConstraintLayout root holding two nested ConstraintLayouts, a
 * RecyclerView, a separator View and a title TextView, exposed as final fields. Callers either go
 * through inflate, which always ends in bind, or call bind on a view they already inflated. bind
 * resolves every child by ID once, so the fields are fixed at construction and never change
 * afterwards.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProfileStartInnerAreaKidBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clProfileStartKid;
    @NonNull
    public final ConstraintLayout llKidContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvProfileStartKidList;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView tvDbWifiTitle;

    private LayoutProfileStartInnerAreaKidBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clProfileStartKid, @NonNull ConstraintLayout llKidContainer, @NonNull RecyclerView rvProfileStartKidList, @NonNull View separator, @NonNull TextView tvDbWifiTitle) {
        this.rootView = rootView;
        this.clProfileStartKid = clProfileStartKid;
        this.llKidContainer = llKidContainer;
        this.rvProfileStartKidList = rvProfileStartKidList;
        this.separator = separator;
        this.tvDbWifiTitle = tvDbWifiTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutProfileStartInnerAreaKidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProfileStartInnerAreaKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always giving false lets the inflater build layout params from the
        // parent without adding the view; the add happens below only on request, so attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(2131558993, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProfileStartInnerAreaKidBinding bind(@NonNull View rootView) {
        String missingId;
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names exactly that first missing ID and later lookups are skipped.
        int i = 2131362725;
        ConstraintLayout clProfileStartKid = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (clProfileStartKid != null) {
            i = 2131364070;
            ConstraintLayout llKidContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (llKidContainer != null) {
                i = 2131364866;
                RecyclerView rvProfileStartKidList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (rvProfileStartKidList != null) {
                    i = 2131364935;
                    View separator = ViewBindings.findChildViewById(rootView, i);
                    if (separator != null) {
                        i = 2131365459;
                        TextView tvDbWifiTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvDbWifiTitle != null) {
                            // The root is cast unchecked, so bind expects this layout's
                            // ConstraintLayout root; any other root type throws
                            // ClassCastException.
                            return new LayoutProfileStartInnerAreaKidBinding((ConstraintLayout) rootView, clProfileStartKid, llKidContainer, rvProfileStartKidList, separator, tvDbWifiTitle);
                        }
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
