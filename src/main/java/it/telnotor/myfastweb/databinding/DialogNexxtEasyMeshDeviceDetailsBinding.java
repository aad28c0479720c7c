/*
 * Binds the views of the dialog_nexxt_easy_mesh_device_details layout to typed final fields: a
 * nested ConstraintLayout, a close image and twenty-one text views, most named in pairs of a value
 * and a matching Title, under a ConstraintLayout root. inflate produces the tree and passes it to
 * bind, which resolves all twenty-three IDs one after another and builds the binding only when
 * each is found. An absent ID stops the search at once and is reported by its resource name, so
 * the dialog's layout and this class must keep the same set of IDs.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the dialog_nexxt_easy_mesh_device_details layout.
 */
public final class DialogNexxtEasyMeshDeviceDetailsBinding implements ViewBinding {
  /**
   * Private, returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the tree, separate from rootView despite the shared type; callers
   * get it without a cast.
   */
  @NonNull
  public final ConstraintLayout clRows;

  @NonNull
  public final ImageView ivEasyMeshDeviceDetailsClose;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceActive;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceActiveTitle;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceBrand;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceBrandTitle;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceFrequencyInUse;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceId;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceIdTitle;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceIp;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceIpTitle;

  /**
   * Distinct from tvEasyMeshDeviceDetailsDeviceMacAddressNode, which has its own ID and a Title
   * partner; this one has none.
   */
  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceMacAddress;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceMacAddressNode;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceModel;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceModelTitle;

  /**
   * Like tvEasyMeshDeviceDetailsTopDeviceName, this name field has no Title field paired with it
   * here.
   */
  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceName;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceSignalStrength;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceSignalStrengthTitle;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceSsid;

  @NonNull
  public final TextView tvEasyMeshDeviceDetailsDeviceSsidTitle;

  /**
   * A second name field, under its own ID, bound separately from
   * tvEasyMeshDeviceDetailsDeviceName.
   */
  @NonNull
  public final TextView tvEasyMeshDeviceDetailsTopDeviceName;

  /**
   * Twenty-one of the parameters are TextViews, so swapping two of them still compiles but binds
   * views to the wrong fields; keep the order matching the call in bind.
   */
  private DialogNexxtEasyMeshDeviceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull
      ConstraintLayout clRows, @NonNull ImageView ivEasyMeshDeviceDetailsClose, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceActive, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceActiveTitle, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceBrand, @NonNull TextView tvEasyMeshDeviceDetailsDeviceBrandTitle,
      @NonNull TextView tvEasyMeshDeviceDetailsDeviceFrequencyInUse, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceId, @NonNull TextView tvEasyMeshDeviceDetailsDeviceIdTitle,
      @NonNull TextView tvEasyMeshDeviceDetailsDeviceIp, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceIpTitle, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceMacAddress, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceMacAddressNode, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceModel, @NonNull TextView tvEasyMeshDeviceDetailsDeviceModelTitle,
      @NonNull TextView tvEasyMeshDeviceDetailsDeviceName, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceSignalStrength, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceSignalStrengthTitle, @NonNull TextView
      tvEasyMeshDeviceDetailsDeviceSsid, @NonNull TextView tvEasyMeshDeviceDetailsDeviceSsidTitle,
      @NonNull TextView tvEasyMeshDeviceDetailsTopDeviceName) {
    // Every field is final and set once here, so a binding keeps pointing at the views of the tree
    // it was built from.
    this.rootView = rootView;
    this.clRows = clRows;
    this.ivEasyMeshDeviceDetailsClose = ivEasyMeshDeviceDetailsClose;
    this.tvEasyMeshDeviceDetailsDeviceActive = tvEasyMeshDeviceDetailsDeviceActive;
    this.tvEasyMeshDeviceDetailsDeviceActiveTitle = tvEasyMeshDeviceDetailsDeviceActiveTitle;
    this.tvEasyMeshDeviceDetailsDeviceBrand = tvEasyMeshDeviceDetailsDeviceBrand;
    this.tvEasyMeshDeviceDetailsDeviceBrandTitle = tvEasyMeshDeviceDetailsDeviceBrandTitle;
    this.tvEasyMeshDeviceDetailsDeviceFrequencyInUse = tvEasyMeshDeviceDetailsDeviceFrequencyInUse;
    this.tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle = tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle;
    this.tvEasyMeshDeviceDetailsDeviceId = tvEasyMeshDeviceDetailsDeviceId;
    this.tvEasyMeshDeviceDetailsDeviceIdTitle = tvEasyMeshDeviceDetailsDeviceIdTitle;
    this.tvEasyMeshDeviceDetailsDeviceIp = tvEasyMeshDeviceDetailsDeviceIp;
    this.tvEasyMeshDeviceDetailsDeviceIpTitle = tvEasyMeshDeviceDetailsDeviceIpTitle;
    this.tvEasyMeshDeviceDetailsDeviceMacAddress = tvEasyMeshDeviceDetailsDeviceMacAddress;
    this.tvEasyMeshDeviceDetailsDeviceMacAddressNode = tvEasyMeshDeviceDetailsDeviceMacAddressNode;
    this.tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle = tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle;
    this.tvEasyMeshDeviceDetailsDeviceModel = tvEasyMeshDeviceDetailsDeviceModel;
    this.tvEasyMeshDeviceDetailsDeviceModelTitle = tvEasyMeshDeviceDetailsDeviceModelTitle;
    this.tvEasyMeshDeviceDetailsDeviceName = tvEasyMeshDeviceDetailsDeviceName;
    this.tvEasyMeshDeviceDetailsDeviceSignalStrength = tvEasyMeshDeviceDetailsDeviceSignalStrength;
    this.tvEasyMeshDeviceDetailsDeviceSignalStrengthTitle = tvEasyMeshDeviceDetailsDeviceSignalStrengthTitle;
    this.tvEasyMeshDeviceDetailsDeviceSsid = tvEasyMeshDeviceDetailsDeviceSsid;
    this.tvEasyMeshDeviceDetailsDeviceSsidTitle = tvEasyMeshDeviceDetailsDeviceSsidTitle;
    this.tvEasyMeshDeviceDetailsTopDeviceName = tvEasyMeshDeviceDetailsTopDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, narrowed to ConstraintLayout; it is the top view of the tree
    // that callers add or show.
    return rootView;
  }

  @NonNull
  public static DialogNexxtEasyMeshDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created standalone, without parent layout params, and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtEasyMeshDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only lends layout params, and the
    // root is added by hand when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_nexxt_easy_mesh_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated tree gets the same ID checks as one passed
    // to bind directly.
    return bind(root);
  }

  @NonNull
  public static DialogNexxtEasyMeshDeviceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id still holding that view's ID, which the
    // two lines after the block turn into the exception.
    missingId: {
      id = R.id.clRows;
      // findChildViewById walks the root's children and searches each subtree, so a view nested at
      // any depth is found, while the root view itself is never matched.
      ConstraintLayout clRows = ViewBindings.findChildViewById(rootView, id);
      if (clRows == null) {
        break missingId;
      }

      id = R.id.ivEasyMeshDeviceDetailsClose;
      // Each result is assigned to a typed local, so a view of the wrong class under this ID
      // throws ClassCastException rather than breaking out.
      ImageView ivEasyMeshDeviceDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEasyMeshDeviceDetailsClose == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceActive;
      TextView tvEasyMeshDeviceDetailsDeviceActive = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceActive == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceActiveTitle;
      TextView tvEasyMeshDeviceDetailsDeviceActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceActiveTitle == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceBrand;
      TextView tvEasyMeshDeviceDetailsDeviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceBrand == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceBrandTitle;
      TextView tvEasyMeshDeviceDetailsDeviceBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceFrequencyInUse;
      // These value views are plain TextViews; bind only finds them, and their text is set by
      // whoever uses the binding.
      TextView tvEasyMeshDeviceDetailsDeviceFrequencyInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceFrequencyInUse == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle;
      TextView tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceId;
      TextView tvEasyMeshDeviceDetailsDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceId == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceIdTitle;
      TextView tvEasyMeshDeviceDetailsDeviceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceIdTitle == null) {
        break missingId;
      }

      // Worked case: if the Ip view is absent, the ten lookups from clRows through
      // tvEasyMeshDeviceDetailsDeviceIdTitle have succeeded, this eleventh one breaks out, and the
      // remaining twelve are never tried.
      id = R.id.tvEasyMeshDeviceDetailsDeviceIp;
      TextView tvEasyMeshDeviceDetailsDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceIp == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceIpTitle;
      TextView tvEasyMeshDeviceDetailsDeviceIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceIpTitle == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceMacAddress;
      TextView tvEasyMeshDeviceDetailsDeviceMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceMacAddress == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceMacAddressNode;
      TextView tvEasyMeshDeviceDetailsDeviceMacAddressNode = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceMacAddressNode == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle;
      TextView tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceModel;
      TextView tvEasyMeshDeviceDetailsDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceModel == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceModelTitle;
      TextView tvEasyMeshDeviceDetailsDeviceModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceModelTitle == null) {
        break missingId;
      }

      // Lookups follow field order; a layout lacking several of these IDs reports only the first
      // in this order, so adding it can reveal the next absent one.
      id = R.id.tvEasyMeshDeviceDetailsDeviceName;
      TextView tvEasyMeshDeviceDetailsDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceName == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceSignalStrength;
      TextView tvEasyMeshDeviceDetailsDeviceSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceSignalStrength == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceSignalStrengthTitle;
      TextView tvEasyMeshDeviceDetailsDeviceSignalStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceSignalStrengthTitle == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceSsid;
      TextView tvEasyMeshDeviceDetailsDeviceSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceSsid == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshDeviceDetailsDeviceSsidTitle;
      TextView tvEasyMeshDeviceDetailsDeviceSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsDeviceSsidTitle == null) {
        break missingId;
      }

      // Last of the twenty-three lookups; passing it means every field can be filled.
      id = R.id.tvEasyMeshDeviceDetailsTopDeviceName;
      TextView tvEasyMeshDeviceDetailsTopDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDeviceDetailsTopDeviceName == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout, and any other root type
      // throws ClassCastException; arguments follow the constructor's parameter order one for one.
      return new DialogNexxtEasyMeshDeviceDetailsBinding((ConstraintLayout) rootView, clRows,
          ivEasyMeshDeviceDetailsClose, tvEasyMeshDeviceDetailsDeviceActive,
          tvEasyMeshDeviceDetailsDeviceActiveTitle, tvEasyMeshDeviceDetailsDeviceBrand,
          tvEasyMeshDeviceDetailsDeviceBrandTitle, tvEasyMeshDeviceDetailsDeviceFrequencyInUse,
          tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle, tvEasyMeshDeviceDetailsDeviceId,
          tvEasyMeshDeviceDetailsDeviceIdTitle, tvEasyMeshDeviceDetailsDeviceIp,
          tvEasyMeshDeviceDetailsDeviceIpTitle, tvEasyMeshDeviceDetailsDeviceMacAddress,
          tvEasyMeshDeviceDetailsDeviceMacAddressNode,
          tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle, tvEasyMeshDeviceDetailsDeviceModel,
          tvEasyMeshDeviceDetailsDeviceModelTitle, tvEasyMeshDeviceDetailsDeviceName,
          tvEasyMeshDeviceDetailsDeviceSignalStrength,
          tvEasyMeshDeviceDetailsDeviceSignalStrengthTitle, tvEasyMeshDeviceDetailsDeviceSsid,
          tvEasyMeshDeviceDetailsDeviceSsidTitle, tvEasyMeshDeviceDetailsTopDeviceName);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required ID, not that a caller passed
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
