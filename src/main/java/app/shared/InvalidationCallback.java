package app.shared;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for receiving table invalidation notices from another process.
 */
public interface InvalidationCallback extends IInterface
{

	/**
	 * Called with the names of the tables that were invalidated.
	 */
	public void notifyInvalidated(String[] tables) throws RemoteException;
}
