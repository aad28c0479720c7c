/*
 * Connects the listitem_bound_devices layout, whose root is a NestedScrollView, to seven typed
 * fields: a check box, two ConstraintLayouts, a RelativeLayout, an image and two text views.
 * inflate inflates the layout and passes the root to bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one missing. The returned object
 * keeps only these references, and getRoot gives the scroll view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemBoundDevicesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbListitemDevices;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBoundDevicesIcon;

  @NonNull
  public final ConstraintLayout rlBoundDevices;

  @NonNull
  public final RelativeLayout rlBoundDevicesRoot;

  @NonNull
  public final TextView tvBoundDevicesDescription;

  @NonNull
  public final TextView tvBoundDevicesTitle;

  private ListitemBoundDevicesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbListitemDevices, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBoundDevicesIcon, @NonNull ConstraintLayout rlBoundDevices,
      @NonNull RelativeLayout rlBoundDevicesRoot, @NonNull TextView tvBoundDevicesDescription,
      @NonNull TextView tvBoundDevicesTitle) {
    this.rootView = rootView;
    this.cbListitemDevices = cbListitemDevices;
    this.clTop = clTop;
    this.ivBoundDevicesIcon = ivBoundDevicesIcon;
    this.rlBoundDevices = rlBoundDevices;
    this.rlBoundDevicesRoot = rlBoundDevicesRoot;
    this.tvBoundDevicesDescription = tvBoundDevicesDescription;
    this.tvBoundDevicesTitle = tvBoundDevicesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBoundDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBoundDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent is used only for layout parameters. The view is
    // attached by addView only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_bound_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBoundDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null, so only one missing id is ever
      // reported, even when several are absent.
      id = R.id.cb_listitem_devices;
      AppCompatCheckBox cbListitemDevices = ViewBindings.findChildViewById(rootView, id);
      if (cbListitemDevices == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_bound_devices_icon;
      ImageView ivBoundDevicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoundDevicesIcon == null) {
        break missingId;
      }

      id = R.id.rl_bound_devices;
      // findChildViewById searches the descendants of rootView, so this ConstraintLayout is found
      // even when it is nested inside another container. The root itself is never matched.
      ConstraintLayout rlBoundDevices = ViewBindings.findChildViewById(rootView, id);
      if (rlBoundDevices == null) {
        break missingId;
      }

      id = R.id.rl_bound_devices_root;
      RelativeLayout rlBoundDevicesRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlBoundDevicesRoot == null) {
        break missingId;
      }

      id = R.id.tv_bound_devices_description;
      TextView tvBoundDevicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundDevicesDescription == null) {
        break missingId;
      }

      id = R.id.tv_bound_devices_title;
      TextView tvBoundDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundDevicesTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all seven lookups succeed. A wrong root
      // type therefore surfaces here as a ClassCastException rather than as a missing id.
      return new ListitemBoundDevicesBinding((NestedScrollView) rootView, cbListitemDevices, clTop,
          ivBoundDevicesIcon, rlBoundDevices, rlBoundDevicesRoot, tvBoundDevicesDescription,
          tvBoundDevicesTitle);
    }
    // For example, if only tv_bound_devices_title is missing, six lookups succeed and id is
    // R.id.tv_bound_devices_title when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
