/*
 * Carries the suspended state of NetworkResultFetcher.fetch. On resumption it stores the delivered
 * result, sets the sign bit of label and calls fetch again with itself.
 */
package app.coroutine2;

import app.coroutines.Continuation;
import app.suspend.SuspendContinuation;

public final class RetryContinuation extends SuspendContinuation {

  public final NetworkResultFetcher outer;
  public int label;
  public Object result;

  public RetryContinuation(NetworkResultFetcher outer, Continuation completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return outer.fetch(null, this);
  }
}
