/*
 * Checks which text and picture the pairing step view model picks for a step number and a pairing
 * mode. A plain Application runs the test, and the view model is built directly, with no screen
 * around it. WIFI steps fall back to the USB (cable) step's text or picture where they have none
 * of their own.
 */
package it.telnotor.myfastweb.powercontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.powercontrol.fragments.PairingMode;

/**
 * The Wi-Fi pairing steps show their own texts and pictures where they have them and the cable
 * steps' ones otherwise; a step that does not exist shows no text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PairingStepDetailsTest {

    private final SpsPairingStepDetailsViewModel viewModel = new SpsPairingStepDetailsViewModel();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wifiStepsUseTheirOwnTexts() {
        // Step 3 has a Wi-Fi description of its own, distinct from the cable one checked next.
        assertEquals(context.getString(R.string.SPS_PAIRING_WIFI_STEP_3_DESCRIPTION),
                viewModel.getDescriptionForStep(context, 3, PairingMode.WIFI));
        assertEquals(context.getString(R.string.SPS_PAIRING_STEP_3_DESCRIPTION),
                viewModel.getDescriptionForStep(context, 3, PairingMode.USB));
        // Step 42 does not exist: the description is an empty string rather than an error.
        assertEquals("", viewModel.getDescriptionForStep(context, 42, PairingMode.WIFI));
    }

    @Test
    public void onlyTheSecondWifiStepHasItsOwnPicture() {
        // Step 2's pictures differ between the modes, while step 3's Wi-Fi picture is the cable
        // one.
        assertNotEquals(viewModel.getImageResourceForStep(2, PairingMode.USB), viewModel.getImageResourceForStep(2, PairingMode.WIFI));
        assertEquals(viewModel.getImageResourceForStep(3, PairingMode.USB), viewModel.getImageResourceForStep(3, PairingMode.WIFI));
    }
}
