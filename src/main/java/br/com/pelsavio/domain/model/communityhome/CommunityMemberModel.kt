package br.com.pelsavio.domain.model.communityhome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A member shown in a community's member lists.
 */
@Parcelize
data class CommunityMemberModel(
    val memberId: String,
    val memberName: String,
    val avatarUrl: String?,
) : Parcelable
