/*
 * Gathers the views of one full-card notification element into an object with a typed field per
 * view. The root is a RelativeLayout holding a clickable ConstraintLayout, a description text, a
 * custom RecyclerNetworkImageView and a title. Inflate creates the layout and calls bind. bind
 * resolves the required children by id and throws a NullPointerException naming the first one not
 * found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RecyclerNetworkImageView;

public final class LayoutNotificationFullCardviewElementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout applightNotificationBtn;

    @NonNull
    public final AppCompatTextView applightNotificationDescription;

    /**
     * The field is typed as the custom image view class. A view with this id of any other class
     * makes bind throw ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final RecyclerNetworkImageView applightNotificationImg;

    @NonNull
    public final TextView notificationLightTitle;

    /**
     * Only bind calls this, after checking each argument, so all the fields are non-null.
     */
    private LayoutNotificationFullCardviewElementBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout applightNotificationBtn,
            @NonNull AppCompatTextView applightNotificationDescription,
            @NonNull RecyclerNetworkImageView applightNotificationImg,
            @NonNull TextView notificationLightTitle) {
        this.rootView = rootView;
        this.applightNotificationBtn = applightNotificationBtn;
        this.applightNotificationDescription = applightNotificationDescription;
        this.applightNotificationImg = applightNotificationImg;
        this.notificationLightTitle = notificationLightTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationFullCardviewElementBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; attaching happens through addView.
     * When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static LayoutNotificationFullCardviewElementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_notification_full_cardview_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so a break leaves it on the first missing view, checked in
     * field order. The code after the block runs only on that path.
     */
    @NonNull
    public static LayoutNotificationFullCardviewElementBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.applight_notification_btn;
            ConstraintLayout applightNotificationBtn = ViewBindings.findChildViewById(rootView, id);
            if (applightNotificationBtn == null) {
                break missingId;
            }

            id = R.id.applight_notification_description;
            AppCompatTextView applightNotificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (applightNotificationDescription == null) {
                break missingId;
            }

            id = R.id.applight_notification_img;
            RecyclerNetworkImageView applightNotificationImg = ViewBindings.findChildViewById(rootView, id);
            if (applightNotificationImg == null) {
                break missingId;
            }

            id = R.id.notification_light_title;
            TextView notificationLightTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationLightTitle == null) {
                break missingId;
            }

            // The root is cast after all four children are found. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new LayoutNotificationFullCardviewElementBinding((RelativeLayout) rootView,
                    applightNotificationBtn, applightNotificationDescription,
                    applightNotificationImg, notificationLightTitle);
        }
        // The id is resolved to a name such as
        // "it.telnotor.myfastweb:id/applight_notification_img" and reported in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
