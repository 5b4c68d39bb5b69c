/*
 * Stateless seats event that is used through a shared instance, with equality decided only by
 * class.
 */
package app.booking.requests;

public final class NoTimeSelected implements SeatsEvent {
    public static final NoTimeSelected INSTANCE = new NoTimeSelected();
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof NoTimeSelected)) return false;

        // The class has no fields, so any instance of this type is equal to any other.
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // A constant hash goes with this class-only equality.
        result = 1345530623;
        return result;
    }

    @Override
    public String toString() {
        return "NoTimeSelected";
    }


}
