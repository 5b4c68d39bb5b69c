package app.toast;

import app.errors.states.BelveVioInteract;

/**
 * Adds no members to BelveVioInteract. It works only as a type marker.
 */
public interface ToastIconProvider extends BelveVioInteract {
}
