/*
 * Wraps the inflated device association dialog layout so callers get typed references to its
 * eleven child views instead of searching by id. Either inflate overload builds the view tree from
 * R.layout.dialog_nexxt_device_association and hands it to bind. bind looks up each required child
 * in a fixed order, then either builds the binding or throws, naming the first id it could not
 * find. bind can also be called directly on a view tree inflated elsewhere, as long as its root is
 * a ConstraintLayout. All fields are final and set once in the private constructor, so a binding
 * never changes after creation.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * For the device association popup.
 */
public final class DialogNexxtDeviceAssociationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAssociation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAssociation;

  /**
   * Typed as ConstraintLayout; if the layout declared another view class under this id, the
   * assignment in bind would fail with a ClassCastException.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private DialogNexxtDeviceAssociationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull Guideline guideline, @NonNull ImageView ivAssociation,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAssociation,
      @NonNull ConstraintLayout llDeviceAssociationChoose,
      @NonNull RecyclerView rvAssociateDialog, @NonNull View separator,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.guideline = guideline;
    this.ivAssociation = ivAssociation;
    this.ivBack = ivBack;
    this.llAssociation = llAssociation;
    this.llDeviceAssociationChoose = llDeviceAssociationChoose;
    this.rvAssociateDialog = rvAssociateDialog;
    this.separator = separator;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtDeviceAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtDeviceAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies matching layout params for that root, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_nexxt_device_association, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so callers asking to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtDeviceAssociationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view; e.g. if btnSave and guideline are found but iv_association is not, id is
    // R.id.iv_association and no later lookups run.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById returns null when no child of rootView has this id; its generic result
      // is cast to Button on assignment.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_association;
      ImageView ivAssociation = ViewBindings.findChildViewById(rootView, id);
      if (ivAssociation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_association;
      LinearLayout llAssociation = ViewBindings.findChildViewById(rootView, id);
      if (llAssociation == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogNexxtDeviceAssociationBinding((ConstraintLayout) rootView, btnSave,
          guideline, ivAssociation, ivBack, llAssociation, llDeviceAssociationChoose,
          rvAssociateDialog, separator, tvCancel, tvName, tvTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, e.g. one ending
    // in id/iv_association, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
