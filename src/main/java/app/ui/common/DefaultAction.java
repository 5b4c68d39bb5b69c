/*
 * Stateless ApplyState value that is used through one shared instance.
 */
package app.ui.common;

public final class DefaultAction implements ApplyState {
    public static final DefaultAction INSTANCE = new DefaultAction();
}
