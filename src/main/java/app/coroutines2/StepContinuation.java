/*
 * Keeps what the owner's fetch needs to carry on after a pause: the last result and a step label.
 * When resumed, it re-enters fetch with itself.
 */
package app.coroutines2;

import Ng.c_2;

public final class StepContinuation extends c_2 {
    public Object result;
    public int label;
    public final FetchNetworkResultUseCase owner;

    public StepContinuation(FetchNetworkResultUseCase fetchNetworkResultUseCase, Lg.a_2 continuation) {
        super(continuation);
        this.owner = fetchNetworkResultUseCase;
    }

    // Stores the result, flags the call as resumed and re-enters fetch.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resume and leaves the lower bits of label
        // intact for fetch to read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
