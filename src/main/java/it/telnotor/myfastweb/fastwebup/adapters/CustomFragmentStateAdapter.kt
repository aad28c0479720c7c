package it.telnotor.myfastweb.fastwebup.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a list of fragments that the caller has already built: page i shows
 * exactly the instance at index i, so a caller can take it back with [getItem] and talk to it.
 */
class CustomFragmentStateAdapter : FragmentStateAdapter {

    private var items: List<Fragment>

    constructor(fragment: Fragment, items: List<Fragment>) : super(fragment) {
        this.items = items
    }

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, items: List<Fragment>) :
            super(fragmentManager, lifecycle) {
        this.items = items
    }

    fun getItem(position: Int): Fragment = items[position]

    /**
     * Replaces the pages; the pager drops the fragments that are no longer in the list.
     */
    fun setItems(items: List<Fragment>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position]

    // Ids follow the fragment instances, so a new list is not mistaken for the old one.
    override fun getItemId(position: Int): Long = System.identityHashCode(items[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { System.identityHashCode(it).toLong() == itemId }
}
