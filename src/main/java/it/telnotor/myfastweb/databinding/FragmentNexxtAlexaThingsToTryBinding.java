/*
 * Gives typed, null-checked access to the views of the fragment_nexxt_alexa_things_to_try layout,
 * whose root is a ScrollView. The inflate overloads build the tree and pass it to bind, which
 * looks up eighteen required children by id in a fixed order, among them four FrameLayouts, four
 * Guidelines and seven TextViews. bind either returns an instance holding them all in final fields
 * or throws a NullPointerException naming the first id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtAlexaThingsToTryBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FrameLayout flTextFour;

    @NonNull
    public final FrameLayout flTextOne;

    @NonNull
    public final FrameLayout flTextThree;

    @NonNull
    public final FrameLayout flTextTwo;

    /**
     * Guidelines are required like any visible view: if one is removed from the layout, bind
     * throws for its id even though it draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guidelineEndText;

    @NonNull
    public final Guideline guidelineStartText;

    @NonNull
    public final ImageView ivAlexaLogo;

    @NonNull
    public final ImageView ivAlexaTop;

    /**
     * Declared as plain View, so the lookup accepts whatever widget class the layout uses for this
     * id; only its presence is checked.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvAlexaDescription;

    @NonNull
    public final TextView tvAlexaHyperlink;

    @NonNull
    public final TextView tvTextFour;

    @NonNull
    public final TextView tvTextOne;

    @NonNull
    public final TextView tvTextThree;

    @NonNull
    public final TextView tvTextTwo;

    @NonNull
    public final TextView tvThingsToTryLogout;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private FragmentNexxtAlexaThingsToTryBinding(@NonNull ScrollView rootView,
            @NonNull FrameLayout flTextFour, @NonNull FrameLayout flTextOne,
            @NonNull FrameLayout flTextThree, @NonNull FrameLayout flTextTwo,
            @NonNull Guideline guideline, @NonNull Guideline guideline1,
            @NonNull Guideline guidelineEndText, @NonNull Guideline guidelineStartText,
            @NonNull ImageView ivAlexaLogo, @NonNull ImageView ivAlexaTop,
            @NonNull View separator, @NonNull TextView tvAlexaDescription,
            @NonNull TextView tvAlexaHyperlink, @NonNull TextView tvTextFour,
            @NonNull TextView tvTextOne, @NonNull TextView tvTextThree,
            @NonNull TextView tvTextTwo, @NonNull TextView tvThingsToTryLogout) {
        this.rootView = rootView;
        this.flTextFour = flTextFour;
        this.flTextOne = flTextOne;
        this.flTextThree = flTextThree;
        this.flTextTwo = flTextTwo;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guidelineEndText = guidelineEndText;
        this.guidelineStartText = guidelineStartText;
        this.ivAlexaLogo = ivAlexaLogo;
        this.ivAlexaTop = ivAlexaTop;
        this.separator = separator;
        this.tvAlexaDescription = tvAlexaDescription;
        this.tvAlexaHyperlink = tvAlexaHyperlink;
        this.tvTextFour = tvTextFour;
        this.tvTextOne = tvTextOne;
        this.tvTextThree = tvTextThree;
        this.tvTextTwo = tvTextTwo;
        this.tvThingsToTryLogout = tvThingsToTryLogout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root gets no container-based
     * layout parameters.
     */
    @NonNull
    public static FragmentNexxtAlexaThingsToTryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNexxtAlexaThingsToTryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for building the root's layout parameters. attachToRoot false keeps
        // the returned view the new root, and any attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_nexxt_alexa_things_to_try, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup, id is set to the view about to be searched for, so a null result breaks
     * out of the labelled block with id naming that view. Only the first missing view is reported;
     * a view of the wrong class throws ClassCastException instead.
     */
    @NonNull
    public static FragmentNexxtAlexaThingsToTryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Lookups run in the order shown, so when several views are missing, the one reported
            // is the earliest in this sequence.
            id = R.id.flTextFour;
            FrameLayout flTextFour = ViewBindings.findChildViewById(rootView, id);
            if (flTextFour == null) {
                break missingId;
            }

            id = R.id.flTextOne;
            FrameLayout flTextOne = ViewBindings.findChildViewById(rootView, id);
            if (flTextOne == null) {
                break missingId;
            }

            id = R.id.flTextThree;
            FrameLayout flTextThree = ViewBindings.findChildViewById(rootView, id);
            if (flTextThree == null) {
                break missingId;
            }

            id = R.id.flTextTwo;
            FrameLayout flTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (flTextTwo == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guidelineEndText;
            Guideline guidelineEndText = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEndText == null) {
                break missingId;
            }

            id = R.id.guidelineStartText;
            Guideline guidelineStartText = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStartText == null) {
                break missingId;
            }

            id = R.id.ivAlexaLogo;
            ImageView ivAlexaLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAlexaLogo == null) {
                break missingId;
            }

            id = R.id.ivAlexaTop;
            ImageView ivAlexaTop = ViewBindings.findChildViewById(rootView, id);
            if (ivAlexaTop == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tvAlexaDescription;
            TextView tvAlexaDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAlexaDescription == null) {
                break missingId;
            }

            id = R.id.tvAlexaHyperlink;
            TextView tvAlexaHyperlink = ViewBindings.findChildViewById(rootView, id);
            if (tvAlexaHyperlink == null) {
                break missingId;
            }

            id = R.id.tvTextFour;
            TextView tvTextFour = ViewBindings.findChildViewById(rootView, id);
            if (tvTextFour == null) {
                break missingId;
            }

            id = R.id.tvTextOne;
            TextView tvTextOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOne == null) {
                break missingId;
            }

            id = R.id.tvTextThree;
            TextView tvTextThree = ViewBindings.findChildViewById(rootView, id);
            if (tvTextThree == null) {
                break missingId;
            }

            id = R.id.tvTextTwo;
            TextView tvTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTwo == null) {
                break missingId;
            }

            id = R.id.tvThingsToTryLogout;
            TextView tvThingsToTryLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvThingsToTryLogout == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root is cast to ScrollView
            // here, which throws ClassCastException for any other root class.
            return new FragmentNexxtAlexaThingsToTryBinding((ScrollView) rootView, flTextFour, flTextOne, flTextThree, flTextTwo, guideline, guideline1, guidelineEndText, guidelineStartText, ivAlexaLogo, ivAlexaTop, separator, tvAlexaDescription, tvAlexaHyperlink, tvTextFour, tvTextOne, tvTextThree, tvTextTwo, tvThingsToTryLogout);
        }
        // For example, a layout lacking tvAlexaHyperlink passes twelve lookups and breaks on the
        // thirteenth; getResourceName then yields the package:id/tvAlexaHyperlink form that is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
