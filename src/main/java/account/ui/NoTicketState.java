/*
 * Stateless FieldValidationEvent value for the no-ticket case, printed as NoTicket.
 */
package account.ui;

public final class NoTicketState implements FieldValidationEvent {
    
    public static final NoTicketState INSTANCE = new NoTicketState();

	@Override
	public final int hashCode() {
		// Any fixed number works here, since every NoTicketState equals every other.
		return 1548493885;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof NoTicketState)) {
			return false;
		}
		NoTicketState other = (NoTicketState) object;
		return true;
	}

	@Override
	public final String toString() {
		return "NoTicket";
	}
}
