/*
 * Binds the two TextViews of the cell_wowfiusage_applight layout to final fields. It looks up the
 * same two ids as CellWowfiusageAppfullBinding but inflates a different layout. bind checks each
 * id under the root and throws NullPointerException with the resource name of the first missing
 * id. Otherwise it wraps the root as a RelativeLayout.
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

public final class CellWowfiusageApplightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wowfiUsageDataApplight;

  @NonNull
  public final TextView wowfiUsageVolumeApplight;

  private CellWowfiusageApplightBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Calls the three-argument form with a null parent and attachToParent false, so addView is never
   * reached.
   */
  @NonNull
  public static CellWowfiusageApplightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWowfiusageApplightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_wowfiusage_applight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWowfiusageApplightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when only the volume view is absent the message names
    // R.id.wowfi_usage_volume_applight.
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new CellWowfiusageApplightBinding((RelativeLayout) rootView, wowfiUsageDataApplight,
          wowfiUsageVolumeApplight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
