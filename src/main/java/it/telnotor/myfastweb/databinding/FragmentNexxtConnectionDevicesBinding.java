/*
 * Binds the connected-devices screen: a title, a device list, a reset section with its own title,
 * subtitle and button, plus an included loader. inflate builds the ConstraintLayout tree and
 * passes it to bind. bind fetches the six children by id in a fixed order and converts the loader
 * include into its own binding. It calls the private constructor only when every lookup succeeded;
 * the first miss ends the block and raises an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtConnectionDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNexxtReset;

  /**
   * This is a nested binding for an included loader layout, not the loader view itself.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding lConnectionDevicesLoader;

  /**
   * Only the list view is held here; a RecyclerView shows no items until an adapter and layout
   * manager are set on it.
   */
  @NonNull
  public final RecyclerView rvNexxtConnectionDevicesList;

  @NonNull
  public final TextView tvNexxtConnectionDevicesResetSubtitle;

  @NonNull
  public final TextView tvNexxtConnectionDevicesResetTitle;

  @NonNull
  public final TextView tvNexxtConnectionDevicesTitle;

  private FragmentNexxtConnectionDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNexxtReset, @NonNull LayoutNexxtItemLoaderBinding lConnectionDevicesLoader,
      @NonNull RecyclerView rvNexxtConnectionDevicesList,
      @NonNull TextView tvNexxtConnectionDevicesResetSubtitle,
      @NonNull TextView tvNexxtConnectionDevicesResetTitle,
      @NonNull TextView tvNexxtConnectionDevicesTitle) {
    this.rootView = rootView;
    this.btnNexxtReset = btnNexxtReset;
    this.lConnectionDevicesLoader = lConnectionDevicesLoader;
    this.rvNexxtConnectionDevicesList = rvNexxtConnectionDevicesList;
    this.tvNexxtConnectionDevicesResetSubtitle = tvNexxtConnectionDevicesResetSubtitle;
    this.tvNexxtConnectionDevicesResetTitle = tvNexxtConnectionDevicesResetTitle;
    this.tvNexxtConnectionDevicesTitle = tvNexxtConnectionDevicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtConnectionDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtConnectionDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and false keeps the returned view as the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_connection_devices, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtConnectionDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported: if btn_nexxt_reset and the title label are
    // both absent, only btn_nexxt_reset appears in the message.
    missingId: {
      id = R.id.btn_nexxt_reset;
      Button btnNexxtReset = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtReset == null) {
        break missingId;
      }

      id = R.id.l_connection_devices_loader;
      View lConnectionDevicesLoader = ViewBindings.findChildViewById(rootView, id);
      if (lConnectionDevicesLoader == null) {
        break missingId;
      }
      // The nested bind runs before the list and label lookups, so an exception from it pre-empts
      // them.
      LayoutNexxtItemLoaderBinding binding_lConnectionDevicesLoader = LayoutNexxtItemLoaderBinding.bind(lConnectionDevicesLoader);

      id = R.id.rv_nexxt_connection_devices_list;
      RecyclerView rvNexxtConnectionDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvNexxtConnectionDevicesList == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_connection_devices_reset_subtitle;
      TextView tvNexxtConnectionDevicesResetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtConnectionDevicesResetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_connection_devices_reset_title;
      TextView tvNexxtConnectionDevicesResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtConnectionDevicesResetTitle == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_connection_devices_title;
      TextView tvNexxtConnectionDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtConnectionDevicesTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another class throws ClassCastException here.
      return new FragmentNexxtConnectionDevicesBinding((ConstraintLayout) rootView, btnNexxtReset,
          binding_lConnectionDevicesLoader, rvNexxtConnectionDevicesList,
          tvNexxtConnectionDevicesResetSubtitle, tvNexxtConnectionDevicesResetTitle,
          tvNexxtConnectionDevicesTitle);
    }
    // The last id assigned before the break becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
