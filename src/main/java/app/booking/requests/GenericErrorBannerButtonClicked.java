/*
 * Stateless seats event that is used through one shared instance and compares equal to any other
 * instance of its class.
 */
package app.booking.requests;

public final class GenericErrorBannerButtonClicked implements SeatsEvent {

    public static final GenericErrorBannerButtonClicked INSTANCE = new GenericErrorBannerButtonClicked();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof GenericErrorBannerButtonClicked)) return false;

        // The class has no fields, so the instanceof test alone decides equality.
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // A fixed hash keeps all instances equal in hash as well, which hash-based collections
        // rely on.
        result = 918022964;
        return result;
    }

    @Override
    public String toString() {
        return "GenericErrorInfoBannerButtonClicked";
    }


}
