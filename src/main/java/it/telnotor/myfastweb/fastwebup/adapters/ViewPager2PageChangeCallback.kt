package it.telnotor.myfastweb.fastwebup.adapters

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

/**
 * Fits the height of a ViewPager2 to the page on show, so pages of different heights can sit in a
 * scrolling parent. Also called by hand with the current position after a page changed its content.
 */
class ViewPager2PageChangeCallback(
    private val viewPager: ViewPager2,
    private val fragmentManager: FragmentManager
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // A page may ask for a re-fit while another page is shown; only the shown page sets the height.
        if (position != viewPager.currentItem) return
        val itemId = viewPager.adapter?.getItemId(position) ?: return
        // FragmentStateAdapter tags each page fragment with "f" followed by its item id.
        val page = fragmentManager.findFragmentByTag("f$itemId")?.view ?: return
        page.post { if (position == viewPager.currentItem) fitHeight(page) }
    }

    private fun fitHeight(page: View) {
        // A page not laid out yet has no width; it will be as wide as the pager.
        val width = if (page.width > 0) page.width else viewPager.width
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // A list measured with no bound (UNSPECIFIED) counts only its first row; a bound no page
        // reaches lets it count all of them, as it shows them.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST)
        page.measure(widthSpec, heightSpec)
        val height = page.measuredHeight
        val params = viewPager.layoutParams ?: return
        if (params.height != height) {
            params.height = if (height > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
            viewPager.layoutParams = params
        }
    }
}
