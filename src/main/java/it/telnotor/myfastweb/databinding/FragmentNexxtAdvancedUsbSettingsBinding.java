/*
 * Wraps the view tree of the fragment_nexxt_advanced_usb_settings layout and holds a typed, final
 * reference to each view or nested binding that callers need. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each id under the root in a fixed order and builds child bindings for the included
 * layouts. Only then does it call the private constructor, so a built instance never holds a null
 * view. If an id is absent, bind stops at the first missing one and throws a NullPointerException
 * naming that resource.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final,
 * so an instance never changes which views it points at after construction.
 */
public final class FragmentNexxtAdvancedUsbSettingsBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; it is the same object as
     * parentNetworkSettings, because bind passes the one root view to both constructor parameters.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Found under the root by R.id.btnSaveUsbAdvancedSettings; like every public field here it is
     * final and non-null once bind returns, so callers need no null checks.
     */
    @NonNull
    public final Button btnSaveUsbAdvancedSettings;

    @NonNull
    public final ConstraintLayout clSharedServerNameContainer;

    @NonNull
    public final TextInputEditText etNexxtSharedServerName;

    @NonNull
    public final TextInputLayout etNexxtSharedServerNameLayout;

    @NonNull
    public final LinearLayout headerFtpUser;

    @NonNull
    public final LinearLayout headerSambaUser;

    /**
     * A child binding, not a raw view: bind finds the included view by
     * R.id.layout_listitem_ftp_user and wraps it with ListitemNexxtFtpUserBinding.bind, so the
     * included layout's inner views are reached through this object.
     */
    @NonNull
    public final ListitemNexxtFtpUserBinding layoutListitemFtpUser;

    /**
     * Child binding built the same way from the view with id
     * R.id.layout_listitem_nexxt_advanced_usb_devices.
     */
    @NonNull
    public final ListitemNexxtAdvancedUsbDevicesBinding layoutListitemNexxtAdvancedUsbDevices;

    /**
     * Child binding built from the view with id R.id.layout_listitem_samba_user.
     */
    @NonNull
    public final ListitemNexxtSambaUserBinding layoutListitemSambaUser;

    /**
     * Child binding built from the view with id R.id.layout_no_devices.
     */
    @NonNull
    public final ListitemNexxtUsbNoDevicesBinding layoutNoDevices;

    /**
     * Plain container view; this class neither adds nor removes its children, it only keeps the
     * reference.
     */
    @NonNull
    public final LinearLayout layoutStorageDevices;

    @NonNull
    public final LinearLayout llAdvancedUsbSettingsDlnaSettingsContainer;

    @NonNull
    public final LinearLayout llAdvancedUsbSettingsFtpSettingsContainer;

    @NonNull
    public final LinearLayout llAdvancedUsbSettingsSambaSettingsContainer;

    @NonNull
    public final LinearLayout llPreferredLanguageContainer;

    @NonNull
    public final LinearLayout llSettingsContainer;

    /**
     * Child binding wrapping the view with id R.id.loader, built with
     * LayoutNexxtItemLoaderBinding.bind after the null check in bind.
     */
    @NonNull
    public final LayoutNexxtItemLoaderBinding loader;

    /**
     * First of the SwitchCompat fields; each is looked up by the R.id entry matching its name, and
     * this class stores no checked state, so reading or setting a switch acts on the live view.
     */
    @NonNull
    public final SwitchCompat nexxtDlnaServer;

    @NonNull
    public final SwitchCompat nexxtDlnaShareAllDeviceFolders;

    @NonNull
    public final SwitchCompat nexxtFtpServerSwitch;

    @NonNull
    public final SwitchCompat nexxtFtpShareAllDeviceFolders;

    @NonNull
    public final SwitchCompat nexxtFtpShareViaInternetSwitch;

    /**
     * Text views looked up by matching ids; the binding holds only references, so any text they
     * show comes from whoever writes to them after bind.
     */
    @NonNull
    public final TextView nexxtPortInUse;

    @NonNull
    public final TextView nexxtPortInUseTitle;

    @NonNull
    public final TextView nexxtSambaServerIp;

    @NonNull
    public final TextView nexxtSambaServerIpTitle;

    @NonNull
    public final SwitchCompat nexxtSambaServerProtectionSwitch;

    @NonNull
    public final SwitchCompat nexxtSambaServerSwitch;

    @NonNull
    public final SwitchCompat nexxtSambaShareAllDeviceFolders;

    @NonNull
    public final SwitchCompat nexxtSharePrinter;

    @NonNull
    public final TextView nexxtSharedServerNameTitle;

    @NonNull
    public final SwitchCompat nexxtUsbShareContent;

    /**
     * Not looked up by id: bind casts the root view itself to NestedScrollView, so this field and
     * getRoot return the same instance.
     */
    @NonNull
    public final NestedScrollView parentNetworkSettings;

    /**
     * Found by R.id.preferredLanguageSpinner; no adapter or selection listener is set on it here.
     */
    @NonNull
    public final Spinner preferredLanguageSpinner;

    /**
     * Plain container view; like the other LinearLayout fields it is only referenced, never
     * filled, by this class.
     */
    @NonNull
    public final LinearLayout sambaUserContainer;

    @NonNull
    public final TextView tvNexxtUsbAdvancedSettingsDescription;

    @NonNull
    public final TextView tvPreferredLanguageTitle;

    @NonNull
    public final TextView tvUsbAdvancedSettingsFtpIp;

    @NonNull
    public final TextView tvWifiSettingsTitle;

    private FragmentNexxtAdvancedUsbSettingsBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnSaveUsbAdvancedSettings,
            @NonNull ConstraintLayout clSharedServerNameContainer,
            @NonNull TextInputEditText etNexxtSharedServerName,
            @NonNull TextInputLayout etNexxtSharedServerNameLayout,
            @NonNull LinearLayout headerFtpUser, @NonNull LinearLayout headerSambaUser,
            @NonNull ListitemNexxtFtpUserBinding layoutListitemFtpUser,
            @NonNull ListitemNexxtAdvancedUsbDevicesBinding layoutListitemNexxtAdvancedUsbDevices,
            @NonNull ListitemNexxtSambaUserBinding layoutListitemSambaUser,
            @NonNull ListitemNexxtUsbNoDevicesBinding layoutNoDevices,
            @NonNull LinearLayout layoutStorageDevices,
            @NonNull LinearLayout llAdvancedUsbSettingsDlnaSettingsContainer,
            @NonNull LinearLayout llAdvancedUsbSettingsFtpSettingsContainer,
            @NonNull LinearLayout llAdvancedUsbSettingsSambaSettingsContainer,
            @NonNull LinearLayout llPreferredLanguageContainer,
            @NonNull LinearLayout llSettingsContainer, @NonNull LayoutNexxtItemLoaderBinding loader,
            @NonNull SwitchCompat nexxtDlnaServer,
            @NonNull SwitchCompat nexxtDlnaShareAllDeviceFolders,
            @NonNull SwitchCompat nexxtFtpServerSwitch,
            @NonNull SwitchCompat nexxtFtpShareAllDeviceFolders,
            @NonNull SwitchCompat nexxtFtpShareViaInternetSwitch, @NonNull TextView nexxtPortInUse,
            @NonNull TextView nexxtPortInUseTitle, @NonNull TextView nexxtSambaServerIp,
            @NonNull TextView nexxtSambaServerIpTitle,
            @NonNull SwitchCompat nexxtSambaServerProtectionSwitch,
            @NonNull SwitchCompat nexxtSambaServerSwitch,
            @NonNull SwitchCompat nexxtSambaShareAllDeviceFolders,
            @NonNull SwitchCompat nexxtSharePrinter,
            @NonNull TextView nexxtSharedServerNameTitle,
            @NonNull SwitchCompat nexxtUsbShareContent,
            @NonNull NestedScrollView parentNetworkSettings, @NonNull Spinner preferredLanguageSpinner,
            @NonNull LinearLayout sambaUserContainer,
            @NonNull TextView tvNexxtUsbAdvancedSettingsDescription,
            @NonNull TextView tvPreferredLanguageTitle,
            @NonNull TextView tvUsbAdvancedSettingsFtpIp, @NonNull TextView tvWifiSettingsTitle) {
        // Assigns each argument to its field one to one; nothing is checked here because bind has
        // already rejected nulls.
        this.rootView = rootView;
        this.btnSaveUsbAdvancedSettings = btnSaveUsbAdvancedSettings;
        this.clSharedServerNameContainer = clSharedServerNameContainer;
        this.etNexxtSharedServerName = etNexxtSharedServerName;
        this.etNexxtSharedServerNameLayout = etNexxtSharedServerNameLayout;
        this.headerFtpUser = headerFtpUser;
        this.headerSambaUser = headerSambaUser;
        this.layoutListitemFtpUser = layoutListitemFtpUser;
        this.layoutListitemNexxtAdvancedUsbDevices = layoutListitemNexxtAdvancedUsbDevices;
        this.layoutListitemSambaUser = layoutListitemSambaUser;
        this.layoutNoDevices = layoutNoDevices;
        this.layoutStorageDevices = layoutStorageDevices;
        this.llAdvancedUsbSettingsDlnaSettingsContainer = llAdvancedUsbSettingsDlnaSettingsContainer;
        this.llAdvancedUsbSettingsFtpSettingsContainer = llAdvancedUsbSettingsFtpSettingsContainer;
        this.llAdvancedUsbSettingsSambaSettingsContainer = llAdvancedUsbSettingsSambaSettingsContainer;
        this.llPreferredLanguageContainer = llPreferredLanguageContainer;
        this.llSettingsContainer = llSettingsContainer;
        this.loader = loader;
        this.nexxtDlnaServer = nexxtDlnaServer;
        this.nexxtDlnaShareAllDeviceFolders = nexxtDlnaShareAllDeviceFolders;
        this.nexxtFtpServerSwitch = nexxtFtpServerSwitch;
        this.nexxtFtpShareAllDeviceFolders = nexxtFtpShareAllDeviceFolders;
        this.nexxtFtpShareViaInternetSwitch = nexxtFtpShareViaInternetSwitch;
        this.nexxtPortInUse = nexxtPortInUse;
        this.nexxtPortInUseTitle = nexxtPortInUseTitle;
        this.nexxtSambaServerIp = nexxtSambaServerIp;
        this.nexxtSambaServerIpTitle = nexxtSambaServerIpTitle;
        this.nexxtSambaServerProtectionSwitch = nexxtSambaServerProtectionSwitch;
        this.nexxtSambaServerSwitch = nexxtSambaServerSwitch;
        this.nexxtSambaShareAllDeviceFolders = nexxtSambaShareAllDeviceFolders;
        this.nexxtSharePrinter = nexxtSharePrinter;
        this.nexxtSharedServerNameTitle = nexxtSharedServerNameTitle;
        this.nexxtUsbShareContent = nexxtUsbShareContent;
        this.parentNetworkSettings = parentNetworkSettings;
        this.preferredLanguageSpinner = preferredLanguageSpinner;
        this.sambaUserContainer = sambaUserContainer;
        this.tvNexxtUsbAdvancedSettingsDescription = tvNexxtUsbAdvancedSettingsDescription;
        this.tvPreferredLanguageTitle = tvPreferredLanguageTitle;
        this.tvUsbAdvancedSettingsFtpIp = tvUsbAdvancedSettingsFtpIp;
        this.tvWifiSettingsTitle = tvWifiSettingsTitle;
    }

    /**
     * Returns the root handed to bind, typed as NestedScrollView so callers can use its scroll
     * methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the inflater does not turn the
     * XML root's layout attributes into LayoutParams, so whoever attaches the view later supplies
     * them.
     */
    @NonNull
    public static FragmentNexxtAdvancedUsbSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to parent only when asked, then binds it.
     */
    @NonNull
    public static FragmentNexxtAdvancedUsbSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
        // layout's own root rather than parent. Passing parent still lets the inflater build
        // LayoutParams of the parent's type, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_nexxt_advanced_usb_settings, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so if a view is missing the exception is thrown
        // with root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree was inflated from this layout. Each lookup goes through
     * ViewBindings.findChildViewById, which searches below the given root, and all results reach
     * the constructor in one call at the end.
     */
    @NonNull
    public static FragmentNexxtAdvancedUsbSettingsBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and reassigned before every lookup, so after a
        // break it still holds the id that failed. For example, if btnSaveUsbAdvancedSettings is
        // found but clSharedServerNameContainer is not, id equals R.id.clSharedServerNameContainer
        // when the throw runs.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below and skips the
        // constructor; the success path leaves only through the return.
        missingId: {
            id = R.id.btnSaveUsbAdvancedSettings;
            // Lookups run in a fixed order and the first missing id wins, so when several views
            // are absent only the earliest one in this sequence is reported.
            Button btnSaveUsbAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveUsbAdvancedSettings == null) {
                break missingId;
            }

            id = R.id.clSharedServerNameContainer;
            ConstraintLayout clSharedServerNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSharedServerNameContainer == null) {
                break missingId;
            }

            id = R.id.et_nexxt_shared_server_name;
            TextInputEditText etNexxtSharedServerName = ViewBindings.findChildViewById(rootView, id);
            if (etNexxtSharedServerName == null) {
                break missingId;
            }

            id = R.id.et_nexxt_shared_server_name_layout;
            TextInputLayout etNexxtSharedServerNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (etNexxtSharedServerNameLayout == null) {
                break missingId;
            }

            id = R.id.headerFtpUser;
            LinearLayout headerFtpUser = ViewBindings.findChildViewById(rootView, id);
            if (headerFtpUser == null) {
                break missingId;
            }

            id = R.id.headerSambaUser;
            LinearLayout headerSambaUser = ViewBindings.findChildViewById(rootView, id);
            if (headerSambaUser == null) {
                break missingId;
            }

            id = R.id.layout_listitem_ftp_user;
            // Included layouts are found as plain Views first and then handed to their own
            // binding's bind. That nested bind checks its own ids and can throw the same kind of
            // exception, naming an id from the included layout instead of this one.
            View layoutListitemFtpUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutListitemFtpUser == null) {
                break missingId;
            }
            // Built only after the null check, so the child bind never receives a null root.
            ListitemNexxtFtpUserBinding binding_layoutListitemFtpUser = ListitemNexxtFtpUserBinding.bind(layoutListitemFtpUser);

            id = R.id.layout_listitem_nexxt_advanced_usb_devices;
            View layoutListitemNexxtAdvancedUsbDevices = ViewBindings.findChildViewById(rootView, id);
            if (layoutListitemNexxtAdvancedUsbDevices == null) {
                break missingId;
            }
            ListitemNexxtAdvancedUsbDevicesBinding binding_layoutListitemNexxtAdvancedUsbDevices = ListitemNexxtAdvancedUsbDevicesBinding.bind(layoutListitemNexxtAdvancedUsbDevices);

            id = R.id.layout_listitem_samba_user;
            View layoutListitemSambaUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutListitemSambaUser == null) {
                break missingId;
            }
            ListitemNexxtSambaUserBinding binding_layoutListitemSambaUser = ListitemNexxtSambaUserBinding.bind(layoutListitemSambaUser);

            id = R.id.layout_no_devices;
            View layoutNoDevices = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoDevices == null) {
                break missingId;
            }
            ListitemNexxtUsbNoDevicesBinding binding_layoutNoDevices = ListitemNexxtUsbNoDevicesBinding.bind(layoutNoDevices);

            id = R.id.layout_storage_devices;
            LinearLayout layoutStorageDevices = ViewBindings.findChildViewById(rootView, id);
            if (layoutStorageDevices == null) {
                break missingId;
            }

            id = R.id.llAdvancedUsbSettingsDlnaSettingsContainer;
            LinearLayout llAdvancedUsbSettingsDlnaSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llAdvancedUsbSettingsDlnaSettingsContainer == null) {
                break missingId;
            }

            id = R.id.llAdvancedUsbSettingsFtpSettingsContainer;
            LinearLayout llAdvancedUsbSettingsFtpSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llAdvancedUsbSettingsFtpSettingsContainer == null) {
                break missingId;
            }

            id = R.id.llAdvancedUsbSettingsSambaSettingsContainer;
            LinearLayout llAdvancedUsbSettingsSambaSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llAdvancedUsbSettingsSambaSettingsContainer == null) {
                break missingId;
            }

            id = R.id.ll_preferred_language_container;
            LinearLayout llPreferredLanguageContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPreferredLanguageContainer == null) {
                break missingId;
            }

            id = R.id.ll_settings_container;
            LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSettingsContainer == null) {
                break missingId;
            }

            id = R.id.loader;
            // Same include pattern: the raw view is null-checked before
            // LayoutNexxtItemLoaderBinding.bind wraps it.
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

            id = R.id.nexxtDlnaServer;
            // findChildViewById is generic and returns the view cast to the variable's type. If
            // the layout used this id on a different widget type, the assignment would fail with a
            // ClassCastException instead of breaking out to the missing-view path.
            SwitchCompat nexxtDlnaServer = ViewBindings.findChildViewById(rootView, id);
            if (nexxtDlnaServer == null) {
                break missingId;
            }

            id = R.id.nexxtDlnaShareAllDeviceFolders;
            SwitchCompat nexxtDlnaShareAllDeviceFolders = ViewBindings.findChildViewById(rootView, id);
            if (nexxtDlnaShareAllDeviceFolders == null) {
                break missingId;
            }

            id = R.id.nexxtFtpServerSwitch;
            SwitchCompat nexxtFtpServerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (nexxtFtpServerSwitch == null) {
                break missingId;
            }

            id = R.id.nexxtFtpShareAllDeviceFolders;
            SwitchCompat nexxtFtpShareAllDeviceFolders = ViewBindings.findChildViewById(rootView, id);
            if (nexxtFtpShareAllDeviceFolders == null) {
                break missingId;
            }

            id = R.id.nexxtFtpShareViaInternetSwitch;
            SwitchCompat nexxtFtpShareViaInternetSwitch = ViewBindings.findChildViewById(rootView, id);
            if (nexxtFtpShareViaInternetSwitch == null) {
                break missingId;
            }

            id = R.id.nexxtPortInUse;
            TextView nexxtPortInUse = ViewBindings.findChildViewById(rootView, id);
            if (nexxtPortInUse == null) {
                break missingId;
            }

            id = R.id.nexxtPortInUseTitle;
            TextView nexxtPortInUseTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxtPortInUseTitle == null) {
                break missingId;
            }

            id = R.id.nexxtSambaServerIp;
            TextView nexxtSambaServerIp = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSambaServerIp == null) {
                break missingId;
            }

            id = R.id.nexxtSambaServerIpTitle;
            TextView nexxtSambaServerIpTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSambaServerIpTitle == null) {
                break missingId;
            }

            id = R.id.nexxtSambaServerProtectionSwitch;
            SwitchCompat nexxtSambaServerProtectionSwitch = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSambaServerProtectionSwitch == null) {
                break missingId;
            }

            id = R.id.nexxtSambaServerSwitch;
            SwitchCompat nexxtSambaServerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSambaServerSwitch == null) {
                break missingId;
            }

            id = R.id.nexxtSambaShareAllDeviceFolders;
            SwitchCompat nexxtSambaShareAllDeviceFolders = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSambaShareAllDeviceFolders == null) {
                break missingId;
            }

            id = R.id.nexxtSharePrinter;
            SwitchCompat nexxtSharePrinter = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSharePrinter == null) {
                break missingId;
            }

            id = R.id.nexxtSharedServerNameTitle;
            TextView nexxtSharedServerNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSharedServerNameTitle == null) {
                break missingId;
            }

            id = R.id.nexxtUsbShareContent;
            SwitchCompat nexxtUsbShareContent = ViewBindings.findChildViewById(rootView, id);
            if (nexxtUsbShareContent == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, because the search starts below the root. A
            // root that is not a NestedScrollView throws ClassCastException here, before the
            // remaining ids are checked.
            NestedScrollView parentNetworkSettings = (NestedScrollView) rootView;

            id = R.id.preferredLanguageSpinner;
            Spinner preferredLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
            if (preferredLanguageSpinner == null) {
                break missingId;
            }

            id = R.id.sambaUserContainer;
            LinearLayout sambaUserContainer = ViewBindings.findChildViewById(rootView, id);
            if (sambaUserContainer == null) {
                break missingId;
            }

            id = R.id.tvNexxtUsbAdvancedSettingsDescription;
            TextView tvNexxtUsbAdvancedSettingsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNexxtUsbAdvancedSettingsDescription == null) {
                break missingId;
            }

            id = R.id.tv_preferred_language_title;
            TextView tvPreferredLanguageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferredLanguageTitle == null) {
                break missingId;
            }

            id = R.id.tvUsbAdvancedSettingsFtpIp;
            TextView tvUsbAdvancedSettingsFtpIp = ViewBindings.findChildViewById(rootView, id);
            if (tvUsbAdvancedSettingsFtpIp == null) {
                break missingId;
            }

            id = R.id.tvWifiSettingsTitle;
            TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiSettingsTitle == null) {
                break missingId;
            }

            // Every local is non-null at this point; the root is cast again for the first
            // parameter, giving the same object as parentNetworkSettings.
            return new FragmentNexxtAdvancedUsbSettingsBinding((NestedScrollView) rootView,
                    btnSaveUsbAdvancedSettings, clSharedServerNameContainer, etNexxtSharedServerName,
                    etNexxtSharedServerNameLayout, headerFtpUser, headerSambaUser,
                    binding_layoutListitemFtpUser, binding_layoutListitemNexxtAdvancedUsbDevices,
                    binding_layoutListitemSambaUser, binding_layoutNoDevices, layoutStorageDevices,
                    llAdvancedUsbSettingsDlnaSettingsContainer,
                    llAdvancedUsbSettingsFtpSettingsContainer,
                    llAdvancedUsbSettingsSambaSettingsContainer, llPreferredLanguageContainer,
                    llSettingsContainer, binding_loader, nexxtDlnaServer,
                    nexxtDlnaShareAllDeviceFolders, nexxtFtpServerSwitch,
                    nexxtFtpShareAllDeviceFolders, nexxtFtpShareViaInternetSwitch, nexxtPortInUse,
                    nexxtPortInUseTitle, nexxtSambaServerIp, nexxtSambaServerIpTitle,
                    nexxtSambaServerProtectionSwitch, nexxtSambaServerSwitch,
                    nexxtSambaShareAllDeviceFolders, nexxtSharePrinter, nexxtSharedServerNameTitle,
                    nexxtUsbShareContent, parentNetworkSettings, preferredLanguageSpinner,
                    sambaUserContainer, tvNexxtUsbAdvancedSettingsDescription,
                    tvPreferredLanguageTitle, tvUsbAdvancedSettingsFtpIp, tvWifiSettingsTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return contract, so callers see
        // the failure at bind time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
