package app.features.event;

import Lg.Continuation;

import Ng.ContinuationImpl;

public final class BindContinuation extends ContinuationImpl {

    public java.lang.Object result;

    public int label;

    public final CreateEventOrderUseCase owner;

    public BindContinuation(CreateEventOrderUseCase useCase, Continuation continuation) {
        super(continuation);
        this.owner = useCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so invoke picks up this continuation's saved
        // state rather than the null arguments.
        this.label |= Integer.MIN_VALUE;

        return this.owner.invoke(null, null, null, this);
    }
}
