/*
 * Resumes PlaceOrderUseCase.placeOrder: it stores the incoming value, then calls placeOrder again,
 * passing itself and null for the other two arguments.
 */
package app.coroutine;

import Ng.c_2;

public final class SuspendContinuation extends c_2 {
    public final PlaceOrderUseCase delegate;
    public Object result;
    public int label;
    public PlaceOrderUseCase owner;
    public SuspendContinuation(PlaceOrderUseCase delegate,
                               Lg.a_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits of label.
        label |= Integer.MIN_VALUE;
        return delegate.placeOrder(null, null, this);
    }
}
