/*
 * Wraps an inflated profile-setup layout rooted in a NestedScrollView and exposes eleven of its
 * child views as final fields, one of them a nested loader binding. Callers can inflate the layout
 * through either inflate overload, both of which end in bind, or call bind directly on a view
 * inflated elsewhere. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Because the constructor is private and
 * only bind calls it, every field of a built instance is non-null. getRoot returns the scroll view
 * so the caller can place it in a container.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class LayoutNexxtNewProfilePersonStep1Binding implements ViewBinding {
    /**
     * Outermost view of the layout, reached only through getRoot; bind casts the view it receives
     * to this type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnProfileSetupAbort;

    @NonNull
    public final Button btnProfileSetupNext;

    @NonNull
    public final TextInputEditText etProfileSetupPersonName;

    @NonNull
    public final ImageView ivEditPropic;

    @NonNull
    public final RoundedImageView ivProfileSetupPersonPropic;

    /**
     * Holds a binding for an included loader layout rather than a View, so the loader's own
     * children are reached through this object.
     */
    @NonNull
    public final LayoutNexxtItemLoaderBinding loader;

    /**
     * Typed as Button even though its name starts with tv; the same holds for
     * tvProfileSetupTeenager.
     */
    @NonNull
    public final Button tvProfileSetupAdult;

    @NonNull
    public final TextView tvProfileSetupPersonDescription;

    @NonNull
    public final TextView tvProfileSetupPersonTitle;

    @NonNull
    public final TextView tvProfileSetupPersonUsernameTitle;

    @NonNull
    public final Button tvProfileSetupTeenager;

    /**
     * Private, so instances come only from bind, which passes each view in only after checking it
     * is non-null.
     */
    private LayoutNexxtNewProfilePersonStep1Binding(@NonNull NestedScrollView rootView,
            @NonNull Button btnProfileSetupAbort, @NonNull Button btnProfileSetupNext,
            @NonNull TextInputEditText etProfileSetupPersonName, @NonNull ImageView ivEditPropic,
            @NonNull RoundedImageView ivProfileSetupPersonPropic,
            @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull Button tvProfileSetupAdult,
            @NonNull TextView tvProfileSetupPersonDescription,
            @NonNull TextView tvProfileSetupPersonTitle,
            @NonNull TextView tvProfileSetupPersonUsernameTitle,
            @NonNull Button tvProfileSetupTeenager) {
        this.rootView = rootView;
        this.btnProfileSetupAbort = btnProfileSetupAbort;
        this.btnProfileSetupNext = btnProfileSetupNext;
        this.etProfileSetupPersonName = etProfileSetupPersonName;
        this.ivEditPropic = ivEditPropic;
        this.ivProfileSetupPersonPropic = ivProfileSetupPersonPropic;
        this.loader = loader;
        this.tvProfileSetupAdult = tvProfileSetupAdult;
        this.tvProfileSetupPersonDescription = tvProfileSetupPersonDescription;
        this.tvProfileSetupPersonTitle = tvProfileSetupPersonTitle;
        this.tvProfileSetupPersonUsernameTitle = tvProfileSetupPersonUsernameTitle;
        this.tvProfileSetupTeenager = tvProfileSetupTeenager;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout gets no parent layout parameters and stays detached
     * until the caller adds getRoot to a container.
     */
    @NonNull
    public static LayoutNexxtNewProfilePersonStep1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNexxtNewProfilePersonStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching and adds the view by hand below; a non-null parent
        // still supplies layout parameters. Passing true for attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.layout_nexxt_new_profile_person_step_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a required child is missing the root is already
        // in the parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static LayoutNexxtNewProfilePersonStep1Binding bind(@NonNull View rootView) {
        // Set before each lookup, so when a break leaves the labeled block it holds exactly the id
        // that was not found.
        int id;
        missingId: {
            id = R.id.btn_profile_setup_abort;
            Button btnProfileSetupAbort = ViewBindings.findChildViewById(rootView, id);
            if (btnProfileSetupAbort == null) {
                break missingId;
            }

            id = R.id.btn_profile_setup_next;
            Button btnProfileSetupNext = ViewBindings.findChildViewById(rootView, id);
            if (btnProfileSetupNext == null) {
                break missingId;
            }

            id = R.id.et_profile_setup_person_name;
            TextInputEditText etProfileSetupPersonName = ViewBindings.findChildViewById(rootView, id);
            if (etProfileSetupPersonName == null) {
                break missingId;
            }

            id = R.id.iv_edit_propic;
            ImageView ivEditPropic = ViewBindings.findChildViewById(rootView, id);
            if (ivEditPropic == null) {
                break missingId;
            }

            id = R.id.iv_profile_setup_person_propic;
            RoundedImageView ivProfileSetupPersonPropic = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileSetupPersonPropic == null) {
                break missingId;
            }

            id = R.id.loader;
            // Looked up as a plain View because the next step wraps it in its own binding type.
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // Any exception thrown by this nested bind propagates directly and skips the
            // missing-id message built below the block.
            LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

            id = R.id.tv_profile_setup_adult;
            Button tvProfileSetupAdult = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileSetupAdult == null) {
                break missingId;
            }

            id = R.id.tv_profile_setup_person_description;
            TextView tvProfileSetupPersonDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileSetupPersonDescription == null) {
                break missingId;
            }

            id = R.id.tv_profile_setup_person_title;
            TextView tvProfileSetupPersonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileSetupPersonTitle == null) {
                break missingId;
            }

            id = R.id.tv_profile_setup_person_username_title;
            TextView tvProfileSetupPersonUsernameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileSetupPersonUsernameTitle == null) {
                break missingId;
            }

            id = R.id.tv_profile_setup_teenager;
            Button tvProfileSetupTeenager = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileSetupTeenager == null) {
                break missingId;
            }

            // The cast runs only after all eleven lookups succeed; a root that is not a
            // NestedScrollView then fails with ClassCastException instead of the missing-view
            // message.
            return new LayoutNexxtNewProfilePersonStep1Binding((NestedScrollView) rootView,
                    btnProfileSetupAbort, btnProfileSetupNext, etProfileSetupPersonName,
                    ivEditPropic, ivProfileSetupPersonPropic, binding_loader,
                    tvProfileSetupAdult, tvProfileSetupPersonDescription,
                    tvProfileSetupPersonTitle, tvProfileSetupPersonUsernameTitle,
                    tvProfileSetupTeenager);
        }
        // getResourceName turns the numeric id into its full resource name. If
        // btn_profile_setup_next is absent, the first lookup succeeds, id is left at that button's
        // id, and the message ends in id/btn_profile_setup_next rather than showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
