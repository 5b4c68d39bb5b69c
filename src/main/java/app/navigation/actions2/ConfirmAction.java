/*
 * Stateless paging event marker; equals isn't overridden, so instances compare by identity.
 */
package app.navigation.actions2;

public final class ConfirmAction implements PagingEvent {
    public static final ConfirmAction INSTANCE = new ConfirmAction();
}
