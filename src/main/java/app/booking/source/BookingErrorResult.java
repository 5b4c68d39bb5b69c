/*
 * Stateless BookingResult shared through INSTANCE, compared by identity.
 */
package app.booking.source;

public final class BookingErrorResult implements BookingResult {

    public static final BookingErrorResult INSTANCE = new BookingErrorResult();

}
