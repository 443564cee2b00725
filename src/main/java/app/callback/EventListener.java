/*
 * Callback contract for receiving an observable event and for position changes.
 */
package app.callback;

import events.EventObservable;

public interface EventListener {
    void onEvent(EventObservable eventObserverable);
    void onPositionChanged(int position);

}
