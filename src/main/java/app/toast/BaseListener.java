/*
 * Abstract ToastAlert base that adds no members of its own.
 */
package app.toast;

public abstract class BaseListener implements ToastAlert {
}
