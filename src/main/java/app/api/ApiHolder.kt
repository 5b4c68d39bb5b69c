/*
 * Wraps a UserService instance so callers reach it through the api property.
 */
package app.api

import api.UserService

class ApiHolder(val api: UserService)
