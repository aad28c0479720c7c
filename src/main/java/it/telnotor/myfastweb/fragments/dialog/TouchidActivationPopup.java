/*
 * Shows a yes/no dialog and reports the answer to the hosting activity through
 * TouchIdCommunicationInterface. onAttach casts the context to that interface, so the host
 * activity must implement it or attaching throws ClassCastException. onCreateView inflates the
 * layout and routes both buttons to onClick. onClick dismisses the dialog, records in shared
 * preferences that the question was asked, and calls the matching callback method. show is
 * overridden so that the dialog is committed even after state has been saved, and any
 * IllegalStateException is only logged.
 */
package it.telnotor.myfastweb.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.TouchIdCommunicationInterface;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.UtilsKt;

public class TouchidActivationPopup extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "TouchidActivationPopup";

    private TouchIdCommunicationInterface callback;



    /**
     * The bundle goes through setArguments so the framework restores it when it re-creates the
     * fragment.
     */
    public static TouchidActivationPopup newInstance(Bundle args) {
        TouchidActivationPopup dialog = new TouchidActivationPopup();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is held from attach onward, so onClick can always reach the activity once
        // the buttons exist.
        callback = (TouchIdCommunicationInterface) context;
    }

    @Override
    public void onClick(View v) {
        // Guards against a null view, which has no id to switch on.
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.dialog_activation_time_footer_btn_no:

                dismiss();

                // Both answers mark the question as asked; only the "no" path also writes
                // enabled_touch_id as false, while "yes" leaves that flag to the fingerprint
                // prompt the callback opens, which sets it once a finger is recognised.
                MyTelnotor.getSharedPrefs().edit().putBoolean("asked_enable_touch_id", true).apply();
                MyTelnotor.getSharedPrefs().edit().putBoolean("enabled_touch_id", false).apply();
                callback.doNotActivateTouchId();
                break;

            case R.id.dialog_activation_time_footer_btn_yes:

                dismiss();
                MyTelnotor.getSharedPrefs().edit().putBoolean("asked_enable_touch_id", true).apply();
                callback.doActivateTouchId();
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null){
                // requestFeature works only before the window content is set, which is why it is
                // called here, before the layout is inflated and returned; it removes the dialog's
                // title bar.
                window.requestFeature(Window.FEATURE_NO_TITLE);

            }
        }

        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        View rootView = inflater.inflate(R.layout.dialog_touchid_activation_popup, container, false);



        txtCancel = rootView.findViewById(R.id.dialog_activation_time_footer_btn_no);
        txtCancel.setOnClickListener(this);
        UtilsKt.setButtonRole(txtCancel);
        // The label text plus a spoken suffix forms the content description, so screen readers
        // announce the label followed by its role.
        txtCancel.setContentDescription(txtCancel.getText().toString() + ", pulsante");
        txtOk = rootView.findViewById(R.id.dialog_activation_time_footer_btn_yes);
        txtOk.setOnClickListener(this);
        UtilsKt.setButtonRole(txtOk);
        txtOk.setContentDescription(txtOk.getText().toString() + ", pulsante");

        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The transaction is added to the back stack with no name, so a back press pops the
            // dialog like a screen.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag).addToBackStack(null);
            // Committing with state loss allowed lets the dialog show after onSaveInstanceState,
            // at the cost of not restoring it if the activity is re-created.
            ft.commitAllowingStateLoss();
        }catch (IllegalStateException ex) {
            // A failure to show is only logged, so callers get no signal that the dialog never
            // appeared.
            DLog.d(TAG, "illegalState while showing");
        }
    }

    /**
     * Both buttons are assigned in onCreateView and are null before the view exists.
     */
    TextView txtCancel, txtOk;

}
