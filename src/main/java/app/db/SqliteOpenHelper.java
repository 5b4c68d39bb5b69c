/*
 * Supplies a writable database and toggles write-ahead logging, and is closed when done.
 */
package app.db;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
    SqliteDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
