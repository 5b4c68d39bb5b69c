/*
 * Actions for the reservation screen: eight distinct singletons followed by seven aliases, each
 * alias sharing its target's object, while LOAD has none. Comparison is by identity since equals
 * is not overridden.
 */
package app.booking.source;

public final class ReservationAction implements ReservationActionType {

    public static final ReservationAction LOAD = new ReservationAction();
    public static final ReservationAction EDIT_BOOKING = new ReservationAction();
    public static final ReservationAction CANCEL_BOOKING = new ReservationAction();
    public static final ReservationAction ADD_TO_CALENDAR = new ReservationAction();
    public static final ReservationAction CHECK_MENU = new ReservationAction();
    public static final ReservationAction RESTAURANT_LOCATION = new ReservationAction();
    public static final ReservationAction CALL_US = new ReservationAction();
    public static final ReservationAction RETRY = new ReservationAction();

    // The same actions under the names the screen's handlers send them by.
    public static final ReservationAction EditReservationClicked = EDIT_BOOKING;
    /**
     * Aliases read their targets during static initialization, so they must stay below them or
     * they would hold null.
     */
    public static final ReservationAction CancelReservationConfirmed = CANCEL_BOOKING;
    public static final ReservationAction AddToCalendarClicked = ADD_TO_CALENDAR;
    public static final ReservationAction CheckMenuClicked = CHECK_MENU;
    public static final ReservationAction OpenMapClicked = RESTAURANT_LOCATION;
    /**
     * DIALOG_SHOWN is the same object as CALL_US, so code receiving it cannot tell the two names
     * apart.
     */
    public static final ReservationAction DIALOG_SHOWN = CALL_US;
    public static final ReservationAction RetryClicked = RETRY;

}
