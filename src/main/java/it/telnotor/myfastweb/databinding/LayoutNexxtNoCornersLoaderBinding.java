/*
 * Wraps a small loader layout whose LinearLayout root holds one ProgressBar with id
 * indeterminate_bar. With a single child there is no labeled block: bind checks the bar directly
 * and throws a NullPointerException with its resource name if it is absent.
 * LayoutNexxtNewProfilePersonStep2Binding calls this bind on its loader child.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtNoCornersLoaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar indeterminateBar;

    private LayoutNexxtNoCornersLoaderBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar indeterminateBar) {
        this.rootView = rootView;
        this.indeterminateBar = indeterminateBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNexxtNoCornersLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNexxtNoCornersLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_nexxt_no_corners_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNexxtNoCornersLoaderBinding bind(@NonNull View rootView) {
        // A single lookup below the root; null means the view passed in does not contain this
        // layout's progress bar.
        int id = R.id.indeterminate_bar;
        ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
        if (indeterminateBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Runs only after the bar is found; a root that is not a LinearLayout fails this cast with
        // ClassCastException.
        return new LayoutNexxtNoCornersLoaderBinding((LinearLayout) rootView, indeterminateBar);
    }
}
