package it.telnotor.myfastweb.presenter;

/**
 * The calls a hosted web page makes through the JavaScript bridge (NativeRemoteInterface) that
 * every web view presenter answers; the String arguments are the page's JSON, unparsed.
 */
public interface WebViewPresenter {
    void ready();
    void showNativeBack();
    void hideNativeBack();
    void openBrowser(String jsonData);
    void success(String jsonData);
    void error(String jsonData);
}
