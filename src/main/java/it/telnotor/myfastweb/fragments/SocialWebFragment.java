package it.telnotor.myfastweb.fragments;

/**
 * The web page of a social sign-in flow; SocialWebViewActivity finds its page under this name.
 */
public class SocialWebFragment extends WebFragment {
}
