/*
 * Stateless calendar event that is used through one shared instance.
 */
package app.booking.requests;

public final class ConfirmAction implements CalendarEvent {
    public static final ConfirmAction INSTANCE = new ConfirmAction();
}
