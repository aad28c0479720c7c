/*
 * Holds two fixed int constants, set once in a static initializer.
 */
package it.reply.livereplylib.topsnackbarlib;

public final class SnackbarLayouts {

    public final static int layoutFirst;
    public final static int layoutSecond;

    static {
        layoutFirst = 2131559206;
        layoutSecond = 2131559207;
    }
}
