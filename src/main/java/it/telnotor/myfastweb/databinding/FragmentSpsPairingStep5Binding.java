/*
 * Provides typed access to the step-five pairing screen. inflate builds the tree from its layout
 * resource, bind searches that tree for twenty-six required children, and the private constructor
 * stores them with the scroll view root in final fields. The binding keeps no other state; it only
 * caches references, so changes made through its fields act directly on the displayed views. The
 * flow runs inflate, then bind, then construction. The first absent child aborts it with an
 * exception naming that child's resource.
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
 * A new child needs a field, a constructor parameter with its assignment, a lookup in bind and an
 * argument in the constructor call. That argument list is positional, so its order must follow the
 * parameters.
 */
public final class FragmentSpsPairingStep5Binding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clContactSupport;

    @NonNull
    public final ConstraintLayout clLedStatus;

    /**
     * The blue, green and red status icons are bound here, and their description TextViews further
     * down. All six are required, so removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final ImageView icBlueLedStatus;

    /**
     * The four dot images are required individually. Each has its own lookup in bind, so removing
     * any one from the layout breaks binding.
     */
    @NonNull
    public final ImageView icDot1;

    @NonNull
    public final ImageView icDot2;

    @NonNull
    public final ImageView icDot3;

    @NonNull
    public final ImageView icDot4;

    @NonNull
    public final ImageView icGreenLedStatus;

    @NonNull
    public final ImageView icRedLedStatus;

    @NonNull
    public final ImageView ivBtnIcon;

    /**
     * Only two step images exist, ivStep1 and ivStep2, while there are four step TextViews,
     * tvStep1 to tvStep4. Index-based code over these must not assume matching counts.
     */
    @NonNull
    public final ImageView ivStep1;

    @NonNull
    public final ImageView ivStep2;

    /**
     * The id spsPairingStep1ContinueButton is also bound by the step-three and step-four classes.
     * Each binding looks it up only under its own root.
     */
    @NonNull
    public final Button spsPairingStep1ContinueButton;

    @NonNull
    public final TextView spsPairingStep5Title;

    @NonNull
    public final LinearLayout supportBtn;

    @NonNull
    public final TextView supportDescription;

    @NonNull
    public final TextView supportTitle;

    @NonNull
    public final TextView tvBlueLedDescription;

    @NonNull
    public final TextView tvGreenLedDescription;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvRedLedDescription;

    @NonNull
    public final TextView tvSpsPairingStep5Description;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvStep4;

    /**
     * The twenty-seven parameters are assigned without checks because bind has already rejected
     * every null. Passing arguments in the wrong order would still compile whenever the swapped
     * views share a type.
     */
    private FragmentSpsPairingStep5Binding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clContactSupport,
            @NonNull ConstraintLayout clLedStatus, @NonNull ImageView icBlueLedStatus,
            @NonNull ImageView icDot1, @NonNull ImageView icDot2, @NonNull ImageView icDot3,
            @NonNull ImageView icDot4, @NonNull ImageView icGreenLedStatus,
            @NonNull ImageView icRedLedStatus, @NonNull ImageView ivBtnIcon,
            @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
            @NonNull Button spsPairingStep1ContinueButton, @NonNull TextView spsPairingStep5Title,
            @NonNull LinearLayout supportBtn, @NonNull TextView supportDescription,
            @NonNull TextView supportTitle, @NonNull TextView tvBlueLedDescription,
            @NonNull TextView tvGreenLedDescription, @NonNull TextView tvLabel,
            @NonNull TextView tvRedLedDescription,
            @NonNull TextView tvSpsPairingStep5Description, @NonNull TextView tvStep1,
            @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
        this.rootView = rootView;
        this.clContactSupport = clContactSupport;
        this.clLedStatus = clLedStatus;
        this.icBlueLedStatus = icBlueLedStatus;
        this.icDot1 = icDot1;
        this.icDot2 = icDot2;
        this.icDot3 = icDot3;
        this.icDot4 = icDot4;
        this.icGreenLedStatus = icGreenLedStatus;
        this.icRedLedStatus = icRedLedStatus;
        this.ivBtnIcon = ivBtnIcon;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.spsPairingStep1ContinueButton = spsPairingStep1ContinueButton;
        this.spsPairingStep5Title = spsPairingStep5Title;
        this.supportBtn = supportBtn;
        this.supportDescription = supportDescription;
        this.supportTitle = supportTitle;
        this.tvBlueLedDescription = tvBlueLedDescription;
        this.tvGreenLedDescription = tvGreenLedDescription;
        this.tvLabel = tvLabel;
        this.tvRedLedDescription = tvRedLedDescription;
        this.tvSpsPairingStep5Description = tvSpsPairingStep5Description;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attach, so the returned root has no parent and no
     * layout parameters taken from one.
     */
    @NonNull
    public static FragmentSpsPairingStep5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpsPairingStep5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The parent, when given, only informs the root's layout
        // parameters, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_sps_pairing_step_5, parent, false);
        // With attachToParent true the parent must not be null, otherwise addView throws
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a child is missing, the exception is thrown while the root
        // already sits in the parent, and the caller gets no binding to undo that with.
        return bind(root);
    }

    @NonNull
    public static FragmentSpsPairingStep5Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labeled block is the failure path. Because of the return inside it,
        // code after the block runs only when a lookup came back null.
        missingId: {
            // Each lookup searches within rootView for the id, and the order decides which missing
            // child is reported. For example, with both icDot2 and tvStep4 absent, icDot2 is
            // checked earlier and is the one named.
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

            id = R.id.icBlueLedStatus;
            ImageView icBlueLedStatus = ViewBindings.findChildViewById(rootView, id);
            if (icBlueLedStatus == null) {
                break missingId;
            }

            // The R constant uses the layout's underscored name while the field uses camel case,
            // so a missing dot is reported as ic_dot1 rather than icDot1.
            id = R.id.ic_dot1;
            ImageView icDot1 = ViewBindings.findChildViewById(rootView, id);
            if (icDot1 == null) {
                break missingId;
            }

            id = R.id.ic_dot2;
            ImageView icDot2 = ViewBindings.findChildViewById(rootView, id);
            if (icDot2 == null) {
                break missingId;
            }

            id = R.id.ic_dot3;
            ImageView icDot3 = ViewBindings.findChildViewById(rootView, id);
            if (icDot3 == null) {
                break missingId;
            }

            id = R.id.ic_dot4;
            ImageView icDot4 = ViewBindings.findChildViewById(rootView, id);
            if (icDot4 == null) {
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

            id = R.id.ivStep1;
            ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep1 == null) {
                break missingId;
            }

            id = R.id.ivStep2;
            ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep2 == null) {
                break missingId;
            }

            id = R.id.spsPairingStep1ContinueButton;
            Button spsPairingStep1ContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (spsPairingStep1ContinueButton == null) {
                break missingId;
            }

            id = R.id.spsPairingStep5Title;
            TextView spsPairingStep5Title = ViewBindings.findChildViewById(rootView, id);
            if (spsPairingStep5Title == null) {
                break missingId;
            }

            // Typed as LinearLayout, as in step four. The assignment from the generic
            // findChildViewById is an unchecked cast, so a view of another class under this id
            // fails with ClassCastException.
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

            id = R.id.tvBlueLedDescription;
            TextView tvBlueLedDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBlueLedDescription == null) {
                break missingId;
            }

            id = R.id.tvGreenLedDescription;
            TextView tvGreenLedDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGreenLedDescription == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvRedLedDescription;
            TextView tvRedLedDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRedLedDescription == null) {
                break missingId;
            }

            id = R.id.tvSpsPairingStep5Description;
            TextView tvSpsPairingStep5Description = ViewBindings.findChildViewById(rootView, id);
            if (tvSpsPairingStep5Description == null) {
                break missingId;
            }

            id = R.id.tvStep1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tvStep2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tvStep3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tvStep4;
            TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4 == null) {
                break missingId;
            }

            // Reached only when all twenty-six children are non-null. The cast of rootView assumes
            // the layout's root element is a NestedScrollView and throws ClassCastException
            // otherwise.
            return new FragmentSpsPairingStep5Binding((NestedScrollView) rootView, clContactSupport,
                    clLedStatus, icBlueLedStatus, icDot1, icDot2, icDot3, icDot4,
                    icGreenLedStatus, icRedLedStatus, ivBtnIcon, ivStep1, ivStep2,
                    spsPairingStep1ContinueButton, spsPairingStep5Title, supportBtn,
                    supportDescription, supportTitle, tvBlueLedDescription, tvGreenLedDescription,
                    tvLabel, tvRedLedDescription, tvSpsPairingStep5Description, tvStep1, tvStep2,
                    tvStep3, tvStep4);
        }
        // id holds the failing lookup's constant, and getResourceName maps it to
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means that any binding object a
        // caller obtains has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
