/*
 * Binds R.layout.layout_telnotor_premium_advantages, whose ConstraintLayout root holds two
 * TextViews published as public final fields. Control runs from either inflate overload through
 * bind, the single place where children are located. bind looks for the count view first and then
 * the title, and builds the binding only if both are present. A missing view ends in a
 * NullPointerException whose message carries that view's resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutTelnotorPremiumAdvantagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFastwebupPremiumAdvantagesCount;

  @NonNull
  public final TextView tvFastwebupPremiumAdvantagesTitle;

  private LayoutTelnotorPremiumAdvantagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFastwebupPremiumAdvantagesCount,
      @NonNull TextView tvFastwebupPremiumAdvantagesTitle) {
    this.rootView = rootView;
    this.tvFastwebupPremiumAdvantagesCount = tvFastwebupPremiumAdvantagesCount;
    this.tvFastwebupPremiumAdvantagesTitle = tvFastwebupPremiumAdvantagesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelnotorPremiumAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelnotorPremiumAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false defers attachment to the explicit addView
    // below. A null parent is therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_telnotor_premium_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelnotorPremiumAdvantagesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent view; with both missing, the message names this count ID,
      // not the title.
      id = R.id.tv_telnotor_up_premium_advantages_count;
      TextView tvFastwebupPremiumAdvantagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPremiumAdvantagesCount == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_premium_advantages_title;
      TextView tvFastwebupPremiumAdvantagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPremiumAdvantagesTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root cast here throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutTelnotorPremiumAdvantagesBinding((ConstraintLayout) rootView,
          tvFastwebupPremiumAdvantagesCount, tvFastwebupPremiumAdvantagesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name. When only the title is missing, the message ends in
    // :id/tv_telnotor_up_premium_advantages_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
