package app.booking.requests;

import app.errors.states.BelveVioInteract;

/**
 * Seats events are accepted wherever a BelveVioInteract is expected.
 */
public interface SeatsEvent extends BelveVioInteract {
}
