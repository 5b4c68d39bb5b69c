/*
 * Field-less UiState singleton, exposed through its static instance field.
 */
package contact;

public final class StateSingletonA implements UiState {

    public final static StateSingletonA instance = new StateSingletonA();


}
