/*
 * Binds the fragment_nexxt_telephone layout, whose root is a NestedScrollView, to an object that
 * exposes that root plus a LinearLayout and a TextView found beneath it. bind looks up the two
 * child ids and throws a NullPointerException naming the first missing one; the third field is the
 * root itself.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtTelephoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llParentPhoneSettings;

  /**
   * Holds the same object as rootView and getRoot, not a separate child, so changes made through
   * either reference affect the same scroll view.
   */
  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextView tvNetworkSettings;

  private FragmentNexxtTelephoneBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llParentPhoneSettings, @NonNull NestedScrollView parentNetworkSettings,
      @NonNull TextView tvNetworkSettings) {
    this.rootView = rootView;
    this.llParentPhoneSettings = llParentPhoneSettings;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvNetworkSettings = tvNetworkSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexxt_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView: it is cast once for parentNetworkSettings and again for
   * the constructor, so any other class fails with ClassCastException once the first lookup has
   * passed.
   */
  @NonNull
  public static FragmentNexxtTelephoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_parent_phone_settings;
      LinearLayout llParentPhoneSettings = ViewBindings.findChildViewById(rootView, id);
      if (llParentPhoneSettings == null) {
        break missingId;
      }

      // The root view itself is the network settings container.
      NestedScrollView parentNetworkSettings = (NestedScrollView) rootView;

      // The root needed no lookup and so never set id, which still holds ll_parent_phone_settings
      // until this assignment; a failure here reports tv_network_settings.
      id = R.id.tv_network_settings;
      TextView tvNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSettings == null) {
        break missingId;
      }

      return new FragmentNexxtTelephoneBinding((NestedScrollView) rootView, llParentPhoneSettings,
          parentNetworkSettings, tvNetworkSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
