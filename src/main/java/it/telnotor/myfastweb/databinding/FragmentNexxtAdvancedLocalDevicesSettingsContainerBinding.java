/*
 * Wraps one inflated settings layout and exposes typed references to two card containers, their
 * icons and labels, a card container and a title. Callers use one of the inflate methods, or bind
 * with an existing root. bind looks up each child by id in a fixed order and throws on the first
 * one it cannot find, so a binding exists only once all its views are present. References are
 * final and set once in the private constructor.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds one final reference per required view; getRoot returns the ConstraintLayout root cast in
 * bind.
 */
public final class FragmentNexxtAdvancedLocalDevicesSettingsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Upnp and Usb items each come as a ConstraintLayout card plus an ImageView and a TextView
   * with matching suffixes.
   */
  @NonNull
  public final ConstraintLayout advancedSettingsCardUpnp;

  @NonNull
  public final ConstraintLayout advancedSettingsCardUsb;

  @NonNull
  public final ImageView currentAdvancedSettingsCardUpnp;

  @NonNull
  public final ImageView currentAdvancedSettingsCardUsb;

  @NonNull
  public final LinearLayout llWifiMeshSettingsCardContainer;

  @NonNull
  public final TextView tvAdvancedSettingsCardUpnp;

  @NonNull
  public final TextView tvAdvancedSettingsCardUsb;

  @NonNull
  public final TextView tvWifiMeshSettingsTitle;

  /**
   * Private, so only bind creates instances, after all lookups succeed.
   */
  private FragmentNexxtAdvancedLocalDevicesSettingsContainerBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout advancedSettingsCardUpnp,
      @NonNull ConstraintLayout advancedSettingsCardUsb,
      @NonNull ImageView currentAdvancedSettingsCardUpnp,
      @NonNull ImageView currentAdvancedSettingsCardUsb,
      @NonNull LinearLayout llWifiMeshSettingsCardContainer,
      @NonNull TextView tvAdvancedSettingsCardUpnp, @NonNull TextView tvAdvancedSettingsCardUsb,
      @NonNull TextView tvWifiMeshSettingsTitle) {
    this.rootView = rootView;
    this.advancedSettingsCardUpnp = advancedSettingsCardUpnp;
    this.advancedSettingsCardUsb = advancedSettingsCardUsb;
    this.currentAdvancedSettingsCardUpnp = currentAdvancedSettingsCardUpnp;
    this.currentAdvancedSettingsCardUsb = currentAdvancedSettingsCardUsb;
    this.llWifiMeshSettingsCardContainer = llWifiMeshSettingsCardContainer;
    this.tvAdvancedSettingsCardUpnp = tvAdvancedSettingsCardUpnp;
    this.tvAdvancedSettingsCardUsb = tvAdvancedSettingsCardUsb;
    this.tvWifiMeshSettingsTitle = tvWifiMeshSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtAdvancedLocalDevicesSettingsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedLocalDevicesSettingsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_local_devices_settings_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedLocalDevicesSettingsContainerBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.advancedSettingsCardUpnp;
      // A view with this id but another class throws ClassCastException on assignment, not the
      // missing-view error.
      ConstraintLayout advancedSettingsCardUpnp = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardUpnp == null) {
        break missingId;
      }

      id = R.id.advancedSettingsCardUsb;
      ConstraintLayout advancedSettingsCardUsb = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardUsb == null) {
        break missingId;
      }

      id = R.id.currentAdvancedSettingsCardUpnp;
      ImageView currentAdvancedSettingsCardUpnp = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardUpnp == null) {
        break missingId;
      }

      id = R.id.currentAdvancedSettingsCardUsb;
      ImageView currentAdvancedSettingsCardUsb = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardUsb == null) {
        break missingId;
      }

      id = R.id.llWifiMeshSettingsCardContainer;
      LinearLayout llWifiMeshSettingsCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWifiMeshSettingsCardContainer == null) {
        break missingId;
      }

      id = R.id.tvAdvancedSettingsCardUpnp;
      TextView tvAdvancedSettingsCardUpnp = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardUpnp == null) {
        break missingId;
      }

      id = R.id.tvAdvancedSettingsCardUsb;
      TextView tvAdvancedSettingsCardUsb = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardUsb == null) {
        break missingId;
      }

      id = R.id.tvWifiMeshSettingsTitle;
      TextView tvWifiMeshSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiMeshSettingsTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new FragmentNexxtAdvancedLocalDevicesSettingsContainerBinding((ConstraintLayout) rootView,
          advancedSettingsCardUpnp, advancedSettingsCardUsb, currentAdvancedSettingsCardUpnp,
          currentAdvancedSettingsCardUsb, llWifiMeshSettingsCardContainer, tvAdvancedSettingsCardUpnp,
          tvAdvancedSettingsCardUsb, tvWifiMeshSettingsTitle);
    }
    // Reached only via break; a missing advancedSettingsCardUsb gives a message ending in
    // ":id/advancedSettingsCardUsb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
