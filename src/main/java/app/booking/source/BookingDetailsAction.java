package app.booking.source;

import app.errors.states.BelveVioInteract;

/**
 * Marker interface that adds no members to BelveVioInteract.
 */
public interface BookingDetailsAction extends BelveVioInteract {}
