/*
 * Wraps a layout that holds a single TabLayout under a LinearLayout root. inflate inflates it, and
 * bind finds the tab layout by id and throws with that id's resource name when it is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class CompThresholdTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlCountryThreshold;

  private CompThresholdTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlCountryThreshold) {
    this.rootView = rootView;
    this.tlCountryThreshold = tlCountryThreshold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompThresholdTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompThresholdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent still sets layout parameters. It is added
    // only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.comp_threshold_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompThresholdTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required view, so any failure message from this method names this id.
      id = R.id.tl_country_threshold;
      TabLayout tlCountryThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tlCountryThreshold == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CompThresholdTabBinding((LinearLayout) rootView, tlCountryThreshold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
