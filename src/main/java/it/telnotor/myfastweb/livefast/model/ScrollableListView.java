package it.telnotor.myfastweb.livefast.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that expands to its full content height for use inside a scrolling parent, which turns
 * off its own view recycling benefit.
 */
public class ScrollableListView extends ListView {

    public ScrollableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec, whose top two bits
     * hold the mode; a larger value would corrupt the mode.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take as much height as it needs so it shows all rows inside a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public ScrollableListView(Context context) {
        super(context);
    }

    public ScrollableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
