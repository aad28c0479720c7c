/*
 * Shows one dialog fragment inside a dialog-themed activity, picked by the DialogType extra of the
 * launching intent, with collapse turned off. The activity also takes the dialogs' callbacks.
 * Choosing the azure LED colour dismisses the colour chooser and starts a new instance of this
 * activity that shows the installation-ok dialog. Confirming opens the credential access dialog in
 * the current activity.
 */
package it.telnotor.myfastweb.activities;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivityWithMaintenanceCheck;
import it.telnotor.myfastweb.activities.enums.DialogType;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.fragments.dialog.LedColorChooserDialog;
import it.telnotor.myfastweb.nexxt.fragments.dialog.NexxtInstallationCredentialAccessDialog;
import it.telnotor.myfastweb.nexxt.fragments.dialog.NexxtInstallationOkDialog;
import it.telnotor.myfastweb.nexxt.itf.GenericInstallationDialogCallback;
import it.telnotor.myfastweb.nexxt.itf.LedColorChooserCallback;
import it.telnotor.myfastweb.nexxt.model.enums.BoosterInstallationLedColor;
import it.telnotor.myfastweb.utils.DLog;

public class DialogContainerActivity extends BaseActivityWithMaintenanceCheck implements LedColorChooserCallback, GenericInstallationDialogCallback {
    private static final String TAG = DialogContainerActivity.class.getSimpleName();

    public static final String EXTRA_DIALOG_TYPE = "extra_dialog_type";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the dialog theme is in place when the window
        // and content view are created.
        setTheme(R.style.Theme_FW_ContainerDialog);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_fragment_container);
        setCollapseEnabled(false);

        Bundle extras = getIntent().getExtras();

        // Se vengo invocato con l'extra sul tipo di dialog...
        if (extras != null && extras.containsKey(EXTRA_DIALOG_TYPE) && savedInstanceState == null) {
            DialogType dialogType = (DialogType) extras.getSerializable(EXTRA_DIALOG_TYPE);

            if (dialogType != null) {
                if (dialogType == DialogType.NEXXT_INSTALLATION_OK) {
                    new NexxtInstallationOkDialog().show(getSupportFragmentManager(), NexxtInstallationOkDialog.class.getName());
                    // Each recognised type returns at once; only a non-null type outside these two
                    // reaches the error log below.
                    return;
                } else if (dialogType == DialogType.NEXXT_INSTALLATION_LED_COLOR) {
                    LedColorChooserDialog dialog = LedColorChooserDialog.newInstance(false);

                    dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                    return;
                }

                DLog.e(TAG, "You shouldn't be here");
            }
        }
    }

    /**
     * These overrides do nothing here, and the navigation handler reports every item as not
     * handled.
     */
    @Override
    public void chipsButtonClicked(MenuItem item, MyMenuItemId itemId, int position) {

    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        return false;
    }

    @Override
    public void showOrHideNavigationItems() {

    }

    @Override
    public void onLedColorChosen(BoosterInstallationLedColor ledColor) {
        DLog.d(TAG, "onLedColorChosen -> " + ledColor);
        // Il dialog di installazione completata si apre solo se si è scelto il colore azzurro
        if (ledColor == BoosterInstallationLedColor.AZURE) {

            // Looks the chooser up by the class name it was tagged with when shown in onCreate.
            DialogFragment ledChooser = (DialogFragment) getSupportFragmentManager().findFragmentByTag(LedColorChooserDialog.class.getName());

            // Any other colour, or a chooser that is no longer added, leaves the screen as it is.
            if (ledChooser != null && ledChooser.isAdded()) {
                ledChooser.dismiss();
                showInstallationOkDialog();
            }

        }
    }

    private void showInstallationOkDialog() {
        Bundle b = new Bundle();

        // The new activity reads this extra in its onCreate and takes the NEXXT_INSTALLATION_OK
        // branch.
        b.putSerializable(EXTRA_DIALOG_TYPE, DialogType.NEXXT_INSTALLATION_OK);
        goToActivity(DialogContainerActivity.class, 0, b, true);
    }

    @Override
    public void onConfirm() {
        DLog.d(TAG, "onConfirm");
        new NexxtInstallationCredentialAccessDialog().show(getSupportFragmentManager(), NexxtInstallationCredentialAccessDialog.class.getName());

    }
}
