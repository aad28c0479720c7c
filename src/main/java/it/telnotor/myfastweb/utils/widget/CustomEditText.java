package it.telnotor.myfastweb.utils.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * A text field with, below it, an error line and an optional list of rule checks (each shown as
 * met or not), and an optional icon at its right end (e.g. the show/hide password eye).
 */
public class CustomEditText extends LinearLayout {

    private static final int COLOR_VALID = Color.rgb(0x2E, 0x7D, 0x32);
    private static final int COLOR_NOT_VALID = Color.rgb(0xC6, 0x28, 0x28);

    private final AppCompatEditText editText;
    private final TextView errorView;
    private final LinearLayout checksContainer;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        editText = new AppCompatEditText(context);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        errorView = new TextView(context);
        errorView.setTextColor(COLOR_NOT_VALID);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        checksContainer = new LinearLayout(context);
        checksContainer.setOrientation(VERTICAL);
        checksContainer.setVisibility(GONE);
        addView(checksContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setTransformationMethod(TransformationMethod method) {
        editText.setTransformationMethod(method);
        // keep the cursor at the end when the text is shown or hidden
        Editable text = editText.getText();
        editText.setSelection(text != null ? text.length() : 0);
    }

    public TransformationMethod getTransformationMethod() {
        return editText.getTransformationMethod();
    }

    /**
     * Shows the icon at the right end of the field; 0 removes it.
     */
    public void setRightDrawable(@DrawableRes int drawableId) {
        Drawable drawable = drawableId != 0 ? ContextCompat.getDrawable(getContext(), drawableId) : null;
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Touches on the field (not on the error or check lines) go to the listener, which gets the
     * inner EditText as its view.
     */
    public void setOnEditTextTouchListener(OnTouchListener listener) {
        editText.setOnTouchListener(listener);
    }

    /**
     * The value can be read and selected but not typed over.
     */
    public void setNotEditable() {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
    }

    /**
     * Shows the message under the field and the icon at its right end.
     */
    public void setError(String message, Drawable rightDrawable) {
        errorView.setText(message);
        errorView.setVisibility(message != null && !message.isEmpty() ? VISIBLE : GONE);
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
    }

    public void clearError() {
        errorView.setText(null);
        errorView.setVisibility(GONE);
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Replaces the rules listed under the field, each marked as met or not.
     */
    public void setValidationChecks(List<ValidityCheckItem> checks, boolean show) {
        checksContainer.removeAllViews();
        if (checks != null) {
            for (ValidityCheckItem check : checks) {
                TextView row = new TextView(getContext());
                row.setText((check.isValid() ? "\u2713 " : "\u2717 ") + check.getLabel());
                row.setTextColor(check.isValid() ? COLOR_VALID : COLOR_NOT_VALID);
                checksContainer.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        showValidationChecks(show);
    }

    public void showValidationChecks(boolean show) {
        checksContainer.setVisibility(show && checksContainer.getChildCount() > 0 ? VISIBLE : GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    /**
     * The inner field, for what this wrapper does not pass on.
     */
    public View getEditText() {
        return editText;
    }
}
