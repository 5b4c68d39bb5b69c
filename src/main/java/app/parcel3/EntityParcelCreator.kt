package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodAddress
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodItem
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.culture.entity.CalendarFilterFeature
import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.culture.entity.EventCMS
import br.com.pelsavio.culture.entity.EventListCMS
import br.com.pelsavio.culture.entity.FilterFeature
import br.com.pelsavio.culture.entity.FiltersFeature
import br.com.pelsavio.culture.entity.FiltersResponse
import br.com.pelsavio.culture.entity.ListEvent
import br.com.pelsavio.culture.entity.PaginatedEvent
import br.com.pelsavio.data.entity.BackendErrorResponse
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import br.com.pelsavio.domain.model.communityhome.CommunityTagModel
import br.com.pelsavio.domain.model.tag.TagModel
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import br.com.pelsavio.features.entity.Availability
import br.com.pelsavio.features.entity.DeliveryAddressInformation
import br.com.pelsavio.features.entity.EventAddress
import br.com.pelsavio.features.entity.EventImage
import br.com.pelsavio.features.entity.EventInformation
import br.com.pelsavio.features.entity.EventOrder
import br.com.pelsavio.features.entity.EventTicket
import br.com.pelsavio.features.entity.Filter
import br.com.pelsavio.features.entity.LimitedEventTicket
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.PaymentInformation
import br.com.pelsavio.features.entity.PaymentType
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.features.entity.SummaryTicket
import br.com.pelsavio.features.entity.Ticket
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.enums.EventLanguage
import br.com.pelsavio.features.enums.EventType
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/** Parcelable creator shared by several entities; [kind] selects which type is read and built. */
class EntityParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {
    /**
     * Each branch reads fields strictly in the order the matching writeToParcel wrote them,
     * because a Parcel carries no field names. Reordering, adding or removing one read shifts
     * every later value. A `!!` on a string that was written as null throws NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Optional fields are preceded by an int flag: 0 means null and nothing more is read, any
        // other value means the field follows. For example, an address flag of 0 leaves address
        // null, and the next int is read as needsTokenization.
        0 -> PaymentMethodItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else it }?.let { parcelableCreator<PaymentMethodAddress>().createFromParcel(parcel) },
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        1 -> UserData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        // A null written in place of either date fails the cast, so both dates are required.
        2 -> CalendarFilterFeature(
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date
        )
        // The fields are read into locals first because the parcel order (images before category
        // and address) differs from the constructor's parameter order.
        3 -> {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val nameEng = parcel.readString()!!
            // A list is stored as its size followed by the items, so a size of 0 gives an empty
            // list, never null. Each item here goes through readParcelable, which expects the
            // class name that writeParcelable puts before the fields.
            val images = (0..<parcel.readInt()).let { list -> ArrayList<Event>(list.count()).apply { list.forEach { add(parcel.readParcelable(Event::class.java.classLoader)) } } }
            val category = parcel.readString()!!
            val address = parcel.readString()!!
            Event(id, name, nameEng, images, category, address)
        }
        // The nested list uses readParcelable, so each element carries its class name in the
        // parcel.
        4 -> EventCMS(
            parcel.readString()!!,
            parcel.readString()!!,
            (0..<parcel.readInt()).let { list -> ArrayList<EventCMS>(list.count()).apply { list.forEach { add(parcel.readParcelable(EventCMS::class.java.classLoader)) } } },
            parcel.readString()!!
        )
        // Unlike kind 4, these items go straight through EventCMS.CREATOR, so the writer must not
        // prefix them with a class name.
        5 -> EventListCMS(
            (0..<parcel.readInt()).let { list -> ArrayList<EventCMS>(list.count()).apply { list.forEach { add(EventCMS.CREATOR.createFromParcel(parcel)) } } }
        )
        6 -> FilterFeature(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readInt() != 0
        )
        7 -> FiltersFeature(
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString()
        )
        // Like kind 3, the read order (lists first, then the two strings) differs from the
        // constructor order, so locals keep the parcel order intact.
        8 -> {
            val groups = parcel.createStringArrayList()
            val groupsEng = parcel.createStringArrayList()
            val whenStr = parcel.readString()!!
            val whereStr = parcel.readString()!!
            FiltersResponse(groups, groupsEng, whenStr, whereStr)
        }
        // count is read as its own field and is independent of the int that sizes results.
        9 -> ListEvent(
            parcel.readInt(),
            parcel.readString(),
            (0..<parcel.readInt()).let { list -> ArrayList<Event>(list.count()).apply { list.forEach { add(Event.CREATOR.createFromParcel(parcel)) } } }
        )
        // item is read without a presence flag, so it is always present in the parcel.
        10 -> PaginatedEvent(
            parcel.readInt(),
            parcel.readInt(),
            Event.CREATOR.createFromParcel(parcel)
        )
        11 -> BackendErrorResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        12 -> CommunityMemberModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
        )
        13 -> CommunityTagModel(
            id = parcel.readInt(),
            name = parcel.readString()!!,
        )
        14 -> TagModel(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )
        15 -> Availability(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        16 -> DeliveryAddressInformation(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )
        // This uses the fully qualified name because the simple name Event here refers to the
        // imported culture entity used by kinds 3, 9 and 10.
        17 -> br.com.pelsavio.features.entity.Event(
            parcel.readString()!!,
            (0..<parcel.readInt()).let { list -> ArrayList<Session>(list.count()).apply { list.forEach { add(Session.CREATOR.createFromParcel(parcel)) } } },
            parcelableCreator<EventImage>().createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            (0..<parcel.readInt()).let { list -> ArrayList<EventLanguage>(list.count()).apply { list.forEach { add(EventLanguage.valueOf(parcel.readString()!!)) } } },
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readLong() },
            parcel.readString()!!,
            parcel.readDouble(),
            (0..<parcel.readInt()).let { list -> ArrayList<EventInformation>(list.count()).apply { list.forEach { add(parcelableCreator<EventInformation>().createFromParcel(parcel)) } } },
            parcel.readString()!!,
            parcelableCreator<EventAddress>().createFromParcel(parcel),
            parcelableCreator<Availability>().createFromParcel(parcel),
            parcel.readString()
        )
        18 -> EventAddress(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        )
        19 -> EventImage(
            parcel.readString(),
            parcel.readString()
        )
        20 -> EventInformation(
            parcelableCreator<EventType>().createFromParcel(parcel),
            parcel.createStringArrayList(),
            parcel.readDouble(),
            parcel.readDouble()
        )
        21 -> EventOrder(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        )
        // language, limited and atBox each have their own presence flag. A zero flag skips only
        // that field's value.
        22 -> EventTicket(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else it }?.let { EventLanguage.valueOf(parcel.readString()!!) },
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else it }?.let { LimitedEventTicket.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readInt() != 0 }
        )
        23 -> Filter(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        )
        24 -> LimitedEventTicket(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0
        )
        // selectedAddress, selectSubPayment and totalOrderPayment are flagged optionals. The other
        // strings are required and throw on null.
        25 -> PaymentData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else it }?.let { AddressItem.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            PaymentType.valueOf(parcel.readString()!!),
            parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readInt() }
        )
        26 -> PaymentInformation(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt()
        )
        // tickets is doubly prefixed: first a presence flag, then the list size, then the items.
        // For example, a flag of 1 followed by a size of 2 reads two EventTicket records.
        27 -> Session(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().let { if (it == 0) null else it }?.let { (0..<parcel.readInt()).let { list -> ArrayList<EventTicket>(list.count()).apply { list.forEach { add(EventTicket.CREATOR.createFromParcel(parcel)) } } } })
        // These arguments are positional, so their order must follow the SummaryTicket constructor
        // as well as the write order. Only the second one may be null.
        28 -> SummaryTicket(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        else -> Ticket(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcelableCreator<EventType>().createFromParcel(parcel),
            parcel.readInt().let { if (it == 0) null else it }?.let { CardTokenBank.valueOf(parcel.readString()!!) },
            parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readLong() }
        )
    } as T
    /**
     * The numbering here must stay in step with createFromParcel so that each kind yields an array
     * of the type it builds. Any kind outside 0..28 falls through to Ticket in both methods.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<PaymentMethodItem>(size)
        1 -> arrayOfNulls<UserData>(size)
        2 -> arrayOfNulls<CalendarFilterFeature>(size)
        3 -> arrayOfNulls<Event>(size)
        4 -> arrayOfNulls<EventCMS>(size)
        5 -> arrayOfNulls<EventListCMS>(size)
        6 -> arrayOfNulls<FilterFeature>(size)
        7 -> arrayOfNulls<FiltersFeature>(size)
        8 -> arrayOfNulls<FiltersResponse>(size)
        9 -> arrayOfNulls<ListEvent>(size)
        10 -> arrayOfNulls<PaginatedEvent>(size)
        11 -> arrayOfNulls<BackendErrorResponse>(size)
        12 -> arrayOfNulls<CommunityMemberModel>(size)
        13 -> arrayOfNulls<CommunityTagModel>(size)
        14 -> arrayOfNulls<TagModel>(size)
        15 -> arrayOfNulls<Availability>(size)
        16 -> arrayOfNulls<DeliveryAddressInformation>(size)
        17 -> arrayOfNulls<br.com.pelsavio.features.entity.Event>(size)
        18 -> arrayOfNulls<EventAddress>(size)
        19 -> arrayOfNulls<EventImage>(size)
        20 -> arrayOfNulls<EventInformation>(size)
        21 -> arrayOfNulls<EventOrder>(size)
        22 -> arrayOfNulls<EventTicket>(size)
        23 -> arrayOfNulls<Filter>(size)
        24 -> arrayOfNulls<LimitedEventTicket>(size)
        25 -> arrayOfNulls<PaymentData>(size)
        26 -> arrayOfNulls<PaymentInformation>(size)
        27 -> arrayOfNulls<Session>(size)
        28 -> arrayOfNulls<SummaryTicket>(size)
        else -> arrayOfNulls<Ticket>(size)
    } as Array<T?>
}
