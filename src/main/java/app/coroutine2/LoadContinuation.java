/*
 * Keeps the suspended state of CachedDataLoader.load between resumptions: the step label, the last
 * delivered result and a dataSource slot.
 */
package app.coroutine2;

import app.coroutines.Continuation;
import app.suspend.SuspendContinuation;

public final class LoadContinuation extends SuspendContinuation {

  public final CachedDataLoader outer;
  public CachedDataLoader dataSource;
  public int label;
  public Object result;

  public LoadContinuation(CachedDataLoader outer, Continuation completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit is set before load is entered again.
    this.label |= Integer.MIN_VALUE;
    return outer.load(null, this);
  }
}
