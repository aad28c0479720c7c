/*
 * Wraps a layout with a title text view and a subtitle text view under a LinearLayout root.
 * inflate inflates the layout and passes the root to bind. bind finds both text views by id and
 * throws a NullPointerException that names the first one absent.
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

public final class CompNotActiveAlertThresholdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubtitleNotActive;

  @NonNull
  public final TextView tvTitleNotActive;

  private CompNotActiveAlertThresholdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubtitleNotActive, @NonNull TextView tvTitleNotActive) {
    this.rootView = rootView;
    this.tvSubtitleNotActive = tvSubtitleNotActive;
    this.tvTitleNotActive = tvTitleNotActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompNotActiveAlertThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompNotActiveAlertThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout parameters. The view is added only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_not_active_alert_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompNotActiveAlertThresholdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The subtitle is checked before the title, so when both are missing the message names the
      // subtitle id.
      id = R.id.tv_subtitle_not_active;
      TextView tvSubtitleNotActive = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleNotActive == null) {
        break missingId;
      }

      id = R.id.tv_title_not_active;
      TextView tvTitleNotActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotActive == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new CompNotActiveAlertThresholdBinding((LinearLayout) rootView, tvSubtitleNotActive,
          tvTitleNotActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
