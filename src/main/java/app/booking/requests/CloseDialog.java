/*
 * Stateless calendar event that is used through one shared instance.
 */
package app.booking.requests;

public final class CloseDialog implements CalendarEvent {
    public static final CloseDialog INSTANCE = new CloseDialog();
}
