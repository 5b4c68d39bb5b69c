package app.db

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

import java.io.File

/**
 * Abstract class definition of a callback to be triggered when the database is created and/or
 * opened.
 */
abstract class DatabaseOpenCallback(val version: Int) {

    abstract fun onCreate(db: FrameworkSQLiteDatabase)

    open fun onConfigure(db: FrameworkSQLiteDatabase) {}


    abstract fun onUpgrade(db: FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int)


    abstract fun onOpen(db: FrameworkSQLiteDatabase)


    abstract fun onDowngrade(db: FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int)

    companion object {
        /**
         * Deletes the SQLite database files at the given path, unless it names an
         * in-memory database or is blank.
         *
         * @param databaseName The name of the database file.
         */
        @JvmStatic
        fun deleteDatabaseFile(databaseName: String) {
            // ":memory:" names an in-memory database with no file on disk; the match ignores case,
            // so ":MEMORY:" is skipped too.
            if (databaseName.equals(":memory:", ignoreCase = true)) {
                return
            }
            // Trimming every char up to ' ' also strips control characters, so a name made only of
            // whitespace or control characters deletes nothing.
            if (databaseName.trim { it <= ' ' }.isEmpty()) {
                return
            }
            // Any exception from the delete is swallowed, so a missing or undeletable file never
            // reaches the caller.
            try {
                // Besides the main file, this also removes SQLite's side files (journal, WAL and
                // shared-memory).
                SQLiteDatabase.deleteDatabase(File(databaseName))
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
