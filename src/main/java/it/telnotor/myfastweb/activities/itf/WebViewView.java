/*
 * Base web view contract: open a URL in the browser, run JavaScript, read its URL, show or hide
 * native back, hide progress.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface WebViewView extends BaseView {
    void openBrowserIntent(String openInBrowser);

    void evaluateJavascript(String js);

    String getUrl();

    void hideNativeBack();

    void hideWebviewProgress();

    void showNativeBack();
}
