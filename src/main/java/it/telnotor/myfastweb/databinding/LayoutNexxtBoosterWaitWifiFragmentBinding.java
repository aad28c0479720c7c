/*
 * Inflates or wraps a wait-for-Wi-Fi layout and exposes its ConstraintLayout root, a continue
 * Button and a description TextView. Every inflate path goes through bind. bind checks each child
 * in turn and either builds the immutable binding or throws a NullPointerException naming the
 * first missing ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_nexxt_booster_wait_wifi_fragment layout.
 */
public final class LayoutNexxtBoosterWaitWifiFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and fixed after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterWaitWifiStepTitleContinue;

  @NonNull
  public final TextView tvBoosterWaitWifiStepDescription;

  /**
   * Only bind calls this, after verifying that each child view exists.
   */
  private LayoutNexxtBoosterWaitWifiFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull
      Button btnBoosterWaitWifiStepTitleContinue, @NonNull TextView
      tvBoosterWaitWifiStepDescription) {
    this.rootView = rootView;
    this.btnBoosterWaitWifiStepTitleContinue = btnBoosterWaitWifiStepTitleContinue;
    this.tvBoosterWaitWifiStepDescription = tvBoosterWaitWifiStepDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterWaitWifiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone view tree with no parent, which the caller must add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterWaitWifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens only through the explicit addView
    // below. That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_wait_wifi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterWaitWifiFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so the code after the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.btnBoosterWaitWifiStepTitleContinue;
      Button btnBoosterWaitWifiStepTitleContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterWaitWifiStepTitleContinue == null) {
        break missingId;
      }

      // Reached only when the button was found. A missing button exits the block with id still set
      // to its ID.
      id = R.id.tvBoosterWaitWifiStepDescription;
      TextView tvBoosterWaitWifiStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWaitWifiStepDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutNexxtBoosterWaitWifiFragmentBinding((ConstraintLayout) rootView,
          btnBoosterWaitWifiStepTitleContinue, tvBoosterWaitWifiStepDescription);
    }
    // getResourceName gives the entry name for the ID that failed, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
