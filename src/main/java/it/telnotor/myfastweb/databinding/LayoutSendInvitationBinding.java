/*
 * Binds a layout whose ConstraintLayout root holds a Button and three TextViews. inflate creates
 * the view tree and always ends in bind, which resolves the four children in a fixed order and
 * throws on the first one not found, so a returned binding always has every field set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSendInvitationBinding implements ViewBinding {
    /**
     * Declared as TextView, so whatever TextView subclass the layout holds under this ID fits, but
     * only the TextView API is available through the field.
     */
    @NonNull
    public final TextView btnProfileCancelInvitation;
    @NonNull
    public final Button btnProfileEditInvite;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvProfileEditInviteDescription;
    @NonNull
    public final TextView tvProfileEditInviteTitle;

    private LayoutSendInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnProfileCancelInvitation, @NonNull Button btnProfileEditInvite, @NonNull TextView tvProfileEditInviteDescription, @NonNull TextView tvProfileEditInviteTitle) {
        this.rootView = rootView;
        this.btnProfileCancelInvitation = btnProfileCancelInvitation;
        this.btnProfileEditInvite = btnProfileEditInvite;
        this.tvProfileEditInviteDescription = tvProfileEditInviteDescription;
        this.tvProfileEditInviteTitle = tvProfileEditInviteTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSendInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added below when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(2131558997, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSendInvitationBinding bind(@NonNull View rootView) {
        String missingId;
        // i is updated before each lookup so that a null result can be reported by the ID that
        // produced it.
        int i = 2131362437;
        TextView btnProfileCancelInvitation = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (btnProfileCancelInvitation != null) {
            i = 2131362439;
            Button btnProfileEditInvite = (Button) ViewBindings.findChildViewById(rootView, i);
            if (btnProfileEditInvite != null) {
                i = 2131365908;
                TextView tvProfileEditInviteDescription = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvProfileEditInviteDescription != null) {
                    i = 2131365909;
                    TextView tvProfileEditInviteTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvProfileEditInviteTitle != null) {
                        // All four lookups succeeded; the unchecked cast requires a
                        // ConstraintLayout root, otherwise ClassCastException.
                        return new LayoutSendInvitationBinding((ConstraintLayout) rootView, btnProfileCancelInvitation, btnProfileEditInvite, tvProfileEditInviteDescription, tvProfileEditInviteTitle);
                    }
                }
            }
        }
        // Reached when a lookup returned null; i names that first missing view and the remaining
        // lookups were never run.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
