/*
 * Shows a confirmation dialog with a single close button that cannot be dismissed by back press or
 * an outside touch. Pressing close calls dismiss. The dismiss override then notifies the target
 * fragment when it implements WowfiConfirmationDialogCallback. Cancellation is turned off in
 * onCreate, and again in onCreateView together with outside touches, once the dialog object
 * exists.
 */
package it.telnotor.myfastweb.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowfiConfirmationDialogCallback;

public class WowfiEnableConfirmationDialog extends DialogFragment {
    public static final String TAG = "it.telnotor.myfastweb.fragments.dialog.WowfiEnableConfirmationDialog";

    private Button mWowfiRequestDialogCloseButton;

    public static WowfiEnableConfirmationDialog getInstance() {
        WowfiEnableConfirmationDialog request = new WowfiEnableConfirmationDialog();
        // An empty argument bundle is attached, so getArguments on this fragment returns a bundle
        // rather than null.
        Bundle arguments = new Bundle();
        request.setArguments(arguments);
        return request;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The target is read after super.dismiss(); only explicit dismiss() calls reach this
        // notification, such as the one the close button makes.
        Fragment target = getTargetFragment();
        if(target != null && target instanceof WowfiConfirmationDialogCallback) {
            ((WowfiConfirmationDialogCallback) target).onWowfiConfirmationDialogClosed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 removes the title and leaves the theme to the default choice
        // for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if(dialog != null) {
            // Outside-touch cancellation belongs to the Dialog, which exists only once
            // onCreateView runs, so it cannot be set in onCreate.
            dialog.setCanceledOnTouchOutside(false);
        }

        setCancelable(false);

        View v = inflater.inflate(R.layout.dialog_content_enable_wowfi_confirmation, container);
        mWowfiRequestDialogCloseButton = v.findViewById(R.id.dialog_wowfi_request_close_button);
        mWowfiRequestDialogCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WowfiEnableConfirmationDialog.this.dismiss();
            }
        });

        return v;
    }
}
