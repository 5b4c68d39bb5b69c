/*
 * Stateless RetrieveState value that is used through one shared instance.
 */
package app.ui.common;

public final class DismissAction implements RetrieveState {
    public static final DismissAction INSTANCE = new DismissAction();
}
