/*
 * Holds the views of a layout with a ConstraintLayout root, an inner ConstraintLayout, a
 * ProgressBar and six TextViews: four check lines, a title and one more status line. inflate
 * creates the view tree and passes it to bind, which looks up the eight children in a fixed order
 * and stops at the first one missing. Because every field is final and set only by the private
 * constructor, a binding always describes one complete view tree.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPwdValidityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cardProgress;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCheckLowercaseUppercase;
    @NonNull
    public final TextView tvCheckMinChars;
    @NonNull
    public final TextView tvCheckNumber;
    @NonNull
    public final TextView tvCheckSpecialChar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeakness;

    private LayoutPwdValidityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardProgress, @NonNull ProgressBar progress, @NonNull TextView tvCheckLowercaseUppercase, @NonNull TextView tvCheckMinChars, @NonNull TextView tvCheckNumber, @NonNull TextView tvCheckSpecialChar, @NonNull TextView tvTitle, @NonNull TextView tvWeakness) {
        this.rootView = rootView;
        this.cardProgress = cardProgress;
        this.progress = progress;
        this.tvCheckLowercaseUppercase = tvCheckLowercaseUppercase;
        this.tvCheckMinChars = tvCheckMinChars;
        this.tvCheckNumber = tvCheckNumber;
        this.tvCheckSpecialChar = tvCheckSpecialChar;
        this.tvTitle = tvTitle;
        this.tvWeakness = tvWeakness;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPwdValidityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPwdValidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the view stays detached; it is added below only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(2131558995, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPwdValidityBinding bind(@NonNull View rootView) {
        String missingId;
        // i tracks the ID of the current lookup so that the exception at the end can name the view
        // that was not found.
        int i = 2131362507;
        ConstraintLayout cardProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (cardProgress != null) {
            i = 2131364635;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
            if (progress != null) {
                i = 2131365387;
                // Each lookup sits inside the previous null check, so this order decides what gets
                // reported: if cardProgress and tvTitle were both absent, only cardProgress's ID
                // would appear in the message.
                TextView tvCheckLowercaseUppercase = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvCheckLowercaseUppercase != null) {
                    i = 2131365392;
                    TextView tvCheckMinChars = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvCheckMinChars != null) {
                        i = 2131365393;
                        TextView tvCheckNumber = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvCheckNumber != null) {
                            i = 2131365394;
                            TextView tvCheckSpecialChar = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvCheckSpecialChar != null) {
                                i = 2131366059;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvTitle != null) {
                                    i = 2131366098;
                                    TextView tvWeakness = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvWeakness != null) {
                                        // Reached only when all eight lookups succeeded; the
                                        // unchecked cast requires the root to be a
                                        // ConstraintLayout, otherwise ClassCastException.
                                        return new LayoutPwdValidityBinding((ConstraintLayout) rootView, cardProgress, progress, tvCheckLowercaseUppercase, tvCheckMinChars, tvCheckNumber, tvCheckSpecialChar, tvTitle, tvWeakness);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID of the first failed lookup; getResourceName turns it into its
        // resource name for the message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
