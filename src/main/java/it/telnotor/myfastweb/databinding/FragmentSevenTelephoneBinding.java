/*
 * Looks up the views of fragment_seven_telephone by id and keeps them, with the root
 * NestedScrollView, for a fragment to use. inflate creates the view tree and passes it to bind.
 * bind checks each required child and throws with the missing id's resource name if one is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSevenTelephoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView fcvCallHistory;

  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextView tvNetworkSettings;

  private FragmentSevenTelephoneBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView fcvCallHistory,
      @NonNull NestedScrollView parentNetworkSettings, @NonNull TextView tvNetworkSettings) {
    this.rootView = rootView;
    this.fcvCallHistory = fcvCallHistory;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvNetworkSettings = tvNetworkSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, so when attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_seven_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenTelephoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break jumps to the message naming the id that was not
    // found.
    missingId: {
      id = R.id.fcv_call_history;
      FragmentContainerView fcvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (fcvCallHistory == null) {
        break missingId;
      }

      // The root is this view itself, so a root of any other type fails here with a
      // ClassCastException instead of the missing-id error.
      NestedScrollView parentNetworkSettings = (NestedScrollView) rootView;

      id = R.id.tv_network_settings;
      TextView tvNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSettings == null) {
        break missingId;
      }

      return new FragmentSevenTelephoneBinding((NestedScrollView) rootView, fcvCallHistory,
          parentNetworkSettings, tvNetworkSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
