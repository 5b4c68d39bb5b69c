/*
 * Kotlin continuation for AddressRepositoryImpl.saveAddress; on resumption it keeps the delivered
 * result and re-enters that method with itself.
 */
package checkoutaddress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCContinuation extends ContinuationImpl {

    public final AddressRepositoryImpl steps;
    public Object result;

    public int label;

    public StepCContinuation(AddressRepositoryImpl saveAddress, Continuation continuation) {
        super(continuation);
        this.steps = saveAddress;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags this as a resumption; the low bits of label keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.steps.saveAddress(null, this);
    }
}
