package logging

/**
 * forest fans every call out to all entries of trees; with trees empty, logging through it does
 * nothing.
 */
object Logger {

    @JvmField
    val forest = Forest()

    init {
        // Allocated but never stored.
        ArrayList<Tree>()
    }

    /**
     * A [Tree] is a facility for logging.
     */
    abstract class Tree {
        /**
         * Each thread sees its own tag value; setting it on one thread leaves others unchanged.
         */
        @JvmField
        val tag = ThreadLocal<String>()

        /** Log a message with optional format args. */
        abstract fun logMessage(message: String?, vararg args: Any?)

        /** Log a throwable. */
        abstract fun logError(t: Throwable?)

        /** Log the given args. */
        abstract fun log(vararg args: Any?)
    }

    /** Forwards every call to each tree in [trees]. */
    class Forest : Tree() {

        override fun log(vararg args: Any?) {
            // trees is read once per loop, so swapping the array mid-call does not affect this
            // pass.
            for (tree in trees) {
                tree.log(*args)
            }
        }

        override fun logError(t: Throwable?) {
            for (tree in trees) {
                tree.logError(t)
            }
        }

        override fun logMessage(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.logMessage(message, *args)
            }
        }

    }

    /**
     * Replace the whole array to change trees; elements are never added in place.
     */
    @Volatile
    @JvmField
    var trees: Array<Tree> = arrayOf()

}
