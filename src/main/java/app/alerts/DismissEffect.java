/*
 * Stateless screen effect marker; equals isn't overridden, so instances compare by identity.
 */
package app.alerts;

public final class DismissEffect implements ScreenEffect {
    public static final DismissEffect INSTANCE = new DismissEffect();
}
