/*
 * Stateless tab event that is used through one shared instance and compares equal to any other
 * instance of its class.
 */
package app.tabs;

public final class ClearPreviousSelection implements TabsEvent {

    public static final ClearPreviousSelection INSTANCE = new ClearPreviousSelection();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof ClearPreviousSelection)) return false;

        // The class has no fields, so the instanceof test alone decides equality.
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // A fixed hash keeps every instance consistent with this class-only equality.
        result = -834821637;
        return result;
    }

    @Override
    public String toString() {
        return "ClearPreviousSelection";
    }


}
