package br.com.pelsavio.domain.model.tag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A community filter tag; selected marks the tags the user has picked.
 */
@Parcelize
data class TagModel(
    val tagName: String,
    val tagId: Int,
    var selected: Boolean,
) : Parcelable {
    /** The same flag, as the communities list's arguments set it. */
    var isSelected: Boolean
        @JvmName("isSelectedFlag") get() = selected
        @JvmName("setSelectedFlag") set(value) { selected = value }
}
