package app.booking.source;

/**
 * All fourteen constants share this fieldless class and Object's equals. They differ only by
 * reference, so tell them apart with ==. An instanceof check matches every one.
 */
public final class BookingDetailsEvent implements BookingDetailsAction {

    public static final BookingDetailsEvent EVENT_A = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_B = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_C = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_D = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_E = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_F = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_G = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_H = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_I = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_J = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_K = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_L = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_M = new BookingDetailsEvent();
    public static final BookingDetailsEvent EVENT_N = new BookingDetailsEvent();

}
