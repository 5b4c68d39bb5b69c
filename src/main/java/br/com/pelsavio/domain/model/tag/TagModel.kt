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
) : Parcelable
