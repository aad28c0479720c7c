/*
 * Holds the views of the guest Wi-Fi settings card: per-band 2.4 GHz and 5 GHz fields, titles,
 * containers and switches, a save button, an info button, a collapse area, and an embedded loader
 * that has its own binding. Views come from inflating the layout through either inflate overload,
 * both of which end in bind, or from passing an existing tree to bind directly. bind resolves each
 * required view by ID in a fixed order and throws naming the first one that is absent. It then
 * builds the loader's binding from the included view and passes everything to the private
 * constructor. The resulting object only stores references; callers read views through the public
 * fields and the root through getRoot.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtWifiGuestSettingsBinding implements ViewBinding {
  /**
   * The top view passed to bind, stored after a cast to LinearLayout that fails if the layout root
   * is another type. It is exposed only through getRoot, not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveWifiGuestSettings;

  @NonNull
  public final ConstraintLayout clGuest24ghzPwdContainer;

  @NonNull
  public final ConstraintLayout clGuest24ghzSsidContainer;

  @NonNull
  public final ConstraintLayout clGuest5ghzPwdContainer;

  @NonNull
  public final ConstraintLayout clGuest5ghzSsidContainer;

  @NonNull
  public final ImageButton ibGuestInfo;

  @NonNull
  public final ImageView ivNexxtWifiSettingsCollapse;

  @NonNull
  public final LinearLayout llNexxtGuest5gNetworkSettings;

  @NonNull
  public final LinearLayout llWifiGuest24ghzSettingsContainer;

  @NonNull
  public final LinearLayout llWifiGuest5ghzSettingsContainer;

  /**
   * Not a raw view but the binding of the included loader layout. bind builds it from the view
   * found under R.id.loader, so the loader's own child views are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutNexxtSubcardLoaderBinding loader;

  @NonNull
  public final TextInputLayout nexxt24ghzGuestPwdLayout;

  @NonNull
  public final TextInputLayout nexxt5ghzGuestPwdLayout;

  @NonNull
  public final TextInputEditText nexxtGuest24ghzPwd;

  @NonNull
  public final TextInputEditText nexxtGuest24ghzSsid;

  @NonNull
  public final TextView nexxtGuest24ghzSsidTitle;

  @NonNull
  public final TextInputEditText nexxtGuest5ghzPwd;

  @NonNull
  public final TextInputEditText nexxtGuest5ghzSsid;

  @NonNull
  public final TextView nexxtGuest5ghzSsidTitle;

  @NonNull
  public final SwitchCompat nexxtSwitchGuest24gNetwork;

  @NonNull
  public final SwitchCompat nexxtSwitchGuest5gNetwork;

  @NonNull
  public final ConstraintLayout rlNexxtWifiGuestSettingsExpandCollapse;

  @NonNull
  public final ConstraintLayout rootQr24ghzGuest;

  @NonNull
  public final ConstraintLayout rootQr5ghzGuest;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID, and callers can use only
   * View methods on it without casting.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final RelativeLayout subcardWifiSettings;

  @NonNull
  public final TextView tvGuest24ghzPasswordTitle;

  @NonNull
  public final TextView tvGuest5ghzPasswordTitle;

  @NonNull
  public final TextView tvWifiGuestWifiDisabledMessage;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  /**
   * Private. bind is its only caller here and passes views it has checked to be non-null, along
   * with the loader binding it has already built. The constructor stores the references and checks
   * nothing itself.
   */
  private LayoutNexxtWifiGuestSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveWifiGuestSettings,
      @NonNull ConstraintLayout clGuest24ghzPwdContainer,
      @NonNull ConstraintLayout clGuest24ghzSsidContainer,
      @NonNull ConstraintLayout clGuest5ghzPwdContainer,
      @NonNull ConstraintLayout clGuest5ghzSsidContainer, @NonNull ImageButton ibGuestInfo,
      @NonNull ImageView ivNexxtWifiSettingsCollapse,
      @NonNull LinearLayout llNexxtGuest5gNetworkSettings,
      @NonNull LinearLayout llWifiGuest24ghzSettingsContainer,
      @NonNull LinearLayout llWifiGuest5ghzSettingsContainer,
      @NonNull LayoutNexxtSubcardLoaderBinding loader,
      @NonNull TextInputLayout nexxt24ghzGuestPwdLayout,
      @NonNull TextInputLayout nexxt5ghzGuestPwdLayout,
      @NonNull TextInputEditText nexxtGuest24ghzPwd,
      @NonNull TextInputEditText nexxtGuest24ghzSsid, @NonNull TextView nexxtGuest24ghzSsidTitle,
      @NonNull TextInputEditText nexxtGuest5ghzPwd,
      @NonNull TextInputEditText nexxtGuest5ghzSsid, @NonNull TextView nexxtGuest5ghzSsidTitle,
      @NonNull SwitchCompat nexxtSwitchGuest24gNetwork,
      @NonNull SwitchCompat nexxtSwitchGuest5gNetwork,
      @NonNull ConstraintLayout rlNexxtWifiGuestSettingsExpandCollapse,
      @NonNull ConstraintLayout rootQr24ghzGuest, @NonNull ConstraintLayout rootQr5ghzGuest,
      @NonNull View separator, @NonNull LinearLayout settings,
      @NonNull RelativeLayout subcardWifiSettings, @NonNull TextView tvGuest24ghzPasswordTitle,
      @NonNull TextView tvGuest5ghzPasswordTitle,
      @NonNull TextView tvWifiGuestWifiDisabledMessage, @NonNull TextView tvWifiSettingsTitle) {
    this.rootView = rootView;
    this.btnSaveWifiGuestSettings = btnSaveWifiGuestSettings;
    this.clGuest24ghzPwdContainer = clGuest24ghzPwdContainer;
    this.clGuest24ghzSsidContainer = clGuest24ghzSsidContainer;
    this.clGuest5ghzPwdContainer = clGuest5ghzPwdContainer;
    this.clGuest5ghzSsidContainer = clGuest5ghzSsidContainer;
    this.ibGuestInfo = ibGuestInfo;
    this.ivNexxtWifiSettingsCollapse = ivNexxtWifiSettingsCollapse;
    this.llNexxtGuest5gNetworkSettings = llNexxtGuest5gNetworkSettings;
    this.llWifiGuest24ghzSettingsContainer = llWifiGuest24ghzSettingsContainer;
    this.llWifiGuest5ghzSettingsContainer = llWifiGuest5ghzSettingsContainer;
    this.loader = loader;
    this.nexxt24ghzGuestPwdLayout = nexxt24ghzGuestPwdLayout;
    this.nexxt5ghzGuestPwdLayout = nexxt5ghzGuestPwdLayout;
    this.nexxtGuest24ghzPwd = nexxtGuest24ghzPwd;
    this.nexxtGuest24ghzSsid = nexxtGuest24ghzSsid;
    this.nexxtGuest24ghzSsidTitle = nexxtGuest24ghzSsidTitle;
    this.nexxtGuest5ghzPwd = nexxtGuest5ghzPwd;
    this.nexxtGuest5ghzSsid = nexxtGuest5ghzSsid;
    this.nexxtGuest5ghzSsidTitle = nexxtGuest5ghzSsidTitle;
    this.nexxtSwitchGuest24gNetwork = nexxtSwitchGuest24gNetwork;
    this.nexxtSwitchGuest5gNetwork = nexxtSwitchGuest5gNetwork;
    this.rlNexxtWifiGuestSettingsExpandCollapse = rlNexxtWifiGuestSettingsExpandCollapse;
    this.rootQr24ghzGuest = rootQr24ghzGuest;
    this.rootQr5ghzGuest = rootQr5ghzGuest;
    this.separator = separator;
    this.settings = settings;
    this.subcardWifiSettings = subcardWifiSettings;
    this.tvGuest24ghzPasswordTitle = tvGuest24ghzPasswordTitle;
    this.tvGuest5ghzPasswordTitle = tvGuest5ghzPasswordTitle;
    this.tvWifiGuestWifiDisabledMessage = tvWifiGuestWifiDisabledMessage;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout that bind received, which is the view to
   * attach to or show in the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's XML layout
   * attributes are dropped and the caller must supply params when adding it to a container.
   */
  @NonNull
  public static LayoutNexxtWifiGuestSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so that inflate returns the layout root
   * rather than parent; the root is then added by hand and bind always sees the layout's own root.
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static LayoutNexxtWifiGuestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nexxt_wifi_guest_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of ID name, and each stores its ID in id before searching,
   * so a failed lookup leaves id naming that view. For example, if both ibGuestInfo and separator
   * are absent, the five lookups before ibGuestInfo pass, the break fires with id set to
   * R.id.ibGuestInfo, and only that view is reported. Changing the order changes which missing
   * view the message names.
   */
  @NonNull
  public static LayoutNexxtWifiGuestSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSaveWifiGuestSettings;
      Button btnSaveWifiGuestSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWifiGuestSettings == null) {
        break missingId;
      }

      id = R.id.clGuest24ghzPwdContainer;
      ConstraintLayout clGuest24ghzPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGuest24ghzPwdContainer == null) {
        break missingId;
      }

      id = R.id.clGuest24ghzSsidContainer;
      ConstraintLayout clGuest24ghzSsidContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGuest24ghzSsidContainer == null) {
        break missingId;
      }

      id = R.id.clGuest5ghzPwdContainer;
      ConstraintLayout clGuest5ghzPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGuest5ghzPwdContainer == null) {
        break missingId;
      }

      id = R.id.clGuest5ghzSsidContainer;
      ConstraintLayout clGuest5ghzSsidContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGuest5ghzSsidContainer == null) {
        break missingId;
      }

      id = R.id.ibGuestInfo;
      ImageButton ibGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibGuestInfo == null) {
        break missingId;
      }

      id = R.id.ivNexxtWifiSettingsCollapse;
      ImageView ivNexxtWifiSettingsCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtWifiSettingsCollapse == null) {
        break missingId;
      }

      id = R.id.llNexxtGuest5gNetworkSettings;
      LinearLayout llNexxtGuest5gNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (llNexxtGuest5gNetworkSettings == null) {
        break missingId;
      }

      id = R.id.llWifiGuest24ghzSettingsContainer;
      LinearLayout llWifiGuest24ghzSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWifiGuest24ghzSettingsContainer == null) {
        break missingId;
      }

      id = R.id.llWifiGuest5ghzSettingsContainer;
      LinearLayout llWifiGuest5ghzSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWifiGuest5ghzSettingsContainer == null) {
        break missingId;
      }

      // The included loader is first found as a plain View under rootView, so its absence is
      // reported through the same break and message as any other view.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist. The nested bind receives that view,
      // not rootView, so its own lookups search under the loader. Any exception it throws
      // propagates out of this method unchanged and does not pass through the throw below.
      LayoutNexxtSubcardLoaderBinding binding_loader = LayoutNexxtSubcardLoaderBinding.bind(loader);

      id = R.id.nexxt24ghzGuestPwdLayout;
      TextInputLayout nexxt24ghzGuestPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxt24ghzGuestPwdLayout == null) {
        break missingId;
      }

      id = R.id.nexxt5ghzGuestPwdLayout;
      TextInputLayout nexxt5ghzGuestPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxt5ghzGuestPwdLayout == null) {
        break missingId;
      }

      id = R.id.nexxtGuest24ghzPwd;
      TextInputEditText nexxtGuest24ghzPwd = ViewBindings.findChildViewById(rootView, id);
      if (nexxtGuest24ghzPwd == null) {
        break missingId;
      }

      id = R.id.nexxtGuest24ghzSsid;
      TextInputEditText nexxtGuest24ghzSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtGuest24ghzSsid == null) {
        break missingId;
      }

      id = R.id.nexxtGuest24ghzSsidTitle;
      TextView nexxtGuest24ghzSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtGuest24ghzSsidTitle == null) {
        break missingId;
      }

      id = R.id.nexxtGuest5ghzPwd;
      TextInputEditText nexxtGuest5ghzPwd = ViewBindings.findChildViewById(rootView, id);
      if (nexxtGuest5ghzPwd == null) {
        break missingId;
      }

      id = R.id.nexxtGuest5ghzSsid;
      TextInputEditText nexxtGuest5ghzSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtGuest5ghzSsid == null) {
        break missingId;
      }

      id = R.id.nexxtGuest5ghzSsidTitle;
      TextView nexxtGuest5ghzSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtGuest5ghzSsidTitle == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchGuest24gNetwork;
      SwitchCompat nexxtSwitchGuest24gNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchGuest24gNetwork == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchGuest5gNetwork;
      SwitchCompat nexxtSwitchGuest5gNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchGuest5gNetwork == null) {
        break missingId;
      }

      id = R.id.rlNexxtWifiGuestSettingsExpandCollapse;
      // findChildViewById is generic, and the result is cast to ConstraintLayout when it is
      // assigned. A view of another class under this ID therefore causes a ClassCastException here
      // rather than the missing-view message. The same holds for every typed lookup in this block.
      ConstraintLayout rlNexxtWifiGuestSettingsExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxtWifiGuestSettingsExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rootQr24ghzGuest;
      ConstraintLayout rootQr24ghzGuest = ViewBindings.findChildViewById(rootView, id);
      if (rootQr24ghzGuest == null) {
        break missingId;
      }

      id = R.id.rootQr5ghzGuest;
      ConstraintLayout rootQr5ghzGuest = ViewBindings.findChildViewById(rootView, id);
      if (rootQr5ghzGuest == null) {
        break missingId;
      }

      // Any view class is accepted here, because the target type is View.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.subcardWifiSettings;
      RelativeLayout subcardWifiSettings = ViewBindings.findChildViewById(rootView, id);
      if (subcardWifiSettings == null) {
        break missingId;
      }

      id = R.id.tvGuest24ghzPasswordTitle;
      TextView tvGuest24ghzPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest24ghzPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvGuest5ghzPasswordTitle;
      TextView tvGuest5ghzPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest5ghzPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvWifiGuestWifiDisabledMessage;
      TextView tvWifiGuestWifiDisabledMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiGuestWifiDisabledMessage == null) {
        break missingId;
      }

      id = R.id.tvWifiSettingsTitle;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the loader binding was built. The argument
      // order must match the constructor's parameter list, because several adjacent parameters
      // share a type and a swap would not fail to compile.
      return new LayoutNexxtWifiGuestSettingsBinding((LinearLayout) rootView,
          btnSaveWifiGuestSettings, clGuest24ghzPwdContainer, clGuest24ghzSsidContainer,
          clGuest5ghzPwdContainer, clGuest5ghzSsidContainer, ibGuestInfo, ivNexxtWifiSettingsCollapse,
          llNexxtGuest5gNetworkSettings, llWifiGuest24ghzSettingsContainer,
          llWifiGuest5ghzSettingsContainer, binding_loader, nexxt24ghzGuestPwdLayout,
          nexxt5ghzGuestPwdLayout, nexxtGuest24ghzPwd, nexxtGuest24ghzSsid, nexxtGuest24ghzSsidTitle,
          nexxtGuest5ghzPwd, nexxtGuest5ghzSsid, nexxtGuest5ghzSsidTitle, nexxtSwitchGuest24gNetwork,
          nexxtSwitchGuest5gNetwork, rlNexxtWifiGuestSettingsExpandCollapse, rootQr24ghzGuest,
          rootQr5ghzGuest, separator, settings, subcardWifiSettings, tvGuest24ghzPasswordTitle,
          tvGuest5ghzPasswordTitle, tvWifiGuestWifiDisabledMessage, tvWifiSettingsTitle);
    }
    // Runs only after a break. It turns the integer ID left in id into its full resource name, in
    // package:type/entry form, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
