/*
 * Wraps an inflated onboarding step layout whose root is a NestedScrollView and keeps direct
 * references to one image view and three text views. inflate creates the views and hands the root
 * to bind. bind looks up each child by ID in a fixed order and either builds the object or throws
 * when a child is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSevenOnboardingEcomodeStepBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @NonNull
    public final ImageView ivSevenEcomodeStep;

    @NonNull
    public final TextView tvSevenEcomodeStepDescription;

    @NonNull
    public final TextView tvSevenEcomodeStepHeader;

    @NonNull
    public final TextView tvSevenEcomodeStepTitle;

    private FragmentSevenOnboardingEcomodeStepBinding(@NonNull androidx.core.widget.NestedScrollView rootView, @NonNull ImageView ivSevenEcomodeStep,
            @NonNull TextView tvSevenEcomodeStepDescription, @NonNull TextView tvSevenEcomodeStepHeader,
            @NonNull TextView tvSevenEcomodeStepTitle) {
        this.rootView = rootView;
        this.ivSevenEcomodeStep = ivSevenEcomodeStep;
        this.tvSevenEcomodeStepDescription = tvSevenEcomodeStepDescription;
        this.tvSevenEcomodeStepHeader = tvSevenEcomodeStepHeader;
        this.tvSevenEcomodeStepTitle = tvSevenEcomodeStepTitle;
    }

    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSevenOnboardingEcomodeStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSevenOnboardingEcomodeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but never attached there. When attachToParent is
        // true the root is added by hand, so parent must then be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_seven_onboarding_ecomode_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSevenOnboardingEcomodeStepBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out, id still
        // names the view that was not found. The first absent view in this order is the one
        // reported.
        missingId: {
            id = R.id.iv_seven_ecomode_step;
            ImageView ivSevenEcomodeStep = ViewBindings.findChildViewById(rootView, id);
            if (ivSevenEcomodeStep == null) {
                break missingId;
            }

            id = R.id.tv_seven_ecomode_step_description;
            TextView tvSevenEcomodeStepDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSevenEcomodeStepDescription == null) {
                break missingId;
            }

            id = R.id.tv_seven_ecomode_step_header;
            TextView tvSevenEcomodeStepHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSevenEcomodeStepHeader == null) {
                break missingId;
            }

            id = R.id.tv_seven_ecomode_step_title;
            TextView tvSevenEcomodeStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSevenEcomodeStepTitle == null) {
                break missingId;
            }

            // rootView must itself be a NestedScrollView, or this cast throws ClassCastException
            // even after every lookup succeeded.
            return new FragmentSevenOnboardingEcomodeStepBinding((androidx.core.widget.NestedScrollView) rootView, ivSevenEcomodeStep,
                    tvSevenEcomodeStepDescription, tvSevenEcomodeStepHeader, tvSevenEcomodeStepTitle);
        }
        // The numeric id is turned into its resource name for the message. The exception is a
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
