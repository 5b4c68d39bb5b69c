/*
 * Exposes app.api.ApiHolder as ApiHolder inside the userapi package.
 */
package userapi

typealias ApiHolder = app.api.ApiHolder
