/*
 * Invalidation service whose asBinder returns the binder field, which is null until it is
 * assigned.
 */
package app.shared;

import android.os.IBinder;

public final class BinderProxy implements InvalidationService {
	public IBinder binder;

	@Override
	public final IBinder asBinder() {
		return binder;
	}
}
