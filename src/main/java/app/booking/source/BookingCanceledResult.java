/*
 * Stateless BookingResult shared through INSTANCE; with no equals override, it matches by
 * identity.
 */
package app.booking.source;

public final class BookingCanceledResult implements BookingResult {

    public static final BookingCanceledResult INSTANCE = new BookingCanceledResult();

}
