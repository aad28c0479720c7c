/*
 * Draws a centred row of dots, one per adapter item of a RecyclerView, with the dot at the
 * selected position in the selected colour. attachToRecyclerView hooks a scroll listener and, if
 * the list already has an adapter, a data observer. Both send every event to updateState, which
 * rereads the item count and selected position and then asks for a new measure and a redraw.
 * onMeasure and onDraw share one width formula. Data changes are followed only on the adapter
 * present at attach time.
 */
package it.telnotor.myfastweb.utils.scrollingpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of dots, one per item of the list it is attached to, with the dot of the item now shown
 * drawn in the selected colour.
 */
public class ScrollingPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius and gap between dots, converted from 3dp and 8dp to pixels in the constructor.
     */
    private final float dotRadius;
    private final float dotSpacing;
    private int dotColor = Color.LTGRAY;
    private int selectedDotColor = Color.DKGRAY;

    private RecyclerView recyclerView;
    /**
     * Pixel offset from the list's left edge that updateState measures the first visible item
     * against.
     */
    private int currentPageOffset;
    private int itemCount;
    /**
     * Keeps its last value, starting at 0, when no visible item is found.
     */
    private int selectedPosition;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            updateState();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int count) {
            updateState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int count) {
            updateState();
        }
    };

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        dotSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        invalidate();
    }

    /**
     * Follows the given horizontal list.
     *
     * @param currentPageOffset distance in pixels from the list's left edge at which the current
     *                          item's left edge stands
     */
    public void attachToRecyclerView(RecyclerView recyclerView, int currentPageOffset) {
        // Drops any earlier list's listeners first; registering the same observer twice on an
        // adapter throws IllegalStateException.
        detachFromRecyclerView();
        this.recyclerView = recyclerView;
        this.currentPageOffset = currentPageOffset;
        recyclerView.addOnScrollListener(scrollListener);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
        }
        updateState();
    }

    public void detachFromRecyclerView() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            if (recyclerView.getAdapter() != null) {
                try {
                    recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
                } catch (IllegalStateException ignored) {
                    // the observer was registered on another adapter
                }
            }
            // After this a further detach does nothing and updateState reports zero dots.
            recyclerView = null;
        }
    }

    private void updateState() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            itemCount = 0;
        } else {
            itemCount = recyclerView.getAdapter().getItemCount();
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                View firstView = first != RecyclerView.NO_POSITION ? lm.findViewByPosition(first) : null;
                // Moves to the next item once less than half of the first visible one lies right
                // of the offset: offset 0 and a 300px item ending at 140px give 140 < 150, so the
                // next item is selected. The bound check keeps the index below itemCount.
                if (firstView != null && firstView.getRight() < currentPageOffset + firstView.getWidth() / 2
                        && first + 1 < itemCount) {
                    first++;
                }
                // NO_POSITION, as in an empty list, keeps the previous selection.
                if (first != RecyclerView.NO_POSITION) {
                    selectedPosition = first;
                }
            }
        }
        // The width depends on the item count, so a new measure is needed, not only a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Three dots of radius 3px with 8px gaps give 3*6 + 2*8 = 34px plus padding; Math.max
        // keeps zero items at width 0 instead of minus one gap.
        int width = (int) Math.ceil(itemCount * 2 * dotRadius + Math.max(0, itemCount - 1) * dotSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float contentWidth = itemCount * 2 * dotRadius + Math.max(0, itemCount - 1) * dotSpacing;
        // Starts at the first dot's centre so the row is centred across the full width.
        float x = (getWidth() - contentWidth) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == selectedPosition ? selectedDotColor : dotColor);
            canvas.drawCircle(x, y, dotRadius, paint);
            x += 2 * dotRadius + dotSpacing;
        }
    }
}
