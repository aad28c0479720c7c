/*
 * Binds a layout whose LinearLayout root holds a subtitle and a title TextView; inflate creates
 * the view and bind looks up the subtitle first, then the title, throwing with the ID of the first
 * one missing.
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

public final class LayoutSevenCpescheduleruleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView sevenDashboardSubtitle;
    @NonNull
    public final TextView sevenDashboardTitle;

    private LayoutSevenCpescheduleruleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sevenDashboardSubtitle, @NonNull TextView sevenDashboardTitle) {
        this.rootView = rootView;
        this.sevenDashboardSubtitle = sevenDashboardSubtitle;
        this.sevenDashboardTitle = sevenDashboardTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSevenCpescheduleruleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSevenCpescheduleruleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after a detached inflate, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(2131558998, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSevenCpescheduleruleItemBinding bind(@NonNull View rootView) {
        String missingId;
        // LayoutSevenDashboardItemBinding looks up these same two IDs, so a view from either
        // layout can be bound by either class as long as its root is a LinearLayout; the lookup
        // order only decides which ID is reported when both are missing.
        int i = 2131364948;
        TextView sevenDashboardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (sevenDashboardSubtitle != null) {
            i = 2131364949;
            TextView sevenDashboardTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (sevenDashboardTitle != null) {
                // The root is cast unchecked; a root that is not a LinearLayout throws
                // ClassCastException.
                return new LayoutSevenCpescheduleruleItemBinding((LinearLayout) rootView, sevenDashboardSubtitle, sevenDashboardTitle);
            }
        }
        // i names the first lookup that returned null, and getResourceName turns it into readable
        // text for the message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
