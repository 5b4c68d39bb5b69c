/*
 * Stateless screen action marker; equals isn't overridden, so instances compare by identity.
 */
package app.alerts;

public final class BackEvent implements ScreenAction {
    public static final BackEvent INSTANCE = new BackEvent();
}
