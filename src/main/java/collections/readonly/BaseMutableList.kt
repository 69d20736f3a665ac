/*
 * Bases java.util lists whose size comes from count() and whose removeAt delegates to
 * removeElementAt.
 */
package collections.readonly

abstract class BaseMutableList<E>() : java.util.AbstractList<E>() {
    final override val size: Int get() = count()
    abstract fun count(): Int
    final override fun removeAt(index: Int): E = removeElementAt(index)
    abstract fun removeElementAt(index: Int): E
}
