/*
 * A WebView subclass that sends every constructor's context through one hook and, once enabled,
 * asks its parent views not to take over its touch gestures.
 */
package it.telnotor.myfastweb.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(getFixedContext(context));
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the given context unchanged, so each constructor passes the caller's context
     * straight to WebView.
     */
    private static Context getFixedContext(Context context){
        return context;
    }

    /**
     * Starts false, so parents may intercept touches. allowTouchEvent sets it to true, and nothing
     * here resets it.
     */
    private boolean mAllowIntercept = false;

    public void allowTouchEvent () {
        mAllowIntercept = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Runs on each touch event before WebView handles it. When the flag is true, parents such
        // as scroll containers are asked not to intercept the gesture.
        requestDisallowInterceptTouchEvent(mAllowIntercept);
        return super.onTouchEvent(ev);
    }
}
