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
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> parcelableCreator<PaymentMethodItem>().createFromParcel(parcel)
        1 -> parcelableCreator<UserData>().createFromParcel(parcel)
        2 -> CalendarFilterFeature(
            fromDate = parcel.readSerializable() as Date?,
            toDate = parcel.readSerializable() as Date?
        )
        3 -> {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val nameEng = parcel.readString()!!
            // A list is stored as its size followed by the items, so a size of 0 gives an empty
            // list, never null. Each item here goes through readParcelable, which expects the
            // class name that writeParcelable puts before the fields.
            val images = (0..<parcel.readInt()).let { list -> ArrayList<Parcelable>(list.count()).apply { list.forEach { add(parcel.readParcelable<Parcelable>(Event::class.java.classLoader)) } } }
            val category = parcel.readString()!!
            val address = parcel.readString()!!
            Event(id, name, nameEng, images, category, address)
        }
        // The nested list uses readParcelable, so each element carries its class name in the
        // parcel.
        4 -> EventCMS(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            sessions = (0..<parcel.readInt()).let { list -> ArrayList<Parcelable>(list.count()).apply { list.forEach { add(parcel.readParcelable<Parcelable>(EventCMS::class.java.classLoader)) } } },
            imgUrl = parcel.readString()!!
        )
        // Unlike kind 4, these items go straight through EventCMS.CREATOR, so the writer must not
        // prefix them with a class name.
        5 -> EventListCMS(
            list = (0..<parcel.readInt()).let { list -> ArrayList<EventCMS>(list.count()).apply { list.forEach { add(EventCMS.CREATOR.createFromParcel(parcel)) } } }
        )
        6 -> FilterFeature(
            fromPrice = parcel.readString(),
            toPrice = parcel.readString(),
            defaultFromPrice = parcel.readString(),
            defaultToPrice = parcel.readString(),
            genres = parcel.createStringArrayList(),
            locations = parcel.createStringArrayList(),
            isFreeEvent = parcel.readInt() != 0
        )
        7 -> FiltersFeature(
            genre = parcel.createStringArrayList(),
            location = parcel.createStringArrayList(),
            minimumPrice = parcel.readString(),
            maximumPrice = parcel.readString()
        )
        8 -> parcelableCreator<FiltersResponse>().createFromParcel(parcel)
        9 -> parcelableCreator<ListEvent>().createFromParcel(parcel)
        10 -> parcelableCreator<PaginatedEvent>().createFromParcel(parcel)
        11 -> parcelableCreator<BackendErrorResponse>().createFromParcel(parcel)
        12 -> parcelableCreator<CommunityMemberModel>().createFromParcel(parcel)
        13 -> CommunityTagModel(
            id = parcel.readInt(),
            name = parcel.readString()!!,
        )
        14 -> parcelableCreator<TagModel>().createFromParcel(parcel)
        15 -> parcelableCreator<Availability>().createFromParcel(parcel)
        16 -> parcelableCreator<DeliveryAddressInformation>().createFromParcel(parcel)
        17 -> parcelableCreator<br.com.pelsavio.features.entity.Event>().createFromParcel(parcel)
        18 -> parcelableCreator<EventAddress>().createFromParcel(parcel)
        19 -> parcelableCreator<EventImage>().createFromParcel(parcel)
        20 -> parcelableCreator<EventInformation>().createFromParcel(parcel)
        21 -> parcelableCreator<EventOrder>().createFromParcel(parcel)
        22 -> EventTicket.CREATOR.createFromParcel(parcel)
        23 -> parcelableCreator<Filter>().createFromParcel(parcel)
        24 -> LimitedEventTicket.CREATOR.createFromParcel(parcel)
        25 -> PaymentData.CREATOR.createFromParcel(parcel)
        26 -> PaymentInformation(
            cardNumber = parcel.readString()!!,
            cardHolderName = parcel.readString()!!,
            expiration = parcel.readString()!!,
            cvv = parcel.readString()!!,
            totalValue = parcel.readDouble(),
            installments = parcel.readInt()
        )
        // tickets is doubly prefixed: first a presence flag, then the list size, then the items.
        // For example, a flag of 1 followed by a size of 2 reads two EventTicket records.
        27 -> Session(
            identifier = parcel.readString()!!,
            startDate = parcel.readString()!!,
            sellingTickets = parcel.readInt() != 0,
            capacity = parcel.readInt(),
            remainingCapacity = parcel.readInt(),
            ticketOffers = parcel.readInt().let { if (it == 0) null else it }?.let { (0..<parcel.readInt()).let { list -> ArrayList<EventTicket>(list.count()).apply { list.forEach { add(EventTicket.CREATOR.createFromParcel(parcel)) } } } })
        // These arguments are positional, so their order must follow the SummaryTicket constructor
        // as well as the write order.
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
