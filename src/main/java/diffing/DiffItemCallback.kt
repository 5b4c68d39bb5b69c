package diffing

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares list rows of plain values (strings, payment methods) by equality, so a changed row
 * counts as another row. [kind] names the list it serves.
 */
class DiffItemCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
