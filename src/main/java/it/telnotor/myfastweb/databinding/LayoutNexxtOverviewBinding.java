/*
 * Wraps an overview card layout rooted in a LinearLayout and exposes fourteen children. Three of
 * these are nested bindings for the included error, loader and USB device sublayouts, and three
 * are RecyclerViews for device lists. Both inflate overloads end in bind, which resolves the
 * children in a fixed order. It binds each included layout as soon as its view is found and throws
 * a NullPointerException naming the first absent id. Because the constructor is private and bind
 * checks every value first, a built instance never holds a null field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding of the included error sublayout rather than a View; its children are reached through
     * this object.
     */
    @NonNull
    public final LayoutNexxtSubcardErrorBinding error;

    @NonNull
    public final ImageView ivNexxtOverviewExpandCollapse;

    @NonNull
    public final RecyclerView lanDevicesList;

    /**
     * A subcard loader binding, which is a different type from the loader bindings used by the
     * profile-setup layouts.
     */
    @NonNull
    public final LayoutNexxtSubcardLoaderBinding loader;

    @NonNull
    public final RelativeLayout rlNexxtOverviewExpandCollapse;

    @NonNull
    public final LinearLayout settings;

    @NonNull
    public final RelativeLayout subcardOverview;

    @NonNull
    public final SwitchCompat switchOverviewLedStatus;

    @NonNull
    public final TextView tvInternetStatus;

    @NonNull
    public final TextView tvOverviewTitle;

    /**
     * Binding of the included USB device row; its type is ListitemNexxtUsbDeviceBasicBinding, not
     * a View.
     */
    @NonNull
    public final ListitemNexxtUsbDeviceBasicBinding usbDeviceLayout;

    @NonNull
    public final RecyclerView wifiDevicesList;

    @NonNull
    public final RecyclerView wifiGuestDevicesList;

    @NonNull
    public final TextView wpsStatus;

    private LayoutNexxtOverviewBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutNexxtSubcardErrorBinding error,
            @NonNull ImageView ivNexxtOverviewExpandCollapse,
            @NonNull RecyclerView lanDevicesList, @NonNull LayoutNexxtSubcardLoaderBinding loader,
            @NonNull RelativeLayout rlNexxtOverviewExpandCollapse,
            @NonNull LinearLayout settings, @NonNull RelativeLayout subcardOverview,
            @NonNull SwitchCompat switchOverviewLedStatus, @NonNull TextView tvInternetStatus,
            @NonNull TextView tvOverviewTitle,
            @NonNull ListitemNexxtUsbDeviceBasicBinding usbDeviceLayout,
            @NonNull RecyclerView wifiDevicesList, @NonNull RecyclerView wifiGuestDevicesList,
            @NonNull TextView wpsStatus) {
        this.rootView = rootView;
        this.error = error;
        this.ivNexxtOverviewExpandCollapse = ivNexxtOverviewExpandCollapse;
        this.lanDevicesList = lanDevicesList;
        this.loader = loader;
        this.rlNexxtOverviewExpandCollapse = rlNexxtOverviewExpandCollapse;
        this.settings = settings;
        this.subcardOverview = subcardOverview;
        this.switchOverviewLedStatus = switchOverviewLedStatus;
        this.tvInternetStatus = tvInternetStatus;
        this.tvOverviewTitle = tvOverviewTitle;
        this.usbDeviceLayout = usbDeviceLayout;
        this.wifiDevicesList = wifiDevicesList;
        this.wifiGuestDevicesList = wifiGuestDevicesList;
        this.wpsStatus = wpsStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNexxtOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNexxtOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view directly. The addView below does it when asked, so
        // passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_nexxt_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNexxtOverviewBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, and each break jumps past the return with id set to
        // the absent child.
        missingId: {
            id = R.id.error;
            // Looked up as a plain View because the next step wraps it in its own binding type.
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            // The nested bind runs at once, before later children are checked, so an exception
            // from it comes ahead of any missing-view report for those later ids.
            LayoutNexxtSubcardErrorBinding binding_error = LayoutNexxtSubcardErrorBinding.bind(error);

            id = R.id.iv_nexxt_overview_expand_collapse;
            ImageView ivNexxtOverviewExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ivNexxtOverviewExpandCollapse == null) {
                break missingId;
            }

            id = R.id.lan_devices_list;
            RecyclerView lanDevicesList = ViewBindings.findChildViewById(rootView, id);
            if (lanDevicesList == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            LayoutNexxtSubcardLoaderBinding binding_loader = LayoutNexxtSubcardLoaderBinding.bind(loader);

            id = R.id.rl_nexxt_overview_expand_collapse;
            RelativeLayout rlNexxtOverviewExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (rlNexxtOverviewExpandCollapse == null) {
                break missingId;
            }

            id = R.id.settings;
            LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.subcard_overview;
            RelativeLayout subcardOverview = ViewBindings.findChildViewById(rootView, id);
            if (subcardOverview == null) {
                break missingId;
            }

            id = R.id.switch_overview_led_status;
            SwitchCompat switchOverviewLedStatus = ViewBindings.findChildViewById(rootView, id);
            if (switchOverviewLedStatus == null) {
                break missingId;
            }

            id = R.id.tv_internet_status;
            TextView tvInternetStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvInternetStatus == null) {
                break missingId;
            }

            id = R.id.tv_overview_title;
            TextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewTitle == null) {
                break missingId;
            }

            id = R.id.usb_device_layout;
            View usbDeviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (usbDeviceLayout == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates straight out and skips the missing-id
            // message below.
            ListitemNexxtUsbDeviceBasicBinding binding_usbDeviceLayout = ListitemNexxtUsbDeviceBasicBinding.bind(usbDeviceLayout);

            id = R.id.wifi_devices_list;
            RecyclerView wifiDevicesList = ViewBindings.findChildViewById(rootView, id);
            if (wifiDevicesList == null) {
                break missingId;
            }

            id = R.id.wifi_guest_devices_list;
            RecyclerView wifiGuestDevicesList = ViewBindings.findChildViewById(rootView, id);
            if (wifiGuestDevicesList == null) {
                break missingId;
            }

            id = R.id.wps_status;
            TextView wpsStatus = ViewBindings.findChildViewById(rootView, id);
            if (wpsStatus == null) {
                break missingId;
            }

            // Reached only when all fourteen children resolve; the root cast then fails with
            // ClassCastException if the root is not a LinearLayout.
            return new LayoutNexxtOverviewBinding((LinearLayout) rootView, binding_error,
                    ivNexxtOverviewExpandCollapse, lanDevicesList, binding_loader,
                    rlNexxtOverviewExpandCollapse, settings, subcardOverview,
                    switchOverviewLedStatus, tvInternetStatus, tvOverviewTitle,
                    binding_usbDeviceLayout, wifiDevicesList, wifiGuestDevicesList, wpsStatus);
        }
        // For example, with only wps_status absent, every earlier lookup succeeds, id is left at
        // R.id.wps_status, and the message ends with id/wps_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
