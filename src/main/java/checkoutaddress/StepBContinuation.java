/*
 * Kotlin continuation for AddressRepositoryImpl.fetchAddresses; it keeps the delivered result and
 * the step label across suspension points.
 */
package checkoutaddress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {

    /**
     * The constructor never sets this field, so it stays null until it is assigned from outside.
     */
    public AddressRepositoryImpl source;
    public final AddressRepositoryImpl steps;
    public Object result;

    public int label;

    public StepBContinuation(AddressRepositoryImpl stepB, Continuation continuation) {
        super(continuation);
        this.steps = stepB;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume, and the repository method is then re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return steps.fetchAddresses(this);
    }
}
