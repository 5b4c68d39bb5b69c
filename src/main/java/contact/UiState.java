package contact;

import app.errors.states.BelveVioInteract;

/**
 * Adds no members; it only groups these states under BelveVioInteract.
 */
public interface UiState extends BelveVioInteract {
}
