/*
 * Wraps an inflated layout whose LinearLayout root contains a FrameLayout and a TabLayout,
 * exposing both as final fields. inflate creates the tree and passes it to bind. bind finds the
 * two children by id under the root and builds the binding through the private constructor; if it
 * cannot find a child, it throws NullPointerException with the resource name of the first missing
 * id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentDeviceManagementRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deviceContainer;

  @NonNull
  public final TabLayout fastgateDevicesTabsLayout;

  private FragmentDeviceManagementRootBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deviceContainer, @NonNull TabLayout fastgateDevicesTabsLayout) {
    this.rootView = rootView;
    this.deviceContainer = deviceContainer;
    this.fastgateDevicesTabsLayout = fastgateDevicesTabsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagementRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagementRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is never the parent; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_device_management_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, FrameLayout first. If it is absent, id is still
   * R.id.device_container when the break leaves the block, and the TabLayout is not checked.
   */
  @NonNull
  public static FragmentDeviceManagementRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.device_container;
      FrameLayout deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = R.id.fastgate_devices_tabs_layout;
      TabLayout fastgateDevicesTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastgateDevicesTabsLayout == null) {
        break missingId;
      }

      return new FragmentDeviceManagementRootBinding((LinearLayout) rootView, deviceContainer,
          fastgateDevicesTabsLayout);
    }
    // Only reached via a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
