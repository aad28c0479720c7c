/*
 * Holds typed references to the views of the DMZ settings screen, so callers reach the save
 * button, the DMZ switch, the local and public IP address inputs and the loader without looking up
 * IDs. Both inflate overloads create the layout and pass its root to bind. bind resolves every
 * required child by ID and builds the holder, and it can also be called on a view inflated
 * elsewhere. All fields are set once in the private constructor and never change afterwards.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtAdvancedDmzSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores the same object in llNexxtLanSettingsExpanded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final SwitchCompat enableDmz;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() are
   * one object.
   */
  @NonNull
  public final RelativeLayout llNexxtLanSettingsExpanded;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * A nested binding over the loader's view rather than a raw view; the loader's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final TextInputEditText localIpAddress;

  @NonNull
  public final ConstraintLayout localIpAddressContainer;

  @NonNull
  public final TextInputLayout localIpAddressLayout;

  @NonNull
  public final TextView localIpAddressTitle;

  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextInputEditText publicIpAddress;

  @NonNull
  public final ConstraintLayout publicIpAddressContainer;

  @NonNull
  public final TextInputLayout publicIpAddressLayout;

  @NonNull
  public final TextView publicIpAddressTitle;

  @NonNull
  public final TextView tvNexxtDmzDescription;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  private FragmentNexxtAdvancedDmzSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveSettings, @NonNull SwitchCompat enableDmz,
      @NonNull RelativeLayout llNexxtLanSettingsExpanded,
      @NonNull LinearLayout llSettingsContainer, @NonNull LayoutNexxtItemLoaderBinding loader,
      @NonNull TextInputEditText localIpAddress, @NonNull ConstraintLayout localIpAddressContainer,
      @NonNull TextInputLayout localIpAddressLayout, @NonNull TextView localIpAddressTitle,
      @NonNull NestedScrollView parentNetworkSettings, @NonNull TextInputEditText publicIpAddress,
      @NonNull ConstraintLayout publicIpAddressContainer,
      @NonNull TextInputLayout publicIpAddressLayout, @NonNull TextView publicIpAddressTitle,
      @NonNull TextView tvNexxtDmzDescription, @NonNull TextView tvWifiSettingsTitle) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.enableDmz = enableDmz;
    this.llNexxtLanSettingsExpanded = llNexxtLanSettingsExpanded;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.localIpAddress = localIpAddress;
    this.localIpAddressContainer = localIpAddressContainer;
    this.localIpAddressLayout = localIpAddressLayout;
    this.localIpAddressTitle = localIpAddressTitle;
    this.parentNetworkSettings = parentNetworkSettings;
    this.publicIpAddress = publicIpAddress;
    this.publicIpAddressContainer = publicIpAddressContainer;
    this.publicIpAddressLayout = publicIpAddressLayout;
    this.publicIpAddressTitle = publicIpAddressTitle;
    this.tvNexxtDmzDescription = tvNexxtDmzDescription;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that gives the inflater no parent and leaves the new view unattached, so the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentNexxtAdvancedDmzSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedDmzSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. Any parent given still supplies layout parameters, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_dmz_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first required child that is absent, so at most
   * one missing ID is reported per call. The root must be a RelativeLayout, because it is cast
   * twice below.
   */
  @NonNull
  public static FragmentNexxtAdvancedDmzSettingsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block; only a call where every view is found
    // reaches the return inside it.
    missingId: {
      id = R.id.btnSaveSettings;
      Button btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.enableDmz;
      SwitchCompat enableDmz = ViewBindings.findChildViewById(rootView, id);
      if (enableDmz == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view message below.
      RelativeLayout llNexxtLanSettingsExpanded = (RelativeLayout) rootView;

      id = R.id.llSettingsContainer;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Binding the loader view may itself throw if one of the loader layout's required children
      // is missing.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.localIpAddress;
      TextInputEditText localIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (localIpAddress == null) {
        break missingId;
      }

      id = R.id.localIpAddressContainer;
      ConstraintLayout localIpAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (localIpAddressContainer == null) {
        break missingId;
      }

      id = R.id.localIpAddressLayout;
      TextInputLayout localIpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (localIpAddressLayout == null) {
        break missingId;
      }

      id = R.id.localIpAddressTitle;
      TextView localIpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (localIpAddressTitle == null) {
        break missingId;
      }

      id = R.id.parentNetworkSettings;
      NestedScrollView parentNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (parentNetworkSettings == null) {
        break missingId;
      }

      id = R.id.publicIpAddress;
      TextInputEditText publicIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (publicIpAddress == null) {
        break missingId;
      }

      id = R.id.publicIpAddressContainer;
      ConstraintLayout publicIpAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicIpAddressContainer == null) {
        break missingId;
      }

      id = R.id.publicIpAddressLayout;
      TextInputLayout publicIpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicIpAddressLayout == null) {
        break missingId;
      }

      id = R.id.publicIpAddressTitle;
      TextView publicIpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicIpAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvNexxtDmzDescription;
      TextView tvNexxtDmzDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtDmzDescription == null) {
        break missingId;
      }

      id = R.id.tvWifiSettingsTitle;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several share a type
      // (for example TextView or TextInputEditText), so a swap would still compile and leave
      // fields pointing at the wrong views.
      return new FragmentNexxtAdvancedDmzSettingsBinding((RelativeLayout) rootView,
          btnSaveSettings, enableDmz, llNexxtLanSettingsExpanded, llSettingsContainer,
          binding_loader, localIpAddress, localIpAddressContainer, localIpAddressLayout,
          localIpAddressTitle, parentNetworkSettings, publicIpAddress, publicIpAddressContainer,
          publicIpAddressLayout, publicIpAddressTitle, tvNexxtDmzDescription, tvWifiSettingsTitle);
    }
    // Example: if btnSaveSettings is found but enableDmz is not, id still holds R.id.enableDmz.
    // The message then ends with its full resource name, in the form package:id/enableDmz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
