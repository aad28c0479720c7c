/*
 * Binds the profile-devices layout, whose root is a NestedScrollView, to typed fields. inflate
 * expands R.layout.fragment_nexxt_dsp_profile_devices and passes the root to bind. bind fetches
 * each required child by id in a fixed order, wraps the included loader in
 * LayoutNexxtItemLoaderBinding, and calls the private constructor only after all lookups succeed.
 * The first missing id stops the sequence with a NullPointerException naming that resource, so a
 * returned binding never has a view left unresolved.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

/**
 * Gives callers typed access to the device list, the boost-all switch and the not-associated
 * section. getRoot exposes the scroll container.
 */
public final class FragmentNexxtDspProfileDevicesBinding implements ViewBinding {
  /**
   * Root of the tree, shared with profileDevicesContainer. The two fields are the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnProfileDevicesNotAssociated;

  @NonNull
  public final ImageView ivBooster;

  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final LinearLayout llCantHandleSingleDevices;

  @NonNull
  public final LinearLayout llDspProfileDevices;

  @NonNull
  public final LinearLayout llDspProfileDevicesNotAssociated;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Binding of the included loader layout, built from the view found at R.id.loader rather than
   * from a direct view reference.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  /**
   * Not found by id: bind assigns the cast root here, so this field is never a separate child
   * view.
   */
  @NonNull
  public final NestedScrollView profileDevicesContainer;

  @NonNull
  public final RecyclerView rvProfileDevices;

  @NonNull
  public final SwitchCompat switchProfileDevicesBoostAll;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBoostDesc;

  @NonNull
  public final TextView tvProfileDevicesDescription;

  @NonNull
  public final TextView tvProfileDevicesNotAssociatedTitle;

  @NonNull
  public final TextView tvProfileDevicesTitle;

  /**
   * Private, so only bind creates instances, after checking each lookup for null. It stores the
   * arguments unchanged.
   */
  private FragmentNexxtDspProfileDevicesBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnProfileDevicesNotAssociated, @NonNull ImageView ivBooster,
      @NonNull RoundedImageView ivProfileImage, @NonNull LinearLayout llCantHandleSingleDevices,
      @NonNull LinearLayout llDspProfileDevices,
      @NonNull LinearLayout llDspProfileDevicesNotAssociated,
      @NonNull LinearLayout llSettingsContainer, @NonNull LayoutNexxtItemLoaderBinding loader,
      @NonNull NestedScrollView profileDevicesContainer, @NonNull RecyclerView rvProfileDevices,
      @NonNull SwitchCompat switchProfileDevicesBoostAll, @NonNull TextView tvActive,
      @NonNull TextView tvBoostDesc, @NonNull TextView tvProfileDevicesDescription,
      @NonNull TextView tvProfileDevicesNotAssociatedTitle,
      @NonNull TextView tvProfileDevicesTitle) {
    this.rootView = rootView;
    this.btnProfileDevicesNotAssociated = btnProfileDevicesNotAssociated;
    this.ivBooster = ivBooster;
    this.ivProfileImage = ivProfileImage;
    this.llCantHandleSingleDevices = llCantHandleSingleDevices;
    this.llDspProfileDevices = llDspProfileDevices;
    this.llDspProfileDevicesNotAssociated = llDspProfileDevicesNotAssociated;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.profileDevicesContainer = profileDevicesContainer;
    this.rvProfileDevices = rvProfileDevices;
    this.switchProfileDevicesBoostAll = switchProfileDevicesBoostAll;
    this.tvActive = tvActive;
    this.tvBoostDesc = tvBoostDesc;
    this.tvProfileDevicesDescription = tvProfileDevicesDescription;
    this.tvProfileDevicesNotAssociatedTitle = tvProfileDevicesNotAssociatedTitle;
    this.tvProfileDevicesTitle = tvProfileDevicesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no parent and the caller must
   * place it in a container.
   */
  @NonNull
  public static FragmentNexxtDspProfileDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDspProfileDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so the call returns the layout root rather than the parent,
    // and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_nexxt_dsp_profile_devices, parent, false);
    // Manual attachment requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a NestedScrollView, because it is cast twice below. Children are
   * searched only below it.
   */
  @NonNull
  public static FragmentNexxtDspProfileDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up. A failed lookup leaves that id in
      // place for the error message after the block.
      id = R.id.btn_profile_devices_not_associated;
      Button btnProfileDevicesNotAssociated = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileDevicesNotAssociated == null) {
        break missingId;
      }

      id = R.id.iv_booster;
      ImageView ivBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      RoundedImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ll_cant_handle_single_devices;
      LinearLayout llCantHandleSingleDevices = ViewBindings.findChildViewById(rootView, id);
      if (llCantHandleSingleDevices == null) {
        break missingId;
      }

      id = R.id.ll_dsp_profile_devices;
      LinearLayout llDspProfileDevices = ViewBindings.findChildViewById(rootView, id);
      if (llDspProfileDevices == null) {
        break missingId;
      }

      id = R.id.ll_dsp_profile_devices_not_associated;
      LinearLayout llDspProfileDevicesNotAssociated = ViewBindings.findChildViewById(rootView, id);
      if (llDspProfileDevicesNotAssociated == null) {
        break missingId;
      }

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      // The loader is found as a plain View and then bound. The null check guards the include's
      // root, not the views inside it.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      // The container is the root itself, so this step needs no lookup, cannot break out, and does
      // not change id.
      NestedScrollView profileDevicesContainer = (NestedScrollView) rootView;

      id = R.id.rv_profile_devices;
      RecyclerView rvProfileDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileDevices == null) {
        break missingId;
      }

      id = R.id.switch_profile_devices_boost_all;
      // The view at this id must be a SwitchCompat or a subclass, or the generic lookup's
      // assignment throws ClassCastException.
      SwitchCompat switchProfileDevicesBoostAll = ViewBindings.findChildViewById(rootView, id);
      if (switchProfileDevicesBoostAll == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      // This id is camel-case, unlike its neighbours, so the layout must declare it exactly as
      // tvBoostDesc for the lookup to match.
      id = R.id.tvBoostDesc;
      TextView tvBoostDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostDesc == null) {
        break missingId;
      }

      id = R.id.tv_profile_devices_description;
      TextView tvProfileDevicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDevicesDescription == null) {
        break missingId;
      }

      id = R.id.tv_profile_devices_not_associated_title;
      TextView tvProfileDevicesNotAssociatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDevicesNotAssociatedTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_devices_title;
      TextView tvProfileDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDevicesTitle == null) {
        break missingId;
      }

      // Reached only when every required child was found. The same root is passed both as rootView
      // and as profileDevicesContainer.
      return new FragmentNexxtDspProfileDevicesBinding((NestedScrollView) rootView,
          btnProfileDevicesNotAssociated, ivBooster, ivProfileImage, llCantHandleSingleDevices,
          llDspProfileDevices, llDspProfileDevicesNotAssociated, llSettingsContainer,
          binding_loader, profileDevicesContainer, rvProfileDevices, switchProfileDevicesBoostAll,
          tvActive, tvBoostDesc, tvProfileDevicesDescription, tvProfileDevicesNotAssociatedTitle,
          tvProfileDevicesTitle);
    }
    // Converts the numeric id of the first missing view into its resource name. For example, a
    // layout lacking the RecyclerView yields the name for R.id.rv_profile_devices.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
