/*
 * A read-only List that keeps its own ArrayList copy of the input, so later changes to the source
 * list are not seen. Only reads are supported.
 */
package app.wire

import java.io.Serializable
import java.util.ArrayList
import java.util.RandomAccess

class ImmutableWireList<T> : AbstractList<T>, RandomAccess, Serializable
{
    private val items: ArrayList<T>

    override val size: Int
        get() = items.size

    constructor(list: List<T>) : super() {
        this.items = ArrayList(list)
    }

    override operator fun get(index: Int): T {
        return items[index]
    }

    override fun toArray(): Array<Any?> {
        return items.toArray(arrayOfNulls<Any>(0))
    }
}
