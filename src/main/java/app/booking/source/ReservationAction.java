package app.booking.source;

/**
 * The eight constants have no fields and no equals override. They can be told apart only by
 * reference, so compare them with == against these fields.
 */
public final class ReservationAction implements ReservationActionType {

    public static final ReservationAction ACTION_A = new ReservationAction();
    public static final ReservationAction ACTION_B = new ReservationAction();
    public static final ReservationAction ACTION_C = new ReservationAction();
    public static final ReservationAction ACTION_D = new ReservationAction();
    public static final ReservationAction ACTION_E = new ReservationAction();
    public static final ReservationAction ACTION_F = new ReservationAction();
    public static final ReservationAction ACTION_G = new ReservationAction();
    public static final ReservationAction ACTION_H = new ReservationAction();

}
