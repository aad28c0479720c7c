package it.telnotor.myfastweb.activities;

/**
 * Web page opened from the home of the SIM (light) login: the same screen as FwWebViewActivity,
 * as its own entry point.
 */
public class FwWebViewLightActivity extends FwWebViewActivity {
}
