/*
 * Bases java.util sets whose size is always whatever count() returns.
 */
package collections.readonly

abstract class BaseMutableSet<E>() : java.util.AbstractSet<E>() {
    final override val size: Int get() = count()
    abstract fun count(): Int
}
