/*
 * Holds typed references to the views of the item_speeddate_livefast_light layout, whose root is a
 * FrameLayout. inflate creates the layout and hands it to bind, which looks up sixteen child views
 * by id and passes them to the private constructor. For the included child it builds a nested
 * LayoutSpeeddateExpiringBinding. Any missing view stops binding with a NullPointerException
 * naming it, so a caller gets either a fully populated instance or an exception.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class ItemSpeeddateLivefastLightBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardSpeeddateCardView;

    @NonNull
    public final TextView cardSpeeddateDaysTextView;

    @NonNull
    public final TextView cardSpeeddateDescription;

    @NonNull
    public final TextView cardSpeeddateFirstTwoPointsTextView;

    @NonNull
    public final TextView cardSpeeddateHoursTextView;

    /**
     * A Volley NetworkImageView, which loads its picture from a URL rather than a local resource.
     */
    @NonNull
    public final NetworkImageView cardSpeeddateImageView;

    /**
     * Nested binding over the included layout's root. It is built inside bind, so the included
     * layout's own required views are checked at the same time.
     */
    @NonNull
    public final LayoutSpeeddateExpiringBinding cardSpeeddateIncluded;

    @NonNull
    public final TextView cardSpeeddateMinutesTextView;

    @NonNull
    public final TextView cardSpeeddateSecondTwoPointsTextView;

    @NonNull
    public final LinearLayout cardSpeeddateTimeContainer;

    @NonNull
    public final TextView cardSpeeddateTitle;

    @NonNull
    public final TextView descriptionDaysTextView;

    @NonNull
    public final TextView descriptionHoursTextView;

    @NonNull
    public final TextView descriptionMinutesTextView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RelativeLayout speeddateRelativeLayout;

    /**
     * Private so that instances come only from bind, where every argument has already been checked
     * for null.
     */
    private ItemSpeeddateLivefastLightBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardSpeeddateCardView, @NonNull TextView cardSpeeddateDaysTextView,
            @NonNull TextView cardSpeeddateDescription,
            @NonNull TextView cardSpeeddateFirstTwoPointsTextView,
            @NonNull TextView cardSpeeddateHoursTextView,
            @NonNull NetworkImageView cardSpeeddateImageView,
            @NonNull LayoutSpeeddateExpiringBinding cardSpeeddateIncluded,
            @NonNull TextView cardSpeeddateMinutesTextView,
            @NonNull TextView cardSpeeddateSecondTwoPointsTextView,
            @NonNull LinearLayout cardSpeeddateTimeContainer, @NonNull TextView cardSpeeddateTitle,
            @NonNull TextView descriptionDaysTextView, @NonNull TextView descriptionHoursTextView,
            @NonNull TextView descriptionMinutesTextView, @NonNull ImageView logoImage,
            @NonNull RelativeLayout speeddateRelativeLayout) {
        this.rootView = rootView;
        this.cardSpeeddateCardView = cardSpeeddateCardView;
        this.cardSpeeddateDaysTextView = cardSpeeddateDaysTextView;
        this.cardSpeeddateDescription = cardSpeeddateDescription;
        this.cardSpeeddateFirstTwoPointsTextView = cardSpeeddateFirstTwoPointsTextView;
        this.cardSpeeddateHoursTextView = cardSpeeddateHoursTextView;
        this.cardSpeeddateImageView = cardSpeeddateImageView;
        this.cardSpeeddateIncluded = cardSpeeddateIncluded;
        this.cardSpeeddateMinutesTextView = cardSpeeddateMinutesTextView;
        this.cardSpeeddateSecondTwoPointsTextView = cardSpeeddateSecondTwoPointsTextView;
        this.cardSpeeddateTimeContainer = cardSpeeddateTimeContainer;
        this.cardSpeeddateTitle = cardSpeeddateTitle;
        this.descriptionDaysTextView = descriptionDaysTextView;
        this.descriptionHoursTextView = descriptionHoursTextView;
        this.descriptionMinutesTextView = descriptionMinutesTextView;
        this.logoImage = logoImage;
        this.speeddateRelativeLayout = speeddateRelativeLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpeeddateLivefastLightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to produce LayoutParams
        // from, so they are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeeddateLivefastLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding manually lets the parent shape the
        // root's LayoutParams while still returning the root; passing true would make inflate
        // return the parent instead.
        View root = inflater.inflate(R.layout.item_speeddate_livefast_light, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeeddateLivefastLightBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Leaving this block through break skips the constructor call, and id then holds the id of
        // the view that was not found.
        missingId: {
            // findChildViewById searches the views beneath rootView, so the root's own id never
            // matches here.
            id = R.id.cardSpeeddateCardView;
            CardView cardSpeeddateCardView
                    = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateCardView == null) {
                break missingId;
            }

            id = R.id.cardSpeeddateDaysTextView;
            TextView cardSpeeddateDaysTextView
                    = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateDaysTextView == null) {
                break missingId;
            }

            id = R.id.cardSpeeddateDescription;
            TextView cardSpeeddateDescription
                    = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateDescription == null) {
                break missingId;
            }

            id = R.id.cardSpeeddateFirstTwoPointsTextView;
            TextView cardSpeeddateFirstTwoPointsTextView
                    = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateFirstTwoPointsTextView == null) {
                break missingId;
            }

            id = R.id.cardSpeeddateHoursTextView;
            TextView cardSpeeddateHoursTextView
                    = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateHoursTextView == null) {
                break missingId;
            }

            id = R.id.cardSpeeddateImageView;
            NetworkImageView cardSpeeddateImageView
                    = (NetworkImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateImageView == null) {
                break missingId;
            }

            id = R.id.cardSpeeddateIncluded;
            // The included layout is fetched as a plain View because its root type is decided by
            // that layout. The nested bind below can throw its own missing-view exception for the
            // included layout's children.
            View cardSpeeddateIncluded = ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateIncluded == null) {
                break missingId;
            }
            LayoutSpeeddateExpiringBinding binding_cardSpeeddateIncluded = LayoutSpeeddateExpiringBinding.bind(cardSpeeddateIncluded);

            id = R.id.cardSpeeddateMinutesTextView;
            TextView cardSpeeddateMinutesTextView
                    = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateMinutesTextView == null) {
                break missingId;
            }

            id = R.id.cardSpeeddateSecondTwoPointsTextView;
            TextView cardSpeeddateSecondTwoPointsTextView
                    = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateSecondTwoPointsTextView == null) {
                break missingId;
            }

            id = R.id.cardSpeeddateTimeContainer;
            LinearLayout cardSpeeddateTimeContainer
                    = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateTimeContainer == null) {
                break missingId;
            }

            id = R.id.cardSpeeddateTitle;
            TextView cardSpeeddateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardSpeeddateTitle == null) {
                break missingId;
            }

            id = R.id.descriptionDaysTextView;
            TextView descriptionDaysTextView
                    = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionDaysTextView == null) {
                break missingId;
            }

            id = R.id.descriptionHoursTextView;
            TextView descriptionHoursTextView
                    = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionHoursTextView == null) {
                break missingId;
            }

            id = R.id.descriptionMinutesTextView;
            TextView descriptionMinutesTextView
                    = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionMinutesTextView == null) {
                break missingId;
            }

            // The resource is named logo_image while the field is logoImage.
            id = R.id.logo_image;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.speeddateRelativeLayout;
            RelativeLayout speeddateRelativeLayout
                    = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (speeddateRelativeLayout == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if bind was given a root of another
            // type.
            return new ItemSpeeddateLivefastLightBinding((FrameLayout) rootView, cardSpeeddateCardView,
                    cardSpeeddateDaysTextView, cardSpeeddateDescription,
                    cardSpeeddateFirstTwoPointsTextView, cardSpeeddateHoursTextView,
                    cardSpeeddateImageView, binding_cardSpeeddateIncluded,
                    cardSpeeddateMinutesTextView, cardSpeeddateSecondTwoPointsTextView,
                    cardSpeeddateTimeContainer, cardSpeeddateTitle, descriptionDaysTextView,
                    descriptionHoursTextView, descriptionMinutesTextView, logoImage,
                    speeddateRelativeLayout);
        }
        // For example, if cardSpeeddateTitle is absent, id is R.id.cardSpeeddateTitle at the
        // break, and the message ends with the full resource name ending in id/cardSpeeddateTitle.
        // The local missingId does not clash with the label of the same name, because Java keeps
        // labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
