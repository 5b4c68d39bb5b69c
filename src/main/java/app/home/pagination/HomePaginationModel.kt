/*
 * Holds one page of home items of any type and whether another page follows.
 */
package app.home.pagination

data class HomePaginationModel(val newHomeTemplateItems: List<Any>, val hasNextPage: Boolean)
