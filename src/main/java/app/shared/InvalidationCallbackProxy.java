package app.shared;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that marshals invalidation callbacks across a binder.
 */
public final class InvalidationCallbackProxy implements InvalidationCallback {
	public IBinder binder;

	@Override
	public final IBinder asBinder() {
		return binder;
	}

	/**
	 * Sends the invalidated table names to the remote callback as a one-way call.
	 */
	@Override
	public final void notifyInvalidated(String[] tables) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			// The token must match the descriptor the receiving stub checks, or the remote side
			// rejects the call.
			data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
			data.writeStringArray(tables);
			// A one-way transaction does not block and has no reply, so no reply parcel is passed.
			binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			// Recycled in finally so the pooled parcel is returned even if transact throws.
			data.recycle();
		}
	}
}
