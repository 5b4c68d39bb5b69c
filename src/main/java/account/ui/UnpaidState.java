/*
 * Stateless ItemUpdatedEvent value for the unpaid case, printed as Unpaid.
 */
package account.ui;

public final class UnpaidState implements ItemUpdatedEvent{

	public static final UnpaidState INSTANCE = new UnpaidState();

	@Override
	public final int hashCode() {
		return -860934514;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Null fails this instanceof test, so equals(null) returns false.
		if (!(object instanceof UnpaidState)) {
			return false;
		}
		UnpaidState other = (UnpaidState) object;
		return true;
	}

	@Override
	public final String toString() {
		return "Unpaid";
	}
}
