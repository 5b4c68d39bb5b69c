package app.shared;

import app.db.SqliteOpenHelper;

/**
 * Implemented by wrappers so callers can reach the underlying helper.
 */
public interface DelegateProvider {
	/**
	 * Returns the wrapped open helper.
	 */
	SqliteOpenHelper getDelegate();
}
