/*
 * Wraps the advanced network settings layout, rooted at a NestedScrollView, in an object with
 * eighteen non-null view fields. There are four card containers, Internet, local devices settings,
 * reset settings and Wi-Fi, each paired with two image views and a text view, plus a description
 * and a title text view. The inflate overloads lead into bind, which is the only place an instance
 * is created. bind looks up the eighteen ids grouped by view type rather than by card and stops at
 * the first id it cannot find, so a returned binding never holds a null view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds references only; every field is final and set once in bind, so views later removed or
 * replaced in the hierarchy are not reflected here.
 */
public final class FragmentNexxtAdvancedNetworkSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of four card containers. Each card's four fields share a suffix (Internet,
   * LocalDevicesSettings, ResetSettings, Wifi) across the ConstraintLayout, the current* and iv*
   * image views and the tv* text view.
   */
  @NonNull
  public final ConstraintLayout advancedSettingsCardInternet;

  @NonNull
  public final ConstraintLayout advancedSettingsCardLocalDevicesSettings;

  @NonNull
  public final ConstraintLayout advancedSettingsCardResetSettings;

  @NonNull
  public final ConstraintLayout advancedSettingsCardWifi;

  /**
   * The current* and iv* image views of a card are distinct views with different ids; both must
   * exist for bind to succeed.
   */
  @NonNull
  public final ImageView currentAdvancedSettingsCardInternet;

  @NonNull
  public final ImageView currentAdvancedSettingsCardLocalDevicesSettings;

  @NonNull
  public final ImageView currentAdvancedSettingsCardResetSettings;

  @NonNull
  public final ImageView currentAdvancedSettingsCardWifi;

  @NonNull
  public final ImageView ivAdvancedSettingsCardInternet;

  @NonNull
  public final ImageView ivAdvancedSettingsCardLocalDevicesSettings;

  @NonNull
  public final ImageView ivAdvancedSettingsCardResetSettings;

  @NonNull
  public final ImageView ivAdvancedSettingsCardWifi;

  /**
   * Together with tvNetworkSettings, one of the two text views that belong to no card.
   */
  @NonNull
  public final TextView tvAdvancedNetworkSettingsDescription;

  @NonNull
  public final TextView tvAdvancedSettingsCardInternet;

  @NonNull
  public final TextView tvAdvancedSettingsCardLocalDevicesSettings;

  @NonNull
  public final TextView tvAdvancedSettingsCardResetSettings;

  @NonNull
  public final TextView tvAdvancedSettingsCardWifi;

  @NonNull
  public final TextView tvNetworkSettings;

  /**
   * Private. Parameter order matches field order and lookup order; because same-typed groups sit
   * next to each other, four ConstraintLayouts, eight ImageViews and six TextViews, two swapped
   * arguments of one type would still compile but attach views to the wrong fields.
   */
  private FragmentNexxtAdvancedNetworkSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout advancedSettingsCardInternet,
      @NonNull ConstraintLayout advancedSettingsCardLocalDevicesSettings,
      @NonNull ConstraintLayout advancedSettingsCardResetSettings,
      @NonNull ConstraintLayout advancedSettingsCardWifi,
      @NonNull ImageView currentAdvancedSettingsCardInternet,
      @NonNull ImageView currentAdvancedSettingsCardLocalDevicesSettings,
      @NonNull ImageView currentAdvancedSettingsCardResetSettings,
      @NonNull ImageView currentAdvancedSettingsCardWifi,
      @NonNull ImageView ivAdvancedSettingsCardInternet,
      @NonNull ImageView ivAdvancedSettingsCardLocalDevicesSettings,
      @NonNull ImageView ivAdvancedSettingsCardResetSettings,
      @NonNull ImageView ivAdvancedSettingsCardWifi,
      @NonNull TextView tvAdvancedNetworkSettingsDescription,
      @NonNull TextView tvAdvancedSettingsCardInternet,
      @NonNull TextView tvAdvancedSettingsCardLocalDevicesSettings,
      @NonNull TextView tvAdvancedSettingsCardResetSettings,
      @NonNull TextView tvAdvancedSettingsCardWifi, @NonNull TextView tvNetworkSettings) {
    // Plain assignments: no view is checked or copied here, so null-safety rests on bind having
    // rejected every missing lookup first.
    this.rootView = rootView;
    this.advancedSettingsCardInternet = advancedSettingsCardInternet;
    this.advancedSettingsCardLocalDevicesSettings = advancedSettingsCardLocalDevicesSettings;
    this.advancedSettingsCardResetSettings = advancedSettingsCardResetSettings;
    this.advancedSettingsCardWifi = advancedSettingsCardWifi;
    this.currentAdvancedSettingsCardInternet = currentAdvancedSettingsCardInternet;
    this.currentAdvancedSettingsCardLocalDevicesSettings = currentAdvancedSettingsCardLocalDevicesSettings;
    this.currentAdvancedSettingsCardResetSettings = currentAdvancedSettingsCardResetSettings;
    this.currentAdvancedSettingsCardWifi = currentAdvancedSettingsCardWifi;
    this.ivAdvancedSettingsCardInternet = ivAdvancedSettingsCardInternet;
    this.ivAdvancedSettingsCardLocalDevicesSettings = ivAdvancedSettingsCardLocalDevicesSettings;
    this.ivAdvancedSettingsCardResetSettings = ivAdvancedSettingsCardResetSettings;
    this.ivAdvancedSettingsCardWifi = ivAdvancedSettingsCardWifi;
    this.tvAdvancedNetworkSettingsDescription = tvAdvancedNetworkSettingsDescription;
    this.tvAdvancedSettingsCardInternet = tvAdvancedSettingsCardInternet;
    this.tvAdvancedSettingsCardLocalDevicesSettings = tvAdvancedSettingsCardLocalDevicesSettings;
    this.tvAdvancedSettingsCardResetSettings = tvAdvancedSettingsCardResetSettings;
    this.tvAdvancedSettingsCardWifi = tvAdvancedSettingsCardWifi;
    this.tvNetworkSettings = tvNetworkSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no container layout params and stays unattached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentNexxtAdvancedNetworkSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedNetworkSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only shapes layout params, and
    // addView below attaches when requested.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_network_settings, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedNetworkSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break lands just after this block with id naming the lookup that failed; falling through
    // to the return means all eighteen succeeded.
    missingId: {
      id = R.id.advancedSettingsCardInternet;
      // The lookup's result type is inferred from this declaration, so a view with this id that is
      // not a ConstraintLayout throws ClassCastException here rather than being reported as
      // missing.
      ConstraintLayout advancedSettingsCardInternet = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardInternet == null) {
        break missingId;
      }

      id = R.id.advancedSettingsCardLocalDevicesSettings;
      ConstraintLayout advancedSettingsCardLocalDevicesSettings = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardLocalDevicesSettings == null) {
        break missingId;
      }

      id = R.id.advancedSettingsCardResetSettings;
      ConstraintLayout advancedSettingsCardResetSettings = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardResetSettings == null) {
        break missingId;
      }

      id = R.id.advancedSettingsCardWifi;
      ConstraintLayout advancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardWifi == null) {
        break missingId;
      }

      // The image views are checked card by card in the same Internet, local devices, reset, Wi-Fi
      // order used for the containers, so that order decides which missing id is reported first.
      id = R.id.currentAdvancedSettingsCardInternet;
      ImageView currentAdvancedSettingsCardInternet = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardInternet == null) {
        break missingId;
      }

      id = R.id.currentAdvancedSettingsCardLocalDevicesSettings;
      ImageView currentAdvancedSettingsCardLocalDevicesSettings = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardLocalDevicesSettings == null) {
        break missingId;
      }

      id = R.id.currentAdvancedSettingsCardResetSettings;
      ImageView currentAdvancedSettingsCardResetSettings = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardResetSettings == null) {
        break missingId;
      }

      id = R.id.currentAdvancedSettingsCardWifi;
      ImageView currentAdvancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardWifi == null) {
        break missingId;
      }

      id = R.id.ivAdvancedSettingsCardInternet;
      ImageView ivAdvancedSettingsCardInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedSettingsCardInternet == null) {
        break missingId;
      }

      id = R.id.ivAdvancedSettingsCardLocalDevicesSettings;
      ImageView ivAdvancedSettingsCardLocalDevicesSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedSettingsCardLocalDevicesSettings == null) {
        break missingId;
      }

      id = R.id.ivAdvancedSettingsCardResetSettings;
      ImageView ivAdvancedSettingsCardResetSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedSettingsCardResetSettings == null) {
        break missingId;
      }

      id = R.id.ivAdvancedSettingsCardWifi;
      ImageView ivAdvancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedSettingsCardWifi == null) {
        break missingId;
      }

      // The text view lookups begin with the description, then the four card labels, and end with
      // tvNetworkSettings as the last check before construction.
      id = R.id.tvAdvancedNetworkSettingsDescription;
      TextView tvAdvancedNetworkSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedNetworkSettingsDescription == null) {
        break missingId;
      }

      id = R.id.tvAdvancedSettingsCardInternet;
      TextView tvAdvancedSettingsCardInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardInternet == null) {
        break missingId;
      }

      id = R.id.tvAdvancedSettingsCardLocalDevicesSettings;
      TextView tvAdvancedSettingsCardLocalDevicesSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardLocalDevicesSettings == null) {
        break missingId;
      }

      id = R.id.tvAdvancedSettingsCardResetSettings;
      TextView tvAdvancedSettingsCardResetSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardResetSettings == null) {
        break missingId;
      }

      id = R.id.tvAdvancedSettingsCardWifi;
      TextView tvAdvancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardWifi == null) {
        break missingId;
      }

      id = R.id.tvNetworkSettings;
      TextView tvNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSettings == null) {
        break missingId;
      }

      // The root cast assumes a NestedScrollView at the top of the layout; any other root type
      // throws ClassCastException here, after all eighteen child lookups have passed.
      return new FragmentNexxtAdvancedNetworkSettingsBinding((NestedScrollView) rootView,
          advancedSettingsCardInternet, advancedSettingsCardLocalDevicesSettings,
          advancedSettingsCardResetSettings, advancedSettingsCardWifi,
          currentAdvancedSettingsCardInternet, currentAdvancedSettingsCardLocalDevicesSettings,
          currentAdvancedSettingsCardResetSettings, currentAdvancedSettingsCardWifi,
          ivAdvancedSettingsCardInternet, ivAdvancedSettingsCardLocalDevicesSettings,
          ivAdvancedSettingsCardResetSettings, ivAdvancedSettingsCardWifi,
          tvAdvancedNetworkSettingsDescription, tvAdvancedSettingsCardInternet,
          tvAdvancedSettingsCardLocalDevicesSettings, tvAdvancedSettingsCardResetSettings,
          tvAdvancedSettingsCardWifi, tvNetworkSettings);
    }
    // Example: if advancedSettingsCardWifi is missing, the three earlier card lookups succeed, id
    // becomes R.id.advancedSettingsCardWifi, and none of the image or text lookups run. Any other
    // missing ids further down therefore surface only once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
