/*
 * Minimal queue: offer may refuse an item, and take may throw.
 */
package queue;

public interface Queue<T> {

    boolean offer(T item);

    T take() throws Throwable;

    void clear();

    boolean isEmpty();
}
