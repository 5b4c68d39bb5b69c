/*
 * Holds one community as decoded from JSON and as passed between Android components. @JsonClass
 * has Moshi generate its adapter, and @Parcelize generates the Parcelable code. Every property is
 * nullable, so a key missing from the JSON becomes null instead of failing. The nested sections
 * each have their own types and are decoded by their own adapters.
 */
package br.com.pelsavio.data.response.communityhome

import android.os.Parcelable
import br.com.pelsavio.data.response.contents.CommunityContentsResponse
import br.com.pelsavio.data.response.events.CommunityEventsResponse
import br.com.pelsavio.data.response.guidesandhosts.GuidesAndHostsWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@kotlinx.parcelize.Parcelize
@JsonClass(generateAdapter = true)
public data class CommunityResponse(
  @Json(name = "id")
  public val id: Int?,
  @Json(name = "name")
  public val name: String?,
  @Json(name = "description")
  public val description: String?,
  @Json(name = "cover")
  public val cover: String?,
  @Json(name = "isMember")
  public val isMember: Boolean?,
  @Json(name = "tags")
  public val tags: List<String>?,
  @Json(name = "members")
  public val members: Int?,
  @Json(name = "meetings")
  public val meetings: Int?,
  @Json(name = "experiences")
  public val experiences: Int?,
  @Json(name = "guidesAndHosts")
  public val guidesAndHosts: GuidesAndHostsWrapper?,
  @Json(name = "communityContent")
  public val communityContent: CommunityContentsResponse?,
  @Json(name = "communityMembers")
  public val communityMembers: CommunityMembersResponse?,
  @Json(name = "communityEvents")
  public val communityEvents: CommunityEventsResponse?,
) : Parcelable
