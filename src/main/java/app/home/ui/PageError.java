/*
 * Stateless HomeState value shared through its single INSTANCE.
 */
package app.home.ui;

public final class PageError implements HomeState {
    public static final PageError INSTANCE = new PageError();
}
