/*
 * Binds the layout_speedtest_nexxt_rounded_progress_bar tree: a ConstraintLayout root with three
 * image views and a progress bar. The inflate overloads inflate the layout and pass it to bind.
 * bind resolves the four children by id in a fixed order and returns a binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutSpeedtestNexxtRoundedProgressBarBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the view to add to a screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutSpeedtestBgImage;

  @NonNull
  public final ImageView modemImageView;

  @NonNull
  public final ProgressBar progressBarSpeedtest;

  @NonNull
  public final ImageView speedtestStatusImageView;

  private LayoutSpeedtestNexxtRoundedProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutSpeedtestBgImage, @NonNull ImageView modemImageView,
      @NonNull ProgressBar progressBarSpeedtest, @NonNull ImageView speedtestStatusImageView) {
    this.rootView = rootView;
    this.layoutSpeedtestBgImage = layoutSpeedtestBgImage;
    this.modemImageView = modemImageView;
    this.progressBarSpeedtest = progressBarSpeedtest;
    this.speedtestStatusImageView = speedtestStatusImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedtestNexxtRoundedProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedtestNexxtRoundedProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; parent serves only to
    // build its layout params.
    View root = inflater.inflate(R.layout.layout_speedtest_nexxt_rounded_progress_bar, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedtestNexxtRoundedProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at that view's resource, which the
    // error path below reports.
    missingId: {
      id = R.id.layout_speedtest_bg_image;
      // Returns null when no view beneath rootView has the id; a view of another type fails at
      // this assignment.
      ImageView layoutSpeedtestBgImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedtestBgImage == null) {
        break missingId;
      }

      id = R.id.modem_image_view;
      ImageView modemImageView = ViewBindings.findChildViewById(rootView, id);
      if (modemImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar_speedtest;
      ProgressBar progressBarSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpeedtest == null) {
        break missingId;
      }

      id = R.id.speedtest_status_image_view;
      ImageView speedtestStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (speedtestStatusImageView == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view.
      return new LayoutSpeedtestNexxtRoundedProgressBarBinding((ConstraintLayout) rootView,
          layoutSpeedtestBgImage, modemImageView, progressBarSpeedtest, speedtestStatusImageView);
    }
    // Example: if modem_image_view is absent, id is R.id.modem_image_view here, and its full
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
