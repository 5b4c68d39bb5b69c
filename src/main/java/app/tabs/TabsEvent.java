package app.tabs;

import app.errors.states.BelveVioInteract;

/**
 * Tab events share the BelveVioInteract supertype with booking request events.
 */
public interface TabsEvent extends BelveVioInteract {
}
