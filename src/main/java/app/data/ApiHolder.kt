/*
 * Wraps one ContentApi reference in an immutable holder object.
 */
package app.data

import app.data.remote.ContentApi

class ApiHolder(
    val api: ContentApi
)
