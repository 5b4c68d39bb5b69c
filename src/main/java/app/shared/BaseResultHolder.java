/*
 * Abstract base for SqliteDatabase implementations that declares nothing beyond the interface.
 */
package app.shared;

import app.db.SqliteDatabase;

public abstract class BaseResultHolder implements SqliteDatabase {
}
