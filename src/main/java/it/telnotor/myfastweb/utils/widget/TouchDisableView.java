package it.telnotor.myfastweb.utils.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one content view. While touch is disabled every touch is taken here instead of reaching
 * the content, so a click listener set on this view (e.g. "close the menu") gets the tap.
 */
public class TouchDisableView extends ViewGroup {

    private View mContent;
    private boolean mTouchDisabled = false;

    public TouchDisableView(Context context) {
        super(context);
    }

    public void setContent(View v) {
        if (mContent != null) {
            removeView(mContent);
        }
        mContent = v;
        addView(mContent);
    }

    public View getContent() {
        return mContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (mContent != null) {
            int contentWidth = getChildMeasureSpec(widthMeasureSpec, 0, width);
            int contentHeight = getChildMeasureSpec(heightMeasureSpec, 0, height);
            mContent.measure(contentWidth, contentHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContent != null) {
            mContent.layout(0, 0, r - l, b - t);
        }
    }

    public void setTouchDisable(boolean disableTouch) {
        mTouchDisabled = disableTouch;
    }

    public boolean isTouchDisabled() {
        return mTouchDisabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mTouchDisabled;
    }
}
