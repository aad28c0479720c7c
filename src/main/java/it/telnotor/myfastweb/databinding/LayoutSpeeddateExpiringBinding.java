/*
 * Binds the layout_speeddate_expiring layout, a LinearLayout root with one required TextView
 * child. inflate builds the tree and calls bind. Because there is only one lookup that can fail,
 * bind checks that single id directly instead of using a labeled block.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutSpeeddateExpiringBinding implements ViewBinding {
  @NonNull
  public final TextView cardSpeeddateExpiringOrAvailable;

  @NonNull
  private final LinearLayout rootView;

  private LayoutSpeeddateExpiringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardSpeeddateExpiringOrAvailable) {
    this.rootView = rootView;
    this.cardSpeeddateExpiringOrAvailable = cardSpeeddateExpiringOrAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeeddateExpiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeeddateExpiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_speeddate_expiring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeeddateExpiringBinding bind(@NonNull View rootView) {
    // With only one id, a miss is reported right away using the same resource constant. The thrown
    // NullPointerException carries the full resource name.
    TextView cardSpeeddateExpiringOrAvailable = ViewBindings.findChildViewById(rootView, R.id.card_speeddate_expiring_or_available);
    if (cardSpeeddateExpiringOrAvailable == null) {
      String missingId = rootView.getResources().getResourceName(R.id.card_speeddate_expiring_or_available);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so binding a tree with a different root type throws
    // ClassCastException.
    return new LayoutSpeeddateExpiringBinding((LinearLayout) rootView,
        cardSpeeddateExpiringOrAvailable);
  }
}
