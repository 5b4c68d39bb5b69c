/*
 * Rebuilds parceled ticket, address, event, order and request objects from a Parcel, and makes
 * typed arrays for the same types, with creatorIndex choosing the type in both methods. Each
 * branch of createFromParcel reads fields in one fixed order, so it must match the order the
 * type's writer used. Nested objects are read inline from the same parcel through their own
 * CREATOR, parcelableCreator or readParcelable. Lists are an Int count followed by that many
 * elements, optional values are an Int flag (nonzero means present) followed by the value, enums
 * are their name string and booleans are an Int. Any index outside 0..28 falls to the
 * PlaceOrderPhoneRequest branch in both methods.
 */
package app.parcel4

import android.os.Parcel
import android.os.Parcelable

import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.features.entity.EventTicket
import br.com.pelsavio.features.entity.SummaryTicket
import br.com.pelsavio.features.entity.Ticket
import br.com.pelsavio.features.entity.TicketDetails
import br.com.pelsavio.features.entity.TicketDetailsEvent
import br.com.pelsavio.features.entity.TicketDetailsPaymentDetail
import br.com.pelsavio.features.entity.TicketList
import br.com.pelsavio.features.entity.TicketSelection
import br.com.pelsavio.features.entity.TicketStatus
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.entity.events.garlevio.GarleVioData
import br.com.pelsavio.features.entity.events.garlevio.GarleVioLanguageData
import br.com.pelsavio.features.entity.events.garlevio.GarleVioMedia
import br.com.pelsavio.features.entity.orders.OrdersModel
import br.com.pelsavio.features.entity.orders.detail.OrderDetailsItemView
import br.com.pelsavio.features.entity.orders.detail.OrderDetailsModel
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemType
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagTicketItemView
import br.com.pelsavio.features.enums.GarleVioLanguage
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.repository.entity.EventOrderTicket
import br.com.pelsavio.features.repository.entity.request.EventOrderAddressRequest
import br.com.pelsavio.features.repository.entity.request.EventOrderBillingRequest
import br.com.pelsavio.features.repository.entity.request.EventOrderCardOwnerRequest
import br.com.pelsavio.features.repository.entity.request.EventOrderCardRequest
import br.com.pelsavio.features.repository.entity.request.EventOrderPaymentRequest
import br.com.pelsavio.features.repository.entity.request.EventOrderPhoneRequest
import br.com.pelsavio.features.repository.entity.request.EventOrderRequest
import br.com.pelsavio.features.repository.entity.request.OptionItem
import br.com.pelsavio.features.repository.entity.request.PlaceOrderAddressRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderCardRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderDocumentRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderOwnerRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderPaymentRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderPhoneRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderUserNameRequest
import br.com.pelsavio.features.repository.entity.response.EventDetail
import br.com.pelsavio.features.ui.checkout.AddressType
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator shared by several entity and request types; [creatorIndex] selects
 * which type is read from the parcel and which array type [newArray] creates.
 */
class EntityParcelCreator<T>(val creatorIndex: Int) : Parcelable.Creator<T> {

    /**
     * Each branch consumes exactly the bytes of one object, which leaves the parcel positioned for
     * whatever the caller reads next. Reading one field too many or too few shifts every later
     * read. Every readString()!! throws NullPointerException when a null string was written. The
     * result is cast to T without a check, so a creatorIndex that does not match T only fails
     * where the caller uses the value.
     */
    override fun createFromParcel(parcel: Parcel): T {
        return when (creatorIndex) {
            0 -> parcel.run {
                val sellerName: String = readString()!!
                val guideName: String = readString()!!
                val category: String = readString()!!
                val eventName: String = readString()!!
                // The nested event and payment records come right after the four strings with no
                // presence flag, so they are always read and never null here.
                val event: TicketDetailsEvent = parcelableCreator<TicketDetailsEvent>().createFromParcel(this)
                val payment: TicketDetailsPaymentDetail = parcelableCreator<TicketDetailsPaymentDetail>().createFromParcel(this)
                // The ticket count comes before the tickets. With a count of 2, two Ticket records
                // follow and then the status name. Ticket.CREATOR reads from parcel, which is the
                // same object as this inside run.
                val size: Int = readInt()
                val tickets: ArrayList<Ticket> = ArrayList<Ticket>(size).apply { repeat(size) { add(Ticket.CREATOR.createFromParcel(parcel)) } }
                // The status is the last field, read only after the whole ticket list. Enum
                // valueOf throws IllegalArgumentException for a name that is not a constant.
                TicketDetails(sellerName, guideName, category, eventName, event, payment, tickets, TicketStatus.valueOf(readString()!!))
            }

            1 -> parcel.run {
                // Kotlin evaluates arguments left to right, so the seven strings fill the
                // constructor parameters in parcel order. The final Int becomes true for any
                // nonzero value.
                TicketDetailsEvent(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readInt() != 0)
            }

            2 -> parcel.run {
                // The order is String, Int, Double, String, String, Double, and each read must use
                // the type that was written at that position.
                TicketDetailsPaymentDetail(readString()!!, readInt(), readDouble(), readString()!!, readString()!!, readDouble())
            }

            3 -> parcel.run {
                // Each list carries its own count. The parcel 1, A, 0 gives used = [A] and an
                // empty unused list, because the used list is read fully before the second count.
                val usedSize: Int = readInt()
                val used: ArrayList<SummaryTicket> = ArrayList<SummaryTicket>(usedSize).apply { repeat(usedSize) { add(SummaryTicket.CREATOR.createFromParcel(parcel)) } }
                val unusedSize: Int = readInt()
                val unused: ArrayList<SummaryTicket> = ArrayList<SummaryTicket>(unusedSize).apply { repeat(unusedSize) { add(SummaryTicket.CREATOR.createFromParcel(parcel)) } }
                TicketList(used, unused)
            }

            4 -> parcel.run {
                // The nested EventTicket record comes first and the Int follows it.
                TicketSelection(EventTicket.CREATOR.createFromParcel(this), readInt())
            }

            5 -> parcel.run {
                // These ten strings are read without !!, so any of them may be null. The address
                // type uses a flag: 0 means no name string follows and the type is null, while 1
                // followed by a name restores the enum. The final Int is the boolean.
                AddressItem(readString(), readString(), readString(), readString(), readString(), readString(), readString(), readString(), readString(), readString(), if (readInt() != 0) AddressType.valueOf(readString()!!) else null, readInt() != 0)
            }

            6 -> parcel.run {
                // Ten required strings are followed by an optional AddressItem. When its flag is
                // 0, nothing more is read and the address is null.
                PersonalDetails(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, if (readInt() != 0) AddressItem.CREATOR.createFromParcel(this) else null)
            }

            7 -> parcel.run {
                GarleVioData(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    run {
                        // The media count follows the six strings, and then that many
                        // GarleVioMedia records are read.
                        val mediaSize: Int = readInt()
                        ArrayList<GarleVioMedia>(mediaSize).apply { repeat(mediaSize) { add(GarleVioMedia.CREATOR.createFromParcel(parcel)) } }
                    },
                )
            }

            8 -> parcel.run {
                GarleVioLanguageData(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    run {
                        val languagesSize: Int = readInt()
                        // Languages are stored one enum name per element, so a count of 3 is
                        // followed by three name strings.
                        ArrayList<GarleVioLanguage>(languagesSize).apply { repeat(languagesSize) { add(GarleVioLanguage.valueOf(readString()!!)) } }
                    },
                )
            }

            9 -> parcel.run {
                // Nine required strings, read in constructor order.
                GarleVioMedia(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!)
            }

            10 -> parcel.run {
                // Read in parcel order, which is also the constructor order.
                val firstText: String = readString()!!
                val secondText: String = readString()!!
                // The two Ints sit between strings, at the third and fifth positions, so each read
                // must keep its type as well as its place.
                val firstNumber: Int = readInt()
                val thirdText: String = readString()!!
                val secondNumber: Int = readInt()
                val fourthText: String = readString()!!
                val fifthText: String = readString()!!
                OrdersModel(firstText, secondText, firstNumber, thirdText, secondNumber, fourthText, fifthText)
            }

            11 -> parcel.run {
                val id: String = readString()!!
                val date: String = readString()!!
                val numberId: Int = readInt()
                val eventName: String = readString()!!
                val cardLast4: String = readString()!!
                // The card brand is stored by enum name and restored with valueOf.
                val cardBrand: PaymentCardBrand = PaymentCardBrand.valueOf(readString()!!)
                val total: String = readString()!!
                val size: Int = readInt()
                // readParcelable reads the class name that was written with each element and
                // resolves it with OrderDetailsModel's class loader, so each element may be a
                // different Parcelable class, or null. The cast to List<OrderDetailsItemView>
                // below is not checked per element.
                val tickets: ArrayList<Parcelable?> = ArrayList<Parcelable?>(size).apply { repeat(size) { add(readParcelable(OrderDetailsModel::class.java.classLoader)) } }
                val eventType: String = readString()!!
                // The last constructor argument is one more string, read after eventType.
                OrderDetailsModel(id, date, numberId, eventName, cardLast4, cardBrand, total, tickets as List<OrderDetailsItemView>, eventType, readString()!!)
            }

            12 -> parcel.run {
                // Several fields are optional and each has its own flag. For example, a missing
                // quantity is written as 0 with no Int after it, and a present one as 1 followed
                // by the value.
                ShoppingBagItemView(
                    ShoppingBagItemType.valueOf(readString()!!),
                    createStringArrayList(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (readInt() != 0) readInt() else null,
                    if (readInt() != 0) {
                        // The ticket list has two prefixes: the presence flag, then the count.
                        val size: Int = readInt()
                        ArrayList<ShoppingBagTicketItemView>(size).apply { repeat(size) { add(parcelableCreator<ShoppingBagTicketItemView>().createFromParcel(parcel)) } }
                    } else {
                        null
                    },
                    if (readInt() != 0) readLong() else null,
                    readInt() != 0,
                    if (readInt() != 0) {
                        // The EventDetail record is read only when the flag before it is nonzero,
                        // and it is the last field.
                        parcelableCreator<EventDetail>().createFromParcel(this)
                    } else {
                        null
                    },
                )
            }

            13 -> parcel.run {
                // Two strings followed by an Int that becomes the boolean.
                ShoppingBagTicketItemView(readString()!!, readString()!!, readInt() != 0)
            }

            14 -> parcel.run {
                // The branch returns the enum constant itself, restored from its name.
                EventType.valueOf(readString()!!)
            }

            15 -> parcel.run {
                // The fields are String, Double, Int, String, String in this order.
                EventOrderTicket(readString()!!, readDouble(), readInt(), readString()!!, readString()!!)
            }

            16 -> parcel.run {
                EventOrderAddressRequest(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!)
            }

            17 -> parcel.run {
                // The nested address and then the phone are read right after the two strings, with
                // no presence flags.
                EventOrderBillingRequest(readString()!!, readString()!!, parcelableCreator<EventOrderAddressRequest>().createFromParcel(this), parcelableCreator<EventOrderPhoneRequest>().createFromParcel(this))
            }

            18 -> parcel.run {
                // The nested phone record follows the two strings.
                EventOrderCardOwnerRequest(readString()!!, readString()!!, parcelableCreator<EventOrderPhoneRequest>().createFromParcel(this))
            }

            19 -> parcel.run {
                // A card nests its owner, and the owner nests a phone, so reading one card
                // consumes the whole chain inline.
                EventOrderCardRequest(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, parcelableCreator<EventOrderCardOwnerRequest>().createFromParcel(this))
            }

            20 -> parcel.run {
                // Reading a payment consumes the Int and then the full card, owner and phone
                // chain.
                EventOrderPaymentRequest(readInt(), parcelableCreator<EventOrderCardRequest>().createFromParcel(this))
            }

            21 -> parcel.run {
                // Three Ints in constructor order.
                EventOrderPhoneRequest(readInt(), readInt(), readInt())
            }

            22 -> parcel.run {
                val email: String = readString()!!
                val cpf: String = readString()!!
                val name: String = readString()!!
                val date: String = readString()!!
                val gender: String = readString()!!
                val ticketsSize: Int = readInt()
                // The ticket count follows the five strings, then each EventOrderTicket is read in
                // turn.
                val tickets: ArrayList<EventOrderTicket> = ArrayList<EventOrderTicket>(ticketsSize).apply { repeat(ticketsSize) { add(parcelableCreator<EventOrderTicket>().createFromParcel(parcel)) } }
                EventOrderRequest(email, cpf, name, date, gender, tickets)
            }

            23 -> parcel.run {
                // One string followed by an Int that becomes the boolean.
                OptionItem(readString()!!, readInt() != 0)
            }

            24 -> parcel.run {
                // Ten required strings in constructor order.
                PlaceOrderAddressRequest(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!)
            }

            25 -> parcel.run {
                PlaceOrderCardRequest(readString()!!, readString()!!)
            }

            26 -> parcel.run {
                PlaceOrderDocumentRequest(readString()!!, readString()!!)
            }

            27 -> parcel.run {
                PlaceOrderOwnerRequest(
                    readString()!!,
                    readString()!!,
                    PlaceOrderUserNameRequest.CREATOR.createFromParcel(this),
                    PlaceOrderDocumentRequest.CREATOR.createFromParcel(this),
                    parcelableCreator<PlaceOrderPhoneRequest>().createFromParcel(this),
                    run {
                        val addressesSize: Int = readInt()
                        ArrayList<PlaceOrderAddressRequest>(addressesSize).apply { repeat(addressesSize) { add(PlaceOrderAddressRequest.CREATOR.createFromParcel(parcel)) } }
                    },
                )
            }

            28 -> parcel.run {
                // The card is optional and flag-guarded. The string is read after the card, or
                // right after the flag when the flag is 0.
                PlaceOrderPaymentRequest(readInt(), if (readInt() != 0) PlaceOrderCardRequest.CREATOR.createFromParcel(this) else null, readString()!!)
            }

            else -> parcel.run {
                // Any index not matched above, including negatives and values over 28, reads three
                // strings as a PlaceOrderPhoneRequest.
                PlaceOrderPhoneRequest(readString()!!, readString()!!, readString()!!)
            }
        } as T
    }

    /**
     * Each array is created with its concrete element type and holds size nulls. The cast to
     * Array<T?> is unchecked, so each index here must stay paired with the same type as in
     * createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = (when (creatorIndex) {
        0 -> arrayOfNulls<TicketDetails>(size)

        1 -> arrayOfNulls<TicketDetailsEvent>(size)

        2 -> arrayOfNulls<TicketDetailsPaymentDetail>(size)

        3 -> arrayOfNulls<TicketList>(size)

        4 -> arrayOfNulls<TicketSelection>(size)

        5 -> arrayOfNulls<AddressItem>(size)

        6 -> arrayOfNulls<PersonalDetails>(size)

        7 -> arrayOfNulls<GarleVioData>(size)

        8 -> arrayOfNulls<GarleVioLanguageData>(size)

        9 -> arrayOfNulls<GarleVioMedia>(size)

        10 -> arrayOfNulls<OrdersModel>(size)

        11 -> arrayOfNulls<OrderDetailsModel>(size)

        12 -> arrayOfNulls<ShoppingBagItemView>(size)

        13 -> arrayOfNulls<ShoppingBagTicketItemView>(size)

        14 -> arrayOfNulls<EventType>(size)

        15 -> arrayOfNulls<EventOrderTicket>(size)

        16 -> arrayOfNulls<EventOrderAddressRequest>(size)

        17 -> arrayOfNulls<EventOrderBillingRequest>(size)

        18 -> arrayOfNulls<EventOrderCardOwnerRequest>(size)

        19 -> arrayOfNulls<EventOrderCardRequest>(size)

        20 -> arrayOfNulls<EventOrderPaymentRequest>(size)

        21 -> arrayOfNulls<EventOrderPhoneRequest>(size)

        22 -> arrayOfNulls<EventOrderRequest>(size)

        23 -> arrayOfNulls<OptionItem>(size)

        24 -> arrayOfNulls<PlaceOrderAddressRequest>(size)

        25 -> arrayOfNulls<PlaceOrderCardRequest>(size)

        26 -> arrayOfNulls<PlaceOrderDocumentRequest>(size)

        27 -> arrayOfNulls<PlaceOrderOwnerRequest>(size)

        28 -> arrayOfNulls<PlaceOrderPaymentRequest>(size)

        else -> arrayOfNulls<PlaceOrderPhoneRequest>(size)
    }) as Array<T?>
}
