package app.bus;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

import events.BusEvent;
import events.EventPublisher;
import events.Subscribable;
import events.Subscriber;

/**
 * Event bus that hands events to their subscribers on each subscriber's executor.
 */
public class EventBus implements EventPublisher, Subscribable {

    /**
     * Keyed by exact event class. Each inner map holds a subscriber and the executor its events
     * run on. The outer map is only changed inside the synchronized register.
     */
    public final Map<Class<? extends BusEvent>, ConcurrentMap<Subscriber<?>, Executor>> subscribersByType =
            new HashMap<>();

    public final Executor executor;

    /**
     * Starts non-null, so every post is queued until drainQueue runs. After that it stays null and
     * posts dispatch directly.
     */
    public Queue<BusEvent> pendingEvents = new ArrayDeque<>();

    public EventBus(Executor executor) {
        this.executor = executor;
    }

    public static void dispatch(Map.Entry entry, BusEvent event) {
        deliver(entry, event);
    }

    public static void deliver(Map.Entry entry, BusEvent event) {
        ((Subscriber) entry.getKey()).handle(event);
    }

    /**
     * Subscribes a subscriber to a specific type of event, using the bus's own executor.
     * When an event is published, then this subscriber will be notified of it
     * (although this may happen asynchronously).
     */
    @Override
    public void subscribe(Class type, Subscriber subscriber) {
        register(type, executor, subscriber);
    }

    /**
     * Drains the internal queue of pending events, if any.
     */
    public void drainQueue() {

        // Get a local copy then set to null, so future posted events are not added
        // to the local queue and post() can post them to listeners.
        Queue<BusEvent> localQueue;
        // The swap and post's null check share this lock, so each concurrent post either lands in
        // the queue being drained or dispatches directly. A second drain finds null and does
        // nothing.
        synchronized (this) {
            if (pendingEvents != null) {
                localQueue = pendingEvents;
                pendingEvents = null;
            } else {
                localQueue = null;
            }
        }

        if (localQueue != null) {
            for (BusEvent event : localQueue) {
                // pendingEvents is now null, so each queued event is dispatched directly, in the
                // order it was queued.
                post(event);
            }
        }
    }

    // Always throws a NullPointerException
    public final synchronized Set<Map.Entry<Subscriber<?>, Executor>> matchingSubscribers(BusEvent event) {
        throw null;
    }

    public void post(BusEvent event) {
        Preconditions.checkNotNull(event);

        // While the queue still exists, the event is queued and delivered on drainQueue()
        synchronized (this) {
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
        }

        Set<Map.Entry<Subscriber<?>, Executor>> eventSubscribers = matchingSubscribers(event);
        for (Map.Entry<Subscriber<?>, Executor> eventSubscriber : eventSubscribers) {
            // Each subscriber's handling runs on that subscriber's own executor, not the posting
            // thread.
            eventSubscriber.getValue().execute(new DispatchTask(eventSubscriber, event));
        }
    }

    public synchronized void register(Class<? extends BusEvent> type, Executor executor, Subscriber<?> subscriber) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(executor);
        if (!subscribersByType.containsKey(type)) {
            subscribersByType.put(type, new ConcurrentHashMap<>());
        }
        ConcurrentMap<Subscriber<?>, Executor> subscribers = subscribersByType.get(type);
        // Registering a subscriber again for the same type replaces its executor rather than
        // adding a second entry.
        subscribers.put(subscriber, executor);
    }

}
