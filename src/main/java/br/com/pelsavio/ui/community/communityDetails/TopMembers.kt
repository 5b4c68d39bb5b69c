package br.com.pelsavio.ui.community.communityDetails

import android.widget.ImageView
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.FragmentCommunityDetailBinding

/* The detail's top member avatars, shown once the community's members are known. */

internal val FragmentCommunityDetailBinding.ivTopMembers2: ImageView
    get() = root.findViewById(R.id.iv_top_members_2)

internal val FragmentCommunityDetailBinding.ivTopMembers3: ImageView
    get() = root.findViewById(R.id.iv_top_members_3)
