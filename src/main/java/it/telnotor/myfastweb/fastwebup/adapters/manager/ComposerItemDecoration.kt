/*
 * Spaces the items of a horizontal RecyclerView by the given dimension, and insets the first and
 * last items so that each sits centred in the padded width.
 */
package it.telnotor.myfastweb.fastwebup.adapters.manager

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class ComposerItemDecoration(@DimenRes private val spacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * Returns half the free width beside the child, using its layout-params width, so it centres
     * the item only when that width is a set pixel size. For example, 1000px of usable width and a
     * 600px child give an offset of 200.
     */
    private fun getOffsetPixelSize(view: RecyclerView, child: View): Int {
        val helper: OrientationHelper = OrientationHelper.createHorizontalHelper(view.layoutManager)

        val totalChildSpace: Int = helper.getTotalSpace()
        val childSize: Int = child.layoutParams.width

        return (totalChildSpace - childSize)/2
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) return

        val itemSpacing: Int = parent.context.resources.getDimensionPixelSize(spacing)

        // Middle items take half the spacing on each side, so neighbours end up a full spacing
        // apart. A lone item takes this first branch.
        if (itemPosition == 0) {
            outRect.set(getOffsetPixelSize(parent, view), 0, itemSpacing / 2, 0)
        } else if (itemPosition == (parent.adapter!!.itemCount - 1)) {
            outRect.set(itemSpacing / 2, 0, getOffsetPixelSize(parent, view), 0)
        } else {
            outRect.set(itemSpacing / 2, 0, itemSpacing / 2, 0)
        }
    }
}
