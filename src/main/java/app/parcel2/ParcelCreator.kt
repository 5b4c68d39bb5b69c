/*
 * Rebuilds response, request and UI model objects from an Android Parcel, choosing the type by the
 * integer kind passed to the constructor. Each ParcelCreator instance serves one type:
 * createFromParcel reads that type's fields in a fixed order and calls its constructor, and
 * newArray allocates a null-filled array of the matching element class. Nested objects are read
 * inline from the same parcel through other creators, and lists are filled item by item through
 * ParcelListReader.readItemInto. The only state those calls share is the parcel's read position.
 * The read order in each branch must therefore mirror exactly the order in which the matching
 * object was written.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelListReader
import br.com.pelsavio.features.entity.Event
import br.com.pelsavio.features.repository.entity.response.EventDetail
import br.com.pelsavio.features.repository.entity.response.EventTicketResponse
import br.com.pelsavio.features.repository.entity.response.PlaceOrderPaymentDetailsResponse
import br.com.pelsavio.features.repository.entity.response.PlaceOrderResponse
import br.com.pelsavio.features.repository.entity.response.PlaceOrderSummaryResponse
import br.com.pelsavio.features.repository.entity.response.PriceRange
import br.com.pelsavio.features.repository.entity.response.RestaurantListResponse
import br.com.pelsavio.features.repository.entity.response.SavePaymentResponse
import br.com.pelsavio.features.repository.entity.response.Schedule
import br.com.pelsavio.features.repository.entity.response.ScheduleItem
import br.com.pelsavio.features.repository.entity.response.ScheduleTypeDetails
import br.com.pelsavio.features.repository.entity.response.SchedulesResponse
import br.com.pelsavio.features.repository.entity.response.SessionResponse
import br.com.pelsavio.features.repository.entity.response.ShoppingBagItemResponse
import br.com.pelsavio.features.repository.entity.response.ShoppingBagResponse
import br.com.pelsavio.features.repository.entity.response.ShoppingBagSectionsResponse
import br.com.pelsavio.features.repository.entity.response.ShoppingBagTicketResponse
import br.com.pelsavio.features.repository.entity.response.SummaryTicketResponse
import br.com.pelsavio.features.repository.entity.response.TicketDetails
import br.com.pelsavio.features.repository.entity.response.TicketDetailsAddressResponse
import br.com.pelsavio.features.repository.entity.response.TicketDetailsEventResponse
import br.com.pelsavio.features.repository.entity.response.TicketDetailsPaymentDetailResponse
import br.com.pelsavio.features.repository.entity.response.TicketDetailsResponse
import br.com.pelsavio.features.repository.entity.response.TicketListResponse
import br.com.pelsavio.features.repository.entity.response.TicketResponse
import br.com.pelsavio.features.request.ShoppingBagDeleteItemRequest
import br.com.pelsavio.features.ui.crosssell.restaurant.model.CrossSellRestaurantModel
import br.com.pelsavio.features.ui.events.model.EventModel
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsRestaurantInfo
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsVO
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model.UpdateBookingDTO
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model.UpdateBookingResponse
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantAddress
import kotlinx.parcelize.parcelableCreator

/**
 * kind fixes the behaviour for the life of the instance: 0 through 28 each select one class, and
 * any other value, including negatives, falls to UpdateBookingResponse. The caller must pair kind
 * with the T it expects, because neither method checks that T matches.
 */
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    /**
     * Reads one object from the parcel's current position and leaves the position just past it,
     * which lets a branch call other creators partway through its own record. Nullable scalars and
     * nested objects are preceded by an int flag where zero means null and nothing more is read
     * for that field. For example, the ints 1, 0 give a Boolean false, while a lone 0 gives null.
     * The final cast to T is unchecked because of erasure, so a kind that does not match T shows
     * up as a ClassCastException only where the caller uses the result.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Kind 0: an int then a double, with no null flags, so both values are always present in
        // the record.
        0 -> {
            val startAt = parcel.readInt()
            val duration = parcel.readDouble()
            PlaceOrderPaymentDetailsResponse(startAt, duration)
        }
        // Kind 1: three strings, then two nested objects read in place without presence flags, so
        // the writer must always include both, payment details first and summary second.
        1 -> {
            val __restID = parcel.readString()
            val __type = parcel.readString()
            val order_id = parcel.readString()
            val payment_details_response = PlaceOrderPaymentDetailsResponse.CREATOR.createFromParcel(parcel)
            // parcelableCreator looks up the Parcelable.Creator of the named class and continues
            // reading from the same parcel, right after the payment details record.
            val response = parcelableCreator<PlaceOrderSummaryResponse>().createFromParcel(parcel)
            PlaceOrderResponse(__restID, __type, order_id, payment_details_response, response)
        }
        2 -> {
            val startAt = parcel.readDouble()
            val timeToBuyBetweenSlots = parcel.readDouble()
            PlaceOrderSummaryResponse(startAt, timeToBuyBetweenSlots)
        }
        // Kind 3: two floats with no flags; reading them as doubles would consume the wrong number
        // of bytes and shift every later read.
        3 -> {
            val fromValue = parcel.readFloat()
            val toValue = parcel.readFloat()
            PriceRange(fromValue, toValue)
        }
        // Kind 4: event_ids uses createStringArrayList, which yields null when the stored length
        // is negative. data is a nullable Boolean stored as a flag int followed by a value int
        // only when the flag is nonzero.
        4 -> {
            val urls = parcel.readString()
            val __restID = parcel.readString()
            val key = parcel.readString()
            val value = parcel.readString()
            val event_ids = parcel.createStringArrayList()
            val categories = parcel.readString()
            val label = parcel.readString()
            val data: Boolean?
            if (parcel.readInt() != 0) {
                data = parcel.readInt() != 0
            } else {
                data = null
            }
            RestaurantListResponse(urls, __restID, key, value, event_ids, categories, label, data)
        }
        5 -> {
            val `object` = parcel.readString()
            val data = parcel.readString()
            SavePaymentResponse(`object`, data)
        }
        // Kind 6: the list is non-null, so its count comes first with no presence flag. For
        // example, the ints 7 and 2, then two ScheduleItem records, then 1 and 1 rebuild a
        // Schedule with id 7, two open schedules and display_booking_toast true.
        6 -> {
            val id = parcel.readInt()
            val count = parcel.readInt()
            // count doubles as the initial capacity. A count of zero skips the loop and yields an
            // empty list, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            val open_schedules = ArrayList<ScheduleItem>(count)
            var index = 0
            // each call reads one item into the list and returns the next index
            while (index != count) {
                index = ParcelListReader.readItemInto(parcelableCreator<ScheduleItem>(), parcel, open_schedules, index, 1)
            }
            val display_booking_toast: Boolean?
            if (parcel.readInt() != 0) {
                display_booking_toast = parcel.readInt() != 0
            } else {
                display_booking_toast = null
            }
            Schedule(id, open_schedules, display_booking_toast)
        }
        // Kind 7: five strings, then type_details behind a presence flag.
        7 -> {
            val type = parcel.readString()
            val returnDate = parcel.readString()
            val startTime = parcel.readString()
            val endTime = parcel.readString()
            val startAt = parcel.readString()
            val type_details: ScheduleTypeDetails?
            if (parcel.readInt() != 0) {
                // When the flag is nonzero, the nested ScheduleTypeDetails record follows
                // immediately and is consumed in full before this branch returns.
                val cODName = parcelableCreator<ScheduleTypeDetails>().createFromParcel(parcel)
                type_details = cODName
            } else {
                type_details = null
            }
            ScheduleItem(type, returnDate, startTime, endTime, startAt, type_details)
        }
        // Kind 8: three strings and a nullable Boolean encoded with the same flag-then-value pair
        // as kind 4.
        8 -> {
            val finishesOn = parcel.readString()
            val paymentId = parcel.readString()
            val specialId = parcel.readString()
            val value: Boolean?
            if (parcel.readInt() != 0) {
                value = parcel.readInt() != 0
            } else {
                value = null
            }
            ScheduleTypeDetails(finishesOn, paymentId, specialId, value)
        }
        // Kind 9: unlike kind 6, the list itself may be null, so a flag int precedes the count. A
        // flag of 0 means neither a count nor any items are stored.
        9 -> {
            val id = parcel.readInt()
            val available_events: ArrayList<ScheduleItem>?
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                available_events = ArrayList(count)
                var index = 0
                while (index != count) {
                    index = ParcelListReader.readItemInto(parcelableCreator<ScheduleItem>(), parcel, available_events, index, 1)
                }
            } else {
                available_events = null
            }
            SchedulesResponse(id, available_events)
        }
        // Kind 10: imageUrl is a Boolean read from one int, nonzero meaning true, and the two ints
        // after it are plain non-null values. available_slots uses the nullable list layout of
        // kind 9.
        10 -> {
            val event_id = parcel.readString()
            val finishesOn = parcel.readString()
            val imageUrl = parcel.readInt() != 0
            val tz_offset_seconds = parcel.readInt()
            val expires_at = parcel.readInt()
            val available_slots: ArrayList<EventTicketResponse>?
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                available_slots = ArrayList(count)
                var index = 0
                while (index != count) {
                    index = ParcelListReader.readItemInto(parcelableCreator<EventTicketResponse>(), parcel, available_slots, index, 1)
                }
            } else {
                available_slots = null
            }
            SessionResponse(event_id, finishesOn, imageUrl, tz_offset_seconds, expires_at, available_slots)
        }
        // Kind 11: the nullable Int and Doubles test their flag for zero first, which is the same
        // layout as the other branches with the outcomes swapped. Each such field costs one flag
        // int, plus its value only when present.
        11 -> {
            val quantity_by_session_id = parcel.createStringArrayList()
            val metadata = parcel.createStringArrayList()
            val `object` = parcel.readString()
            val merchant_id = parcel.readString()
            val payment_method_id = parcel.readString()
            val startAt: Int?
            if (parcel.readInt() == 0) {
                startAt = null
            } else {
                startAt = parcel.readInt()
            }
            val duration: Double?
            if (parcel.readInt() == 0) {
                duration = null
            } else {
                duration = parcel.readDouble()
            }
            val key: Double?
            if (parcel.readInt() == 0) {
                key = null
            } else {
                key = parcel.readDouble()
            }
            val description: EventDetail?
            if (parcel.readInt() != 0) {
                // A nonzero flag is followed by a full EventDetail record, read with that class's
                // creator before the ShoppingBagItemResponse is built.
                val waysToPay = parcelableCreator<EventDetail>().createFromParcel(parcel)
                description = waysToPay
            } else {
                description = null
            }
            ShoppingBagItemResponse(quantity_by_session_id, metadata, `object`, merchant_id, payment_method_id, startAt, duration, key, description)
        }
        // Kind 12: a string, an int, a double and a string, then a non-null list of sections read
        // through that class's own CREATOR rather than through parcelableCreator.
        12 -> {
            val beautifyReceipt = parcel.readString()
            val cODName = parcel.readInt()
            val availableOnDate = parcel.readDouble()
            val cODStartTime = parcel.readString()
            val count = parcel.readInt()
            val creditCards = ArrayList<ShoppingBagSectionsResponse>(count)
            var index = 0
            while (index != count) {
                index = ParcelListReader.readItemInto(ShoppingBagSectionsResponse.CREATOR, parcel, creditCards, index, 1)
            }
            ShoppingBagResponse(beautifyReceipt, cODName, availableOnDate, cODStartTime, creditCards)
        }
        // Kind 13: an int key, then a non-null list of ShoppingBagItemResponse, with each item
        // read by that class's creator.
        13 -> {
            val key = parcel.readInt()
            val count = parcel.readInt()
            val required_fields = ArrayList<ShoppingBagItemResponse>(count)
            var index = 0
            while (index != count) {
                index = ParcelListReader.readItemInto(parcelableCreator<ShoppingBagItemResponse>(), parcel, required_fields, index, 1)
            }
            ShoppingBagSectionsResponse(key, required_fields)
        }
        // Kind 14: two string lists, a string, two ints and two doubles, all without presence
        // flags.
        14 -> {
            val maxQuantity = parcel.createStringArrayList()
            val `object` = parcel.createStringArrayList()
            val merchant_id = parcel.readString()
            val startAt = parcel.readInt()
            val duration = parcel.readInt()
            val key = parcel.readDouble()
            val description = parcel.readDouble()
            ShoppingBagTicketResponse(maxQuantity, `object`, merchant_id, startAt, duration, key, description)
        }
        // Kind 15: six strings in a row, each of which may be null through Parcel's own string
        // encoding.
        15 -> {
            val bookingId = parcel.readString()
            val restaurantName = parcel.readString()
            val status = parcel.readString()
            val date = parcel.readString()
            val imageUrl = parcel.readString()
            val partySize = parcel.readString()
            SummaryTicketResponse(bookingId, restaurantName, status, date, imageUrl, partySize)
        }
        // Kind 16: a string, then a Boolean stored as one int, nonzero meaning true.
        16 -> {
            val id = parcel.readString()
            val showPriceInUSD = parcel.readInt() != 0
            TicketDetails(id, showPriceInUSD)
        }
        // Kind 17: six strings; only their order distinguishes them, so a writer that swaps two
        // fields still produces a parcel that reads back without error.
        17 -> {
            val address_line1 = parcel.readString()
            val startAt = parcel.readString()
            val address_line2 = parcel.readString()
            val city = parcel.readString()
            val `object` = parcel.readString()
            val restaurant_address = parcel.readString()
            TicketDetailsAddressResponse(address_line1, startAt, address_line2, city, `object`, restaurant_address)
        }
        // Kind 18: seven strings, then a nullable Boolean in flag-then-value form.
        18 -> {
            val finishesOn = parcel.readString()
            val time_string = parcel.readString()
            val restaurant_name = parcel.readString()
            val date = parcel.readString()
            val tz_offset_secondsString = parcel.readString()
            val `object` = parcel.readString()
            val merchant_address = parcel.readString()
            val display_time_only: Boolean?
            if (parcel.readInt() != 0) {
                display_time_only = parcel.readInt() != 0
            } else {
                display_time_only = null
            }
            TicketDetailsEventResponse(finishesOn, time_string, restaurant_name, date, tz_offset_secondsString, `object`, merchant_address, display_time_only)
        }
        // Kind 19: the types alternate string, int, double, string, string, double, so swapping
        // two adjacent fields of different types in the writer would shift every later read.
        19 -> {
            val expiresIn = parcel.readString()
            val sectionHeight = parcel.readInt()
            val startAt = parcel.readDouble()
            val updatedStyles = parcel.readString()
            val updatedAt = parcel.readString()
            val paymentId = parcel.readDouble()
            TicketDetailsPaymentDetailResponse(expiresIn, sectionHeight, startAt, updatedStyles, updatedAt, paymentId)
        }
        // Kind 20: five strings, then two nested records with no presence flags, then a non-null
        // ticket list. The writer must follow the same order: details, payment_details, then
        // tickets.
        20 -> {
            val name = parcel.readString()
            val type = parcel.readString()
            val __restID = parcel.readString()
            val finishesOn = parcel.readString()
            val status = parcel.readString()
            val details = parcelableCreator<TicketDetailsEventResponse>().createFromParcel(parcel)
            val payment_details = parcelableCreator<TicketDetailsPaymentDetailResponse>().createFromParcel(parcel)
            val count = parcel.readInt()
            val tickets = ArrayList<TicketResponse>(count)
            var index = 0
            while (index != count) {
                index = ParcelListReader.readItemInto(TicketResponse.CREATOR, parcel, tickets, index, 1)
            }
            TicketDetailsResponse(name, type, __restID, finishesOn, status, details, payment_details, tickets)
        }
        // Kind 21: two non-null lists stored back to back, each with its own count. For example,
        // the int 2, then two records, then 0 give two current tickets and an empty past list.
        21 -> {
            val currentCount = parcel.readInt()
            val current_tickets = ArrayList<SummaryTicketResponse>(currentCount)
            var currentIndex = 0
            while (currentIndex != currentCount) {
                currentIndex = ParcelListReader.readItemInto(parcelableCreator<SummaryTicketResponse>(), parcel, current_tickets, currentIndex, 1)
            }
            val pastCount = parcel.readInt()
            val past_tickets = ArrayList<SummaryTicketResponse>(pastCount)
            var pastIndex = 0
            while (pastIndex != pastCount) {
                pastIndex = ParcelListReader.readItemInto(parcelableCreator<SummaryTicketResponse>(), parcel, past_tickets, pastIndex, 1)
            }
            TicketListResponse(current_tickets, past_tickets)
        }
        // Kind 22: the price double sits between the strings and the canCancel int, so its
        // position governs where every later string is read.
        22 -> {
            val __rid = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            val price = parcel.readDouble()
            val canCancel = parcel.readInt() != 0
            val maxQuantity = parcel.readString()
            val minQuantity = parcel.readString()
            val minAge = parcel.readString()
            val priceDisplayValue = parcel.readString()
            TicketResponse(__rid, name, description, price, canCancel, maxQuantity, minQuantity, minAge, priceDisplayValue)
        }
        // Kind 23: a single string list, which comes back null from createStringArrayList when its
        // stored length is negative.
        23 -> {
            val id = parcel.createStringArrayList()
            ShoppingBagDeleteItemRequest(id)
        }
        // Kind 24: five strings, then a nullable Boolean in flag-then-value form.
        24 -> {
            val id = parcel.readString()
            val thresholdFee = parcel.readString()
            val merchant_id = parcel.readString()
            val imageUrl = parcel.readString()
            val key = parcel.readString()
            val display_toast: Boolean?
            if (parcel.readInt() != 0) {
                display_toast = parcel.readInt() != 0
            } else {
                display_toast = null
            }
            CrossSellRestaurantModel(id, thresholdFee, merchant_id, imageUrl, key, display_toast)
        }
        // Kind 25: the nested Event has no presence flag and is always read. startingPrice is a
        // nullable double behind a flag.
        25 -> {
            val id = parcel.readString()
            val event = parcelableCreator<Event>().createFromParcel(parcel)
            val startingPrice: Double?
            if (parcel.readInt() != 0) {
                val startAt = parcel.readDouble()
                startingPrice = startAt
            } else {
                startingPrice = null
            }
            EventModel(id, event, startingPrice)
        }
        // Kind 26: the address flag sits between the third and fourth strings, so customer_id and
        // body are read after the nested address whenever it is present.
        26 -> {
            val id = parcel.readString()
            val `object` = parcel.readString()
            val icon_type = parcel.readString()
            val address: RestaurantAddress?
            if (parcel.readInt() != 0) {
                // The RestaurantAddress record is consumed here, in full, before customer_id is
                // read.
                val date = parcelableCreator<RestaurantAddress>().createFromParcel(parcel)
                address = date
            } else {
                address = null
            }
            val customer_id = parcel.readString()
            val body = parcel.readString()
            BookingDetailsRestaurantInfo(id, `object`, icon_type, address, customer_id, body)
        }
        // Kind 27: restaurant_info and keyword are nullable, each behind its own flag. When
        // present, the nested restaurant info is read in full before message.
        27 -> {
            val id = parcel.readString()
            val status = parcel.readString()
            val restaurant_info: BookingDetailsRestaurantInfo?
            if (parcel.readInt() == 0) {
                restaurant_info = null
            } else {
                // This `object` is scoped to the else block and is distinct from the string of the
                // same name read just after the block.
                val `object` = parcelableCreator<BookingDetailsRestaurantInfo>().createFromParcel(parcel)
                restaurant_info = `object`
            }
            val message = parcel.readString()
            val `object` = parcel.readString()
            val keyword: Int?
            if (parcel.readInt() != 0) {
                val startAt = parcel.readInt()
                keyword = startAt
            } else {
                keyword = null
            }
            val created_at = parcel.readString()
            val checkout_url = parcel.readString()
            val experience_id = parcel.readString()
            BookingDetailsVO(id, status, restaurant_info, message, `object`, keyword, created_at, checkout_url, experience_id)
        }
        // Kind 28: one string, then a nested BookingInfoDTO read unconditionally through its own
        // CREATOR.
        28 -> {
            val cover_charge_multiplier = parcel.readString()
            val extraData = BookingInfoDTO.CREATOR.createFromParcel(parcel)
            UpdateBookingDTO(cover_charge_multiplier, extraData)
        }
        else -> {
            // Reached for any kind outside 0 to 28, including negatives: two strings make up the
            // whole record.
            val success = parcel.readString()
            val `object` = parcel.readString()
            UpdateBookingResponse(success, `object`)
        }
    } as T

    /**
     * Allocates an array of size nulls whose runtime element class is the type chosen by kind,
     * using the same mapping as createFromParcel. The casts only change the static type, so the
     * array keeps its concrete element class, and storing an object of another type into it throws
     * ArrayStoreException. A negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<PlaceOrderPaymentDetailsResponse>(size) as Array<Any?>
        1 -> arrayOfNulls<PlaceOrderResponse>(size) as Array<Any?>
        2 -> arrayOfNulls<PlaceOrderSummaryResponse>(size) as Array<Any?>
        3 -> arrayOfNulls<PriceRange>(size) as Array<Any?>
        4 -> arrayOfNulls<RestaurantListResponse>(size) as Array<Any?>
        5 -> arrayOfNulls<SavePaymentResponse>(size) as Array<Any?>
        6 -> arrayOfNulls<Schedule>(size) as Array<Any?>
        7 -> arrayOfNulls<ScheduleItem>(size) as Array<Any?>
        8 -> arrayOfNulls<ScheduleTypeDetails>(size) as Array<Any?>
        9 -> arrayOfNulls<SchedulesResponse>(size) as Array<Any?>
        10 -> arrayOfNulls<SessionResponse>(size) as Array<Any?>
        11 -> arrayOfNulls<ShoppingBagItemResponse>(size) as Array<Any?>
        12 -> arrayOfNulls<ShoppingBagResponse>(size) as Array<Any?>
        13 -> arrayOfNulls<ShoppingBagSectionsResponse>(size) as Array<Any?>
        14 -> arrayOfNulls<ShoppingBagTicketResponse>(size) as Array<Any?>
        15 -> arrayOfNulls<SummaryTicketResponse>(size) as Array<Any?>
        16 -> arrayOfNulls<TicketDetails>(size) as Array<Any?>
        17 -> arrayOfNulls<TicketDetailsAddressResponse>(size) as Array<Any?>
        18 -> arrayOfNulls<TicketDetailsEventResponse>(size) as Array<Any?>
        19 -> arrayOfNulls<TicketDetailsPaymentDetailResponse>(size) as Array<Any?>
        20 -> arrayOfNulls<TicketDetailsResponse>(size) as Array<Any?>
        21 -> arrayOfNulls<TicketListResponse>(size) as Array<Any?>
        22 -> arrayOfNulls<TicketResponse>(size) as Array<Any?>
        23 -> arrayOfNulls<ShoppingBagDeleteItemRequest>(size) as Array<Any?>
        24 -> arrayOfNulls<CrossSellRestaurantModel>(size) as Array<Any?>
        25 -> arrayOfNulls<EventModel>(size) as Array<Any?>
        26 -> arrayOfNulls<BookingDetailsRestaurantInfo>(size) as Array<Any?>
        27 -> arrayOfNulls<BookingDetailsVO>(size) as Array<Any?>
        28 -> arrayOfNulls<UpdateBookingDTO>(size) as Array<Any?>
        else -> arrayOfNulls<UpdateBookingResponse>(size) as Array<Any?>
    } as Array<T?>
}
