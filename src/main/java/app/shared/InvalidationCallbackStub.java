/*
 * Abstract Binder that implements InvalidationCallback, leaving notifyInvalidated to subclasses.
 */
package app.shared;

import android.os.Binder;

public abstract class InvalidationCallbackStub extends Binder implements InvalidationCallback {
	public static final int defaultCode = 0;
}
