/*
 * Stateless UiState with one shared instance and no other members.
 */
package contact;

public final class StateSingletonC implements UiState {

    public final static StateSingletonC instance = new StateSingletonC();

}
