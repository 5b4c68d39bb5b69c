/*
 * Stateless FAQ state that is used through one shared instance.
 */
package app.faq;

public final class InitialSavedState extends FaqState {
    public static final InitialSavedState INSTANCE = new InitialSavedState();
}
