/*
 * Builds an open helper from the given database configuration.
 */
package app.db;

public interface SqliteOpenHelperFactory {
    SqliteOpenHelper create(DatabaseConfiguration configuration);
}
