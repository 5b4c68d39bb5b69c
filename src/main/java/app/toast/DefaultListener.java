/*
 * Shared single instance of a ToastAlert that has no members of its own.
 */
package app.toast;

public final class DefaultListener implements ToastAlert {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
