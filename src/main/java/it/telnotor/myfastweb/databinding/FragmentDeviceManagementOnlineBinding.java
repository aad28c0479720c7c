/*
 * Gives typed access to the LinearLayout root of one inflated layout, plus its RecyclerView and a
 * second LinearLayout. Both inflate overloads funnel into bind, which resolves the two children in
 * order under the root. bind either returns a complete binding or throws naming the first missing
 * id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentDeviceManagementOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceManagementRecyclerView;

  @NonNull
  public final LinearLayout fastgateDeviceOff;

  /**
   * Reachable only from bind, so neither stored reference can be null.
   */
  private FragmentDeviceManagementOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceManagementRecyclerView, @NonNull LinearLayout fastgateDeviceOff) {
    this.rootView = rootView;
    this.deviceManagementRecyclerView = deviceManagementRecyclerView;
    this.fastgateDeviceOff = fastgateDeviceOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagementOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagementOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout itself; attaching is a separate addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_management_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the RecyclerView is missing, the break happens with id at
   * R.id.device_management_recycler_view and the second view is never looked up. The resource name
   * of that id goes into the thrown exception.
   */
  @NonNull
  public static FragmentDeviceManagementOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.device_management_recycler_view;
      RecyclerView deviceManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementRecyclerView == null) {
        break missingId;
      }

      id = R.id.fastgate_device_off;
      LinearLayout fastgateDeviceOff = ViewBindings.findChildViewById(rootView, id);
      if (fastgateDeviceOff == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to LinearLayout, so the layout's top element must
      // be one.
      return new FragmentDeviceManagementOnlineBinding((LinearLayout) rootView,
          deviceManagementRecyclerView, fastgateDeviceOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
