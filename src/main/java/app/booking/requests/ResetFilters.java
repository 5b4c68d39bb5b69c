/*
 * Stateless calendar event that is used through one shared instance.
 */
package app.booking.requests;

public final class ResetFilters implements CalendarEvent {
    public static final ResetFilters INSTANCE = new ResetFilters();
}
