/*
 * Lets app.favorites code name schedule.repository.FavoriteRepository without a full import.
 */
package app.favorites

typealias FavoriteRepository = schedule.repository.FavoriteRepository
