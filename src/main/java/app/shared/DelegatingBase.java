/*
 * Abstract open helper that also exposes its wrapped delegate and declares no members.
 */
package app.shared;

import app.db.SqliteOpenHelper;

public abstract class DelegatingBase implements SqliteOpenHelper, DelegateProvider {
}
