/*
 * Provides two shared, field-free UiEvent instances, DECREMENT and INCREMENT.
 */
package app.ui.events;

public final class ClickEvent extends UiEvent {
    public static final ClickEvent DECREMENT = new ClickEvent();
    public static final ClickEvent INCREMENT = new ClickEvent();
}
