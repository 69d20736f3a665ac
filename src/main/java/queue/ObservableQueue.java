/*
 * Joins a sized queue with a Reactive Streams Subscription, adding nothing.
 */
package queue;

import org.reactivestreams.Subscription;

public interface ObservableQueue<T> extends BoundedQueue<T>, Subscription {
}
