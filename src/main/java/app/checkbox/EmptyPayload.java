/*
 * Shared single-instance CheckboxContent that carries no fields of its own.
 */
package app.checkbox;

public final class EmptyPayload extends CheckboxContent {
    public static final EmptyPayload INSTANCE = new EmptyPayload();
}
