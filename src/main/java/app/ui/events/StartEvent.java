/*
 * Field-free BaseEvent, exposed as one shared INSTANCE for every start.
 */
package app.ui.events;

import app.codec.BaseEvent;

public final class StartEvent extends BaseEvent {
    public static final StartEvent INSTANCE = new StartEvent();
}
