package ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helper the fragments and activities call before they leave a screen or send a form.
 */
public final class KeyboardHider {

    private KeyboardHider() {
    }

    /**
     * Hides the soft keyboard open on the window the view belongs to. A view that is already gone
     * (a fragment's view after onDestroyView) leaves nothing to hide.
     */
    public static void hideKeyboard(View view, Context context) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
