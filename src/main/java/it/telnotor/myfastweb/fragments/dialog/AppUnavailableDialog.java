/*
 * Dialog telling the user the app is unavailable, showing a title, a subtitle, a try-again button
 * and an optional exit button. getInstance stores the texts and the flag in the argument Bundle,
 * and onCreateView reads them back, falling back to string resources. The host must implement
 * AppUnavailableDialogCallbacks. Cancelling the dialog or pressing try-again calls onDialogCancel,
 * and exit calls onExitPressed; both buttons then dismiss it.
 */
package it.telnotor.myfastweb.fragments.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.AppUnavailableDialogCallbacks;

public class AppUnavailableDialog extends DialogFragment {

    /**
     * Private argument keys, used only by getInstance and onCreateView.
     */
    private static final String EXTRA_TITLE = "app_unavailable_dialog_extra_title";
    private static final String EXTRA_SUBTITLE = "app_unavailable_dialog_extra_subtitle";
    private static final String EXTRA_SHOW_CHANGE_ACCOUNT_DIALOG = "app_unavailable_dialog_extra_show_change_account_dialog";

    public static final String TAG = AppUnavailableDialog.class.getName();

    private AppUnavailableDialogCallbacks mCallbacks;

    /**
     * Values go into arguments rather than fields, so the framework restores them when it
     * recreates the dialog.
     */
    public static AppUnavailableDialog getInstance(String title, String subTitle, boolean showChangeAccountDialog){
        AppUnavailableDialog appUnavailableDialog = new AppUnavailableDialog();

        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_SUBTITLE, subTitle);
        args.putBoolean(EXTRA_SHOW_CHANGE_ACCOUNT_DIALOG, showChangeAccountDialog);
        appUnavailableDialog.setArguments(args);

        return appUnavailableDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rejects a host lacking the callbacks at attach time, before any button can call them.
        if(!(context instanceof AppUnavailableDialogCallbacks))
            throw new RuntimeException("Activity must implement AppUnavailableDialogCallback");
        else
            mCallbacks = (AppUnavailableDialogCallbacks) context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the dialog is cancelled by back or an outside touch, not on dismiss(). That is
        // why the try-again handler calls onDialogCancel itself.
        mCallbacks.onDialogCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Untitled dialog using the app's dialog theme.
        setStyle(STYLE_NO_TITLE,R.style.AppTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_donzel_unavailable, container);

        // Used as is when no arguments were set, for example when the dialog is built with the
        // bare constructor.
        String title = MyTelnotor.getGlobalContext().getString(R.string.login_donzel_unavailable);
        String subtitle = MyTelnotor.getGlobalContext().getString(R.string.login_donzel_unavailable_text);;

        boolean showChangeAccountDialog = true;

        if(getArguments()!= null){
            // Bundle.getString with a default also returns the default when the stored value is
            // null. getInstance(null, null, true) therefore still shows both resource texts.
            title =  getArguments().getString(EXTRA_TITLE, MyTelnotor.getGlobalContext().getString(R.string.login_donzel_unavailable));
            subtitle =  getArguments().getString(EXTRA_SUBTITLE, MyTelnotor.getGlobalContext().getString(R.string.login_donzel_unavailable_text));
            // Defaults to true, so the exit button shows unless false was stored explicitly.
            showChangeAccountDialog = getArguments().getBoolean(EXTRA_SHOW_CHANGE_ACCOUNT_DIALOG, true);
        }

        TextView titleTextView = view.findViewById(R.id.title_dialog_text);
        TextView subtitleTextView = view.findViewById(R.id.subtitle_dialog_text);

        titleTextView.setText(title);
        subtitleTextView.setText(subtitle);

        // Despite the variable name, this is the try-again button; it reports onDialogCancel and
        // then closes.
        Button cancelButton = view.findViewById(R.id.try_again_button);
        Button exitButton = view.findViewById(R.id.exit_dialog_button);

        cancelButton.setOnClickListener(v -> {
            mCallbacks.onDialogCancel();
            dismiss();
        });

        // With showChangeAccountDialog false, the exit button is removed and only try-again
        // remains.
        if(showChangeAccountDialog)
            exitButton.setOnClickListener(v -> {
                mCallbacks.onExitPressed();
                dismiss();
            });
        else
            exitButton.setVisibility(View.GONE);

        return view;
    }

}
