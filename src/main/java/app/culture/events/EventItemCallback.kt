/*
 * DiffUtil callback shared by several lists, where kind picks the item type that both comparisons
 * cast to. areContentsTheSame compares whole items with equals for every kind. areItemsTheSame
 * compares an id field for orders, communities, comments, contents, community events, members and
 * guides, and whole items for the rest. Items must have the kind's type, or the casts throw.
 */
package app.culture.events

import androidx.recyclerview.widget.DiffUtil
import app.community2.CommunityContentCommentModel
import app.community2.CommunityContentModel
import app.models.CommunityEventModel
import app.schedules.items.ResourceIdProvider
import br.com.pelsavio.culture.entity.ListEvent
import br.com.pelsavio.culture.entity.PaginatedEvent
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.entity.orders.OrdersModel
import communities.model.CommunityModel
import guides.GuidesAndHostsModel

/**
 * kind is mutable, and each comparison reads its current value.
 */
class EventItemCallback(var kind: Int) : DiffUtil.ItemCallback<Any>() {

	// Every requested kind other than 3 falls back to kind 2
	constructor(requestedKind: Int, marker: Int) : this(
		if (requestedKind == 3) 3
		else 2,
	)

	/**
	 * DiffUtil calls this only for pairs that areItemsTheSame accepted; a false result makes the
	 * list rebind that row.
	 */
	override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
		return when (kind) {
			0 -> oldItem as PaginatedEvent == newItem as PaginatedEvent
			1 -> oldItem as ListEvent == newItem as ListEvent
			2 -> oldItem as AddressItem == newItem as AddressItem
			3 -> oldItem as String == newItem as String
			4 -> oldItem as OrdersModel == newItem as OrdersModel
			5 -> oldItem as PaymentData == newItem as PaymentData
			6 -> oldItem as ResourceIdProvider == newItem as ResourceIdProvider
			7 -> oldItem as CommunityModel == newItem as CommunityModel
			8 -> oldItem as CommunityContentCommentModel == newItem as CommunityContentCommentModel
			9 -> oldItem as CommunityContentModel == newItem as CommunityContentModel
			10 -> oldItem as CommunityEventModel == newItem as CommunityEventModel
			// Any kind outside 0 to 11, negatives included, reaches the GuidesAndHostsModel branch
			// below.
			11 -> oldItem as CommunityMemberModel == newItem as CommunityMemberModel
			else -> oldItem as GuidesAndHostsModel == newItem as GuidesAndHostsModel
		}
	}

	override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
		// For kinds 0 to 3, 5 and 6, identity equals content equality, so any changed field looks
		// like a removal plus an insertion.
		return when (kind) {
			0 -> oldItem as PaginatedEvent == newItem as PaginatedEvent
			1 -> oldItem as ListEvent == newItem as ListEvent
			2 -> oldItem as AddressItem == newItem as AddressItem
			3 -> oldItem as String == newItem as String
			// Example: two orders with the same orderId but a changed field match here yet fail
			// areContentsTheSame, so the row updates in place.
			4 -> (oldItem as OrdersModel).orderId == (newItem as OrdersModel).orderId
			5 -> oldItem as PaymentData == newItem as PaymentData
			6 -> oldItem as ResourceIdProvider == newItem as ResourceIdProvider
			7 -> (oldItem as CommunityModel).communityId == (newItem as CommunityModel).communityId
			8 -> (oldItem as CommunityContentCommentModel).id == (newItem as CommunityContentCommentModel).id
			9 -> (oldItem as CommunityContentModel).id == (newItem as CommunityContentModel).id
			10 -> (oldItem as CommunityEventModel).id == (newItem as CommunityEventModel).id
			11 -> (oldItem as CommunityMemberModel).memberId == (newItem as CommunityMemberModel).memberId
			else -> (oldItem as GuidesAndHostsModel).id == (newItem as GuidesAndHostsModel).id
		}
	}
}
