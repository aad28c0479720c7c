/*
 * Binds a selectable card layout: a ConstraintLayout root with a CheckBox, a FrameLayout, an
 * AppCompatTextView, two LinearLayouts, two TextViews and four included sub-layouts, each wrapped
 * in its own binding. bind looks the children up one by one. For an included layout it first finds
 * the include's root view by ID, then hands that view to the nested binding's bind, which resolves
 * the sub-layout's own children. inflate always ends in bind, and the resulting fields are final
 * references into that single view tree.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSelectCardBinding implements ViewBinding {
    @NonNull
    public final CheckBox cbChoose;
    @NonNull
    public final FrameLayout flSelector;
    @NonNull
    public final AppCompatTextView ivFastwebupOpenDialog;
    /**
     * A binding object for an included sub-layout rather than a plain view; its own fields give
     * access to the views inside it.
     */
    @NonNull
    public final LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView;
    /**
     * The three image fields share one binding type, so the same sub-layout appears three times,
     * told apart only by the include ID each was found under.
     */
    @NonNull
    public final LayoutFastwebupTopLogoBinding layoutImage1;
    @NonNull
    public final LayoutFastwebupTopLogoBinding layoutImage2;
    @NonNull
    public final LayoutFastwebupTopLogoBinding layoutImage3;
    @NonNull
    public final LinearLayout llFastwebupCard;
    @NonNull
    public final LinearLayout llSelect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvChosen;
    @NonNull
    public final TextView tvFastwebupTitle;

    private LayoutSelectCardBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChoose, @NonNull FrameLayout flSelector, @NonNull AppCompatTextView ivFastwebupOpenDialog, @NonNull LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView, @NonNull LayoutFastwebupTopLogoBinding layoutImage1, @NonNull LayoutFastwebupTopLogoBinding layoutImage2, @NonNull LayoutFastwebupTopLogoBinding layoutImage3, @NonNull LinearLayout llFastwebupCard, @NonNull LinearLayout llSelect, @NonNull TextView tvChosen, @NonNull TextView tvFastwebupTitle) {
        this.rootView = rootView;
        this.cbChoose = cbChoose;
        this.flSelector = flSelector;
        this.ivFastwebupOpenDialog = ivFastwebupOpenDialog;
        this.layoutFastwebupShapeableImageView = layoutFastwebupShapeableImageView;
        this.layoutImage1 = layoutImage1;
        this.layoutImage2 = layoutImage2;
        this.layoutImage3 = layoutImage3;
        this.llFastwebupCard = llFastwebupCard;
        this.llSelect = llSelect;
        this.tvChosen = tvChosen;
        this.tvFastwebupTitle = tvFastwebupTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with the parent used for layout params only; attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(2131558996, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectCardBinding bind(@NonNull View rootView) {
        // Each lookup here passes its ID as a literal while i is assigned the same value just
        // before; only i feeds the error message, so changing an ID means changing both, or a
        // failure will name the wrong view.
        int i = 2131362530;
        CheckBox cbChoose = (CheckBox) ViewBindings.findChildViewById(rootView, 2131362530);
        if (cbChoose != null) {
            i = 2131363152;
            FrameLayout flSelector = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363152);
            if (flSelector != null) {
                i = 2131363599;
                AppCompatTextView ivFastwebupOpenDialog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363599);
                if (ivFastwebupOpenDialog != null) {
                    i = 2131363797;
                    View layoutFastwebupShapeableImageView = ViewBindings.findChildViewById(rootView, 2131363797);
                    if (layoutFastwebupShapeableImageView != null) {
                        // The nested bind can throw its own missing-view exception; it propagates
                        // from here and names a child of the sub-layout, not an ID checked in this
                        // class.
                        LayoutFastwebupShapeableImageViewBinding binding_layoutFastwebupShapeableImageView = LayoutFastwebupShapeableImageViewBinding.bind(layoutFastwebupShapeableImageView);
                        i = 2131363804;
                        View layoutImage1 = ViewBindings.findChildViewById(rootView, 2131363804);
                        if (layoutImage1 != null) {
                            LayoutFastwebupTopLogoBinding binding_layoutImage1 = LayoutFastwebupTopLogoBinding.bind(layoutImage1);
                            i = 2131363805;
                            View layoutImage2 = ViewBindings.findChildViewById(rootView, 2131363805);
                            if (layoutImage2 != null) {
                                LayoutFastwebupTopLogoBinding binding_layoutImage2 = LayoutFastwebupTopLogoBinding.bind(layoutImage2);
                                i = 2131363806;
                                View layoutImage3 = ViewBindings.findChildViewById(rootView, 2131363806);
                                if (layoutImage3 != null) {
                                    LayoutFastwebupTopLogoBinding binding_layoutImage3 = LayoutFastwebupTopLogoBinding.bind(layoutImage3);
                                    i = 2131364059;
                                    LinearLayout llFastwebupCard = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364059);
                                    if (llFastwebupCard != null) {
                                        i = 2131364125;
                                        LinearLayout llSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364125);
                                        if (llSelect != null) {
                                            i = 2131365397;
                                            TextView tvChosen = (TextView) ViewBindings.findChildViewById(rootView, 2131365397);
                                            if (tvChosen != null) {
                                                i = 2131365626;
                                                TextView tvFastwebupTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131365626);
                                                if (tvFastwebupTitle != null) {
                                                    // Reached only after all eleven direct lookups and
                                                    // the four nested binds succeeded; the root must be
                                                    // a ConstraintLayout or the cast throws
                                                    // ClassCastException.
                                                    return new LayoutSelectCardBinding((ConstraintLayout) rootView, cbChoose, flSelector, ivFastwebupOpenDialog, binding_layoutFastwebupShapeableImageView, binding_layoutImage1, binding_layoutImage2, binding_layoutImage3, llFastwebupCard, llSelect, tvChosen, tvFastwebupTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first direct lookup that returned null, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
