/*
 * Stateless paging event marker; equals isn't overridden, so instances compare by identity.
 */
package app.navigation.actions2;

public final class ClearFilterAction implements PagingEvent {
    public static final ClearFilterAction INSTANCE = new ClearFilterAction();
}
