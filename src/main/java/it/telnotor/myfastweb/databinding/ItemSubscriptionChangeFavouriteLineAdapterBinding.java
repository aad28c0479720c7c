/*
 * Holds typed references to the views of the item_subscription_change_favourite_line_adapter
 * layout, whose root is a ConstraintLayout. inflate creates the layout and passes it to bind. bind
 * looks up seven children by id (a selectable container, two icons, two separators and two texts)
 * and passes them to the private constructor, or throws a NullPointerException naming the first
 * one it cannot find.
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

public final class ItemSubscriptionChangeFavouriteLineAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A container inside the root, separate from the root ConstraintLayout itself.
     */
    @NonNull
    public final ConstraintLayout clFavouriteSelect;

    @NonNull
    public final ImageView ivFavouriteIcon;

    @NonNull
    public final ImageView ivFavouriteSelectorIcon;

    /**
     * Both separators are typed as plain View, so bind looks them up without a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View separator2;

    @NonNull
    public final TextView tvLayoutWidgetConfigFavNumber;

    @NonNull
    public final TextView tvLayoutWidgetConfigFavTitle;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private ItemSubscriptionChangeFavouriteLineAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFavouriteSelect, @NonNull ImageView ivFavouriteIcon,
            @NonNull ImageView ivFavouriteSelectorIcon, @NonNull View separator,
            @NonNull View separator2, @NonNull TextView tvLayoutWidgetConfigFavNumber,
            @NonNull TextView tvLayoutWidgetConfigFavTitle) {
        this.rootView = rootView;
        this.clFavouriteSelect = clFavouriteSelect;
        this.ivFavouriteIcon = ivFavouriteIcon;
        this.ivFavouriteSelectorIcon = ivFavouriteSelectorIcon;
        this.separator = separator;
        this.separator2 = separator2;
        this.tvLayoutWidgetConfigFavNumber = tvLayoutWidgetConfigFavNumber;
        this.tvLayoutWidgetConfigFavTitle = tvLayoutWidgetConfigFavTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionChangeFavouriteLineAdapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionChangeFavouriteLineAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so the method returns the row's root
        // and not the parent.
        View root = inflater.inflate(R.layout.item_subscription_change_favourite_line_adapter, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionChangeFavouriteLineAdapterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Falling out through break leaves id holding the id of the missing view, which the code
        // after the block reports.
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

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.separator2;
            // Unlike the row binding for item_subscription_change_favourite_line_adapter_last,
            // this layout requires a second separator, and binding fails if it is absent.
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            // Snake-case resource names map to the camel-case field names used in the constructor.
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

            // The ConstraintLayout cast throws ClassCastException if the root has another type.
            return new ItemSubscriptionChangeFavouriteLineAdapterBinding((ConstraintLayout) rootView,
                    clFavouriteSelect, ivFavouriteIcon, ivFavouriteSelectorIcon, separator,
                    separator2, tvLayoutWidgetConfigFavNumber, tvLayoutWidgetConfigFavTitle);
        }
        // For example, a missing separator2 produces a message ending in the full resource name
        // with id/separator2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
