/*
 * Shows a dialog confirming that a device was added to the family, built from a Device passed to
 * it as JSON. newInstance serializes the device with Gson into the fragment arguments.
 * onCreateView clears the window background, reads the device back and hands the inflated view to
 * setupView. setupView picks an icon from the device's icon code and connection type, shows the
 * name, and makes a tap on the root layout dismiss the dialog.
 */
package it.telnotor.myfastweb.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Device;

public class AddedToFamilyDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = AddedToFamilyDialog.class.getSimpleName();

    private Device device;

    /**
     * The device travels as a JSON string in the arguments bundle, so it comes back with the
     * arguments when the system recreates the fragment; the key must match the one read in
     * onCreateView.
     */
    public static AddedToFamilyDialog newInstance(Device device) {
        Bundle args = new Bundle();
        args.putString("EXTRA_DEVICE_FAMILY_ADDED", new Gson().toJson(device));
        AddedToFamilyDialog fragment = new AddedToFamilyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set on the root layout in setupView, so a click anywhere on the dialog body closes it.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog returns null when the fragment is not shown as a dialog, so both the dialog
        // and its window are checked before the background is made transparent, which lets the
        // layout's own background show instead of the default frame.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        View v = inflater.inflate(R.layout.dialog_added_to_family, container);
        // device is only assigned when arguments exist, and setupView dereferences it, so the
        // dialog must be created through newInstance.
        if (getArguments() != null) {
            device = new Gson().fromJson(getArguments().getString("EXTRA_DEVICE_FAMILY_ADDED"), Device.class);
        }
        setupView(v);
        return v;
    }

    private void setupView(View v) {
        RelativeLayout mDeviceAddedtoFamilyRL = v.findViewById(R.id.dialog_device_added_rl_main);
        ImageView mDialogDeviceImageIV = v.findViewById(R.id.dialog_device_image_iv);
        TextView mDeviceNameTV = v.findViewById(R.id.dialog_device_name_tv);

        // The generic drawable stays when icon or connection is null, and for code "7" or any
        // unlisted code unless the connection equals the ETHERNET constant's name exactly; for
        // example icon "7" with connection "WIFI" keeps the generic image, while "7" with
        // "ETHERNET" gets the ethernet drawable.
        int imageResourceId = R.drawable.ic_device_generic;
        if (device.getIcon() != null && device.getConnection() != null) {
            switch (device.getIcon()) {
                case "0":
                    imageResourceId = R.drawable.fraz_weeb_wizard_senza_icona;
                    break;
                case "1":
                    imageResourceId = R.drawable.fracz_neutro_playstation;
                    break;
                case "2":
                    imageResourceId = R.drawable.fracz_wizard_notebook;
                    break;
                case "3":
                    imageResourceId = R.drawable.fracz_wizard_smartphone;
                    break;
                case "4":
                    imageResourceId = R.drawable.fracz_neutro_xboxone;
                    break;
                case "5":
                    imageResourceId = R.drawable.fracz_neutro_tvbox;
                    break;
                case "6":
                    imageResourceId = R.drawable.fracz_neutro_chromecast;
                    break;
                case "7":
                    if (device.getConnection().equals(Device.ConnectionType.ETHERNET.name())) {
                        imageResourceId = R.drawable.fracz_weeb_wizard_ethernet;
                    }
                    break;
                case "8":
                    imageResourceId = R.drawable.fracz_wizard_audio;
                    break;
                default:
                    if (device.getConnection().equals(Device.ConnectionType.ETHERNET.name())) {
                        imageResourceId = R.drawable.fracz_weeb_wizard_ethernet;
                    }
                    break;
            }
        }

        mDialogDeviceImageIV.setImageResource(imageResourceId);
        mDeviceNameTV.setText(device.getName());
        // The listener is this fragment, whose onClick dismisses the dialog.
        mDeviceAddedtoFamilyRL.setOnClickListener(this);
    }
}
