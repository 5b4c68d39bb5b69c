/*
 * Another stateless UiState, shared through its single static instance.
 */
package contact;

public final class StateSingletonB implements UiState {

    public final static StateSingletonB instance = new StateSingletonB();

}
