/*
 * Continuation that stores the value delivered on resumption, sets the top bit of label, and
 * re-enters GetAddressUseCase.execute with itself, returning whatever that call returns.
 */
package coroutines.source;

import coroutines.Continuation;
import internal.ContinuationImpl;

public final class StepDContinuation extends ContinuationImpl {

    public final GetAddressUseCase source;
    public Object result;
    public int label;

    public StepDContinuation(GetAddressUseCase stepD, Continuation continuation) {
        super(continuation);
        this.source = stepD;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.execute(null, this);
    }
}
