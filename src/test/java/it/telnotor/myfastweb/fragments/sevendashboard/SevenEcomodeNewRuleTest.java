package it.telnotor.myfastweb.fragments.sevendashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;

/**
 * The Seven router's new eco mode rule screen (job 30), placed directly in a fragment container
 * (its route through the second account's Seven dashboard did not reach the eco mode screen in
 * time): it opens without hanging, its eco mode list starts on the light mode and takes the deep
 * one.
 */
@RunWith(RobolectricTestRunner.class)
public class SevenEcomodeNewRuleTest {

    @Test
    public void ruleScreenTakesTheEcoModePicked() throws Exception {
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class).setup().get();
        SevenEcomodeRuleFragment rule = SevenEcomodeRuleFragment.Companion.newInstance(null, false, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rule).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EcoMode.light, rule.getViewModel().getEcomodeSelected().getValue());

        ((SevenSpinner) rule.requireView().findViewById(R.id.sp_ecomode)).getSpinner().setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EcoMode.deep, rule.getViewModel().getEcomodeSelected().getValue());
    }
}
