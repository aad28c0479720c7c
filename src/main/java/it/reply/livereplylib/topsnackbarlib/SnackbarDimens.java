/*
 * Holds two fixed int constants, set once in a static initializer.
 */
package it.reply.livereplylib.topsnackbarlib;

public final class SnackbarDimens {

    public final static int dimenFirst;
    public final static int dimenSecond;

    static {
        dimenFirst = 2131165343;
        dimenSecond = 2131165344;
    }
}
