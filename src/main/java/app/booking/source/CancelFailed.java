/*
 * Single stateless BookingCancelResult value with no fields, shared through INSTANCE.
 */
package app.booking.source;

public final class CancelFailed extends BookingCancelResult {

    public static final CancelFailed INSTANCE = new CancelFailed();

}
