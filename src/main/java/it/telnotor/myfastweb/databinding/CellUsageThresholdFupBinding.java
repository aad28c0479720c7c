/*
 * Binds the three child views of the cell_usage_threshold_fup layout, an ImageView and two
 * TextViews, to final fields on one object. Callers inflate, or pass an existing root to bind.
 * bind finds each id in turn and throws NullPointerException naming the first id not found.
 * Otherwise it wraps the root as a RelativeLayout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CellUsageThresholdFupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView usageThresholdIcoFup;

  @NonNull
  public final TextView usageThresholdTitleFup;

  @NonNull
  public final TextView usageThresholdVolumeFup;

  private CellUsageThresholdFupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView usageThresholdIcoFup, @NonNull TextView usageThresholdTitleFup,
      @NonNull TextView usageThresholdVolumeFup) {
    this.rootView = rootView;
    this.usageThresholdIcoFup = usageThresholdIcoFup;
    this.usageThresholdTitleFup = usageThresholdTitleFup;
    this.usageThresholdVolumeFup = usageThresholdVolumeFup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUsageThresholdFupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static CellUsageThresholdFupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_usage_threshold_fup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUsageThresholdFupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order: icon, title, volume. If the title is missing, id is
    // R.id.usage_threshold_title_fup at the break and the volume view is never searched.
    missingId: {
      id = R.id.usage_threshold_ico_fup;
      ImageView usageThresholdIcoFup = ViewBindings.findChildViewById(rootView, id);
      if (usageThresholdIcoFup == null) {
        break missingId;
      }

      id = R.id.usage_threshold_title_fup;
      TextView usageThresholdTitleFup = ViewBindings.findChildViewById(rootView, id);
      if (usageThresholdTitleFup == null) {
        break missingId;
      }

      id = R.id.usage_threshold_volume_fup;
      TextView usageThresholdVolumeFup = ViewBindings.findChildViewById(rootView, id);
      if (usageThresholdVolumeFup == null) {
        break missingId;
      }

      // The cast to RelativeLayout succeeds only if the layout's top view is one; otherwise
      // ClassCastException is thrown after all lookups passed.
      return new CellUsageThresholdFupBinding((RelativeLayout) rootView, usageThresholdIcoFup,
          usageThresholdTitleFup, usageThresholdVolumeFup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
