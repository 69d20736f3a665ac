/*
 * Adds a size query to the plain Queue contract.
 */
package queue;

public interface BoundedQueue<T> extends Queue<T> {

    int size();
}
