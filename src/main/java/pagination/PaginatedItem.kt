package pagination

/**
 * An item of a paged home list; priority orders the items.
 */
interface PaginatedItem {
    val priority: Int
}
