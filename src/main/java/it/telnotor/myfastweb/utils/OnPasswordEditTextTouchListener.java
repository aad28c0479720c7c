/*
 * Set as the touch listener of an EditText: a touch is handled only when the finger lifts over the
 * right drawable, hit-tested from the field's width, padding and the drawable's bounds. Whether
 * the text is hidden is read from the field's transformation method, so the listener keeps no
 * state and one instance can serve several fields with the same icons.
 */
package it.telnotor.myfastweb.utils;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Shows or hides a password field's text when its right-end icon is tapped, switching the icon
 * between the "shown" and the "hidden" one. Touches elsewhere on the field are left to it.
 */
public class OnPasswordEditTextTouchListener implements View.OnTouchListener {

    /**
     * getCompoundDrawables orders left, top, right, bottom, so 2 is the right one.
     */
    private static final int DRAWABLE_RIGHT = 2;

    @DrawableRes
    private final int shownDrawableId;
    @DrawableRes
    private final int hiddenDrawableId;

    public OnPasswordEditTextTouchListener(@DrawableRes int shownDrawableId, @DrawableRes int hiddenDrawableId) {
        this.shownDrawableId = shownDrawableId;
        this.hiddenDrawableId = hiddenDrawableId;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only on the lift toggles once per tap; false leaves other touches to the field
        // for focus and cursor.
        if (!(v instanceof EditText) || event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        EditText editText = (EditText) v;
        Drawable rightDrawable = editText.getCompoundDrawables()[DRAWABLE_RIGHT];
        if (rightDrawable == null) {
            return false;
        }
        // Left edge of the icon: width 600, right padding 16 and a 48-pixel icon give 536, so
        // touches at x 536 or more toggle.
        int iconStart = editText.getWidth() - editText.getPaddingRight() - rightDrawable.getBounds().width();
        if (event.getX() < iconStart) {
            return false;
        }
        // A password transformation in place means the text is hidden now.
        boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        Drawable newIcon = ContextCompat.getDrawable(editText.getContext(), hidden ? shownDrawableId : hiddenDrawableId);
        // Replaces all four compound drawables, so any left, top or bottom one is cleared.
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, newIcon, null);
        // Puts the cursor after the last character once the text is toggled.
        editText.setSelection(editText.getText().length());
        // Consuming the lift keeps the field from also handling this tap.
        return true;
    }
}
