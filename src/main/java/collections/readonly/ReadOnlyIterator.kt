/*
 * Walks the non-null slots of a SlotArrayMap's data array through a small state machine: hasNext
 * computes the next element at most once and caches it in current, and next hands it out and
 * resets the state so the following hasNext scans again.
 */
package collections.readonly

import arraymap.SlotArrayMap

import java.util.NoSuchElementException

abstract class ReadOnlyIterator<T> : Iterator<T> {
    // 1 = ready, 2 = not computed, 3 = done, 4 = failed
    var state = 2

    var current: T? = null

    override fun hasNext(): Boolean {
        require(state != 4)
        return when (state) {
            3 -> false
            1 -> true
            else -> gNext()
        }
    }

    private fun gNext(): Boolean {
        // Set to failed first, so an exception during the scan leaves state 4 and later hasNext
        // calls fail their require.
        state = 4
        // Advances to the next non-null slot of the backing array
        val iterator = this as SlotArrayMap.ValueIterator
        var index: Int
        var data: Array<Any?>
        do {
            index = iterator.index + 1
            iterator.index = index
            data = iterator.map.data
        } while (index < data.size && data[index] == null)
        // Example: with index 0 and data of size 3 where slot 1 is null and slot 2 is not, the
        // loop stops at index 2.
        if (index >= data.size) {
            state = 3
        } else {
            @Suppress("UNCHECKED_CAST")
            current = data[index] as T
            state = 1
        }
        if (state == 1) return true
        return false
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = 2
        @Suppress("UNCHECKED_CAST")
        return current as T
    }
}
