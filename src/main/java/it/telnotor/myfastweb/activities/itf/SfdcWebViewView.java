/*
 * Support web view extending WebViewView: opens contact us, another page or a modal by
 * SfdcWebviewKey with query params, an error page, a content refresh, and a container resize.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;

public interface SfdcWebViewView extends WebViewView {
    void goToContactUs();

    void goToSfPage(SfdcWebviewKey key, String queryParams);

    void openModal(SfdcWebviewKey key, String queryParams);

    void loadErrorPage();

    void refreshWebViewContent();

    void adaptContainer(int height);
}
