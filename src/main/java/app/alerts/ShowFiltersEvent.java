/*
 * Stateless screen action marker; equals isn't overridden, so instances compare by identity.
 */
package app.alerts;

public final class ShowFiltersEvent implements ScreenAction {
    public static final ShowFiltersEvent INSTANCE = new ShowFiltersEvent();
}
