/*
 * Abstracts an SQLite connection that compiles statements, runs raw SQL with or without bind
 * arguments, returns cursors with optional cancellation and drives explicit transactions; callers
 * release it with close.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    SqliteStatement compileStatement(String sql);
    boolean inTransaction();
    boolean isDbLockedByCurrentThread();
    Cursor queryWithSignal(SqliteQuery query, CancellationSignal signal);
    void beginTransaction();
    Cursor query(SqliteQuery query);
    void execSqlWithArgs(String sql, Object[] bindArgs);
    void endTransaction();
    boolean isOpen();
    void yieldLock();
    void setTransactionSuccessful();
    void execSql(String sql);
}
