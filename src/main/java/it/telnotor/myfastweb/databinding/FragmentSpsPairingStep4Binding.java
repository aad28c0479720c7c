/*
 * Wraps the step-four pairing layout. One of the two inflate overloads creates the view tree from
 * the layout resource, then bind resolves fifteen required children under the scroll view root.
 * bind passes them, with the root, to the private constructor. The resulting object never changes
 * its references and exposes the views through final public fields plus getRoot. Binding goes
 * through inflate and then bind, or through bind alone on a tree created elsewhere. A missing
 * child stops construction with an exception that names it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * class's fields.
 */
public final class FragmentSpsPairingStep4Binding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Several ids here, such as clContactSupport and supportBtn, also occur in the step-five
     * binding. Lookups are confined to this binding's own root, so the shared constants do not
     * pick up views from another screen.
     */
    @NonNull
    public final ConstraintLayout clContactSupport;

    @NonNull
    public final ConstraintLayout clLedStatus;

    @NonNull
    public final ImageView icGreenLedStatus;

    @NonNull
    public final ImageView icRedLedStatus;

    @NonNull
    public final ImageView ivBtnIcon;

    @NonNull
    public final Button spsPairingStep1ContinueButton;

    @NonNull
    public final TextView spsPairingStep4Title;

    @NonNull
    public final ImageView spsPairingTutorialStepImage;

    /**
     * Declared as LinearLayout rather than a button class, so only general View and ViewGroup
     * methods, such as setOnClickListener, are available through it.
     */
    @NonNull
    public final LinearLayout supportBtn;

    @NonNull
    public final TextView supportDescription;

    @NonNull
    public final TextView supportTitle;

    @NonNull
    public final TextView tvGreenLedStatusDescription;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvRedLedStatusDescription;

    @NonNull
    public final TextView tvSpsPairingStep4Description;

    private FragmentSpsPairingStep4Binding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clContactSupport,
            @NonNull ConstraintLayout clLedStatus, @NonNull ImageView icGreenLedStatus,
            @NonNull ImageView icRedLedStatus, @NonNull ImageView ivBtnIcon,
            @NonNull Button spsPairingStep1ContinueButton, @NonNull TextView spsPairingStep4Title,
            @NonNull ImageView spsPairingTutorialStepImage, @NonNull LinearLayout supportBtn,
            @NonNull TextView supportDescription, @NonNull TextView supportTitle,
            @NonNull TextView tvGreenLedStatusDescription, @NonNull TextView tvLabel,
            @NonNull TextView tvRedLedStatusDescription,
            @NonNull TextView tvSpsPairingStep4Description) {
        this.rootView = rootView;
        this.clContactSupport = clContactSupport;
        this.clLedStatus = clLedStatus;
        this.icGreenLedStatus = icGreenLedStatus;
        this.icRedLedStatus = icRedLedStatus;
        this.ivBtnIcon = ivBtnIcon;
        this.spsPairingStep1ContinueButton = spsPairingStep1ContinueButton;
        this.spsPairingStep4Title = spsPairingStep4Title;
        this.spsPairingTutorialStepImage = spsPairingTutorialStepImage;
        this.supportBtn = supportBtn;
        this.supportDescription = supportDescription;
        this.supportTitle = supportTitle;
        this.tvGreenLedStatusDescription = tvGreenLedStatusDescription;
        this.tvLabel = tvLabel;
        this.tvRedLedStatusDescription = tvRedLedStatusDescription;
        this.tvSpsPairingStep4Description = tvSpsPairingStep4Description;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with no parent and no attach. The root is left
     * standalone and without parent-derived layout parameters.
     */
    @NonNull
    public static FragmentSpsPairingStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpsPairingStep4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. A non-null parent still lets it create
        // the root's layout parameters for that parent type.
        View root = inflater.inflate(R.layout.fragment_sps_pairing_step_4, parent, false);
        if (attachToParent) {
            // addView on a null parent throws NullPointerException, so callers must pass a parent
            // whenever this flag is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpsPairingStep4Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Every break leaves the block with id set to the child that was not found. The return at
        // the end is the only normal way out, so code after the block runs solely on failure.
        missingId: {
            // The check order decides which absence is reported. If supportBtn and tvLabel were
            // both missing, the exception would name supportBtn, because it is checked first.
            id = R.id.clContactSupport;
            ConstraintLayout clContactSupport = ViewBindings.findChildViewById(rootView, id);
            if (clContactSupport == null) {
                break missingId;
            }

            id = R.id.clLedStatus;
            ConstraintLayout clLedStatus = ViewBindings.findChildViewById(rootView, id);
            if (clLedStatus == null) {
                break missingId;
            }

            id = R.id.icGreenLedStatus;
            ImageView icGreenLedStatus = ViewBindings.findChildViewById(rootView, id);
            if (icGreenLedStatus == null) {
                break missingId;
            }

            id = R.id.icRedLedStatus;
            ImageView icRedLedStatus = ViewBindings.findChildViewById(rootView, id);
            if (icRedLedStatus == null) {
                break missingId;
            }

            id = R.id.ivBtnIcon;
            ImageView ivBtnIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnIcon == null) {
                break missingId;
            }

            id = R.id.spsPairingStep1ContinueButton;
            Button spsPairingStep1ContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (spsPairingStep1ContinueButton == null) {
                break missingId;
            }

            id = R.id.spsPairingStep4Title;
            TextView spsPairingStep4Title = ViewBindings.findChildViewById(rootView, id);
            if (spsPairingStep4Title == null) {
                break missingId;
            }

            // The tutorial image is required like every other child, so a layout without it fails
            // binding instead of leaving the field null.
            id = R.id.spsPairingTutorialStepImage;
            ImageView spsPairingTutorialStepImage = ViewBindings.findChildViewById(rootView, id);
            if (spsPairingTutorialStepImage == null) {
                break missingId;
            }

            id = R.id.supportBtn;
            LinearLayout supportBtn = ViewBindings.findChildViewById(rootView, id);
            if (supportBtn == null) {
                break missingId;
            }

            id = R.id.supportDescription;
            TextView supportDescription = ViewBindings.findChildViewById(rootView, id);
            if (supportDescription == null) {
                break missingId;
            }

            id = R.id.supportTitle;
            TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
            if (supportTitle == null) {
                break missingId;
            }

            id = R.id.tvGreenLedStatusDescription;
            TextView tvGreenLedStatusDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGreenLedStatusDescription == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvRedLedStatusDescription;
            TextView tvRedLedStatusDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRedLedStatusDescription == null) {
                break missingId;
            }

            id = R.id.tvSpsPairingStep4Description;
            TextView tvSpsPairingStep4Description = ViewBindings.findChildViewById(rootView, id);
            if (tvSpsPairingStep4Description == null) {
                break missingId;
            }

            // All fifteen lookups succeeded at this point. The cast throws ClassCastException if
            // the root handed to bind is not a NestedScrollView.
            return new FragmentSpsPairingStep4Binding((NestedScrollView) rootView, clContactSupport,
                    clLedStatus, icGreenLedStatus, icRedLedStatus, ivBtnIcon,
                    spsPairingStep1ContinueButton, spsPairingStep4Title, spsPairingTutorialStepImage,
                    supportBtn, supportDescription, supportTitle, tvGreenLedStatusDescription,
                    tvLabel, tvRedLedStatusDescription, tvSpsPairingStep4Description);
        }
        // id still holds the last value assigned before the break, and getResourceName turns it
        // into a readable package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
