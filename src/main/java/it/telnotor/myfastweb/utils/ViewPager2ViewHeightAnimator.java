/*
 * setViewPager2 registers the page-change callback, and every scroll event calls recalculate. It
 * finds the current and next page views in the pager's inner RecyclerView, measures each at the
 * pager's width with free height, blends the two heights by the scroll offset, and writes the
 * result to the pager's layout params. The only state is the pager held.
 */
package it.telnotor.myfastweb.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Makes a ViewPager2 as tall as the page it shows: while the user swipes, the height moves from
 * the current page's height to the next one's in step with the swipe.
 */
public class ViewPager2ViewHeightAnimator {

    private ViewPager2 viewPager2;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            recalculate(position, positionOffset);
        }
    };

    public void setViewPager2(ViewPager2 viewPager) {
        // The old pager stops being resized; passing null just detaches.
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager2 = viewPager;
        if (viewPager2 != null) {
            viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    private void recalculate(int position, float positionOffset) {
        // A ViewPager2 keeps its pages in a RecyclerView as its first child; anything else leaves
        // the height alone.
        if (viewPager2 == null || !(viewPager2.getChildAt(0) instanceof RecyclerView)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) viewPager2.getChildAt(0)).getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View currentView = layoutManager.findViewByPosition(position);
        // The next page may not be laid out yet; it is then null and the current height is used.
        View nextView = layoutManager.findViewByPosition(position + 1);
        if (currentView == null) {
            return;
        }
        int height = measureHeight(currentView);
        if (nextView != null && positionOffset > 0f) {
            // Current 400, next 600, offset 0.25: 400 * 0.75 + 600 * 0.25 = 450.
            height = (int) (height * (1f - positionOffset) + measureHeight(nextView) * positionOffset);
        }
        ViewGroup.LayoutParams params = viewPager2.getLayoutParams();
        // Skips an unmeasured height of 0, and an unchanged one, so layout is not requested on
        // every scroll event.
        if (params != null && height > 0 && params.height != height) {
            params.height = height;
            viewPager2.setLayoutParams(params);
        }
    }

    private int measureHeight(View view) {
        // Measuring at the pager's exact width makes wrapped text take the lines it will show; the
        // unspecified height yields the page's natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(viewPager2.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }
}
