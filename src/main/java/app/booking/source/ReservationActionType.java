package app.booking.source;

import app.errors.states.BelveVioInteract;

/**
 * Marker interface over BelveVioInteract with no members of its own.
 */
public interface ReservationActionType extends BelveVioInteract {}
