package queue;

import streams.StreamSubscription;

/**
 * A bounded queue that also acts as a stream subscription.
 */
public interface ObservableQueue<T> extends BoundedQueue<T>, StreamSubscription {
}
