/*
 * Stateless FAQ state that is used through one shared instance.
 */
package app.faq;

public final class EmptySavedState extends FaqState {
    public static final EmptySavedState INSTANCE = new EmptySavedState();
}
