/*
 * Stateless seats event that is used through one shared instance and compares equal to any
 * instance of its class.
 */
package app.booking.requests;

public final class ViewCreated implements SeatsEvent{
    public static final  ViewCreated INSTANCE = new ViewCreated();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof ViewCreated)) return false;

        // The class has no fields, so passing the instanceof test is enough for equality.
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // All instances share this fixed hash, which keeps it consistent with equals.
        result = -854435283;
        return result;
    }

    @Override
    public String toString() {
        return "ViewCreated";
    }
}
