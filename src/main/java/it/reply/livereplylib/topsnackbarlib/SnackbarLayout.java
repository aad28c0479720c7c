package it.reply.livereplylib.topsnackbarlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view of a top snackbar: its message text and its action button, found by the ids of
 * SnackbarIds once the layout is inflated.
 */
public class SnackbarLayout extends LinearLayout {

    private TextView messageView;
    private Button actionView;

    public SnackbarLayout(Context context) {
        super(context);
    }

    public SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(SnackbarIds.textId);
        actionView = findViewById(SnackbarIds.actionId);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
