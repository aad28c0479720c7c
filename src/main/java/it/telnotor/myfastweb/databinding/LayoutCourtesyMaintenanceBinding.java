/*
 * Binds the maintenance courtesy layout: a RelativeLayout root with a plain View anchor and one
 * TextView. inflate builds the tree, and bind requires both children, returning the binding or
 * throwing with the name of the first one missing.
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

public final class LayoutCourtesyMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying anchor_maintenance_courtesy satisfies the
   * lookup.
   */
  @NonNull
  public final View anchorMaintenanceCourtesy;

  @NonNull
  public final TextView maintenanceOngoingText1;

  private LayoutCourtesyMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull View anchorMaintenanceCourtesy, @NonNull TextView maintenanceOngoingText1) {
    this.rootView = rootView;
    this.anchorMaintenanceCourtesy = anchorMaintenanceCourtesy;
    this.maintenanceOngoingText1 = maintenanceOngoingText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourtesyMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourtesyMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the RelativeLayout root; attaching then happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_courtesy_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourtesyMaintenanceBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    // The anchor is checked first, so if both views are missing the exception names
    // anchor_maintenance_courtesy.
    missingId: {
      id = R.id.anchor_maintenance_courtesy;
      View anchorMaintenanceCourtesy = ViewBindings.findChildViewById(rootView, id);
      if (anchorMaintenanceCourtesy == null) {
        break missingId;
      }

      id = R.id.maintenance_ongoing_text1;
      TextView maintenanceOngoingText1 = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceOngoingText1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new LayoutCourtesyMaintenanceBinding((RelativeLayout) rootView,
          anchorMaintenanceCourtesy, maintenanceOngoingText1);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
