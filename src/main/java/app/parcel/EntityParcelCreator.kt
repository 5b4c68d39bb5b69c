/*
 * Rebuilds many request and response entities from a Parcel through one Parcelable.Creator whose
 * integer kind picks the type, with kinds 0 to 28 mapped in order and every other value falling
 * through to PaymentData. newArray and createFromParcel switch on the same numbers, so a kind must
 * name the same type in both. createFromParcel reads values strictly in sequence: strings and ints
 * directly, booleans as ints, lists as a count followed by items, nullable parts behind an int
 * presence flag, and nested entities through their own CREATOR or a parcelize creator, so each
 * branch must match the order the data was written.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.features.repository.entity.EventOrderTicket
import br.com.pelsavio.features.repository.entity.request.OptionItem
import br.com.pelsavio.features.repository.entity.request.PlaceOrderOwnerRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderPaymentRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderUserNameRequest
import br.com.pelsavio.features.repository.entity.request.SaveAddressRequest
import br.com.pelsavio.features.repository.entity.request.SavePaymentRequest
import br.com.pelsavio.features.repository.entity.response.AvailabilityResponse
import br.com.pelsavio.features.repository.entity.response.BradescoEligibilityResponse
import br.com.pelsavio.features.repository.entity.response.CheckoutAddressItemResponse
import br.com.pelsavio.features.repository.entity.response.GarleVioLanguagesResponse
import br.com.pelsavio.features.repository.entity.response.GarleVioMediaResponse
import br.com.pelsavio.features.repository.entity.response.GarleVioResponse
import br.com.pelsavio.features.repository.entity.response.EventAddressResponse
import br.com.pelsavio.features.repository.entity.response.EventDetail
import br.com.pelsavio.features.repository.entity.response.EventFilterResponse
import br.com.pelsavio.features.repository.entity.response.EventImageResponse
import br.com.pelsavio.features.repository.entity.response.EventInformationResponse
import br.com.pelsavio.features.repository.entity.response.EventOrderPaymentResponse
import br.com.pelsavio.features.repository.entity.response.EventOrderResponse
import br.com.pelsavio.features.repository.entity.response.EventPageResponse
import br.com.pelsavio.features.repository.entity.response.EventResponse
import br.com.pelsavio.features.repository.entity.response.EventTicketResponse
import br.com.pelsavio.features.repository.entity.response.EventsResponse
import br.com.pelsavio.features.repository.entity.response.FiltersResponse
import br.com.pelsavio.features.repository.entity.response.LimitedEventTicketResponse
import br.com.pelsavio.features.repository.entity.response.MerchantResponse
import br.com.pelsavio.features.repository.entity.response.Order
import br.com.pelsavio.features.repository.entity.response.OrderDetailsResponse
import br.com.pelsavio.features.repository.entity.response.OrderResponseItem
import br.com.pelsavio.features.repository.entity.response.OrdersResponse
import br.com.pelsavio.features.repository.entity.response.PageInfoResponse
import br.com.pelsavio.features.repository.entity.response.PaymentData
import br.com.pelsavio.features.repository.entity.response.PriceRange
import br.com.pelsavio.features.repository.entity.response.SessionResponse
import br.com.pelsavio.features.repository.entity.response.ShoppingBagTicketResponse
import br.com.pelsavio.features.repository.entity.response.TicketDetails
import kotlinx.parcelize.parcelableCreator

// Creator compartilhado por várias entidades; `kind` escolhe qual tipo é lido do `Parcel`.
class EntityParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * Each branch allocates an array of the concrete entity type and the result is cast to
     * Array<T?>; because T is erased the cast is unchecked, so a kind that does not match the T
     * used at construction is not caught in this method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // Kind numbers here must stay aligned with those in createFromParcel; for example kind 24
        // yields an Order array in both, while kind 29, -1 or any other unlisted number yields
        // PaymentData.
        0 -> arrayOfNulls<PlaceOrderRequest>(size)
        1 -> arrayOfNulls<PlaceOrderUserNameRequest>(size)
        2 -> arrayOfNulls<SaveAddressRequest>(size)
        3 -> arrayOfNulls<SavePaymentRequest>(size)
        4 -> arrayOfNulls<AvailabilityResponse>(size)
        5 -> arrayOfNulls<BradescoEligibilityResponse>(size)
        6 -> arrayOfNulls<CheckoutAddressItemResponse>(size)
        7 -> arrayOfNulls<GarleVioLanguagesResponse>(size)
        8 -> arrayOfNulls<GarleVioMediaResponse>(size)
        9 -> arrayOfNulls<GarleVioResponse>(size)
        10 -> arrayOfNulls<EventAddressResponse>(size)
        11 -> arrayOfNulls<EventDetail>(size)
        12 -> arrayOfNulls<EventFilterResponse>(size)
        13 -> arrayOfNulls<EventImageResponse>(size)
        14 -> arrayOfNulls<EventInformationResponse>(size)
        15 -> arrayOfNulls<EventOrderPaymentResponse>(size)
        16 -> arrayOfNulls<EventOrderResponse>(size)
        17 -> arrayOfNulls<EventPageResponse>(size)
        18 -> arrayOfNulls<EventResponse>(size)
        19 -> arrayOfNulls<EventTicketResponse>(size)
        20 -> arrayOfNulls<EventsResponse>(size)
        21 -> arrayOfNulls<FiltersResponse>(size)
        22 -> arrayOfNulls<LimitedEventTicketResponse>(size)
        23 -> arrayOfNulls<MerchantResponse>(size)
        24 -> arrayOfNulls<Order>(size)
        25 -> arrayOfNulls<OrderDetailsResponse>(size)
        26 -> arrayOfNulls<OrderResponseItem>(size)
        27 -> arrayOfNulls<OrdersResponse>(size)
        28 -> arrayOfNulls<PageInfoResponse>(size)
        else -> arrayOfNulls<PaymentData>(size)
    } as Array<T?>

    /**
     * Kotlin evaluates constructor arguments left to right, so the argument order in each branch
     * is the read order; swapping two arguments of different types shifts every later read onto
     * the wrong bytes. The final cast to T is unchecked, as in newArray.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // The payment request is read before the owner; parcelableCreator returns the creator
        // kotlinx.parcelize generates for the class, while CREATOR is taken from the class
        // directly.
        0 -> PlaceOrderRequest(parcelableCreator<PlaceOrderPaymentRequest>().createFromParcel(parcel), PlaceOrderOwnerRequest.CREATOR.createFromParcel(parcel))
        1 -> PlaceOrderUserNameRequest(parcel.readString(), parcel.readString())
        // The last argument reads an int count and then that many OptionItem entries, so a count
        // of 2 consumes two nested items; a negative count makes List throw
        // IllegalArgumentException.
        2 -> SaveAddressRequest(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), List(parcel.readInt()) { OptionItem.CREATOR.createFromParcel(parcel) },
        )
        3 -> SavePaymentRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        // Each boolean is stored as an int: 0 gives false and any other value, such as 1 or -1,
        // gives true.
        4 -> AvailabilityResponse(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        5 -> BradescoEligibilityResponse(parcel.readInt() != 0)
        6 -> CheckoutAddressItemResponse(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readInt() != 0, parcel.readString(), parcel.readString(),
        )
        7 -> GarleVioLanguagesResponse(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(),
        )
        // The four middle strings use !!, so a null there throws NullPointerException and aborts
        // the read, whereas the first four and the last may be null.
        8 -> GarleVioMediaResponse(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString(),
        )
        9 -> GarleVioResponse(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), List(parcel.readInt()) { GarleVioMediaResponse.CREATOR.createFromParcel(parcel) },
        )
        10 -> EventAddressResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        // The ticket list is optional: an int flag comes first, and only when it is nonzero is a
        // count read followed by that many tickets, so flag 1 and count 3 read three
        // ShoppingBagTicketResponse items while flag 0 gives null and reads nothing more.
        11 -> EventDetail(
            parcel.readString(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() != 0) List(parcel.readInt()) { ShoppingBagTicketResponse.CREATOR.createFromParcel(parcel) } else null,
        )
        // Page info is read in full before the count-prefixed event list that follows it.
        12 -> EventFilterResponse(PageInfoResponse.CREATOR.createFromParcel(parcel), List(parcel.readInt()) { EventsResponse.CREATOR.createFromParcel(parcel) })
        13 -> EventImageResponse(parcel.readString(), parcel.readString())
        14 -> EventInformationResponse(parcel.readString(), parcel.createStringArrayList(), parcel.readDouble(), parcel.readDouble())
        // The third value is an int and the fourth a double, read in that fixed order.
        15 -> EventOrderPaymentResponse(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readDouble(), parcel.readString())
        // The count-prefixed ticket list is followed by a nested payment read through
        // EventOrderPaymentResponse.CREATOR.
        16 -> EventOrderResponse(parcel.readString(), parcel.readString(), List(parcel.readInt()) { parcelableCreator<EventOrderTicket>().createFromParcel(parcel) }, EventOrderPaymentResponse.CREATOR.createFromParcel(parcel))
        17 -> EventPageResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), List(parcel.readInt()) { parcelableCreator<SessionResponse>().createFromParcel(parcel) })
        // Mixes every encoding: a count-prefixed session list near the start, a nested image, two
        // int booleans, a string list, a double, then a flag-guarded information list that is null
        // when the flag is 0, and finally nested address and availability entities before the last
        // string.
        18 -> EventResponse(
            parcel.readString(), List(parcel.readInt()) { parcelableCreator<SessionResponse>().createFromParcel(parcel) },
            parcelableCreator<EventImageResponse>().createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0,
            parcel.readInt() != 0, parcel.createStringArrayList(), parcel.readString(), parcel.readDouble(),
            if (parcel.readInt() != 0) List(parcel.readInt()) { parcelableCreator<EventInformationResponse>().createFromParcel(parcel) } else null,
            parcel.readString(), EventAddressResponse.CREATOR.createFromParcel(parcel),
            AvailabilityResponse.CREATOR.createFromParcel(parcel), parcel.readString(),
        )
        // The last two arguments are optional: the limited ticket is read only after a nonzero
        // flag, and the nullable Boolean takes two ints, so flag 0 gives null, flag 1 then 0 gives
        // false, and flag 1 then 1 gives true.
        19 -> EventTicketResponse(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(),
            parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(),
            if (parcel.readInt() != 0) parcelableCreator<LimitedEventTicketResponse>().createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        )
        20 -> EventsResponse(parcel.readString(), List(parcel.readInt()) { EventPageResponse.CREATOR.createFromParcel(parcel) })
        // Two string lists come before the nested price range.
        21 -> FiltersResponse(parcel.createStringArrayList(), parcel.createStringArrayList(), parcelableCreator<PriceRange>().createFromParcel(parcel))
        // Three ints come first; the fourth and sixth values are int booleans around a string.
        22 -> LimitedEventTicketResponse(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0)
        23 -> MerchantResponse(parcel.readString(), List(parcel.readInt()) { OrderResponseItem.CREATOR.createFromParcel(parcel) })
        24 -> Order(parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt())
        25 -> OrderDetailsResponse(parcel.readString(), parcel.readString(), PaymentData.CREATOR.createFromParcel(parcel), List(parcel.readInt()) { parcelableCreator<MerchantResponse>().createFromParcel(parcel) })
        // The ticket details are optional and read only when the int flag before them is nonzero;
        // otherwise the field is null.
        26 -> OrderResponseItem(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), if (parcel.readInt() != 0) parcelableCreator<TicketDetails>().createFromParcel(parcel) else null)
        // The first int is a boolean and the second a presence flag for the order list, so a
        // nonzero flag is followed by a count and that many Order entries.
        27 -> OrdersResponse(parcel.readInt() != 0, if (parcel.readInt() != 0) List(parcel.readInt()) { parcelableCreator<Order>().createFromParcel(parcel) } else null)
        // The last two ints are booleans; any kind outside 0 to 28 falls to the next branch and is
        // read as PaymentData, an int followed by five strings.
        28 -> PageInfoResponse(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0)
        else -> PaymentData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
    } as T
}
