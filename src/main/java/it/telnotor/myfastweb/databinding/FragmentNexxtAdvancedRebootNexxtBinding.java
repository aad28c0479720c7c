/*
 * Binds the reboot screen's layout to typed fields. The inflate methods build the view tree and
 * hand its root to bind, which finds each required child by id and passes them to the private
 * constructor. The root must be a NestedScrollView; it is stored both as the value getRoot returns
 * and as parentNetworkSettings. A missing child makes bind throw, so every public field is
 * non-null once an instance exists.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtAdvancedRebootNexxtBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRebootNexxt;

  @NonNull
  public final LinearLayout llSettingsContainer;

  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  /**
   * Same object as rootView, exposed under the id the layout gives its root.
   */
  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextView tvWifiSettingsDescription;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  private FragmentNexxtAdvancedRebootNexxtBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRebootNexxt, @NonNull LinearLayout llSettingsContainer,
      @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull NestedScrollView parentNetworkSettings,
      @NonNull TextView tvWifiSettingsDescription, @NonNull TextView tvWifiSettingsTitle) {
    this.rootView = rootView;
    this.btnRebootNexxt = btnRebootNexxt;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvWifiSettingsDescription = tvWifiSettingsDescription;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtAdvancedRebootNexxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedRebootNexxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it, while the
    // root itself, not the parent, is what comes back for bind.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_reboot_nexxt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedRebootNexxtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the missing view's id. For
    // example, if btn_reboot_nexxt is found but ll_settings_container is not, the exception names
    // ll_settings_container and later ids are never searched.
    missingId: {
      id = R.id.btn_reboot_nexxt;
      Button btnRebootNexxt = ViewBindings.findChildViewById(rootView, id);
      if (btnRebootNexxt == null) {
        break missingId;
      }

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      // Needs no lookup because the root is this view, but it throws ClassCastException if the
      // inflated root is not a NestedScrollView.
      NestedScrollView parentNetworkSettings = (NestedScrollView) rootView;

      id = R.id.tv_wifi_settings_description;
      TextView tvWifiSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsDescription == null) {
        break missingId;
      }

      id = R.id.tv_wifi_settings_title;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      return new FragmentNexxtAdvancedRebootNexxtBinding((NestedScrollView) rootView, btnRebootNexxt,
          llSettingsContainer, binding_loader, parentNetworkSettings, tvWifiSettingsDescription,
          tvWifiSettingsTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
