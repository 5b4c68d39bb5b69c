package app.booking.requests;

public interface FilterCallbacks {
    void onApply();
    void onDismiss();
    /**
     * Boxed Integer, so callers may pass null; unboxing it would throw.
     */
    void onSeatsCountSelected(Integer count);
    void onDateAndSeatsSelected(int count, long date);
}
