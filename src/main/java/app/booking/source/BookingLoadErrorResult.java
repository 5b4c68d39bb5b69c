/*
 * Stateless BookingResult shared through INSTANCE, compared by identity.
 */
package app.booking.source;

public final class BookingLoadErrorResult implements BookingResult {

    public static final BookingLoadErrorResult INSTANCE = new BookingLoadErrorResult();

}
