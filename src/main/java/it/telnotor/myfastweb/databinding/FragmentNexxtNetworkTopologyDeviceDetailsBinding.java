/*
 * Binds one inflated layout resource to typed fields for every view the layout must contain, so
 * callers read fields instead of looking views up by id. Control starts either in one of the two
 * inflate overloads, which inflate the layout and pass its root to bind, or directly in bind when
 * the caller already has the root view. bind looks up each required id under the root in a fixed
 * order, stops at the first id it cannot find and throws. Otherwise it passes all the views to the
 * private constructor, which stores them in final fields that never change afterwards.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtNetworkTopologyDeviceDetailsBinding implements ViewBinding {
  /**
   * Found under the id advanced_settings_card_container. Like every field here it is looked up by
   * id only, so the layout may nest it at any depth below the root.
   */
  @NonNull
  public final LinearLayoutCompat advancedSettingsCardContainer;

  @NonNull
  public final ImageButton btnDeviceDetails;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clEditDeviceNameContainer;

  @NonNull
  public final ConstraintLayout clLedBrightnessContainer;

  @NonNull
  public final TextInputEditText etEditDeviceName;

  /**
   * The seven Guideline fields come from the ids guideline1_* and guideline2_*. There is no
   * guideline1_lan. Adding or removing a guideline in the layout needs a matching field,
   * constructor parameter and lookup in bind.
   */
  @NonNull
  public final Guideline guideline1Compatible;

  @NonNull
  public final Guideline guideline1Guests;

  @NonNull
  public final Guideline guideline1Wifi;

  @NonNull
  public final Guideline guideline2Compatible;

  @NonNull
  public final Guideline guideline2Guests;

  @NonNull
  public final Guideline guideline2Lan;

  @NonNull
  public final Guideline guideline2Wifi;

  /**
   * The five header_* containers form parallel sets with the ll_*, rv_*_connected_devices and
   * title_*_connected_devices views below, named compatibility, custom, guest(s), lan and wifi.
   * bind requires every member of each set, so no single one can be dropped from the layout.
   */
  @NonNull
  public final ConstraintLayout headerCompatibilityConnectedDevices;

  @NonNull
  public final ConstraintLayout headerCustomConnectedDevices;

  @NonNull
  public final ConstraintLayout headerGuestsConnectedDevices;

  @NonNull
  public final ConstraintLayout headerLanConnectedDevices;

  @NonNull
  public final ConstraintLayout headerWifiConnectedDevices;

  @NonNull
  public final LinearLayout llCompatibility;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llGuest;

  @NonNull
  public final LinearLayout llLan;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final LinearLayoutCompat llcConnectivityDetail;

  /**
   * Holds the binding object that bind builds from the view found under the id loader, not that
   * view itself. Callers reach the loader's own views through this field.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  /**
   * This NestedScrollView is a separate view found by id. The root returned by getRoot is the
   * ConstraintLayout that bind casts its argument to.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * The five RecyclerView fields are only found and stored here. This class sets no adapter or
   * other state on them.
   */
  @NonNull
  public final RecyclerView rvCompatibilityConnectedDevices;

  @NonNull
  public final RecyclerView rvCustomConnectedDevices;

  @NonNull
  public final RecyclerView rvGuestsConnectedDevices;

  @NonNull
  public final RecyclerView rvLanConnectedDevices;

  @NonNull
  public final RecyclerView rvWifiConnectedDevices;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorEditName;

  /**
   * The Material Slider found under slider_led_brightness. This class sets nothing on it, so its
   * range and step come from the layout or from later calls.
   */
  @NonNull
  public final Slider sliderLedBrightness;

  /**
   * Must be a SwitchCompat or a subclass. A platform Switch under switch_led would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final SwitchCompat switchLed;

  @NonNull
  public final TextView titleCompatibilityConnectedDevices;

  @NonNull
  public final TextView titleCustomConnectedDevices;

  @NonNull
  public final TextView titleGuestsConnectedDevices;

  @NonNull
  public final TextView titleLanConnectedDevices;

  @NonNull
  public final TextView titleWifiConnectedDevices;

  @NonNull
  public final TextView tvCompatibilityDeviceDetailsListTitle;

  @NonNull
  public final TextView tvCompatibilityDeviceNameListTitle;

  @NonNull
  public final TextView tvCompatibilityDeviceNetworkQualityTitle;

  @NonNull
  public final TextView tvCustomDeviceDetailsListTitle;

  @NonNull
  public final TextView tvCustomDeviceNameListTitle;

  @NonNull
  public final TextView tvCustomDeviceNetworkQualityTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameTitle;

  @NonNull
  public final TextView tvGuestsDeviceDetailsListTitle;

  @NonNull
  public final TextView tvGuestsDeviceNameListTitle;

  @NonNull
  public final TextView tvGuestsNetworkQuality;

  @NonNull
  public final TextView tvLanDeviceDetailsListTitle;

  @NonNull
  public final TextView tvLanDeviceNameListTitle;

  @NonNull
  public final TextView tvLedBrightnessTitle;

  @NonNull
  public final TextView tvWifiDeviceDetailsListTitle;

  @NonNull
  public final TextView tvWifiDeviceNameListTitle;

  @NonNull
  public final TextView tvWifiNetworkQuality;

  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires. bind
   * fills it with its own argument after a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which passes every view after its null check. The
   * parameter order must match bind's argument list position by position. Many parameters share a
   * type, so swapping two of them would still compile but wire the wrong view to a field.
   */
  private FragmentNexxtNetworkTopologyDeviceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat advancedSettingsCardContainer,
      @NonNull ImageButton btnDeviceDetails, @NonNull Button btnSave,
      @NonNull ConstraintLayout clEditDeviceNameContainer,
      @NonNull ConstraintLayout clLedBrightnessContainer, @NonNull TextInputEditText etEditDeviceName,
      @NonNull Guideline guideline1Compatible, @NonNull Guideline guideline1Guests,
      @NonNull Guideline guideline1Wifi, @NonNull Guideline guideline2Compatible,
      @NonNull Guideline guideline2Guests, @NonNull Guideline guideline2Lan,
      @NonNull Guideline guideline2Wifi,
      @NonNull ConstraintLayout headerCompatibilityConnectedDevices,
      @NonNull ConstraintLayout headerCustomConnectedDevices,
      @NonNull ConstraintLayout headerGuestsConnectedDevices,
      @NonNull ConstraintLayout headerLanConnectedDevices,
      @NonNull ConstraintLayout headerWifiConnectedDevices, @NonNull LinearLayout llCompatibility,
      @NonNull LinearLayout llCustom, @NonNull LinearLayout llGuest, @NonNull LinearLayout llLan,
      @NonNull LinearLayout llWifi, @NonNull LinearLayoutCompat llcConnectivityDetail,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvCompatibilityConnectedDevices,
      @NonNull RecyclerView rvCustomConnectedDevices,
      @NonNull RecyclerView rvGuestsConnectedDevices, @NonNull RecyclerView rvLanConnectedDevices,
      @NonNull RecyclerView rvWifiConnectedDevices, @NonNull View separator,
      @NonNull View separatorEditName, @NonNull Slider sliderLedBrightness,
      @NonNull SwitchCompat switchLed, @NonNull TextView titleCompatibilityConnectedDevices,
      @NonNull TextView titleCustomConnectedDevices,
      @NonNull TextView titleGuestsConnectedDevices, @NonNull TextView titleLanConnectedDevices,
      @NonNull TextView titleWifiConnectedDevices,
      @NonNull TextView tvCompatibilityDeviceDetailsListTitle,
      @NonNull TextView tvCompatibilityDeviceNameListTitle,
      @NonNull TextView tvCompatibilityDeviceNetworkQualityTitle,
      @NonNull TextView tvCustomDeviceDetailsListTitle,
      @NonNull TextView tvCustomDeviceNameListTitle,
      @NonNull TextView tvCustomDeviceNetworkQualityTitle, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameTitle, @NonNull TextView tvGuestsDeviceDetailsListTitle,
      @NonNull TextView tvGuestsDeviceNameListTitle, @NonNull TextView tvGuestsNetworkQuality,
      @NonNull TextView tvLanDeviceDetailsListTitle, @NonNull TextView tvLanDeviceNameListTitle,
      @NonNull TextView tvLedBrightnessTitle, @NonNull TextView tvWifiDeviceDetailsListTitle,
      @NonNull TextView tvWifiDeviceNameListTitle, @NonNull TextView tvWifiNetworkQuality) {
    // Plain stores with no checks. The non-null guarantee rests entirely on bind having tested
    // each value before calling.
    this.rootView = rootView;
    this.advancedSettingsCardContainer = advancedSettingsCardContainer;
    this.btnDeviceDetails = btnDeviceDetails;
    this.btnSave = btnSave;
    this.clEditDeviceNameContainer = clEditDeviceNameContainer;
    this.clLedBrightnessContainer = clLedBrightnessContainer;
    this.etEditDeviceName = etEditDeviceName;
    this.guideline1Compatible = guideline1Compatible;
    this.guideline1Guests = guideline1Guests;
    this.guideline1Wifi = guideline1Wifi;
    this.guideline2Compatible = guideline2Compatible;
    this.guideline2Guests = guideline2Guests;
    this.guideline2Lan = guideline2Lan;
    this.guideline2Wifi = guideline2Wifi;
    this.headerCompatibilityConnectedDevices = headerCompatibilityConnectedDevices;
    this.headerCustomConnectedDevices = headerCustomConnectedDevices;
    this.headerGuestsConnectedDevices = headerGuestsConnectedDevices;
    this.headerLanConnectedDevices = headerLanConnectedDevices;
    this.headerWifiConnectedDevices = headerWifiConnectedDevices;
    this.llCompatibility = llCompatibility;
    this.llCustom = llCustom;
    this.llGuest = llGuest;
    this.llLan = llLan;
    this.llWifi = llWifi;
    this.llcConnectivityDetail = llcConnectivityDetail;
    this.loader = loader;
    this.nsvRoot = nsvRoot;
    this.rvCompatibilityConnectedDevices = rvCompatibilityConnectedDevices;
    this.rvCustomConnectedDevices = rvCustomConnectedDevices;
    this.rvGuestsConnectedDevices = rvGuestsConnectedDevices;
    this.rvLanConnectedDevices = rvLanConnectedDevices;
    this.rvWifiConnectedDevices = rvWifiConnectedDevices;
    this.separator = separator;
    this.separatorEditName = separatorEditName;
    this.sliderLedBrightness = sliderLedBrightness;
    this.switchLed = switchLed;
    this.titleCompatibilityConnectedDevices = titleCompatibilityConnectedDevices;
    this.titleCustomConnectedDevices = titleCustomConnectedDevices;
    this.titleGuestsConnectedDevices = titleGuestsConnectedDevices;
    this.titleLanConnectedDevices = titleLanConnectedDevices;
    this.titleWifiConnectedDevices = titleWifiConnectedDevices;
    this.tvCompatibilityDeviceDetailsListTitle = tvCompatibilityDeviceDetailsListTitle;
    this.tvCompatibilityDeviceNameListTitle = tvCompatibilityDeviceNameListTitle;
    this.tvCompatibilityDeviceNetworkQualityTitle = tvCompatibilityDeviceNetworkQualityTitle;
    this.tvCustomDeviceDetailsListTitle = tvCustomDeviceDetailsListTitle;
    this.tvCustomDeviceNameListTitle = tvCustomDeviceNameListTitle;
    this.tvCustomDeviceNetworkQualityTitle = tvCustomDeviceNetworkQualityTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvGuestsDeviceDetailsListTitle = tvGuestsDeviceDetailsListTitle;
    this.tvGuestsDeviceNameListTitle = tvGuestsDeviceNameListTitle;
    this.tvGuestsNetworkQuality = tvGuestsNetworkQuality;
    this.tvLanDeviceDetailsListTitle = tvLanDeviceDetailsListTitle;
    this.tvLanDeviceNameListTitle = tvLanDeviceNameListTitle;
    this.tvLedBrightnessTitle = tvLedBrightnessTitle;
    this.tvWifiDeviceDetailsListTitle = tvWifiDeviceDetailsListTitle;
    this.tvWifiDeviceNameListTitle = tvWifiDeviceNameListTitle;
    this.tvWifiNetworkQuality = tvWifiNetworkQuality;
  }

  /**
   * Returns the same object bind received, cast to ConstraintLayout. Callers attach this view or
   * return it as their content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentNexxtNetworkTopologyDeviceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent, and the caller must add it
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, parent must
   * be non-null because the root is added to it. A non-null parent with attachToParent false still
   * lets the inflater build layout params for the root from it.
   */
  @NonNull
  public static FragmentNexxtNetworkTopologyDeviceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. With attachToRoot true,
    // inflate would return parent instead of the layout's root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_nexxt_network_topology_device_details, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child after inflation. This gives the same tree as
      // inflating with attachment while keeping the root itself in hand.
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing view therefore throws only after the root
    // has already been attached to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout. The cast at the end needs it to be a ConstraintLayout,
   * otherwise a ClassCastException follows even when every id is found. Worked trace: if every
   * lookup before btn_save succeeds but btn_save is absent, the block exits at that check with id
   * still holding R.id.btn_save, and the exception names that id.
   */
  @NonNull
  public static FragmentNexxtNetworkTopologyDeviceDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and identifies
    // the view that was missing.
    int id;
    // Each failed lookup jumps straight to the throw below. The block can only end by returning,
    // so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.advanced_settings_card_container;
      // findChildViewById searches below rootView and yields null when no view has the id. The
      // result is typed by the local variable, so a view of an unrelated class under this id fails
      // with a ClassCastException rather than taking the null path.
      LinearLayoutCompat advancedSettingsCardContainer = ViewBindings.findChildViewById(rootView, id);
      // Every check below follows this pattern. On null the block is left at once, later ids are
      // never looked up, and only the first missing view in this order is reported.
      if (advancedSettingsCardContainer == null) {
        break missingId;
      }

      id = R.id.btn_device_details;
      ImageButton btnDeviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceDetails == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_edit_device_name_container;
      ConstraintLayout clEditDeviceNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEditDeviceNameContainer == null) {
        break missingId;
      }

      id = R.id.cl_led_brightness_container;
      ConstraintLayout clLedBrightnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLedBrightnessContainer == null) {
        break missingId;
      }

      // Typed as TextInputEditText, so the view under et_edit_device_name must be that class or a
      // subclass, or the assignment throws a ClassCastException.
      id = R.id.et_edit_device_name;
      TextInputEditText etEditDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etEditDeviceName == null) {
        break missingId;
      }

      id = R.id.guideline1_compatible;
      Guideline guideline1Compatible = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Compatible == null) {
        break missingId;
      }

      id = R.id.guideline1_guests;
      Guideline guideline1Guests = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Guests == null) {
        break missingId;
      }

      id = R.id.guideline1_wifi;
      Guideline guideline1Wifi = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Wifi == null) {
        break missingId;
      }

      id = R.id.guideline2_compatible;
      Guideline guideline2Compatible = ViewBindings.findChildViewById(rootView, id);
      if (guideline2Compatible == null) {
        break missingId;
      }

      id = R.id.guideline2_guests;
      Guideline guideline2Guests = ViewBindings.findChildViewById(rootView, id);
      if (guideline2Guests == null) {
        break missingId;
      }

      id = R.id.guideline2_lan;
      Guideline guideline2Lan = ViewBindings.findChildViewById(rootView, id);
      if (guideline2Lan == null) {
        break missingId;
      }

      id = R.id.guideline2_wifi;
      Guideline guideline2Wifi = ViewBindings.findChildViewById(rootView, id);
      if (guideline2Wifi == null) {
        break missingId;
      }

      // The header lookups run in the order compatibility, custom, guests, lan, wifi. This order
      // only decides which header is named when several are missing.
      id = R.id.header_compatibility_connected_devices;
      ConstraintLayout headerCompatibilityConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (headerCompatibilityConnectedDevices == null) {
        break missingId;
      }

      id = R.id.header_custom_connected_devices;
      ConstraintLayout headerCustomConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (headerCustomConnectedDevices == null) {
        break missingId;
      }

      id = R.id.header_guests_connected_devices;
      ConstraintLayout headerGuestsConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (headerGuestsConnectedDevices == null) {
        break missingId;
      }

      id = R.id.header_lan_connected_devices;
      ConstraintLayout headerLanConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (headerLanConnectedDevices == null) {
        break missingId;
      }

      id = R.id.header_wifi_connected_devices;
      ConstraintLayout headerWifiConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (headerWifiConnectedDevices == null) {
        break missingId;
      }

      id = R.id.ll_compatibility;
      LinearLayout llCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (llCompatibility == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_guest;
      LinearLayout llGuest = ViewBindings.findChildViewById(rootView, id);
      if (llGuest == null) {
        break missingId;
      }

      id = R.id.ll_lan;
      LinearLayout llLan = ViewBindings.findChildViewById(rootView, id);
      if (llLan == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.llc_connectivity_detail;
      LinearLayoutCompat llcConnectivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (llcConnectivityDetail == null) {
        break missingId;
      }

      id = R.id.loader;
      // Typed only as View because the view is needed just to hand it on to the nested binding's
      // bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Called right after the null check, so the nested bind never receives null. Any exception
      // it raises comes before the lookups that follow here, starting with nsv_root.
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_compatibility_connected_devices;
      RecyclerView rvCompatibilityConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvCompatibilityConnectedDevices == null) {
        break missingId;
      }

      id = R.id.rv_custom_connected_devices;
      RecyclerView rvCustomConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomConnectedDevices == null) {
        break missingId;
      }

      id = R.id.rv_guests_connected_devices;
      RecyclerView rvGuestsConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvGuestsConnectedDevices == null) {
        break missingId;
      }

      id = R.id.rv_lan_connected_devices;
      RecyclerView rvLanConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvLanConnectedDevices == null) {
        break missingId;
      }

      id = R.id.rv_wifi_connected_devices;
      RecyclerView rvWifiConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiConnectedDevices == null) {
        break missingId;
      }

      // separator and separator_edit_name are held as plain View, so any view class under those
      // ids passes the assignment.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_edit_name;
      View separatorEditName = ViewBindings.findChildViewById(rootView, id);
      if (separatorEditName == null) {
        break missingId;
      }

      // Slider here is the Material component class. A view of another slider class under this id
      // would fail the assignment.
      id = R.id.slider_led_brightness;
      Slider sliderLedBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sliderLedBrightness == null) {
        break missingId;
      }

      id = R.id.switch_led;
      SwitchCompat switchLed = ViewBindings.findChildViewById(rootView, id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.title_compatibility_connected_devices;
      TextView titleCompatibilityConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleCompatibilityConnectedDevices == null) {
        break missingId;
      }

      id = R.id.title_custom_connected_devices;
      TextView titleCustomConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomConnectedDevices == null) {
        break missingId;
      }

      id = R.id.title_guests_connected_devices;
      TextView titleGuestsConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleGuestsConnectedDevices == null) {
        break missingId;
      }

      id = R.id.title_lan_connected_devices;
      TextView titleLanConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleLanConnectedDevices == null) {
        break missingId;
      }

      id = R.id.title_wifi_connected_devices;
      TextView titleWifiConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleWifiConnectedDevices == null) {
        break missingId;
      }

      id = R.id.tv_compatibility_device_details_list_title;
      TextView tvCompatibilityDeviceDetailsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibilityDeviceDetailsListTitle == null) {
        break missingId;
      }

      id = R.id.tv_compatibility_device_name_list_title;
      TextView tvCompatibilityDeviceNameListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibilityDeviceNameListTitle == null) {
        break missingId;
      }

      id = R.id.tv_compatibility_device_network_quality_title;
      TextView tvCompatibilityDeviceNetworkQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibilityDeviceNetworkQualityTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_device_details_list_title;
      TextView tvCustomDeviceDetailsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDeviceDetailsListTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_device_name_list_title;
      TextView tvCustomDeviceNameListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDeviceNameListTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_device_network_quality_title;
      TextView tvCustomDeviceNetworkQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDeviceNetworkQualityTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_title;
      TextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_guests_device_details_list_title;
      TextView tvGuestsDeviceDetailsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestsDeviceDetailsListTitle == null) {
        break missingId;
      }

      id = R.id.tv_guests_device_name_list_title;
      TextView tvGuestsDeviceNameListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestsDeviceNameListTitle == null) {
        break missingId;
      }

      id = R.id.tv_guests_network_quality;
      TextView tvGuestsNetworkQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestsNetworkQuality == null) {
        break missingId;
      }

      id = R.id.tv_lan_device_details_list_title;
      TextView tvLanDeviceDetailsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanDeviceDetailsListTitle == null) {
        break missingId;
      }

      id = R.id.tv_lan_device_name_list_title;
      TextView tvLanDeviceNameListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanDeviceNameListTitle == null) {
        break missingId;
      }

      id = R.id.tv_led_brightness_title;
      TextView tvLedBrightnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedBrightnessTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_device_details_list_title;
      TextView tvWifiDeviceDetailsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDeviceDetailsListTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_device_name_list_title;
      TextView tvWifiDeviceNameListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDeviceNameListTitle == null) {
        break missingId;
      }

      // The last lookup. When it succeeds, every required view has been found and control falls
      // through to construction.
      id = R.id.tv_wifi_network_quality;
      TextView tvWifiNetworkQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNetworkQuality == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow constructor
      // order, with binding_loader in the loader position. The cast of rootView happens here
      // rather than on entry, so a root of the wrong type surfaces only after all ids are found.
      return new FragmentNexxtNetworkTopologyDeviceDetailsBinding((ConstraintLayout) rootView,
          advancedSettingsCardContainer, btnDeviceDetails, btnSave, clEditDeviceNameContainer,
          clLedBrightnessContainer, etEditDeviceName, guideline1Compatible, guideline1Guests,
          guideline1Wifi, guideline2Compatible, guideline2Guests, guideline2Lan, guideline2Wifi,
          headerCompatibilityConnectedDevices, headerCustomConnectedDevices,
          headerGuestsConnectedDevices, headerLanConnectedDevices, headerWifiConnectedDevices,
          llCompatibility, llCustom, llGuest, llLan, llWifi, llcConnectivityDetail,
          binding_loader, nsvRoot, rvCompatibilityConnectedDevices, rvCustomConnectedDevices,
          rvGuestsConnectedDevices, rvLanConnectedDevices, rvWifiConnectedDevices, separator,
          separatorEditName, sliderLedBrightness, switchLed, titleCompatibilityConnectedDevices,
          titleCustomConnectedDevices, titleGuestsConnectedDevices, titleLanConnectedDevices,
          titleWifiConnectedDevices, tvCompatibilityDeviceDetailsListTitle,
          tvCompatibilityDeviceNameListTitle, tvCompatibilityDeviceNetworkQualityTitle,
          tvCustomDeviceDetailsListTitle, tvCustomDeviceNameListTitle,
          tvCustomDeviceNetworkQualityTitle, tvDeviceName, tvDeviceNameTitle,
          tvGuestsDeviceDetailsListTitle, tvGuestsDeviceNameListTitle, tvGuestsNetworkQuality,
          tvLanDeviceDetailsListTitle, tvLanDeviceNameListTitle, tvLedBrightnessTitle,
          tvWifiDeviceDetailsListTitle, tvWifiDeviceNameListTitle, tvWifiNetworkQuality);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, so the
    // message is readable. It throws Resources.NotFoundException if those resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the only place that says which view was missing. Callers cannot tell
    // this failure apart from other NullPointerExceptions by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
