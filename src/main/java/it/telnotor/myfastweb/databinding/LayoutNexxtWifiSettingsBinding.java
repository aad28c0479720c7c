/*
 * Gathers the views of the Wi-Fi settings layout into one object, so callers get typed references
 * instead of looking up ids themselves. Either inflate method inflates
 * R.layout.layout_nexxt_wifi_settings and passes the root to bind. bind can also be called on a
 * view tree that is already inflated. bind looks up every required child by id, wraps the loader
 * child in its own nested binding, and hands all the references to the private constructor. If any
 * child is missing, bind throws a NullPointerException that names the missing id, and no binding
 * is built.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind, which null-checks each view before calling the constructor, so
 * every public field is non-null once an object exists. Each field is final and refers to a view
 * inside the tree whose root is getRoot().
 */
public final class LayoutNexxtWifiSettingsBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to LinearLayout. A root of another class makes bind
     * throw ClassCastException, and only after all child lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSaveWifiSettings;

    @NonNull
    public final ConstraintLayout cl24ghzPwdContainer;

    @NonNull
    public final ConstraintLayout cl24ghzSsidContainer;

    @NonNull
    public final ConstraintLayout cl5ghzPwdContainer;

    @NonNull
    public final ConstraintLayout cl5ghzSsidContainer;

    @NonNull
    public final ImageView ivNexxtWifiSettingsCollapse;

    @NonNull
    public final LinearLayout llNexxt5gNetworkSettings;

    @NonNull
    public final LinearLayout llWifiSettingsContainer;

    /**
     * This is a nested binding, not a View. The views inside the loader subtree are reached
     * through this object's own fields.
     */
    @NonNull
    public final LayoutNexxtSubcardLoaderBinding loader;

    @NonNull
    public final TextInputEditText nexxt24ghzPwd;

    /**
     * The password field and its TextInputLayout are found under two separate ids, so they are two
     * separate references that are never derived from each other.
     */
    @NonNull
    public final TextInputLayout nexxt24ghzPwdLayout;

    @NonNull
    public final TextInputEditText nexxt24ghzSsid;

    @NonNull
    public final TextView nexxt24ghzSsidTitle;

    @NonNull
    public final TextInputEditText nexxt5ghzPwd;

    @NonNull
    public final TextInputLayout nexxt5ghzPwdLayout;

    @NonNull
    public final TextInputEditText nexxt5ghzSsid;

    @NonNull
    public final TextView nexxt5ghzSsidTitle;

    @NonNull
    public final RelativeLayout rlNexxtWifiSettingsExpandCollapse;

    @NonNull
    public final ConstraintLayout rootQr24ghz;

    @NonNull
    public final ConstraintLayout rootQr5ghz;

    /**
     * Declared as plain View because bind looks it up without a narrower type, so any view class
     * with this id is accepted.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout settings;

    @NonNull
    public final RelativeLayout subcardWifiSettings;

    @NonNull
    public final SwitchCompat switch24ghzNetwork;

    @NonNull
    public final SwitchCompat switch5ghzNetwork;

    @NonNull
    public final SwitchCompat switchWifiSettingsJoinNetwork;

    @NonNull
    public final TextView tv24ghzPasswordTitle;

    @NonNull
    public final TextView tv5ghzPasswordTitle;

    @NonNull
    public final TextView tvUnifiedWifi;

    @NonNull
    public final TextView tvWifiSettingsTitle;

    @NonNull
    public final TextView tvWifiWifiDisabledMessage;

    /**
     * The parameters follow the same order as the fields and as the lookups in bind. Adding a view
     * means a new field, a new parameter here and a matching lookup and argument in bind, all kept
     * in step.
     */
    private LayoutNexxtWifiSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSaveWifiSettings, @NonNull ConstraintLayout cl24ghzPwdContainer,
            @NonNull ConstraintLayout cl24ghzSsidContainer,
            @NonNull ConstraintLayout cl5ghzPwdContainer,
            @NonNull ConstraintLayout cl5ghzSsidContainer,
            @NonNull ImageView ivNexxtWifiSettingsCollapse,
            @NonNull LinearLayout llNexxt5gNetworkSettings,
            @NonNull LinearLayout llWifiSettingsContainer,
            @NonNull LayoutNexxtSubcardLoaderBinding loader,
            @NonNull TextInputEditText nexxt24ghzPwd, @NonNull TextInputLayout nexxt24ghzPwdLayout,
            @NonNull TextInputEditText nexxt24ghzSsid, @NonNull TextView nexxt24ghzSsidTitle,
            @NonNull TextInputEditText nexxt5ghzPwd, @NonNull TextInputLayout nexxt5ghzPwdLayout,
            @NonNull TextInputEditText nexxt5ghzSsid, @NonNull TextView nexxt5ghzSsidTitle,
            @NonNull RelativeLayout rlNexxtWifiSettingsExpandCollapse,
            @NonNull ConstraintLayout rootQr24ghz, @NonNull ConstraintLayout rootQr5ghz,
            @NonNull View separator, @NonNull LinearLayout settings,
            @NonNull RelativeLayout subcardWifiSettings, @NonNull SwitchCompat switch24ghzNetwork,
            @NonNull SwitchCompat switch5ghzNetwork,
            @NonNull SwitchCompat switchWifiSettingsJoinNetwork,
            @NonNull TextView tv24ghzPasswordTitle, @NonNull TextView tv5ghzPasswordTitle,
            @NonNull TextView tvUnifiedWifi, @NonNull TextView tvWifiSettingsTitle,
            @NonNull TextView tvWifiWifiDisabledMessage) {
        this.rootView = rootView;
        this.btnSaveWifiSettings = btnSaveWifiSettings;
        this.cl24ghzPwdContainer = cl24ghzPwdContainer;
        this.cl24ghzSsidContainer = cl24ghzSsidContainer;
        this.cl5ghzPwdContainer = cl5ghzPwdContainer;
        this.cl5ghzSsidContainer = cl5ghzSsidContainer;
        this.ivNexxtWifiSettingsCollapse = ivNexxtWifiSettingsCollapse;
        this.llNexxt5gNetworkSettings = llNexxt5gNetworkSettings;
        this.llWifiSettingsContainer = llWifiSettingsContainer;
        this.loader = loader;
        this.nexxt24ghzPwd = nexxt24ghzPwd;
        this.nexxt24ghzPwdLayout = nexxt24ghzPwdLayout;
        this.nexxt24ghzSsid = nexxt24ghzSsid;
        this.nexxt24ghzSsidTitle = nexxt24ghzSsidTitle;
        this.nexxt5ghzPwd = nexxt5ghzPwd;
        this.nexxt5ghzPwdLayout = nexxt5ghzPwdLayout;
        this.nexxt5ghzSsid = nexxt5ghzSsid;
        this.nexxt5ghzSsidTitle = nexxt5ghzSsidTitle;
        this.rlNexxtWifiSettingsExpandCollapse = rlNexxtWifiSettingsExpandCollapse;
        this.rootQr24ghz = rootQr24ghz;
        this.rootQr5ghz = rootQr5ghz;
        this.separator = separator;
        this.settings = settings;
        this.subcardWifiSettings = subcardWifiSettings;
        this.switch24ghzNetwork = switch24ghzNetwork;
        this.switch5ghzNetwork = switch5ghzNetwork;
        this.switchWifiSettingsJoinNetwork = switchWifiSettingsJoinNetwork;
        this.tv24ghzPasswordTitle = tv24ghzPasswordTitle;
        this.tv5ghzPasswordTitle = tv5ghzPasswordTitle;
        this.tvUnifiedWifi = tvUnifiedWifi;
        this.tvWifiSettingsTitle = tvWifiSettingsTitle;
        this.tvWifiWifiDisabledMessage = tvWifiWifiDisabledMessage;
    }

    /**
     * Returns the same object that inflate produced or that was passed to bind, typed as the
     * layout's root class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root element's layout_* attributes, because no
     * parent exists to create layout params from. The view is also left detached.
     */
    @NonNull
    public static LayoutNexxtWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets suitable layout params. Attaching
     * is a separate step done through addView. When attachToParent is true, parent must be
     * non-null, because addView is called on it.
     */
    @NonNull
    public static LayoutNexxtWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, LayoutInflater returns the layout's own root, not the
        // parent. That is the view bind needs.
        View root = inflater.inflate(R.layout.layout_nexxt_wifi_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of rootView in a fixed order, and the first one not found
     * aborts the call. The views are found through ViewBindings.findChildViewById, whose result is
     * cast to the declared local type. A view with the right id but the wrong class therefore
     * throws ClassCastException at the assignment instead of taking the missing-view path.
     */
    @NonNull
    public static LayoutNexxtWifiSettingsBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        // The successful path returns from inside this labeled block. The code after it runs only
        // when a break leaves the block, that is, when a view is missing.
        missingId: {
            // id is set before each lookup so that at a break it still holds the id that failed.
            // For example, if btn_save_wifi_settings is found but cl_2_4ghz_pwd_container is not,
            // id equals R.id.cl_2_4ghz_pwd_container when the block exits, and the message names
            // that view.
            id = R.id.btn_save_wifi_settings;
            Button btnSaveWifiSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveWifiSettings == null) {
                break missingId;
            }

            id = R.id.cl_2_4ghz_pwd_container;
            ConstraintLayout cl24ghzPwdContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl24ghzPwdContainer == null) {
                break missingId;
            }

            id = R.id.cl_2_4ghz_ssid_container;
            ConstraintLayout cl24ghzSsidContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl24ghzSsidContainer == null) {
                break missingId;
            }

            id = R.id.cl_5ghz_pwd_container;
            ConstraintLayout cl5ghzPwdContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl5ghzPwdContainer == null) {
                break missingId;
            }

            id = R.id.cl_5ghz_ssid_container;
            ConstraintLayout cl5ghzSsidContainer = ViewBindings.findChildViewById(rootView, id);
            if (cl5ghzSsidContainer == null) {
                break missingId;
            }

            id = R.id.iv_nexxt_wifi_settings_collapse;
            ImageView ivNexxtWifiSettingsCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ivNexxtWifiSettingsCollapse == null) {
                break missingId;
            }

            id = R.id.ll_nexxt_5g_network_settings;
            LinearLayout llNexxt5gNetworkSettings = ViewBindings.findChildViewById(rootView, id);
            if (llNexxt5gNetworkSettings == null) {
                break missingId;
            }

            id = R.id.ll_wifi_settings_container;
            LinearLayout llWifiSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llWifiSettingsContainer == null) {
                break missingId;
            }

            // The loader is first found as a plain View, then handed to the nested binding's bind,
            // which resolves the views inside that subtree. Only the nested binding is kept; the
            // raw View is not stored.
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // The nested binding is built at once, before the remaining lookups in this block run.
            LayoutNexxtSubcardLoaderBinding binding_loader = LayoutNexxtSubcardLoaderBinding.bind(loader);

            id = R.id.nexxt_2_4ghz_pwd;
            TextInputEditText nexxt24ghzPwd = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzPwd == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_pwd_layout;
            TextInputLayout nexxt24ghzPwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzPwdLayout == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_ssid;
            TextInputEditText nexxt24ghzSsid = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzSsid == null) {
                break missingId;
            }

            id = R.id.nexxt_2_4ghz_ssid_title;
            TextView nexxt24ghzSsidTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxt24ghzSsidTitle == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_pwd;
            TextInputEditText nexxt5ghzPwd = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzPwd == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_pwd_layout;
            TextInputLayout nexxt5ghzPwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzPwdLayout == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_ssid;
            TextInputEditText nexxt5ghzSsid = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzSsid == null) {
                break missingId;
            }

            id = R.id.nexxt_5ghz_ssid_title;
            TextView nexxt5ghzSsidTitle = ViewBindings.findChildViewById(rootView, id);
            if (nexxt5ghzSsidTitle == null) {
                break missingId;
            }

            id = R.id.rl_nexxt_wifi_settings_expand_collapse;
            RelativeLayout rlNexxtWifiSettingsExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (rlNexxtWifiSettingsExpandCollapse == null) {
                break missingId;
            }

            id = R.id.root_qr_2_4ghz;
            ConstraintLayout rootQr24ghz = ViewBindings.findChildViewById(rootView, id);
            if (rootQr24ghz == null) {
                break missingId;
            }

            id = R.id.root_qr_5ghz;
            ConstraintLayout rootQr5ghz = ViewBindings.findChildViewById(rootView, id);
            if (rootQr5ghz == null) {
                break missingId;
            }

            // Looked up as plain View, so its class is not checked beyond being a View.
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

            id = R.id.subcard_wifi_settings;
            RelativeLayout subcardWifiSettings = ViewBindings.findChildViewById(rootView, id);
            if (subcardWifiSettings == null) {
                break missingId;
            }

            id = R.id.switch_2_4_ghz_network;
            SwitchCompat switch24ghzNetwork = ViewBindings.findChildViewById(rootView, id);
            if (switch24ghzNetwork == null) {
                break missingId;
            }

            id = R.id.switch_5_ghz_network;
            SwitchCompat switch5ghzNetwork = ViewBindings.findChildViewById(rootView, id);
            if (switch5ghzNetwork == null) {
                break missingId;
            }

            id = R.id.switch_wifi_settings_join_network;
            SwitchCompat switchWifiSettingsJoinNetwork = ViewBindings.findChildViewById(rootView, id);
            if (switchWifiSettingsJoinNetwork == null) {
                break missingId;
            }

            id = R.id.tv_2_4ghz_password_title;
            TextView tv24ghzPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tv24ghzPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_5ghz_password_title;
            TextView tv5ghzPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tv5ghzPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_unified_wifi;
            TextView tvUnifiedWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvUnifiedWifi == null) {
                break missingId;
            }

            id = R.id.tv_wifi_settings_title;
            TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiSettingsTitle == null) {
                break missingId;
            }

            id = R.id.tv_wifi_wifi_disabled_message;
            TextView tvWifiWifiDisabledMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiWifiDisabledMessage == null) {
                break missingId;
            }

            // The root is cast only here, after every child has been found. A missing child is
            // therefore reported as a missing id even when the root also has the wrong class.
            return new LayoutNexxtWifiSettingsBinding((LinearLayout) rootView, btnSaveWifiSettings,
                    cl24ghzPwdContainer, cl24ghzSsidContainer, cl5ghzPwdContainer,
                    cl5ghzSsidContainer, ivNexxtWifiSettingsCollapse, llNexxt5gNetworkSettings,
                    llWifiSettingsContainer, binding_loader, nexxt24ghzPwd, nexxt24ghzPwdLayout,
                    nexxt24ghzSsid, nexxt24ghzSsidTitle, nexxt5ghzPwd, nexxt5ghzPwdLayout,
                    nexxt5ghzSsid, nexxt5ghzSsidTitle, rlNexxtWifiSettingsExpandCollapse,
                    rootQr24ghz, rootQr5ghz, separator, settings, subcardWifiSettings,
                    switch24ghzNetwork, switch5ghzNetwork, switchWifiSettingsJoinNetwork,
                    tv24ghzPasswordTitle, tv5ghzPasswordTitle, tvUnifiedWifi, tvWifiSettingsTitle,
                    tvWifiWifiDisabledMessage);
        }
        // getResourceName turns the numeric id into its full resource name, for example
        // "it.telnotor.myfastweb:id/separator". This makes the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying the resource name.
        // Callers that catch this must expect that type, not a dedicated exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
