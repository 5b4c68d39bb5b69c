package app.booking.requests;

import app.errors.states.BelveVioInteract;

/**
 * Calendar events share the BelveVioInteract supertype with seats and tab events.
 */
public interface CalendarEvent extends BelveVioInteract {
}
