/*
 * Stateless FieldValidationEvent value for the error case, compared by type and printed as Error.
 */
package account.ui;

public final class ErrorState implements FieldValidationEvent {

	public static final ErrorState INSTANCE = new ErrorState();

	@Override
	public final int hashCode() {
		// A constant hash is valid because all instances are equal.
		return -1434847240;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ErrorState)) {
			return false;
		}
		ErrorState other = (ErrorState) object;
		return true;
	}

	@Override
	public final String toString() {
		return "Error";
	}
}
