package it.telnotor.myfastweb.networking;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * The cookie store behind the process-wide CookieHandler: it keeps the session cookies the server
 * sets (JSESSIONID …) in memory for the life of the process, so later requests send them back and
 * the app can read them (web views, analytics) or drop them on logout.
 */
public class CustomCookieStore implements CookieStore {

    /**
     * One store for the process: the app's network manager and the sign-in library each install a
     * handler with their own instance, and both must see the same session cookies.
     */
    private static final CookieStore store = new CookieManager().getCookieStore();

    @Override
    public void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        return store.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        return store.removeAll();
    }
}
