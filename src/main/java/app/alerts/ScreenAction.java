package app.alerts;

import app.errors.states.BelveVioInteract;

/**
 * Groups user actions on the screen; declares nothing beyond BelveVioInteract.
 */
public interface ScreenAction extends BelveVioInteract {
}
