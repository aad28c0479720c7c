/*
 * Keeps typed references to the views of fragment_profile_type_content_devices: a ConstraintLayout
 * root with a button, a switch, image views, text views, containers, a list and a nested loader
 * binding. inflate builds the tree and passes its root to bind. bind looks up the fourteen
 * required child ids in a fixed order, throws at the first one absent, and only then calls the
 * private constructor. The fields are final and public, so callers read the views directly, and
 * the references never change once bind returns.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * A view binding class for the layout R.layout.fragment_profile_type_content_devices Includes all
 * the basic operations needed to traverse the view tree of
 * R.layout.fragment_profile_type_content_devices.
 */
public final class FragmentProfileTypeContentDevicesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the child fields, it is never looked up; it is cast from
   * the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetupDevices;

  @NonNull
  public final ConstraintLayout clNexxtContentDevice;

  @NonNull
  public final ConstraintLayout clProfileTypeDevicesData;

  @NonNull
  public final ImageView ivNexxtDevices;

  @NonNull
  public final ImageView ivNexxtDevicesLink;

  @NonNull
  public final LinearLayoutCompat llConfigureDevicesContainer;

  /**
   * Stores the binding made from the loader view, not the view itself. The activities binding uses
   * the same id loader with the same nested type.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  @NonNull
  public final RecyclerView rvProfileTypeContentDevices;

  /**
   * Declared as SwitchCompat, so the view under scDevicesBoost must be that class or a subclass of
   * it, or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat scDevicesBoost;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvNexxtContentDeviceDescription;

  @NonNull
  public final TextView tvNexxtContentDeviceTitle;

  @NonNull
  public final TextView tvNexxtDevicesAssociatedDevices;

  @NonNull
  public final TextView tvNexxtDevicesTitle;

  private FragmentProfileTypeContentDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetupDevices, @NonNull ConstraintLayout clNexxtContentDevice,
      @NonNull ConstraintLayout clProfileTypeDevicesData, @NonNull ImageView ivNexxtDevices,
      @NonNull ImageView ivNexxtDevicesLink,
      @NonNull LinearLayoutCompat llConfigureDevicesContainer,
      @NonNull LayoutNexxtDbItemLoaderBinding loader,
      @NonNull RecyclerView rvProfileTypeContentDevices, @NonNull SwitchCompat scDevicesBoost,
      @NonNull TextView tvActive, @NonNull TextView tvNexxtContentDeviceDescription,
      @NonNull TextView tvNexxtContentDeviceTitle,
      @NonNull TextView tvNexxtDevicesAssociatedDevices, @NonNull TextView tvNexxtDevicesTitle) {
    this.rootView = rootView;
    this.btnSetupDevices = btnSetupDevices;
    this.clNexxtContentDevice = clNexxtContentDevice;
    this.clProfileTypeDevicesData = clProfileTypeDevicesData;
    this.ivNexxtDevices = ivNexxtDevices;
    this.ivNexxtDevicesLink = ivNexxtDevicesLink;
    this.llConfigureDevicesContainer = llConfigureDevicesContainer;
    this.loader = loader;
    this.rvProfileTypeContentDevices = rvProfileTypeContentDevices;
    this.scDevicesBoost = scDevicesBoost;
    this.tvActive = tvActive;
    this.tvNexxtContentDeviceDescription = tvNexxtContentDeviceDescription;
    this.tvNexxtContentDeviceTitle = tvNexxtContentDeviceTitle;
    this.tvNexxtDevicesAssociatedDevices = tvNexxtDevicesAssociatedDevices;
    this.tvNexxtDevicesTitle = tvNexxtDevicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTypeContentDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTypeContentDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout parameters from parent
    // while addView below does the insertion. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_profile_type_content_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTypeContentDevicesBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by returning the finished binding or by a break. A break always
    // comes right after id is set to the id that failed, so the code below can name it.
    missingId: {
      id = R.id.btnSetupDevices;
      Button btnSetupDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupDevices == null) {
        break missingId;
      }

      id = R.id.clNexxtContentDevice;
      ConstraintLayout clNexxtContentDevice = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtContentDevice == null) {
        break missingId;
      }

      id = R.id.clProfileTypeDevicesData;
      ConstraintLayout clProfileTypeDevicesData = ViewBindings.findChildViewById(rootView, id);
      if (clProfileTypeDevicesData == null) {
        break missingId;
      }

      id = R.id.ivNexxtDevices;
      ImageView ivNexxtDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtDevices == null) {
        break missingId;
      }

      id = R.id.ivNexxtDevicesLink;
      ImageView ivNexxtDevicesLink = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtDevicesLink == null) {
        break missingId;
      }

      id = R.id.llConfigureDevicesContainer;
      LinearLayoutCompat llConfigureDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConfigureDevicesContainer == null) {
        break missingId;
      }

      // A missing loader stops the walk before the nested bind is tried, so
      // LayoutNexxtDbItemLoaderBinding.bind is never given null.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      id = R.id.rvProfileTypeContentDevices;
      RecyclerView rvProfileTypeContentDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileTypeContentDevices == null) {
        break missingId;
      }

      id = R.id.scDevicesBoost;
      SwitchCompat scDevicesBoost = ViewBindings.findChildViewById(rootView, id);
      if (scDevicesBoost == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvNexxtContentDeviceDescription;
      TextView tvNexxtContentDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtContentDeviceDescription == null) {
        break missingId;
      }

      id = R.id.tvNexxtContentDeviceTitle;
      TextView tvNexxtContentDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtContentDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvNexxtDevicesAssociatedDevices;
      TextView tvNexxtDevicesAssociatedDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtDevicesAssociatedDevices == null) {
        break missingId;
      }

      id = R.id.tvNexxtDevicesTitle;
      TextView tvNexxtDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtDevicesTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and binding_loader fills the slot
      // for the loader field. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new FragmentProfileTypeContentDevicesBinding((ConstraintLayout) rootView,
          btnSetupDevices, clNexxtContentDevice, clProfileTypeDevicesData, ivNexxtDevices,
          ivNexxtDevicesLink, llConfigureDevicesContainer, binding_loader, rvProfileTypeContentDevices,
          scDevicesBoost, tvActive, tvNexxtContentDeviceDescription, tvNexxtContentDeviceTitle,
          tvNexxtDevicesAssociatedDevices, tvNexxtDevicesTitle);
    }
    // Example: if only scDevicesBoost is missing, the eight earlier lookups succeed and the
    // message ends in id/scDevicesBoost. tvActive and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
