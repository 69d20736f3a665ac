/*
 * Reactive Streams Subscriber that can also report whether it is full.
 */
package queue;

import org.reactivestreams.Subscriber;

public interface DrainableQueue<T> extends Subscriber<T> {

    boolean isFull();
}
