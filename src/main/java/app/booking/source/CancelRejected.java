/*
 * Stateless BookingCancelResult value, a different object from CancelFailed, shared through
 * INSTANCE.
 */
package app.booking.source;

public final class CancelRejected extends BookingCancelResult {

    public static final CancelRejected INSTANCE = new CancelRejected();

}
