/*
 * Supplies the query's SQL text and binds its arguments onto the given object.
 */
package app.db;

import app.shared.FieldValidationEvent;

public interface SqliteQuery {
    void bindTo(FieldValidationEvent statement);

    String getSql();
}
