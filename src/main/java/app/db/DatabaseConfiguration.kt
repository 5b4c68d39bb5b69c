package app.db

import android.content.Context

/**
 * A configuration class for a database.
 */
class DatabaseConfiguration(
    /**
     * Context to use to access resources.
     */
    @JvmField val context: Context,
    /**
     * Name of the database, may be null.
     */
    @JvmField val name: String?,
    /**
     * The callback class to handle creation, upgrade and downgrade.
     */
    @JvmField val callback: app.db.DatabaseOpenCallback,
    @JvmField val allowDataLoss: Boolean,
    @JvmField val multiInstanceInvalidation: Boolean,
)
