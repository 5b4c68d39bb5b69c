/*
 * Singleton implementing ScreenMarker, with no state or behaviour of its own.
 */
package app.screenstate;

public final class ScreenHolder implements ScreenMarker {
    public static final ScreenHolder instance = new ScreenHolder();
}
