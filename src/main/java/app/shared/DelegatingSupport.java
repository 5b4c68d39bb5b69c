/*
 * A second abstract base that combines SqliteOpenHelper with DelegateProvider and adds nothing
 * itself.
 */
package app.shared;

import app.db.SqliteOpenHelper;

public abstract class DelegatingSupport implements SqliteOpenHelper, DelegateProvider {
}
