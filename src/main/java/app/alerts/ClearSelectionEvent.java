/*
 * Stateless screen action marker; equals isn't overridden, so instances compare by identity.
 */
package app.alerts;

public final class ClearSelectionEvent implements ScreenAction {
    public static final ClearSelectionEvent INSTANCE = new ClearSelectionEvent();
}
