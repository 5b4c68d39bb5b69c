/*
 * Adds nothing to ButtonStateBase and exposes one shared instance for reuse.
 */
package app.ui.button;

public final class DefaultButtonState extends ButtonStateBase {
    public static final DefaultButtonState INSTANCE = new DefaultButtonState();
}
