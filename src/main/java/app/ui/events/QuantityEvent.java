/*
 * Abstract UiEvent subtype with no members, serving as the common parent of DismissEvent.
 */
package app.ui.events;

public abstract class QuantityEvent extends UiEvent {
}
