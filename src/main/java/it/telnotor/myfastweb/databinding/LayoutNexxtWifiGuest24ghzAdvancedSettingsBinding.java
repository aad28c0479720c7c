/*
 * Holds typed references to the views of the layout_nexxt_wifi_guest_24ghz_advanced_settings
 * layout, so callers reach them as fields instead of calling findViewById again and again. Control
 * enters through either inflate overload, which inflates the layout and hands the resulting root
 * to bind. bind can also be called directly on a view tree that was inflated elsewhere. bind looks
 * up each required child by id and throws at the first one that is absent; otherwise it passes all
 * views to the private constructor, so a returned instance never holds a null field. The root must
 * be a LinearLayout, and it is stored twice: as rootView and as
 * llWifi24ghzGuestAdvancedSettingsContainer.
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
 * Instances come only from bind, since the constructor is private. The fields are final, so a
 * binding keeps pointing at the views it was built with even if the view tree is changed later.
 */
public final class LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind makes it the very same object as
     * llWifi24ghzGuestAdvancedSettingsContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner channelSpinner2ghzGuest;

    /**
     * Typed as LinearLayout, unlike the two ConstraintLayout containers that follow. bind's
     * generic lookup casts at assignment, so if the layout used another class here, bind would
     * throw a ClassCastException.
     */
    @NonNull
    public final LinearLayout cl24ghzGuestProtectionContainer;

    @NonNull
    public final ConstraintLayout cl24ghzGuestPwdContainer;

    @NonNull
    public final ConstraintLayout cl24ghzGuestSsidContainer;

    /**
     * Not found by id: bind casts the root itself into this field, so this field and getRoot()
     * return one and the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llWifi24ghzGuestAdvancedSettingsContainer;

    @NonNull
    public final TextView nexxt24ghzGuestBandwidth;

    @NonNull
    public final TextView nexxt24ghzGuestBandwidthDescr;

    @NonNull
    public final TextView nexxt24ghzGuestChannelTitle;

    @NonNull
    public final TextView nexxt24ghzGuestCurrentChannel;

    @NonNull
    public final TextView nexxt24ghzGuestCurrentChannelTitle;

    @NonNull
    public final TextInputEditText nexxt24ghzGuestPwd;

    @NonNull
    public final TextInputLayout nexxt24ghzGuestPwdLayout;

    @NonNull
    public final TextInputEditText nexxt24ghzGuestSsid;

    @NonNull
    public final TextView nexxt24ghzGuestSsidTitle;

    @NonNull
    public final TextView nexxtSsid24ghzGuestDescription;

    @NonNull
    public final SwitchCompat nexxtSwitch24ghzGuestBroadcastSsid;

    @NonNull
    public final Spinner protectionSpinner2ghzGuest;

    @NonNull
    public final RelativeLayout rlNexxt24ghzGuestChannelSpinner;

    @NonNull
    public final TextView tv24ghzGuestPasswordTitle;

    @NonNull
    public final TextView tv24ghzGuestProtectionTitle;

    private LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner channelSpinner2ghzGuest,
            @NonNull LinearLayout cl24ghzGuestProtectionContainer,
            @NonNull ConstraintLayout cl24ghzGuestPwdContainer,
            @NonNull ConstraintLayout cl24ghzGuestSsidContainer,
            @NonNull LinearLayout llWifi24ghzGuestAdvancedSettingsContainer,
            @NonNull TextView nexxt24ghzGuestBandwidth,
            @NonNull TextView nexxt24ghzGuestBandwidthDescr,
            @NonNull TextView nexxt24ghzGuestChannelTitle,
            @NonNull TextView nexxt24ghzGuestCurrentChannel,
            @NonNull TextView nexxt24ghzGuestCurrentChannelTitle,
            @NonNull TextInputEditText nexxt24ghzGuestPwd,
            @NonNull TextInputLayout nexxt24ghzGuestPwdLayout,
            @NonNull TextInputEditText nexxt24ghzGuestSsid,
            @NonNull TextView nexxt24ghzGuestSsidTitle,
            @NonNull TextView nexxtSsid24ghzGuestDescription,
            @NonNull SwitchCompat nexxtSwitch24ghzGuestBroadcastSsid,
            @NonNull Spinner protectionSpinner2ghzGuest,
            @NonNull RelativeLayout rlNexxt24ghzGuestChannelSpinner,
            @NonNull TextView tv24ghzGuestPasswordTitle,
            @NonNull TextView tv24ghzGuestProtectionTitle) {
        this.rootView = rootView;
        this.channelSpinner2ghzGuest = channelSpinner2ghzGuest;
        this.cl24ghzGuestProtectionContainer = cl24ghzGuestProtectionContainer;
        this.cl24ghzGuestPwdContainer = cl24ghzGuestPwdContainer;
        this.cl24ghzGuestSsidContainer = cl24ghzGuestSsidContainer;
        this.llWifi24ghzGuestAdvancedSettingsContainer = llWifi24ghzGuestAdvancedSettingsContainer;
        this.nexxt24ghzGuestBandwidth = nexxt24ghzGuestBandwidth;
        this.nexxt24ghzGuestBandwidthDescr = nexxt24ghzGuestBandwidthDescr;
        this.nexxt24ghzGuestChannelTitle = nexxt24ghzGuestChannelTitle;
        this.nexxt24ghzGuestCurrentChannel = nexxt24ghzGuestCurrentChannel;
        this.nexxt24ghzGuestCurrentChannelTitle = nexxt24ghzGuestCurrentChannelTitle;
        this.nexxt24ghzGuestPwd = nexxt24ghzGuestPwd;
        this.nexxt24ghzGuestPwdLayout = nexxt24ghzGuestPwdLayout;
        this.nexxt24ghzGuestSsid = nexxt24ghzGuestSsid;
        this.nexxt24ghzGuestSsidTitle = nexxt24ghzGuestSsidTitle;
        this.nexxtSsid24ghzGuestDescription = nexxtSsid24ghzGuestDescription;
        this.nexxtSwitch24ghzGuestBroadcastSsid = nexxtSwitch24ghzGuestBroadcastSsid;
        this.protectionSpinner2ghzGuest = protectionSpinner2ghzGuest;
        this.rlNexxt24ghzGuestChannelSpinner = rlNexxt24ghzGuestChannelSpinner;
        this.tv24ghzGuestPasswordTitle = tv24ghzGuestPasswordTitle;
        this.tv24ghzGuestProtectionTitle = tv24ghzGuestProtectionTitle;
    }

    /**
     * Returns the LinearLayout captured in bind; this is the view to place in a window or parent
     * hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no container to build layout
     * params against, and nothing is attached; the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachment is forced off so that inflate returns the root view rather than the parent;
        // attaching happens by hand below. When attachToParent is true, parent must be non-null,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_nexxt_wifi_guest_24ghz_advanced_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a required view is missing, the exception comes
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout and which holds each required id below
     * the root. A root of another type fails with a ClassCastException at the cast to the
     * container, unless a missing view has already ended the call.
     */
    @NonNull
    public static LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block is the single failure exit: any break skips the return and falls
        // through to the error path, with id still holding the lookup that failed. Lookups run in
        // field order, so if both the channel spinner and the password field are missing, only the
        // spinner's id, checked first, is reported.
        missingId: {
            id = R.id.channel_spinner_2ghz_guest;
            Spinner channelSpinner2ghzGuest = ViewBindings.findChildViewById(rootView, id);
            if (channelSpinner2ghzGuest == null) {
                break missingId;
            }

            id = R.id.cl_2_4ghz_guest_protection_container;
            LinearLayout cl24ghzGuestProtectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl24ghzGuestProtectionContainer == null) {
                break missingId;
            }

            id = R.id.cl_2_4ghz_guest_pwd_container;
            ConstraintLayout cl24ghzGuestPwdContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl24ghzGuestPwdContainer == null) {
                break missingId;
            }

            id = R.id.cl_2_4ghz_guest_ssid_container;
            ConstraintLayout cl24ghzGuestSsidContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl24ghzGuestSsidContainer == null) {
                break missingId;
            }

            // This assignment does not update id, so if a later lookup fails, the message still
            // names that later view.
            LinearLayout llWifi24ghzGuestAdvancedSettingsContainer = (LinearLayout) rootView;

            id = R.id.nexxt_2_4ghz_guest_bandwidth;
            TextView nexxt24ghzGuestBandwidth = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzGuestBandwidth == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_guest_bandwidth_descr;
            TextView nexxt24ghzGuestBandwidthDescr = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzGuestBandwidthDescr == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_guest_channel_title;
            TextView nexxt24ghzGuestChannelTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzGuestChannelTitle == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_guest_current_channel;
            TextView nexxt24ghzGuestCurrentChannel = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzGuestCurrentChannel == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_guest_current_channel_title;
            TextView nexxt24ghzGuestCurrentChannelTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzGuestCurrentChannelTitle == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_guest_pwd;
            TextInputEditText nexxt24ghzGuestPwd = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzGuestPwd == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_guest_pwd_layout;
            TextInputLayout nexxt24ghzGuestPwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzGuestPwdLayout == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_guest_ssid;
            TextInputEditText nexxt24ghzGuestSsid = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzGuestSsid == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_guest_ssid_title;
            TextView nexxt24ghzGuestSsidTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzGuestSsidTitle == null) {
                break missingId;
            }

            id = R.id.nexxt_ssid_2_4ghz_guest_description;
            TextView nexxtSsid24ghzGuestDescription = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSsid24ghzGuestDescription == null) {
                break missingId;
            }

            id = R.id.nexxt_switch_2_4ghz_guest_broadcast_ssid;
            SwitchCompat nexxtSwitch24ghzGuestBroadcastSsid = ViewBindings.findChildViewById(rootView, id);
            if (nexxtSwitch24ghzGuestBroadcastSsid == null) {
                break missingId;
            }

            id = R.id.protection_spinner_2ghz_guest;
            Spinner protectionSpinner2ghzGuest = ViewBindings.findChildViewById(rootView, id);
            if (protectionSpinner2ghzGuest == null) {
                break missingId;
            }

            id = R.id.rl_nexxt_2_4ghz_guest_channel_spinner;
            RelativeLayout rlNexxt24ghzGuestChannelSpinner = ViewBindings.findChildViewById(rootView, id);
            if (rlNexxt24ghzGuestChannelSpinner == null) {
                break missingId;
            }

            id = R.id.tv_2_4ghz_guest_password_title;
            TextView tv24ghzGuestPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tv24ghzGuestPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_2_4ghz_guest_protection_title;
            TextView tv24ghzGuestProtectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tv24ghzGuestProtectionTitle == null) {
                break missingId;
            }

            // Reached only when all 19 lookups succeeded; the root is passed twice, once as
            // rootView and once as the container.
            return new LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding((LinearLayout) rootView,
                    channelSpinner2ghzGuest, cl24ghzGuestProtectionContainer, cl24ghzGuestPwdContainer,
                    cl24ghzGuestSsidContainer, llWifi24ghzGuestAdvancedSettingsContainer,
                    nexxt24ghzGuestBandwidth, nexxt24ghzGuestBandwidthDescr,
                    nexxt24ghzGuestChannelTitle, nexxt24ghzGuestCurrentChannel,
                    nexxt24ghzGuestCurrentChannelTitle, nexxt24ghzGuestPwd, nexxt24ghzGuestPwdLayout,
                    nexxt24ghzGuestSsid, nexxt24ghzGuestSsidTitle, nexxtSsid24ghzGuestDescription,
                    nexxtSwitch24ghzGuestBroadcastSsid, protectionSpinner2ghzGuest,
                    rlNexxt24ghzGuestChannelSpinner, tv24ghzGuestPasswordTitle,
                    tv24ghzGuestProtectionTitle);
        }
        // Turns the numeric id of the failed lookup into its package:type/entry resource name, so
        // the message names the view the layout lacks instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding escapes; the caller gets this exception instead of an instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
