/*
 * Drives PwdRecoverPresenterImpl through a reflection proxy of PwdRecoverView. The proxy logs the
 * name of every view method called and, for setConfirmButtonEnabled, the boolean passed. The test
 * fills the form step by step and, after each step, reads the last enabled state the presenter
 * pushed.
 */
package it.telnotor.myfastweb.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.activities.itf.PwdRecoverView;
import it.telnotor.myfastweb.model.enums.Segment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The recovery form can be confirmed only with a service, a valid tax code and exactly one valid
 * contact: typing an email empties the mobile number, since the request carries one contact.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdRecoverPresenterTest {

    private final List<Boolean> confirmEnabled = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    /**
     * Every view method returns null here, so a view method with a primitive return type would
     * throw NullPointerException when the presenter called it.
     */
    private final PwdRecoverView view = (PwdRecoverView) Proxy.newProxyInstance(
            PwdRecoverView.class.getClassLoader(), new Class<?>[]{PwdRecoverView.class},
            (proxy, method, args) -> {
                calls.add(method.getName());
                if (method.getName().equals("setConfirmButtonEnabled")) {
                    confirmEnabled.add((Boolean) args[0]);
                }
                return null;
            });

    /**
     * Throws IndexOutOfBoundsException if the presenter has not yet called
     * setConfirmButtonEnabled.
     */
    private boolean lastConfirmEnabled() {
        return confirmEnabled.get(confirmEnabled.size() - 1);
    }

    @Test
    public void confirmNeedsAValidTaxCodeAndOneValidContact() {
        PwdRecoverPresenter presenter = new PwdRecoverPresenterImpl(view, true);
        presenter.onServiceSelected("MyFASTPage");

        // This code differs from the one passed next only in its last character. The presenter
        // must therefore check that character, not just the code's length and shape.
        presenter.onCfPivaInserted("RSSMRA75C12F205X", Segment.RESIDENTIAL); // wrong check letter
        presenter.onMobileNumberInserted("3331234567");
        assertEquals(false, lastConfirmEnabled());

        presenter.onCfPivaInserted("RSSMRA75C12F205K", Segment.RESIDENTIAL);
        assertEquals(true, lastConfirmEnabled());

        // Typing alone must clear the mobile field, before any email is inserted.
        presenter.onEmailTyping();
        assertTrue(calls.contains("setMobileNumberFieldEmpty"));
        // With no domain suffix, confirm stays disabled even though the service and tax code are
        // valid.
        presenter.onEmailAddressInserted("mario.rossi@example");
        assertEquals(false, lastConfirmEnabled());
        presenter.onEmailAddressInserted("mario.rossi@example.com");
        assertEquals(true, lastConfirmEnabled());
    }
}
