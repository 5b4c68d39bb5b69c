/*
 * Stateless ItemUpdatedEvent value for the processing case, printed as Processing.
 */
package account.ui;

public final class ProcessingState implements ItemUpdatedEvent{

	public static final ProcessingState INSTANCE = new ProcessingState();

	@Override
	public final int hashCode() {
		return -184753092;
	}

	@Override
	public final boolean equals(Object object) {
		// The identity shortcut comes first; the type check below covers other ProcessingState
		// instances and rejects null.
		if (this == object) {
			return true;
		}
		if (!(object instanceof ProcessingState)) {
			return false;
		}
		ProcessingState other = (ProcessingState) object;
		return true;
	}

	@Override
	public final String toString() {
		return "Processing";
	}
}
