/*
 * Stateless BookingResult whose equals treats every instance of the class as equal and whose
 * hashCode is one constant, so even a second instance matches INSTANCE in sets and maps.
 */
package app.booking.source;

public final class OnSuccessReservationCreated implements BookingResult {

    public static final OnSuccessReservationCreated INSTANCE = new OnSuccessReservationCreated();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSuccessReservationCreated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 160104445;
    }

    @Override
    public final String toString() {
        return "OnSuccessReservationCreated";
    }

}
