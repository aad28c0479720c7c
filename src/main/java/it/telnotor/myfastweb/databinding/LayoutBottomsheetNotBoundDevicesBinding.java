/*
 * Gives typed access to the three required children of the layout_bottomsheet_not_bound_devices
 * layout, whose root is a CoordinatorLayout. inflate builds the view tree and passes its root to
 * bind. bind looks up each id in turn and builds the instance only when all three are found;
 * otherwise it throws with the name of the first id that is missing.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutBottomsheetNotBoundDevicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnChooseProfile;

  @NonNull
  public final ConstraintLayout clNotBoundBottomSheetRoot;

  @NonNull
  public final TextView tvBoundDevices;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutBottomsheetNotBoundDevicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnChooseProfile, @NonNull ConstraintLayout clNotBoundBottomSheetRoot,
      @NonNull TextView tvBoundDevices) {
    this.rootView = rootView;
    this.btnChooseProfile = btnChooseProfile;
    this.clNotBoundBottomSheetRoot = clNotBoundBottomSheetRoot;
    this.tvBoundDevices = tvBoundDevices;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetNotBoundDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the returned root detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomsheetNotBoundDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent. The
    // root is then attached by hand when asked; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_bottomsheet_not_bound_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomsheetNotBoundDevicesBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order button, container, text, and the first null breaks out to the throw
    // with id still holding that view's id.
    missingId: {
      id = R.id.btn_choose_profile;
      Button btnChooseProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseProfile == null) {
        break missingId;
      }

      id = R.id.cl_not_bound_bottom_sheet_root;
      ConstraintLayout clNotBoundBottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNotBoundBottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.tv_bound_devices;
      TextView tvBoundDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundDevices == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout, or ClassCastException is
      // thrown.
      return new LayoutBottomsheetNotBoundDevicesBinding((CoordinatorLayout) rootView,
          btnChooseProfile, clNotBoundBottomSheetRoot, tvBoundDevices);
    }
    // Turns the failed id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
