/*
 * Converts the backend's community responses into the models the use case hands on, from the home
 * response down to its sections, communities, guides, contents, members and events, and also tags,
 * results and a content's detail. Larger mappings call the smaller ones: a community uses the
 * guide, contents, members and events mappings, and the home uses the communities and guides
 * mappings. The contents, members, events and basic community mappings accept a null response and
 * then build an empty model, so their callers can pass optional fields on without a null check.
 * The imported one-letter functions convert the items that these mappings do not build themselves.
 */
package app.community3

import app.community2.CommunityContentAuthorModel
import app.community2.CommunityContentDetailModel
import app.community2.CommunityContentEventModel
import app.community2.CommunityContentProductModel
import app.community2.CommunityContentsModel
import app.community2.ResultModel
import app.models.CommunityEventModel
import app.models.CommunityEventsModel
import androidx.camera.core.impl.utils.executor.h_2.j
import androidx.camera.core.impl.utils.executor.h_2.k
import androidx.camera.core.impl.utils.executor.h_2.l
import br.com.pelsavio.data.response.communityhome.CommunitiesGuideResponse
import br.com.pelsavio.data.response.communityhome.CommunitiesResponse
import br.com.pelsavio.data.response.communityhome.CommunityBasicResponse
import br.com.pelsavio.data.response.communityhome.CommunityHomeResponse
import br.com.pelsavio.data.response.communityhome.CommunityMemberResponse
import br.com.pelsavio.data.response.communityhome.CommunityMembersResponse
import br.com.pelsavio.data.response.communityhome.CommunityResponse
import br.com.pelsavio.data.response.contents.CommunityContentDetailResponse
import br.com.pelsavio.data.response.contents.CommunityContentsResponse
import br.com.pelsavio.data.response.events.CommunityEventResponse
import br.com.pelsavio.data.response.events.CommunityEventsResponse
import br.com.pelsavio.data.response.events.toModel
import br.com.pelsavio.data.response.guidesandhosts.GuidesAndHostsResponse
import br.com.pelsavio.data.response.result.ResultResponse
import br.com.pelsavio.data.response.tags.TagResponse
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import br.com.pelsavio.domain.model.contents.CommunityContentResourceType
import br.com.pelsavio.domain.model.contents.CommunityContentVideoResource
import br.com.pelsavio.domain.model.tag.TagModel
import communities.model.CommunitiesGuideItemModel
import communities.model.CommunitiesGuideModel
import communities.model.CommunitiesModel
import communities.model.CommunityBasicModel
import communities.model.CommunityHomeModel
import communities.model.CommunityMembersModel
import communities.model.CommunityModel
import guides.GuidesAndHostsModel
import guides.TierModel

/*
 * The models the use case hands on, from the backend's responses. Missing text becomes "", missing
 * numbers 0, missing flags false and missing lists empty, as the models hold no nulls.
 */

fun ResultResponse.toModel() = ResultModel(success = result ?: false)

/**
 * Each tag gets false as its third value; a tag with no name and id 5 becomes TagModel("", 5,
 * false).
 */
fun List<TagResponse>.toModel() = map { TagModel(it.name.orEmpty(), it.id ?: 0, false) }

/**
 * Unlike the rest of the file, a missing section stays null here instead of taking a default,
 * because each one is reached through a safe call.
 */
fun CommunityHomeResponse.toModel() = CommunityHomeModel(
    highLightedCommunity = highLightedCommunity?.toModel(),
    allCommunities = allCommunities?.toModel(),
    regenerativeCommunities = regenerativeCommunities?.toModel(),
    communityGuides = communityGuides?.toModel()
)

/**
 * When no pre-selected filters come, the list mapping runs on an empty list and gives no tags.
 */
fun CommunitiesResponse.toModel() = CommunitiesModel(
    communities = communities.orEmpty().map { it.toModel() },
    showSeeAll = showSeeAll ?: false,
    preSelectedFilters = preSelectedFilters.orEmpty().toModel()
)

/**
 * The guide items are built here, with their id kept as text, so a missing id becomes "" rather
 * than 0.
 */
fun CommunitiesGuideResponse.toModel() = CommunitiesGuideModel(
    guides = guides.orEmpty().map { CommunitiesGuideItemModel(it.id.orEmpty(), it.name.orEmpty(), it.image.orEmpty()) },
    showSeeAll = showSeeAll ?: false
)

/**
 * The contents, members and events fields are passed without a safe call, because their
 * nullable-receiver mappings turn a missing section into an empty list with showSeeAll false. A
 * missing guides container and a missing guides list both give no guides.
 */
fun CommunityResponse.toModel() = CommunityModel(
    communityId = id ?: 0,
    communityName = name.orEmpty(),
    description = description.orEmpty(),
    cover = cover.orEmpty(),
    isMember = isMember ?: false,
    tags = tags.orEmpty(),
    memberCount = members ?: 0,
    meetingCount = meetings ?: 0,
    experienceCount = experiences ?: 0,
    guidesAndHosts = guidesAndHosts?.guides.orEmpty().map { it.toModel() },
    communityContents = communityContent.toModel(),
    communityMembers = communityMembers.toModel(),
    communityEvents = communityEvents.toModel()
)

/**
 * The tier is read without a safe call, so the response must carry one. Every guide starts with
 * isLoading false.
 */
fun GuidesAndHostsResponse.toModel() = GuidesAndHostsModel(
    id = id.orEmpty(),
    name = name.orEmpty(),
    description = description.orEmpty(),
    image = image.orEmpty(),
    isFollowing = isFollowing ?: false,
    tier = TierModel(tier.id ?: 0, tier.name.orEmpty()),
    tags = tags.orEmpty(),
    isLoading = false
)

/**
 * A null response gives no contents and showSeeAll false.
 */
fun CommunityContentsResponse?.toModel() = CommunityContentsModel(
    contents = this?.contents.orEmpty().map { it.l() },
    showSeeAll = this?.showSeeAll ?: false
)

/**
 * The image is passed on as it comes, with no default, unlike the id and the name.
 */
fun CommunityMemberResponse.toModel() = CommunityMemberModel(id.orEmpty(), name.orEmpty(), image)

/**
 * A null response gives no members and showSeeAll false.
 */
fun CommunityMembersResponse?.toModel() = CommunityMembersModel(
    members = this?.members.orEmpty().map { it.toModel() },
    showSeeAll = this?.showSeeAll ?: false
)

/**
 * A null response gives no events; each event goes through the event mapping below.
 */
fun CommunityEventsResponse?.toModel() = CommunityEventsModel(
    events = this?.events.orEmpty().map { it.toModel() },
    showSeeAll = this?.showSeeAll ?: false
)

/**
 * Missing options and a missing answers list both give no options. sortedBy is stable, so answers
 * with orders 2, 1 and 2 come out as 1, then the two 2s in the backend's order.
 */
fun CommunityEventResponse.toModel() = CommunityEventModel(
    id = id.orEmpty(),
    title = title.orEmpty(),
    image = image.orEmpty(),
    questionId = questionId ?: 0,
    description = description.orEmpty(),
    startDate = startDate.orEmpty(),
    finishDate = finishDate.orEmpty(),
    isConfirmed = isConfirmed ?: false,
    // The answers are offered in their order.
    options = options?.answersList.orEmpty().map { it.toModel() }.sortedBy { it.order }
)

/**
 * The arguments are positional: id, name, cover and membership. A null response gives
 * CommunityBasicModel(0, "", "", false).
 */
fun CommunityBasicResponse?.toModel() = CommunityBasicModel(
    this?.id ?: 0, this?.name.orEmpty(), this?.cover.orEmpty(), this?.isMember ?: false
)

/**
 * The resource type and the video source match an enum entry's name in any letter case; an unknown
 * or missing value finds no entry and gives null. A missing author becomes an author with three
 * empty strings, while a missing event or product stays null.
 */
fun CommunityContentDetailResponse.toModel() = CommunityContentDetailModel(
    id = id.orEmpty(),
    likeId = likeId ?: 0,
    text = text.orEmpty(),
    date = date.orEmpty(),
    title = title.orEmpty(),
    isLiked = isLiked ?: false,
    numberOfLikes = numberOfLikes ?: 0,
    isFavorite = isFavorite ?: false,
    resourceUrl = resourceUrl.orEmpty(),
    numberOfComments = numberOfComments ?: 0,
    community = community.toModel(),
    event = event?.let { CommunityContentEventModel(it.id ?: 0, it.name.orEmpty()) },
    author = author?.j() ?: CommunityContentAuthorModel("", "", ""),
    product = product?.let { CommunityContentProductModel(it.id ?: 0, it.name.orEmpty()) },
    resourceType = CommunityContentResourceType.entries.firstOrNull { it.name.equals(resourceType, ignoreCase = true) },
    videoResource = CommunityContentVideoResource.entries.firstOrNull { it.name.equals(videoSource, ignoreCase = true) },
    comments = comments.orEmpty().map { it.k() }
)
