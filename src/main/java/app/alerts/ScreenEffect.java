package app.alerts;

import app.errors.states.BelveVioInteract;

/**
 * Groups one-off screen effects; declares nothing beyond BelveVioInteract.
 */
public interface ScreenEffect extends BelveVioInteract {
}
