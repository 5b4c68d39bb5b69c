/*
 * Empty marker annotation; with no @Retention it is not visible at runtime.
 */
package app.codec;

public @interface ServiceMarker {
}
