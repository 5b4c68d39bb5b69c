/*
 * Field-free BaseEvent, exposed as one shared INSTANCE for every stop.
 */
package app.ui.events;

import app.codec.BaseEvent;

public final class StopEvent extends BaseEvent {
    public static final StopEvent INSTANCE = new StopEvent();
}
