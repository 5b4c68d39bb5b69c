package app.booking.requests;

public interface FilterCallbacks {
    void onApply();
    void onDismiss();
    /**
     * Boxed Integer, so callers may pass null; unboxing it would throw.
     */
    void onSeatsCountSelected(Integer count);
    void onDateAndSeatsSelected(int count, long date);

    /**
     * The filter the dialog confirmed: its party size and date; null when either was missing.
     */
    default void onBookingSelected(FilterState filter) {
        if (filter != null) onDateAndSeatsSelected(filter.seatsCount, filter.date);
    }

    /**
     * The dialog closed on a banner: a failed search (or no restaurant) is reported as an error,
     * no free table as such.
     */
    default void onShowSnackbar(ButtonConfig config) {
        if (config == ApplyButtonConfig.INSTANCE) onSeatsCountSelected(null);
        else if (config == CancelButtonConfig.INSTANCE) onApply();
    }
}
