/*
 * Keeps typed references to an onboarding steps container whose root is a ConstraintLayout. Its
 * children are an icon and a text inside a LinearLayout, a carousel dots image, a show-later text
 * and a ViewPager2. Callers either use inflate, which inflates detached and then calls bind, or
 * call bind directly on an existing root. bind resolves the six children in a fixed order and
 * throws if any is absent, so a returned object holds no null fields.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import it.telnotor.myfastweb.R;

public final class FragmentSevenOnboardingEcomodeStepsContainerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ImageView btnIcon;

    @NonNull
    public final LinearLayout btnInstallationStepContainer;

    @NonNull
    public final TextView btnText;

    @NonNull
    public final ImageView ivCarouseldots;

    /**
     * Declared as AppCompatTextView, so the view at this ID must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvSevenEcomodeShowlater;

    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentSevenOnboardingEcomodeStepsContainerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull ImageView btnIcon, @NonNull LinearLayout btnInstallationStepContainer, @NonNull TextView btnText,
            @NonNull ImageView ivCarouseldots, @NonNull AppCompatTextView tvSevenEcomodeShowlater, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnIcon = btnIcon;
        this.btnInstallationStepContainer = btnInstallationStepContainer;
        this.btnText = btnText;
        this.ivCarouseldots = ivCarouseldots;
        this.tvSevenEcomodeShowlater = tvSevenEcomodeShowlater;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSevenOnboardingEcomodeStepsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSevenOnboardingEcomodeStepsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent for its layout params but attached only below, and
        // only when asked. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_seven_onboarding_ecomode_steps_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSevenOnboardingEcomodeStepsContainerBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the break leaves this block with id still naming the view just
        // searched. For example, if btn_text is absent, the message names btn_text even though
        // btn_icon and btn_installation_step_container were found.
        missingId: {
            id = R.id.btn_icon;
            ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnIcon == null) {
                break missingId;
            }

            id = R.id.btn_installation_step_container;
            LinearLayout btnInstallationStepContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnInstallationStepContainer == null) {
                break missingId;
            }

            id = R.id.btn_text;
            TextView btnText = ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }

            id = R.id.iv_carouseldots;
            ImageView ivCarouseldots = ViewBindings.findChildViewById(rootView, id);
            if (ivCarouseldots == null) {
                break missingId;
            }

            id = R.id.tv_seven_ecomode_showlater;
            AppCompatTextView tvSevenEcomodeShowlater = ViewBindings.findChildViewById(rootView, id);
            if (tvSevenEcomodeShowlater == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout. The children are passed in the order of
            // the constructor's parameters, and both ImageViews share a type, so swapping btnIcon
            // and ivCarouseldots would still compile.
            return new FragmentSevenOnboardingEcomodeStepsContainerBinding((ConstraintLayout) rootView, btnIcon, btnInstallationStepContainer,
                    btnText, ivCarouseldots, tvSevenEcomodeShowlater, viewPager2);
        }
        // getResourceName turns the id into its full name for the message. It throws
        // Resources.NotFoundException itself if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
