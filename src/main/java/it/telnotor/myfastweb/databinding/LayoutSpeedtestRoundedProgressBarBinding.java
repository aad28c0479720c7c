/*
 * Binds the layout_speedtest_rounded_progress_bar tree: a ConstraintLayout root holding three
 * image views and a progress bar. Each inflate overload inflates that layout and passes it to
 * bind, which can also take an existing tree. bind looks up the four ids in a fixed order and
 * returns a complete binding. If any lookup finds nothing, it throws a NullPointerException naming
 * the first absent id.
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

public final class LayoutSpeedtestRoundedProgressBarBinding implements ViewBinding {
  /**
   * Returned by getRoot as the handle for the whole tree.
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

  private LayoutSpeedtestRoundedProgressBarBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSpeedtestRoundedProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedtestRoundedProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachToRoot is false. The parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_speedtest_rounded_progress_bar, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedtestRoundedProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, with id still holding the lookup that
    // came back null.
    missingId: {
      id = R.id.layout_speedtest_bg_image;
      // A null result means no view beneath rootView carries this id; a match of the wrong type
      // throws ClassCastException here.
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

      // Reached only when all four lookups returned views.
      return new LayoutSpeedtestRoundedProgressBarBinding((ConstraintLayout) rootView,
          layoutSpeedtestBgImage, modemImageView, progressBarSpeedtest, speedtestStatusImageView);
    }
    // Example: if speedtest_status_image_view is the only missing child, the three earlier lookups
    // pass and id names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
