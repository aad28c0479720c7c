package it.telnotor.myfastweb.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The router screen's spinner (its entries come from the layout); a disabled one is shown faded.
 */
public class CustomSpinnerFastGate extends AppCompatSpinner {

    private static final float DISABLED_ALPHA = 0.5f;

    public CustomSpinnerFastGate(Context context) {
        super(context);
    }

    public CustomSpinnerFastGate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinnerFastGate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
