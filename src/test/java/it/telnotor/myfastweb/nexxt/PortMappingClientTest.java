/*
 * Checks the presenter's client validation for a port mapping rule, one rule per call, against a
 * view proxy that records what the presenter asks of it. Each check builds a fresh presenter on a
 * new proxy and passes the tab choice and the rule to checkIpMacType. It returns the toasts the
 * view was asked to show, so an empty list means the client was accepted. Every check also
 * requires that the loader is dismissed, whether the client was accepted or refused.
 */
package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping;
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType;
import it.telnotor.myfastweb.nexxt.model.enums.RequestType;
import it.telnotor.myfastweb.nexxt.presenter.PortMappingPresenterImpl;
import it.telnotor.myfastweb.nexxt.view.PortTriggerView;

/**
 * A port mapping rule's client must match the chosen tab: an IPv4 address when the IP tab is
 * selected, a MAC address otherwise; any other client is refused with a message and no request.
 */
@RunWith(RobolectricTestRunner.class)
public class PortMappingClientTest {

    /**
     * Names of the view methods called, in order; cleared at the start of each check, so after a
     * run it holds only that check's calls.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * First argument of each showToast call, which is the message the presenter chose.
     */
    private final List<Object> toasts = new ArrayList<>();

    private PortTriggerView recordingView() {
        return (PortTriggerView) Proxy.newProxyInstance(PortTriggerView.class.getClassLoader(),
                new Class<?>[]{PortTriggerView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("showToast") && args != null) {
                        toasts.add(args[0]);
                    }
                    // Primitive returns must not be null, or the proxy's caller would fail when
                    // unboxing, so boolean, int and long get their zero values.
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return false;
                    if (r == int.class) return 0;
                    if (r == long.class) return 0L;
                    return null;
                });
    }

    private List<Object> check(boolean ipTab, String client) {
        calls.clear();
        toasts.clear();
        PortMappingPresenterImpl presenter = new PortMappingPresenterImpl(FragmentType.PORT_MAPPING, recordingView());
        // A null client stands for a missing rule: the presenter gets null instead of a rule
        // object.
        NexxtPortMapping rule = client == null ? null : new NexxtPortMapping(1, client, "80", "8080", "TCP");
        // NONE sends nothing once the client is accepted: only the validation is exercised.
        presenter.checkIpMacType(ipTab, rule, RequestType.NONE);
        assertTrue(calls.toString(), calls.contains("dismissLoader"));
        // A copy, so the next check's clear does not empty the list a caller still holds.
        return new ArrayList<>(toasts);
    }

    @Test
    public void clientMustMatchTheChosenTab() {
        String refused = RuntimeEnvironment.getApplication().getString(R.string.port_mapping_invalid_client_ip_mac_address);

        // Accepted: an IPv4 address on the IP tab, and a MAC address on the MAC tab, written
        // either with colons or as three dotted groups.
        assertTrue(check(true, "192.168.1.20").isEmpty());
        assertTrue(check(false, "aa:bb:cc:dd:ee:0f").isEmpty());
        assertTrue(check(false, "aabb.ccdd.ee0f").isEmpty());

        // Refused: 300 is out of an IPv4 octet's 0 to 255 range, so the address is not valid even
        // on the IP tab.
        assertEquals(refused, check(true, "192.168.1.300").get(0));
        assertEquals(refused, check(true, "aa:bb:cc:dd:ee:0f").get(0));
        assertEquals(refused, check(false, "192.168.1.20").get(0));
        assertEquals(refused, check(true, null).get(0));
        // Calls hold only the last check's, the null rule: refusing it sent no request.
        assertFalse(calls.contains("loadData"));
    }
}
