/*
 * Binds the two TextViews of the cell_wowfiusage_appfull layout to final fields, reached through
 * inflate or bind. bind looks up both ids under the given root and throws NullPointerException
 * naming the first one not found. Otherwise it wraps the root, cast to RelativeLayout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CellWowfiusageAppfullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wowfiUsageDataApplight;

  @NonNull
  public final TextView wowfiUsageVolumeApplight;

  private CellWowfiusageAppfullBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wowfiUsageDataApplight, @NonNull TextView wowfiUsageVolumeApplight) {
    this.rootView = rootView;
    this.wowfiUsageDataApplight = wowfiUsageDataApplight;
    this.wowfiUsageVolumeApplight = wowfiUsageVolumeApplight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWowfiusageAppfullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the view is attached here by
   * addView and not by the inflater.
   */
  @NonNull
  public static CellWowfiusageAppfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_wowfiusage_appfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWowfiusageAppfullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the data view is missing, id stays R.id.wowfi_usage_data_applight and the volume view is
    // not searched, so each call reports only one missing id.
    missingId: {
      id = R.id.wowfi_usage_data_applight;
      TextView wowfiUsageDataApplight = ViewBindings.findChildViewById(rootView, id);
      if (wowfiUsageDataApplight == null) {
        break missingId;
      }

      id = R.id.wowfi_usage_volume_applight;
      TextView wowfiUsageVolumeApplight = ViewBindings.findChildViewById(rootView, id);
      if (wowfiUsageVolumeApplight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new CellWowfiusageAppfullBinding((RelativeLayout) rootView, wowfiUsageDataApplight,
          wowfiUsageVolumeApplight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
