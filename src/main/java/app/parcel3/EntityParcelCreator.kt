/*
 * Rebuilds about thirty app entity types from an Android Parcel using one Parcelable.Creator whose
 * integer selects both the fields to read and the type of array to allocate. createFromParcel
 * reads values strictly in sequence, so each branch's read order is the only agreement with
 * whatever wrote the parcel. Nested entities and list elements are handed to other creators
 * mid-stream, so the parcel position after each branch has to match what the enclosing reader
 * expects next. newArray uses the same integer mapping as createFromParcel, including the fallback
 * for unmatched values. Both results are cast to T without a check, so a creator whose integer
 * disagrees with T only fails later, where the caller uses the value.
 */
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
     * Because of erasure, the cast to T at the end of this expression is unchecked, so a
     * mismatched kind yields a ClassCastException at the caller, not here. Any kind outside 0..28,
     * negative values included, falls through to the Ticket branch.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Optional fields are preceded by an int flag: 0 means null and nothing more is read, any
        // other value means the field follows. For example, an address flag of 0 leaves addressItem
        // null, and the next int is read as isPaymentDefault.
        0 -> PaymentMethodItem(
            expYear = parcel.readString(),
            expMonth = parcel.readString(),
            holderName = parcel.readString(),
            tokenId = parcel.readString(),
            bin = parcel.readString(),
            lastDigits = parcel.readString(),
            cardFlagEnumValue = parcel.readString(),
            bankName = parcel.readString(),
            addressItem = parcel.readInt().let { if (it == 0) null else it }?.let { parcelableCreator<PaymentMethodAddress>().createFromParcel(parcel) },
            isPaymentDefault = parcel.readInt() != 0,
            isPaymentExpired = parcel.readInt() != 0
        )
        // Every field is a plain nullable string with no presence flag, because readString already
        // returns null for a string that was written as null.
        1 -> UserData(
            uniqueId = parcel.readString(),
            name = parcel.readString(),
            surname = parcel.readString(),
            countryNameAlphaTwo = parcel.readString(),
            countryCode = parcel.readString(),
            areaCode = parcel.readString(),
            phoneNumber = parcel.readString(),
            dateOfBirth = parcel.readString(),
            email = parcel.readString(),
            documentType = parcel.readString(),
            document = parcel.readString()
        )
        // The dates travel through Java serialization. A serialized object of another class makes
        // the Date? cast throw ClassCastException.
        2 -> CalendarFilterFeature(
            fromDate = parcel.readSerializable() as Date?,
            toDate = parcel.readSerializable() as Date?
        )
        3 -> {
            // The !! makes these strings mandatory, so a null written in their place throws
            // NullPointerException during reading.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val nameEng = parcel.readString()!!
            // Lists are written as a count followed by that many elements. A count of 2 gives
            // 0..<2 and two readParcelable calls. A count of -1 gives the empty range 0..<-1, so
            // no element is read and the list is empty. Each element carries its own class name
            // and may come back null.
            val images = (0..<parcel.readInt()).let { list -> ArrayList<Parcelable>(list.count()).apply { list.forEach { add(parcel.readParcelable<Parcelable>(Event::class.java.classLoader)) } } }
            val category = parcel.readString()!!
            val address = parcel.readString()!!
            // Reading into locals first keeps the parcel read order separate from the positional
            // order of the Event constructor.
            Event(id, name, nameEng, images, category, address)
        }
        // Sessions follow the same count-then-elements layout as the images in branch 3, but here
        // they are resolved with the EventCMS class loader.
        4 -> EventCMS(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            sessions = (0..<parcel.readInt()).let { list -> ArrayList<Parcelable>(list.count()).apply { list.forEach { add(parcel.readParcelable<Parcelable>(EventCMS::class.java.classLoader)) } } },
            imgUrl = parcel.readString()!!
        )
        // Elements are read inline through EventCMS.CREATOR, with no class name and no per-element
        // null flag, so every element must have been written as a full, non-null EventCMS.
        5 -> EventListCMS(
            list = (0..<parcel.readInt()).let { list -> ArrayList<EventCMS>(list.count()).apply { list.forEach { add(EventCMS.CREATOR.createFromParcel(parcel)) } } }
        )
        // createStringArrayList returns null when the stored count is -1. isFreeEvent, like the
        // other booleans here, is true for any nonzero int.
        6 -> FilterFeature(
            fromPrice = parcel.readString(),
            toPrice = parcel.readString(),
            defaultFromPrice = parcel.readString(),
            defaultToPrice = parcel.readString(),
            genres = parcel.createStringArrayList(),
            locations = parcel.createStringArrayList(),
            isFreeEvent = parcel.readInt() != 0
        )
        // Both lists may come back null, and the two prices are nullable strings.
        7 -> FiltersFeature(
            genre = parcel.createStringArrayList(),
            location = parcel.createStringArrayList(),
            minimumPrice = parcel.readString(),
            maximumPrice = parcel.readString()
        )
        // Only the two group lists may be null. The two strings after them are required.
        8 -> {
            val groups = parcel.createStringArrayList()
            val groupsEng = parcel.createStringArrayList()
            val whenStr = parcel.readString()!!
            val whereStr = parcel.readString()!!
            FiltersResponse(groups, groupsEng, whenStr, whereStr)
        }
        // totalPage is read as its own field and is independent of the int that sizes events.
        9 -> ListEvent(
            totalPage = parcel.readInt(),
            type = parcel.readString()!!,
            events = (0..<parcel.readInt()).let { list -> ArrayList<Event>(list.count()).apply { list.forEach { add(Event.CREATOR.createFromParcel(parcel)) } } }
        )
        // event is read without a presence flag, so it is always present in the parcel.
        10 -> PaginatedEvent(
            totalSize = parcel.readInt(),
            totalPage = parcel.readInt(),
            event = Event.CREATOR.createFromParcel(parcel)
        )
        // Only code is mandatory. field and message may be null.
        11 -> BackendErrorResponse(
            code = parcel.readString()!!,
            field = parcel.readString(),
            message = parcel.readString()
        )
        12 -> CommunityMemberModel(
            memberId = parcel.readString()!!,
            memberName = parcel.readString()!!,
            avatarUrl = parcel.readString(),
        )
        // The id is an int read before the required name, so the write side must emit them in that
        // order.
        13 -> CommunityTagModel(
            id = parcel.readInt(),
            name = parcel.readString()!!,
        )
        // selected is stored as an int, and any nonzero value means selected.
        14 -> TagModel(
            tagId = parcel.readInt(),
            tagName = parcel.readString()!!,
            selected = parcel.readInt() != 0
        )
        // The three flags are read in this order as ints, each true when nonzero.
        15 -> Availability(
            ticketAvailable = parcel.readInt() != 0,
            guidedTourAvailable = parcel.readInt() != 0,
            buyEnabled = parcel.readInt() != 0
        )
        // numberComplement is the only field allowed to be null. All eleven other strings throw if
        // they were written as null.
        16 -> DeliveryAddressInformation(
            firstName = parcel.readString()!!,
            lastName = parcel.readString()!!,
            document = parcel.readString()!!,
            country = parcel.readString()!!,
            zipCode = parcel.readString()!!,
            address = parcel.readString()!!,
            number = parcel.readString()!!,
            numberComplement = parcel.readString(),
            neighbourhood = parcel.readString()!!,
            state = parcel.readString()!!,
            city = parcel.readString()!!,
            phoneNumber = parcel.readString()!!
        )
        // The fully qualified name separates this Event from the culture Event read in branch 3.
        // image, address and availability are read inline with no flag, so they are always
        // present. Each language is stored as an enum name, and valueOf throws
        // IllegalArgumentException for an unknown name. eventDateTimeInMillis reads a long only
        // when its flag is nonzero.
        17 -> br.com.pelsavio.features.entity.Event(
            type = parcel.readString()!!,
            sessions = (0..<parcel.readInt()).let { list -> ArrayList<Session>(list.count()).apply { list.forEach { add(Session.CREATOR.createFromParcel(parcel)) } } },
            image = parcelableCreator<EventImage>().createFromParcel(parcel),
            name = parcel.readString()!!,
            videoGuided = parcel.readInt() != 0,
            guidedTour = parcel.readInt() != 0,
            languages = (0..<parcel.readInt()).let { list -> ArrayList<EventLanguage>(list.count()).apply { list.forEach { add(EventLanguage.valueOf(parcel.readString()!!)) } } },
            description = parcel.readString()!!,
            eventDateTimeInMillis = parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readLong() },
            priceCurrency = parcel.readString()!!,
            referencePrice = parcel.readDouble(),
            information = (0..<parcel.readInt()).let { list -> ArrayList<EventInformation>(list.count()).apply { list.forEach { add(parcelableCreator<EventInformation>().createFromParcel(parcel)) } } },
            seatsInfo = parcel.readString()!!,
            address = parcelableCreator<EventAddress>().createFromParcel(parcel),
            availability = parcelableCreator<Availability>().createFromParcel(parcel),
            placeDescription = parcel.readString()
        )
        // All five address parts are required strings.
        18 -> EventAddress(
            street = parcel.readString()!!,
            area = parcel.readString()!!,
            locality = parcel.readString()!!,
            region = parcel.readString()!!,
            postalCode = parcel.readString()!!
        )
        19 -> EventImage(
            mainImageUrl = parcel.readString()!!,
            coverImageUrl = parcel.readString()!!
        )
        // The event type is read through the Parcelize creator for EventType. description may be
        // null when its stored count is -1.
        20 -> EventInformation(
            type = parcelableCreator<EventType>().createFromParcel(parcel),
            description = parcel.createStringArrayList(),
            minimumPrice = parcel.readDouble(),
            maximumPrice = parcel.readDouble()
        )
        // The order identifiers are required strings, installmentQuantity is an int and the four
        // amounts are doubles, read in the order listed.
        21 -> EventOrder(
            orderId = parcel.readString()!!,
            orderDate = parcel.readString()!!,
            cardFinal = parcel.readString()!!,
            installmentQuantity = parcel.readInt(),
            installmentValue = parcel.readDouble(),
            subTotal = parcel.readDouble(),
            taxTotal = parcel.readDouble(),
            total = parcel.readDouble()
        )
        // language, limitedEvent and hide each have their own presence flag. A zero flag skips only
        // that field's value.
        22 -> EventTicket(
            type = parcel.readString()!!,
            name = parcel.readString()!!,
            about = parcel.readString(),
            price = parcel.readDouble(),
            priceCurrency = parcel.readString()!!,
            language = parcel.readInt().let { if (it == 0) null else it }?.let { EventLanguage.valueOf(parcel.readString()!!) },
            guidedTour = parcel.readInt() != 0,
            parentId = parcel.readString(),
            halfPrice = parcel.readInt() != 0,
            halfPriceDescription = parcel.readString(),
            limitedEvent = parcel.readInt().let { if (it == 0) null else it }?.let { LimitedEventTicket.CREATOR.createFromParcel(parcel) },
            hide = parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readInt() != 0 }
        )
        // All six fields are optional, with no flags: null strings and -1 list counts come back as
        // null.
        23 -> Filter(
            fromDate = parcel.readString(),
            toDate = parcel.readString(),
            fromPrice = parcel.readString(),
            toPrice = parcel.readString(),
            genres = parcel.createStringArrayList(),
            locations = parcel.createStringArrayList()
        )
        // purchaseLimitExceededMessage is required. The two booleans are stored as ints.
        24 -> LimitedEventTicket(
            maximumAllowed = parcel.readInt(),
            alreadyPurchased = parcel.readInt(),
            availableForPurchase = parcel.readInt(),
            purchaseLimitReached = parcel.readInt() != 0,
            purchaseLimitExceededMessage = parcel.readString()!!,
            limitedPurchase = parcel.readInt() != 0
        )
        // billingAddress, cardFlagName and cardFlagImage are flagged optionals; paymentType throws
        // if its stored name is null or unknown.
        25 -> PaymentData(
            cvv = parcel.readString(),
            tokenId = parcel.readString(),
            billingAddress = parcel.readInt().let { if (it == 0) null else it }?.let { AddressItem.CREATOR.createFromParcel(parcel) },
            lastDigits = parcel.readString(),
            expYear = parcel.readString(),
            expMonth = parcel.readString(),
            holderName = parcel.readString(),
            bank = parcel.readString(),
            isPaymentDefault = parcel.readInt() != 0,
            isPaymentExpired = parcel.readInt() != 0,
            paymentType = PaymentType.valueOf(parcel.readString()!!),
            cardFlagName = parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readInt() },
            cardFlagImage = parcel.readInt().let { if (it == 0) null else it }?.let { parcel.readInt() }
        )
        // Every field is required. An absent card string throws NullPointerException rather than
        // producing null.
        26 -> PaymentInformation(
            cardNumber = parcel.readString()!!,
            cardHolderName = parcel.readString()!!,
            expiration = parcel.readString()!!,
            cvv = parcel.readString()!!,
            totalValue = parcel.readDouble(),
            installments = parcel.readInt()
        )
        // ticketOffers has two levels: a flag, then a count, then the tickets. With flag 1 and
        // count 2, two EventTickets are read. With flag 0 the count is never read and ticketOffers
        // is null.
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
     * newArray allocates an array of the concrete entity class for the same kind, so its runtime
     * type matches the objects that createFromParcel produces. For example, kind 24 and size 3
     * give an Array<LimitedEventTicket?> of three nulls.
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
        // The fully qualified name matches branch 17, not the culture Event at kind 3.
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
        // As in createFromParcel, every kind without a branch gets a Ticket array.
        28 -> arrayOfNulls<SummaryTicket>(size)
        else -> arrayOfNulls<Ticket>(size)
    } as Array<T?>
}
