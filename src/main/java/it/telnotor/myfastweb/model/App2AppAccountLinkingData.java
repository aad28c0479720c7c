package it.telnotor.myfastweb.model;

/**
 * The "data" of the app2appAccountLinking.sr reply: the app reads only the result envelope, so it
 * holds no field.
 */
public class App2AppAccountLinkingData {
}
