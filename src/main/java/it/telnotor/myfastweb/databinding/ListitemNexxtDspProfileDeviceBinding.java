/*
 * Inflates or wraps a device row for a profile and exposes its ConstraintLayout root plus
 * seventeen child views as final fields. These include two Buttons, a text input and its layout,
 * two ImageViews, nested containers, a RecyclerView and several text views. Both inflate overloads
 * hand the new view to bind. bind looks up the seventeen IDs in the same order as the constructor
 * parameters and stops at the first one missing. It throws a NullPointerException naming that ID
 * and builds the binding only when all are present. Callers change the row through these fields;
 * the binding holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the listitem_nexxt_dsp_profile_device layout.
 */
public final class ListitemNexxtDspProfileDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; set once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and was checked non-null by bind, so callers need no null
   * checks.
   */
  @NonNull
  public final Button btnRemoveFromProfile;

  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * A Material text input field, stored separately from the TextInputLayout field below it; bind
   * finds each one by its own ID.
   */
  @NonNull
  public final TextInputEditText etDeviceName;

  @NonNull
  public final TextInputLayout inputLayoutEtDeviceName;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivEditDevice;

  @NonNull
  public final LinearLayout llBottomLayout;

  /**
   * Nested list inside the row; any adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvMacAddressesList;

  @NonNull
  public final TextView tvAssociatedProfileTitle;

  /**
   * The only field typed as MaterialTextView; the other text fields use the plain TextView type.
   */
  @NonNull
  public final MaterialTextView tvDeviceAssociatedProfile;

  @NonNull
  public final TextView tvDeviceDescription;

  @NonNull
  public final TextView tvDeviceMacAddress;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvOpenInfoWindow;

  @NonNull
  public final TextView tvSecondMacAddress;

  @NonNull
  public final TextView tvShowHideMacAddresses;

  /**
   * Private, so every instance comes from bind with all seventeen children already verified.
   */
  private ListitemNexxtDspProfileDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button
      btnRemoveFromProfile, @NonNull Button btnSaveSettings, @NonNull ConstraintLayout clTopLayout,
      @NonNull TextInputEditText etDeviceName, @NonNull TextInputLayout inputLayoutEtDeviceName,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivEditDevice, @NonNull LinearLayout
      llBottomLayout, @NonNull RecyclerView rvMacAddressesList, @NonNull TextView
      tvAssociatedProfileTitle, @NonNull MaterialTextView tvDeviceAssociatedProfile, @NonNull
      TextView tvDeviceDescription, @NonNull TextView tvDeviceMacAddress, @NonNull TextView
      tvDeviceTitle, @NonNull TextView tvOpenInfoWindow, @NonNull TextView tvSecondMacAddress,
      @NonNull TextView tvShowHideMacAddresses) {
    this.rootView = rootView;
    this.btnRemoveFromProfile = btnRemoveFromProfile;
    this.btnSaveSettings = btnSaveSettings;
    this.clTopLayout = clTopLayout;
    this.etDeviceName = etDeviceName;
    this.inputLayoutEtDeviceName = inputLayoutEtDeviceName;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivEditDevice = ivEditDevice;
    this.llBottomLayout = llBottomLayout;
    this.rvMacAddressesList = rvMacAddressesList;
    this.tvAssociatedProfileTitle = tvAssociatedProfileTitle;
    this.tvDeviceAssociatedProfile = tvDeviceAssociatedProfile;
    this.tvDeviceDescription = tvDeviceDescription;
    this.tvDeviceMacAddress = tvDeviceMacAddress;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvOpenInfoWindow = tvOpenInfoWindow;
    this.tvSecondMacAddress = tvSecondMacAddress;
    this.tvShowHideMacAddresses = tvShowHideMacAddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtDspProfileDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. For use as a list row, the parent-taking overload applies the
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtDspProfileDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row root is what gets bound. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.listitem_nexxt_dsp_profile_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtDspProfileDeviceBinding bind(@NonNull View rootView) {
    // Updated before each of the seventeen lookups, so after a break it holds the first ID that
    // was not found.
    int id;
    missingId: {
      // Lookups run in constructor order. For example, if both btnSaveSettings and tvDeviceTitle
      // are absent, only btnSaveSettings is reported, because the block is left at its check.
      id = R.id.btnRemoveFromProfile;
      Button btnRemoveFromProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFromProfile == null) {
        break missingId;
      }

      id = R.id.btnSaveSettings;
      Button btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      // The text field is looked up before its input layout. If both are missing, the message
      // names etDeviceName.
      id = R.id.etDeviceName;
      TextInputEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.inputLayoutEtDeviceName;
      TextInputLayout inputLayoutEtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEtDeviceName == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ivEditDevice;
      ImageView ivEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDevice == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      // Reached only after the eight earlier views were found.
      id = R.id.rvMacAddressesList;
      RecyclerView rvMacAddressesList = ViewBindings.findChildViewById(rootView, id);
      if (rvMacAddressesList == null) {
        break missingId;
      }

      id = R.id.tvAssociatedProfileTitle;
      TextView tvAssociatedProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedProfileTitle == null) {
        break missingId;
      }

      // The generic lookup returns the type of the variable, so this view is typed as
      // MaterialTextView.
      id = R.id.tvDeviceAssociatedProfile;
      MaterialTextView tvDeviceAssociatedProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAssociatedProfile == null) {
        break missingId;
      }

      id = R.id.tvDeviceDescription;
      TextView tvDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDescription == null) {
        break missingId;
      }

      id = R.id.tvDeviceMacAddress;
      TextView tvDeviceMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMacAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenInfoWindow;
      TextView tvOpenInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInfoWindow == null) {
        break missingId;
      }

      id = R.id.tvSecondMacAddress;
      TextView tvSecondMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMacAddress == null) {
        break missingId;
      }

      // Last check; passing it means all seventeen children are present.
      id = R.id.tvShowHideMacAddresses;
      TextView tvShowHideMacAddresses = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHideMacAddresses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ListitemNexxtDspProfileDeviceBinding((ConstraintLayout) rootView,
          btnRemoveFromProfile, btnSaveSettings, clTopLayout, etDeviceName, inputLayoutEtDeviceName,
          ivDeviceIcon, ivEditDevice, llBottomLayout, rvMacAddressesList, tvAssociatedProfileTitle,
          tvDeviceAssociatedProfile, tvDeviceDescription, tvDeviceMacAddress, tvDeviceTitle,
          tvOpenInfoWindow, tvSecondMacAddress, tvShowHideMacAddresses);
    }
    // Runs only after a break. It reports one missing view even if several later ones were also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
