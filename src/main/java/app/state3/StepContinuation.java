/*
 * Resume point for StepProducer.produce; invokeSuspend stores the resumed result, sets the sign
 * bit of label and calls produce again with argument 0 and this continuation.
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepProducer producer;

    public StepContinuation(StepProducer $this, Continuation completion) {
        super(completion);
        this.producer = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.producer.produce(0, this);
    }
}
