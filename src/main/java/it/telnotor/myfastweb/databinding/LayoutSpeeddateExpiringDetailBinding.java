/*
 * Binds the layout_speeddate_expiring_detail layout, a LinearLayout root with one required
 * TextView child. It looks up the same child id, card_speeddate_expiring_or_available, as
 * LayoutSpeeddateExpiringBinding. The two classes differ only in which layout resource inflate
 * loads.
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

public final class LayoutSpeeddateExpiringDetailBinding implements ViewBinding {
  @NonNull
  public final TextView cardSpeeddateExpiringOrAvailable;

  @NonNull
  private final LinearLayout rootView;

  private LayoutSpeeddateExpiringDetailBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSpeeddateExpiringDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeeddateExpiringDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to the code below keeps the new root as the value
    // that bind receives. Setting attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_speeddate_expiring_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeeddateExpiringDetailBinding bind(@NonNull View rootView) {
    TextView cardSpeeddateExpiringOrAvailable = ViewBindings.findChildViewById(rootView, R.id.card_speeddate_expiring_or_available);
    if (cardSpeeddateExpiringOrAvailable == null) {
      String missingId = rootView.getResources().getResourceName(R.id.card_speeddate_expiring_or_available);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the TextView was found; a root that is not a LinearLayout fails on the
    // cast.
    return new LayoutSpeeddateExpiringDetailBinding((LinearLayout) rootView,
        cardSpeeddateExpiringOrAvailable);
  }
}
