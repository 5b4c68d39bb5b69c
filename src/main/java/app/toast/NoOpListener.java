/*
 * ToastAlert implementation with one shared instance and no fields or methods.
 */
package app.toast;

public final class NoOpListener implements ToastAlert {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
