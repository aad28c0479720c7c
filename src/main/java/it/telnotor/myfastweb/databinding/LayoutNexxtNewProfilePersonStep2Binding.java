/*
 * Wraps a second profile-setup layout rooted in a ConstraintLayout and exposes two buttons, an
 * image, a title, a description and a nested loader binding. Both inflate overloads end in bind,
 * which resolves each child by id in order and throws a NullPointerException naming the first one
 * that is absent. The loader child is wrapped by LayoutNexxtNoCornersLoaderBinding, whose own bind
 * must also find its progress bar before this binding can be built.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtNewProfilePersonStep2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCreateProfile;

    @NonNull
    public final Button btnProfileSetupAbort;

    @NonNull
    public final ImageView ivProfileSetupPersonStep2;

    /**
     * A nested binding rather than a View; its only exposed child is the indeterminateBar progress
     * bar.
     */
    @NonNull
    public final LayoutNexxtNoCornersLoaderBinding loader;

    @NonNull
    public final TextView tvProfileSetupPersonStep2Description;

    @NonNull
    public final TextView tvProfileSetupPersonStep2Title;

    private LayoutNexxtNewProfilePersonStep2Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCreateProfile, @NonNull Button btnProfileSetupAbort,
            @NonNull ImageView ivProfileSetupPersonStep2,
            @NonNull LayoutNexxtNoCornersLoaderBinding loader,
            @NonNull TextView tvProfileSetupPersonStep2Description,
            @NonNull TextView tvProfileSetupPersonStep2Title) {
        this.rootView = rootView;
        this.btnCreateProfile = btnCreateProfile;
        this.btnProfileSetupAbort = btnProfileSetupAbort;
        this.ivProfileSetupPersonStep2 = ivProfileSetupPersonStep2;
        this.loader = loader;
        this.tvProfileSetupPersonStep2Description = tvProfileSetupPersonStep2Description;
        this.tvProfileSetupPersonStep2Title = tvProfileSetupPersonStep2Title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNexxtNewProfilePersonStep2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so the caller must add getRoot to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNexxtNewProfilePersonStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The addView below does the attaching only when the
        // caller asks for it, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_nexxt_new_profile_person_step_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNexxtNewProfilePersonStep2Binding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break carries the missing view's id out of
        // the block to the error message.
        missingId: {
            id = R.id.btn_create_profile;
            Button btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateProfile == null) {
                break missingId;
            }

            id = R.id.btn_profile_setup_abort;
            Button btnProfileSetupAbort = ViewBindings.findChildViewById(rootView, id);
            if (btnProfileSetupAbort == null) {
                break missingId;
            }

            id = R.id.iv_profile_setup_person_step2;
            ImageView ivProfileSetupPersonStep2 = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileSetupPersonStep2 == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // If the loader view has no descendant with id indeterminate_bar, this call throws its
            // own NullPointerException naming that id, and the lookups after it never run.
            LayoutNexxtNoCornersLoaderBinding binding_loader = LayoutNexxtNoCornersLoaderBinding.bind(loader);

            id = R.id.tv_profile_setup_person_step2_description;
            TextView tvProfileSetupPersonStep2Description = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileSetupPersonStep2Description == null) {
                break missingId;
            }

            id = R.id.tv_profile_setup_person_step2_title;
            TextView tvProfileSetupPersonStep2Title = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileSetupPersonStep2Title == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutNexxtNewProfilePersonStep2Binding((ConstraintLayout) rootView,
                    btnCreateProfile, btnProfileSetupAbort, ivProfileSetupPersonStep2,
                    binding_loader, tvProfileSetupPersonStep2Description,
                    tvProfileSetupPersonStep2Title);
        }
        // For example, if btn_profile_setup_abort is absent, the first lookup succeeds and the
        // second breaks. id still holds R.id.btn_profile_setup_abort, and the message ends with
        // that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
