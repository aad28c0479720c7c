/*
 * Binds a layout whose only tracked view is its RelativeLayout root: inflate creates the view,
 * attaches it on request and hands it to bind, which wraps the root without any child lookups.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout webviewProgress;

    private LayoutProgressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout webviewProgress) {
        this.rootView = rootView;
        this.webviewProgress = webviewProgress;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand afterwards, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(2131558994, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            // The same view is stored twice, as rootView and as webviewProgress, so both fields
            // refer to one object; a root that is not a RelativeLayout throws ClassCastException.
            return new LayoutProgressBinding(relativeLayout, relativeLayout);
        }
        throw new NullPointerException("rootView");
    }
}
