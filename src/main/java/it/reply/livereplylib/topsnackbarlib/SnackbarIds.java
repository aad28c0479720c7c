/*
 * Gives snackbar code three view id constants taken from the R.id class.
 */
package it.reply.livereplylib.topsnackbarlib;

public final class SnackbarIds {

    public final static int containerId = R.id.snackbar_container;
    public final static int textId = R.id.snackbar_text;
    public final static int actionId = R.id.snackbar_action;
}
