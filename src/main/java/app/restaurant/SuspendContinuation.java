/*
 * Continuation state for RestaurantRepositoryImpl.fetchRestaurants. When the suspended call
 * resumes, invokeSuspend stores the delivered result and calls fetchRestaurants again with this
 * object, which carries the result, label and dataHolder between resumptions.
 */
package app.restaurant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public RestaurantRepositoryImpl dataHolder;

    public final RestaurantRepositoryImpl suspendFunction;
    public Object result;
    public int label;
    public SuspendContinuation(
            RestaurantRepositoryImpl suspendFunction,
            Continuation continuation
    ) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stored before re-entering, so fetchRestaurants can read it through this continuation.
        this.result = result;
        Object continuation = this;
        RestaurantRepositoryImpl repository = suspendFunction;
        // Sign bit marks that the call resumes through this continuation
        label |= 1 << 31;
        return repository.fetchRestaurants((Continuation) continuation);
    }
}
