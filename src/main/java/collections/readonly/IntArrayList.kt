/*
 * Presents an IntArray as a read-only, random-access List<Int> without copying it, so every lookup
 * reads the array directly and later writes to values show through.
 */
package collections.readonly

import java.util.RandomAccess

class IntArrayList(val values: IntArray) : AbstractList<Int>(), RandomAccess {

    /**
     * Out-of-range indexes throw the array's own ArrayIndexOutOfBoundsException.
     */
    override fun get(index: Int): Int {
        return values[index]
    }

    override fun contains(element: Int): Boolean {
        return values.contains(element)
    }

    override fun isEmpty(): Boolean {
        return values.size == 0
    }

    override fun indexOf(element: Int): Int {
        return values.indexOf(element)
    }

    override fun lastIndexOf(element: Int): Int {
        return values.lastIndexOf(element)
    }

    override val size: Int
        get() = values.size
}
