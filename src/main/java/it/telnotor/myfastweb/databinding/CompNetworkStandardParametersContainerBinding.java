/*
 * Wraps an inflated container layout that holds two copies of the network-parameters layout and
 * gives access to each copy through its own nested binding. inflate builds the view tree and hands
 * it to bind. bind finds both included views, binds each with
 * CompNetworkStandardParametersBinding.bind, and throws with the id of the first one not found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CompNetworkStandardParametersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompNetworkStandardParametersBinding incNetworkStandardParameters1;

  @NonNull
  public final CompNetworkStandardParametersBinding incNetworkStandardParameters2;

  /**
   * This is the same LinearLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llWifiCombinedAdvancedSettingsContainer;

  private CompNetworkStandardParametersContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CompNetworkStandardParametersBinding incNetworkStandardParameters1,
      @NonNull CompNetworkStandardParametersBinding incNetworkStandardParameters2,
      @NonNull LinearLayout llWifiCombinedAdvancedSettingsContainer) {
    this.rootView = rootView;
    this.incNetworkStandardParameters1 = incNetworkStandardParameters1;
    this.incNetworkStandardParameters2 = incNetworkStandardParameters2;
    this.llWifiCombinedAdvancedSettingsContainer = llWifiCombinedAdvancedSettingsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompNetworkStandardParametersContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompNetworkStandardParametersContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the parent still supplies layout parameters. It is
    // added by hand only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.comp_network_standard_parameters_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompNetworkStandardParametersContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it names exactly the view that was
      // missing.
      id = R.id.inc_network_standard_parameters_1;
      View incNetworkStandardParameters1 = ViewBindings.findChildViewById(rootView, id);
      if (incNetworkStandardParameters1 == null) {
        break missingId;
      }
      CompNetworkStandardParametersBinding binding_incNetworkStandardParameters1 = CompNetworkStandardParametersBinding.bind(incNetworkStandardParameters1);

      id = R.id.inc_network_standard_parameters_2;
      View incNetworkStandardParameters2 = ViewBindings.findChildViewById(rootView, id);
      if (incNetworkStandardParameters2 == null) {
        break missingId;
      }
      CompNetworkStandardParametersBinding binding_incNetworkStandardParameters2 = CompNetworkStandardParametersBinding.bind(incNetworkStandardParameters2);

      LinearLayout llWifiCombinedAdvancedSettingsContainer = (LinearLayout) rootView;

      return new CompNetworkStandardParametersContainerBinding((LinearLayout) rootView,
          binding_incNetworkStandardParameters1, binding_incNetworkStandardParameters2,
          llWifiCombinedAdvancedSettingsContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
