/*
 * Each mutating method checks whether list is still the very object passed in (identity, ===). If
 * it is, the method first replaces list with an ArrayList copy and then applies the change. The
 * caller's list is therefore never modified, and reads cost no copy until the first change.
 */
package app.wire

import java.io.Serializable
import java.util.ArrayList
import java.util.RandomAccess

// Shares the original list until the first modification, which works on a copy
class MutableOnWriteList<T> : AbstractMutableList<T>, RandomAccess, Serializable {
    private var list: List<T>
    private var original: List<T>

    override val size: Int
        get() = list.size

    /**
     * Returns whichever list is current: the caller's own list before any change, the private copy
     * afterwards.
     */
    val list_safe: List<T>
        get() = list

    constructor(list: List<T>) : super() {
        this.list = list
        original = list
    }

    override fun add(
        pos: Int,
        item: T
    ) {
        if (list === original) {
            list = ArrayList(original)
        }
        (list as ArrayList<T>).add(pos, item)
    }

    override fun removeAt(pos: Int): T {
        if (list === original) {
            list = ArrayList(original)
        }
        return (list as ArrayList<T>).removeAt(pos)
    }

    override operator fun get(index: Int): T {
        return list[index]
    }

    override operator fun set(
        pos: Int,
        item: T
    ): T {
        if (list === original) {
            list = ArrayList(original)
        }
        return (list as ArrayList<T>).set(pos, item)
    }
}
