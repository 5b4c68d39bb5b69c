package br.com.pelsavio.domain.model.communityhome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tag as a community carries it.
 */
@Parcelize
data class CommunityTagModel(
    val id: Int,
    val name: String,
) : Parcelable
