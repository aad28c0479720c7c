/*
 * Asks the user to confirm disabling, in a dialog that cannot be cancelled by back press or an
 * outside touch. Each of the two buttons sends its answer to the target fragment and then
 * dismisses. The answer arrives through the target's onActivityResult with request code
 * REQ_WOWFI_MNGMT_DISABLE_CONFIRMATION, RESULT_OK for confirm or RESULT_CANCELED for abort, and
 * null data. When no target fragment is set, the buttons only dismiss.
 */
package it.telnotor.myfastweb.fragments.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.R;

public class WowfiManagementDisableConfirmationDialog extends DialogFragment {
    public static final String TAG = "it.telnotor.myfastweb.fragments.dialog.WowfiManagementDisableConfirmationDialog";

    /**
     * The receiving fragment must compare against this request code in its onActivityResult to
     * tell this result apart from others.
     */
    public static final int REQ_WOWFI_MNGMT_DISABLE_CONFIRMATION = 976;

    private TextView mBtnConfirm;
    private TextView mBtnAbort;

    public static WowfiManagementDisableConfirmationDialog getInstance() {
        WowfiManagementDisableConfirmationDialog request = new WowfiManagementDisableConfirmationDialog();
        Bundle arguments = new Bundle();
        request.setArguments(arguments);
        return request;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if(dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        setCancelable(false);

        // attachToRoot is false; the DialogFragment adds the returned view to the dialog itself.
        View v = inflater.inflate(R.layout.dialog_content_wowfi_manager_disbale_confirmation, container, false);
        mBtnConfirm = v.findViewById(R.id.dialog_wowfi_request_close_button_confirm);
        mBtnAbort = v.findViewById(R.id.dialog_wowfi_request_close_button_abort);

        mBtnAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is delivered before dismiss, while this fragment is still attached
                // and its target can still be read.
                Fragment target = getTargetFragment();
                if(target != null) {
                    target.onActivityResult(REQ_WOWFI_MNGMT_DISABLE_CONFIRMATION, Activity.RESULT_CANCELED, null);
                }
                WowfiManagementDisableConfirmationDialog.this.dismiss();
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment target = getTargetFragment();
                if(target != null) {
                    // Same call as abort except for RESULT_OK; the intent data is null in both
                    // cases, so only the result code carries the answer.
                    target.onActivityResult(REQ_WOWFI_MNGMT_DISABLE_CONFIRMATION, Activity.RESULT_OK, null);
                }
                WowfiManagementDisableConfirmationDialog.this.dismiss();
            }
        });

        return v;
    }
}
