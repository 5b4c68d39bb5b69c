/*
 * Abstract SqliteStatement base that adds no members or behavior of its own.
 */
package app.shared;

import app.db.SqliteStatement;

public abstract class BaseObserver implements SqliteStatement {
}
