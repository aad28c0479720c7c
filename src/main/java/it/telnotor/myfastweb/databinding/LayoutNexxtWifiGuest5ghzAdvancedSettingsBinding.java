/*
 * Binds the views of the layout_nexxt_wifi_guest_5ghz_advanced_settings layout to typed final
 * fields. Either inflate overload inflates that layout and routes the root into bind, which is
 * also usable on its own for a tree inflated elsewhere. bind runs 21 id lookups in a fixed order
 * and throws on the first miss, reporting the failed id by resource name. Only when every view is
 * found does it build an instance through the private constructor. The root must be a
 * LinearLayout; it serves both as getRoot() and as llWifi5ghzGuestAdvancedSettingsContainer, while
 * a second, nested LinearLayout is found by id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

/**
 * Built only by bind, because the constructor is private. Every field is final and non-null once
 * built, so callers can use any view without null checks.
 */
public final class LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same LinearLayout in
     * llWifi5ghzGuestAdvancedSettingsContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner channelSpinner5ghzGuest;

    /**
     * A LinearLayout, although the two containers after it are ConstraintLayouts. The lookup's
     * generic result is cast on assignment, so a different class in the layout would make bind
     * throw a ClassCastException.
     */
    @NonNull
    public final LinearLayout cl5ghzGuestProtectionContainer;

    @NonNull
    public final ConstraintLayout cl5ghzGuestPwdContainer;

    @NonNull
    public final ConstraintLayout cl5ghzGuestSsidContainer;

    /**
     * Filled by casting the root rather than by an id lookup; this field and getRoot() are
     * identical.
     */
    @NonNull
    public final LinearLayout llWifi5ghzGuestAdvancedSettingsContainer;

    /**
     * A separate LinearLayout found below the root by its own id; it is never the root and never
     * what getRoot() returns.
     */
    @NonNull
    public final LinearLayout llWifi5ghzGuestOnAdvancedSettingsContainer;

    @NonNull
    public final TextView nexxt5ghzGuestBandwidth;

    @NonNull
    public final TextView nexxt5ghzGuestChannelTitle;

    @NonNull
    public final TextView nexxt5ghzGuestCurrentChannel;

    @NonNull
    public final TextView nexxt5ghzGuestCurrentChannelTitle;

    @NonNull
    public final TextInputEditText nexxt5ghzGuestPwd;

    @NonNull
    public final TextInputLayout nexxt5ghzGuestPwdLayout;

    @NonNull
    public final TextInputEditText nexxt5ghzGuestSsid;

    @NonNull
    public final TextView nexxt5ghzGuestSsidTitle;

    @NonNull
    public final TextView nexxtSsid5ghzGuestDescription;

    @NonNull
    public final SwitchCompat nexxtSwitch5ghzGuestBroadcastSsid;

    @NonNull
    public final Spinner protectionSpinner5ghzGuest;

    @NonNull
    public final RelativeLayout rlNexxt5ghzGuestChannelSpinner;

    /**
     * A second SwitchCompat besides the broadcast-SSID switch. Only the constructor's argument
     * order keeps the two apart, since a swap would still type-check.
     */
    @NonNull
    public final SwitchCompat switchWifi5ghzGuest;

    @NonNull
    public final TextView tv5ghzGuestPasswordTitle;

    @NonNull
    public final TextView tv5ghzGuestProtectionTitle;

    /**
     * A TextView distinct from nexxt5ghzGuestBandwidth, found by its own id; both bandwidth fields
     * must be present for bind to succeed.
     */
    @NonNull
    public final TextView tvBandwidth5ghzGuest;

    /**
     * Called from bind alone, after every argument has been checked against null. With twelve
     * TextViews, two Spinners and two SwitchCompats among the parameters, a misordered call
     * compiles silently, so the argument list in bind must track this parameter list exactly.
     */
    private LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner channelSpinner5ghzGuest,
            @NonNull LinearLayout cl5ghzGuestProtectionContainer,
            @NonNull ConstraintLayout cl5ghzGuestPwdContainer,
            @NonNull ConstraintLayout cl5ghzGuestSsidContainer,
            @NonNull LinearLayout llWifi5ghzGuestAdvancedSettingsContainer,
            @NonNull LinearLayout llWifi5ghzGuestOnAdvancedSettingsContainer,
            @NonNull TextView nexxt5ghzGuestBandwidth,
            @NonNull TextView nexxt5ghzGuestChannelTitle,
            @NonNull TextView nexxt5ghzGuestCurrentChannel,
            @NonNull TextView nexxt5ghzGuestCurrentChannelTitle,
            @NonNull TextInputEditText nexxt5ghzGuestPwd,
            @NonNull TextInputLayout nexxt5ghzGuestPwdLayout,
            @NonNull TextInputEditText nexxt5ghzGuestSsid,
            @NonNull TextView nexxt5ghzGuestSsidTitle,
            @NonNull TextView nexxtSsid5ghzGuestDescription,
            @NonNull SwitchCompat nexxtSwitch5ghzGuestBroadcastSsid,
            @NonNull Spinner protectionSpinner5ghzGuest,
            @NonNull RelativeLayout rlNexxt5ghzGuestChannelSpinner,
            @NonNull SwitchCompat switchWifi5ghzGuest,
            @NonNull TextView tv5ghzGuestPasswordTitle,
            @NonNull TextView tv5ghzGuestProtectionTitle,
            @NonNull TextView tvBandwidth5ghzGuest) {
        this.rootView = rootView;
        this.channelSpinner5ghzGuest = channelSpinner5ghzGuest;
        this.cl5ghzGuestProtectionContainer = cl5ghzGuestProtectionContainer;
        this.cl5ghzGuestPwdContainer = cl5ghzGuestPwdContainer;
        this.cl5ghzGuestSsidContainer = cl5ghzGuestSsidContainer;
        this.llWifi5ghzGuestAdvancedSettingsContainer = llWifi5ghzGuestAdvancedSettingsContainer;
        this.llWifi5ghzGuestOnAdvancedSettingsContainer = llWifi5ghzGuestOnAdvancedSettingsContainer;
        this.nexxt5ghzGuestBandwidth = nexxt5ghzGuestBandwidth;
        this.nexxt5ghzGuestChannelTitle = nexxt5ghzGuestChannelTitle;
        this.nexxt5ghzGuestCurrentChannel = nexxt5ghzGuestCurrentChannel;
        this.nexxt5ghzGuestCurrentChannelTitle = nexxt5ghzGuestCurrentChannelTitle;
        this.nexxt5ghzGuestPwd = nexxt5ghzGuestPwd;
        this.nexxt5ghzGuestPwdLayout = nexxt5ghzGuestPwdLayout;
        this.nexxt5ghzGuestSsid = nexxt5ghzGuestSsid;
        this.nexxt5ghzGuestSsidTitle = nexxt5ghzGuestSsidTitle;
        this.nexxtSsid5ghzGuestDescription = nexxtSsid5ghzGuestDescription;
        this.nexxtSwitch5ghzGuestBroadcastSsid = nexxtSwitch5ghzGuestBroadcastSsid;
        this.protectionSpinner5ghzGuest = protectionSpinner5ghzGuest;
        this.rlNexxt5ghzGuestChannelSpinner = rlNexxt5ghzGuestChannelSpinner;
        this.switchWifi5ghzGuest = switchWifi5ghzGuest;
        this.tv5ghzGuestPasswordTitle = tv5ghzGuestPasswordTitle;
        this.tv5ghzGuestProtectionTitle = tv5ghzGuestProtectionTitle;
        this.tvBandwidth5ghzGuest = tvBandwidth5ghzGuest;
    }

    /**
     * Gives the ViewBinding contract its root: the LinearLayout bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root gets no layout params from a container
     * and the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for building layout params; attach is fixed at false
        // so the returned view is the layout's own root, and addView below does the attaching. If
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_nexxt_wifi_guest_5ghz_advanced_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching comes before binding, so if a view is missing, bind throws after the root has
        // already joined parent.
        return bind(root);
    }

    /**
     * Expects a LinearLayout root with each required id below it. A root of another type throws a
     * ClassCastException at the container cast, unless an earlier lookup has already failed.
     */
    @NonNull
    public static LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any break out of this labeled block jumps past the return to the error path, with id
        // left at the failed lookup. Because the lookups run in order, the first missing view in
        // that order is the one reported; for example, with both the protection spinner and the
        // Wi-Fi switch absent, the protection spinner is named.
        missingId: {
            id = R.id.channel_spinner_5ghz_guest;
            Spinner channelSpinner5ghzGuest = ViewBindings.findChildViewById(rootView, id);
            if (channelSpinner5ghzGuest == null) {
                break missingId;
            }

            id = R.id.cl_5ghz_guest_protection_container;
            LinearLayout cl5ghzGuestProtectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl5ghzGuestProtectionContainer == null) {
                break missingId;
            }

            id = R.id.cl_5ghz_guest_pwd_container;
            ConstraintLayout cl5ghzGuestPwdContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl5ghzGuestPwdContainer == null) {
                break missingId;
            }

            id = R.id.cl_5ghz_guest_ssid_container;
            ConstraintLayout cl5ghzGuestSsidContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl5ghzGuestSsidContainer == null) {
                break missingId;
            }

            // id is not changed here, so a failure in the next lookup still reports that lookup's
            // own id.
            LinearLayout llWifi5ghzGuestAdvancedSettingsContainer = (LinearLayout) rootView;

            // Unlike the root container just above, this one needs a real lookup; it sits below
            // the root.
            id = R.id.ll_wifi_5ghz_guest_on_advanced_settings_container;
            LinearLayout llWifi5ghzGuestOnAdvancedSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llWifi5ghzGuestOnAdvancedSettingsContainer == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_guest_bandwidth;
            TextView nexxt5ghzGuestBandwidth = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzGuestBandwidth == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_guest_channel_title;
            TextView nexxt5ghzGuestChannelTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzGuestChannelTitle == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_guest_current_channel;
            TextView nexxt5ghzGuestCurrentChannel = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzGuestCurrentChannel == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_guest_current_channel_title;
            TextView nexxt5ghzGuestCurrentChannelTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzGuestCurrentChannelTitle == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_guest_pwd;
            TextInputEditText nexxt5ghzGuestPwd = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzGuestPwd == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_guest_pwd_layout;
            TextInputLayout nexxt5ghzGuestPwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzGuestPwdLayout == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_guest_ssid;
            TextInputEditText nexxt5ghzGuestSsid = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzGuestSsid == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_guest_ssid_title;
            TextView nexxt5ghzGuestSsidTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzGuestSsidTitle == null) {
                break missingId;
            }

            id = R.id.nexxt_ssid_5ghz_guest_description;
            TextView nexxtSsid5ghzGuestDescription = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSsid5ghzGuestDescription == null) {
                break missingId;
            }

            id = R.id.nexxt_switch_5ghz_guest_broadcast_ssid;
            SwitchCompat nexxtSwitch5ghzGuestBroadcastSsid = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSwitch5ghzGuestBroadcastSsid == null) {
                break missingId;
            }

            id = R.id.protection_spinner_5ghz_guest;
            Spinner protectionSpinner5ghzGuest = ViewBindings.findChildViewById(rootView, id);
            if (protectionSpinner5ghzGuest == null) {
                break missingId;
            }

            id = R.id.rl_nexxt_5ghz_guest_channel_spinner;
            RelativeLayout rlNexxt5ghzGuestChannelSpinner = ViewBindings.findChildViewById(rootView, id);
            if (rlNexxt5ghzGuestChannelSpinner == null) {
                break missingId;
            }

            // Checked after the protection spinner and the channel spinner container, so if those
            // are also missing, one of them is reported instead.
            id = R.id.switch_wifi_5ghz_guest;
            SwitchCompat switchWifi5ghzGuest = ViewBindings.findChildViewById(rootView, id);
            if (switchWifi5ghzGuest == null) {
                break missingId;
            }

            id = R.id.tv_5ghz_guest_password_title;
            TextView tv5ghzGuestPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tv5ghzGuestPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_5ghz_guest_protection_title;
            TextView tv5ghzGuestProtectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tv5ghzGuestProtectionTitle == null) {
                break missingId;
            }

            id = R.id.tv_bandwidth_5ghz_guest;
            TextView tvBandwidth5ghzGuest = ViewBindings.findChildViewById(rootView, id);
            if (tvBandwidth5ghzGuest == null) {
                break missingId;
            }

            // Reached only after all 21 lookups succeed; the root fills both rootView and the
            // container field.
            return new LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding((LinearLayout) rootView,
                    channelSpinner5ghzGuest, cl5ghzGuestProtectionContainer, cl5ghzGuestPwdContainer,
                    cl5ghzGuestSsidContainer, llWifi5ghzGuestAdvancedSettingsContainer,
                    llWifi5ghzGuestOnAdvancedSettingsContainer, nexxt5ghzGuestBandwidth,
                    nexxt5ghzGuestChannelTitle, nexxt5ghzGuestCurrentChannel,
                    nexxt5ghzGuestCurrentChannelTitle, nexxt5ghzGuestPwd, nexxt5ghzGuestPwdLayout,
                    nexxt5ghzGuestSsid, nexxt5ghzGuestSsidTitle, nexxtSsid5ghzGuestDescription,
                    nexxtSwitch5ghzGuestBroadcastSsid, protectionSpinner5ghzGuest,
                    rlNexxt5ghzGuestChannelSpinner, switchWifi5ghzGuest, tv5ghzGuestPasswordTitle,
                    tv5ghzGuestProtectionTitle, tvBandwidth5ghzGuest);
        }
        // Maps the failed numeric id to its package:type/entry resource name, so the message shows
        // the missing view's name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets this exception and no instance, so no binding exists with a missing
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
