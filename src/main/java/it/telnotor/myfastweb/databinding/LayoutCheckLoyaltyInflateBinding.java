/*
 * Binds the check-loyalty layout, which has a ConstraintLayout root holding a Guideline, a
 * LinearLayout and three TextViews. inflate creates the tree and hands it to bind. bind finds the
 * five children in declaration order and returns a binding, or throws for the first id it cannot
 * find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutCheckLoyaltyInflateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required just like the text views, so a layout variant without guideline1
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout llCheckLoyaltyInflate;

  @NonNull
  public final TextView tvCheckLoyaltyBottom;

  @NonNull
  public final TextView tvCheckLoyaltyFirst;

  @NonNull
  public final TextView tvCheckLoyaltySecond;

  private LayoutCheckLoyaltyInflateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull LinearLayout llCheckLoyaltyInflate,
      @NonNull TextView tvCheckLoyaltyBottom, @NonNull TextView tvCheckLoyaltyFirst,
      @NonNull TextView tvCheckLoyaltySecond) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.llCheckLoyaltyInflate = llCheckLoyaltyInflate;
    this.tvCheckLoyaltyBottom = tvCheckLoyaltyBottom;
    this.tvCheckLoyaltyFirst = tvCheckLoyaltyFirst;
    this.tvCheckLoyaltySecond = tvCheckLoyaltySecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static LayoutCheckLoyaltyInflateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckLoyaltyInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; when attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_check_loyalty_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckLoyaltyInflateBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup, so the break leaves it at the first miss. For example, if
    // only tv_check_loyalty_first is absent, the first three lookups succeed and id ends at
    // R.id.tv_check_loyalty_first.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ll_check_loyalty_inflate;
      LinearLayout llCheckLoyaltyInflate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLoyaltyInflate == null) {
        break missingId;
      }

      id = R.id.tv_check_loyalty_bottom;
      TextView tvCheckLoyaltyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLoyaltyBottom == null) {
        break missingId;
      }

      id = R.id.tv_check_loyalty_first;
      TextView tvCheckLoyaltyFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLoyaltyFirst == null) {
        break missingId;
      }

      id = R.id.tv_check_loyalty_second;
      TextView tvCheckLoyaltySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLoyaltySecond == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five children are found, and throws
      // ClassCastException for any other root type.
      return new LayoutCheckLoyaltyInflateBinding((ConstraintLayout) rootView, guideline1,
          llCheckLoyaltyInflate, tvCheckLoyaltyBottom, tvCheckLoyaltyFirst, tvCheckLoyaltySecond);
    }
    // Turns the numeric id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
