/*
 * Stateless HomeState with one shared instance, INSTANCE.
 */
package app.home.ui;

public final class PageIdle implements HomeState {
    public static final PageIdle INSTANCE = new PageIdle();
}
