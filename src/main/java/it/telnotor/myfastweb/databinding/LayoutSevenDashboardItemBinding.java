/*
 * Binds a layout whose LinearLayout root holds a title and a subtitle TextView. inflate creates
 * the view tree and always ends in bind, which resolves both children by ID and throws when either
 * is missing, so a returned binding never has an unset field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSevenDashboardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView sevenDashboardSubtitle;
    @NonNull
    public final TextView sevenDashboardTitle;

    private LayoutSevenDashboardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sevenDashboardSubtitle, @NonNull TextView sevenDashboardTitle) {
        this.rootView = rootView;
        this.sevenDashboardSubtitle = sevenDashboardSubtitle;
        this.sevenDashboardTitle = sevenDashboardTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSevenDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSevenDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the view stays detached; it is added below only
        // on request, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(2131558999, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSevenDashboardItemBinding bind(@NonNull View rootView) {
        String missingId;
        // These child IDs match the ones in LayoutSevenCpescheduleruleItemBinding, so either class
        // can bind a view from either layout whenever its root is a LinearLayout; changing an ID
        // here leaves that other class unchanged.
        int i = 2131364948;
        TextView sevenDashboardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (sevenDashboardSubtitle != null) {
            i = 2131364949;
            TextView sevenDashboardTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (sevenDashboardTitle != null) {
                // Reached only when both lookups succeeded; the cast requires a LinearLayout root,
                // otherwise ClassCastException.
                return new LayoutSevenDashboardItemBinding((LinearLayout) rootView, sevenDashboardSubtitle, sevenDashboardTitle);
            }
        }
        // i holds the ID of the lookup that returned null, so with both children absent the
        // message names the subtitle, which is checked first.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
