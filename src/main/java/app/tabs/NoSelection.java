/*
 * Stateless tab event that is used through one shared instance.
 */
package app.tabs;

public final class NoSelection implements TabsEvent {
    public static final NoSelection INSTANCE = new NoSelection();
}
