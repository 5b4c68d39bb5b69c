/*
 * Kotlin continuation that stores the suspended state of
 * AddressRepositoryImpl.fetchAddressByPostalCode, so the call can resume once an awaited value
 * arrives.
 */
package checkoutaddress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {

    public final AddressRepositoryImpl steps;
    public Object result;

    public int label;

    public StepAContinuation(AddressRepositoryImpl stepA, Continuation continuation) {
        super(continuation);
        this.steps = stepA;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this re-entry as a resume, while the low bits still
        // name the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return steps.fetchAddressByPostalCode(null, this);
    }
}
