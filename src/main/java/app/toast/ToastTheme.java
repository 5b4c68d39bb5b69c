/*
 * Six distinct ToastIconProvider instances with no fields; equals is not overridden, so they
 * differ only by identity.
 */
package app.toast;

public final class ToastTheme implements ToastIconProvider {
    public static final ToastTheme STYLE_ONE = new ToastTheme();
    public static final ToastTheme STYLE_TWO = new ToastTheme();
    public static final ToastTheme STYLE_THREE = new ToastTheme();
    public static final ToastTheme STYLE_FOUR = new ToastTheme();
    public static final ToastTheme STYLE_FIVE = new ToastTheme();
    public static final ToastTheme STYLE_SIX = new ToastTheme();
}
