package it.telnotor.myfastweb.activities;

/**
 * Web page opened from the login screen, before any login (support pages, links of the app
 * links): the same screen as FwWebViewActivity, as its own entry point.
 */
public class FwOpenWebviewActivity extends FwWebViewActivity {
}
