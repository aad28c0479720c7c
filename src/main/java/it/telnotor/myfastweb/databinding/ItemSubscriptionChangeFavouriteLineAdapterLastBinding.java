/*
 * Holds typed references to the views of the item_subscription_change_favourite_line_adapter_last
 * layout, whose root is a ConstraintLayout. inflate creates the layout and hands it to bind, which
 * finds six children by id. These are a selectable container, two icons, one separator and two
 * texts, and bind passes them to the private constructor. The first child it cannot find ends
 * binding with a NullPointerException carrying its resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ItemSubscriptionChangeFavouriteLineAdapterLastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFavouriteSelect;

    @NonNull
    public final ImageView ivFavouriteIcon;

    @NonNull
    public final ImageView ivFavouriteSelectorIcon;

    /**
     * This layout has a single separator, so a stray second separator view would simply not be
     * bound.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvLayoutWidgetConfigFavNumber;

    @NonNull
    public final TextView tvLayoutWidgetConfigFavTitle;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ItemSubscriptionChangeFavouriteLineAdapterLastBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFavouriteSelect,
            @NonNull ImageView ivFavouriteIcon, @NonNull ImageView ivFavouriteSelectorIcon,
            @NonNull View separator, @NonNull TextView tvLayoutWidgetConfigFavNumber,
            @NonNull TextView tvLayoutWidgetConfigFavTitle) {
        this.rootView = rootView;
        this.clFavouriteSelect = clFavouriteSelect;
        this.ivFavouriteIcon = ivFavouriteIcon;
        this.ivFavouriteSelectorIcon = ivFavouriteSelectorIcon;
        this.separator = separator;
        this.tvLayoutWidgetConfigFavNumber = tvLayoutWidgetConfigFavNumber;
        this.tvLayoutWidgetConfigFavTitle = tvLayoutWidgetConfigFavTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionChangeFavouriteLineAdapterLastBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionChangeFavouriteLineAdapterLastBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added manually when asked, so the returned binding
        // always wraps the row's own root.
        View root = inflater.inflate(R.layout.item_subscription_change_favourite_line_adapter_last, parent, false);
        // A true flag requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionChangeFavouriteLineAdapterLastBinding bind(
            @NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break from this block skips construction and leaves id holding the id of the view that
        // was not found.
        missingId: {
            id = R.id.clFavouriteSelect;
            ConstraintLayout clFavouriteSelect = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clFavouriteSelect == null) {
                break missingId;
            }

            id = R.id.ivFavouriteIcon;
            ImageView ivFavouriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFavouriteIcon == null) {
                break missingId;
            }

            id = R.id.ivFavouriteSelectorIcon;
            ImageView ivFavouriteSelectorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFavouriteSelectorIcon == null) {
                break missingId;
            }

            // The separator is typed as plain View, so no cast is needed.
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // Resource names use snake case while the fields use camel case.
            id = R.id.tv_layout_widget_config_fav_number;
            TextView tvLayoutWidgetConfigFavNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLayoutWidgetConfigFavNumber == null) {
                break missingId;
            }

            id = R.id.tv_layout_widget_config_fav_title;
            TextView tvLayoutWidgetConfigFavTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLayoutWidgetConfigFavTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the supplied root is another
            // type.
            return new ItemSubscriptionChangeFavouriteLineAdapterLastBinding((ConstraintLayout) rootView,
                    clFavouriteSelect, ivFavouriteIcon, ivFavouriteSelectorIcon, separator,
                    tvLayoutWidgetConfigFavNumber, tvLayoutWidgetConfigFavTitle);
        }
        // For example, a missing ivFavouriteIcon gives a message ending in the full resource name
        // with id/ivFavouriteIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
