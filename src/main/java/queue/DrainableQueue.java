package queue;

import reactive.StreamSubscriber;

/**
 * A stream subscriber that can also report when it accepts no more items.
 */
public interface DrainableQueue<T> extends StreamSubscriber<T> {

    boolean isFull();
}
