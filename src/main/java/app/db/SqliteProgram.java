/*
 * Binds parameter values to a compiled SQL program by index; bindBlob takes the array before the
 * index.
 */
package app.db;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindNull(int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(byte[] array, int index);

    void bindString(int index, String string);
}
