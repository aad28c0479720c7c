/*
 * Gives typed access to the seven required child views of the devices association dialog layout.
 * The inflate overloads create the tree from R.layout.dialog_nexxt_devices_association and
 * delegate to bind, which resolves the children in a fixed order and constructs the binding only
 * if every one is present. A missing child makes bind throw with that child's resource name. The
 * resulting object is immutable and holds the root that was passed in.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * For the devices association popup.
 */
public final class DialogNexxtDevicesAssociationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout, because bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Guideline guideline;

  /**
   * Declared as ConstraintLayout, so the view under ll_device_association_choose must be of that
   * class or bind fails on assignment.
   */
  @NonNull
  public final ConstraintLayout llDeviceAssociationChoose;

  @NonNull
  public final RecyclerView rvAssociateDialog;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup returned a non-null view.
   */
  private DialogNexxtDevicesAssociationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull Guideline guideline,
      @NonNull ConstraintLayout llDeviceAssociationChoose,
      @NonNull RecyclerView rvAssociateDialog, @NonNull View separator,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.guideline = guideline;
    this.llDeviceAssociationChoose = llDeviceAssociationChoose;
    this.rvAssociateDialog = rvAssociateDialog;
    this.separator = separator;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtDevicesAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for detached use: equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtDevicesAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // needs; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.dialog_nexxt_devices_association, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtDevicesAssociationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the first id
    // not found; for example, a layout without rvAssociateDialog stops the search after
    // ll_device_association_choose.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_device_association_choose;
      ConstraintLayout llDeviceAssociationChoose = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceAssociationChoose == null) {
        break missingId;
      }

      id = R.id.rvAssociateDialog;
      RecyclerView rvAssociateDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociateDialog == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven views were found.
      return new DialogNexxtDevicesAssociationBinding((ConstraintLayout) rootView, btnSave,
          guideline, llDeviceAssociationChoose, rvAssociateDialog, separator, tvCancel, tvTitle);
    }
    // The thrown message carries the full resource name of the missing id, for example one ending
    // in id/rvAssociateDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
