/*
 * Compiled statement that runs an update or delete returning an int, or an insert returning a
 * long.
 */
package app.db;

public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
