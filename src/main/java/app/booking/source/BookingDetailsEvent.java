/*
 * Events for the booking details screen: fourteen distinct singleton objects of one class,
 * followed by ten aliases that reuse some of those objects. No equals is overridden, so events
 * compare by identity, and an alias is the very same event as its target; for example NavigateBack
 * == BOOK_AGAIN holds.
 */
package app.booking.source;

public final class BookingDetailsEvent implements BookingDetailsAction {

    public static final BookingDetailsEvent CANCEL_BOOKING = new BookingDetailsEvent();
    public static final BookingDetailsEvent KEEP_BOOKING_CLOSE = new BookingDetailsEvent();
    public static final BookingDetailsEvent KEEP_BOOKING_MAIN = new BookingDetailsEvent();
    public static final BookingDetailsEvent BOOK_AGAIN = new BookingDetailsEvent();
    public static final BookingDetailsEvent ADD_TO_CALENDAR = new BookingDetailsEvent();
    public static final BookingDetailsEvent EDIT_BOOKING = new BookingDetailsEvent();
    public static final BookingDetailsEvent CHECK_MENU = new BookingDetailsEvent();
    public static final BookingDetailsEvent CANCEL_BOOKING_VIEW = new BookingDetailsEvent();
    public static final BookingDetailsEvent RESTAURANT_LOCATION = new BookingDetailsEvent();
    public static final BookingDetailsEvent CALL_US = new BookingDetailsEvent();
    public static final BookingDetailsEvent RETRY = new BookingDetailsEvent();
    public static final BookingDetailsEvent CLEAR_EVENTS = new BookingDetailsEvent();
    public static final BookingDetailsEvent SCREEN_OPENED = new BookingDetailsEvent();
    public static final BookingDetailsEvent ERROR_VIEW = new BookingDetailsEvent();

    // The same events under the names the screen and its handlers send them by.
    public static final BookingDetailsEvent LOAD = SCREEN_OPENED;
    /**
     * Aliases must stay below their targets, since static fields initialize in textual order and
     * an alias placed above its target would capture null.
     */
    public static final BookingDetailsEvent OpenEditBooking = EDIT_BOOKING;
    public static final BookingDetailsEvent OpenCheckMenu = CHECK_MENU;
    public static final BookingDetailsEvent OpenCancelBooking = CANCEL_BOOKING_VIEW;
    public static final BookingDetailsEvent NavigateBack = BOOK_AGAIN;
    public static final BookingDetailsEvent CancelingPrimaryClicked = CANCEL_BOOKING;
    /**
     * KEEP_BOOKING_MAIN and KEEP_BOOKING_CLOSE are separate objects, so the ternary and close
     * clicks remain distinguishable by identity.
     */
    public static final BookingDetailsEvent CancelingTernaryClicked = KEEP_BOOKING_MAIN;
    public static final BookingDetailsEvent CancelingCloseClicked = KEEP_BOOKING_CLOSE;
    public static final BookingDetailsEvent AddressClicked = RESTAURANT_LOCATION;
    public static final BookingDetailsEvent CONTACT_CLICKED = CALL_US;

}
