/*
 * Field-free QuantityEvent subtype, exposed as the shared INSTANCE singleton.
 */
package app.ui.events;

public final class DismissEvent extends QuantityEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
