/*
 * Stateless screen action marker; equals isn't overridden, so instances compare by identity.
 */
package app.alerts;

public final class RetryEvent implements ScreenAction {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
