/*
 * Stateless screen action marker; equals isn't overridden, so instances compare by identity.
 */
package app.alerts;

public final class ApplyFiltersEvent implements ScreenAction {
    public static final ApplyFiltersEvent INSTANCE = new ApplyFiltersEvent();
}
