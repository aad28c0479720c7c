/*
 * Dialog showing a biometric or login message with a single continue control. The message and
 * popup type are put into static fields by newInstance and read when the view is built and when
 * continue is clicked. Continue dismisses the dialog and, for every type except three, tells the
 * TouchIdCommunicationInterface host to continue the login. show() commits with state loss allowed
 * and adds the dialog to the back stack.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.activities.itf.TouchIdCommunicationInterface;
import it.telnotor.myfastweb.utils.DLog;

public class BiometricRemindeToEnablePopup extends DialogFragment implements View.OnClickListener {

    private final static String TAG = BiometricRemindeToEnablePopup.class.getSimpleName();

    private TouchIdCommunicationInterface callback;
    /**
     * Static, so shared by all instances. newInstance must run before the view is created, and a
     * later call changes the text and click behaviour of any instance that already exists.
     */
    private static String errorDescription;
    private static LoginActivity.BiometricPopupType type;

    /**
     * typeParam may be null. A null type falls outside the three excluded types in onClick, so
     * continue then resumes login.
     */
    public static BiometricRemindeToEnablePopup newInstance(String errorDescriptionParam, @Nullable LoginActivity.BiometricPopupType typeParam) {
        errorDescription = errorDescriptionParam;
        type = typeParam;
        return new BiometricRemindeToEnablePopup();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: a host that does not implement the interface throws ClassCastException
        // here.
        callback = (TouchIdCommunicationInterface) context;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is removed on the window before the content is set. getDialog() is null when
        // the fragment is shown embedded rather than as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null)
                window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        View view = inflater.inflate(R.layout.touch_id_unable_despription_popup, container, false);

        TextView textView = view.findViewById(R.id.error);
        textView.setText(errorDescription);

        view.findViewById(R.id.continue_text).setOnClickListener(this);

        return view;
    }


    @Override
    public void onClick(View v) {
        // The view is checked by id because this fragment is the listener for the continue
        // control.
        if (v != null && v.getId() == R.id.continue_text) {
            dismiss();
            // For SMARTLOCK_NO_CREDENTIALS and the two too-many-failed-attempts types, clicking
            // only closes the popup without resuming login.
            if (type != LoginActivity.BiometricPopupType.SMARTLOCK_NO_CREDENTIALS && type != LoginActivity.BiometricPopupType.TOUCH_ID_5_FAILED_ATTEMPTS && type != LoginActivity.BiometricPopupType.TOUCH_ID_TOOMANY_FAILED_ATTEMPTS)
                callback.continueLogin();
        }
    }

    /**
     * Replaces DialogFragment.show. commitAllowingStateLoss lets the popup appear even after
     * onSaveInstanceState, and addToBackStack(null) lets back pop it. An IllegalStateException is
     * only logged, so the popup does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            DLog.d(TAG, "illegalState while showing");
        }
    }

}
