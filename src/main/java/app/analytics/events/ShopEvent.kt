package app.analytics.events

import keyframe.FloatKeyframePair
import writer.DefaultWriter
import writer.EventWriter
import writer.ItemWriter
import writer.ViewWriter
import android.os.Bundle
import app.holder.BaseHolder
import java.util.Arrays
import params.DefaultListValues
import params.IndexedListValues
import params.ListValues
import params.ParamValues
import params.PairListValues
import params.SingleListValues

class ShopEvent : BaseHolder {
    // Selects the event variant; also drives createSerializer() and buildValues().
    @JvmField
    val eventType: Int

    constructor(eventType: Int) : super(7) {
        this.eventType = eventType
    }

    constructor(eventType: Int, holder: MutableList<*>) : super(6, holder) {
        this.eventType = eventType
    }

    constructor(
        currency: String,
        transactionId: String,
        price: Double,
        items: Array<Bundle>
    ) : super(5) {
        // Type 6 has no case of its own, so it uses DefaultWriter and DefaultListValues.
        this.eventType = 6
        this.putStringValue("event_name", "purchase")
        this.putTriggerId("sa-mt-purchase-1.2")
        this.putStringValue("business_vertical", "brightvale")
        this.putStringValue("journey", "sales")
        this.putStringValue("journey_step", "success")
        this.putStringValue("screen_name", "purchase")
        this.putStringValue("currency", currency)
        this.putStringValue("transaction_id", transactionId)
        this.putDoubleValue("value", price)
        this.putItems(items)
    }

    constructor(
        triggerId: String,
        businessVertical: String,
        journey: String,
        screenName: String
    ) : super(5) {
        this.eventType = 8
        this.putStringValue("event_name", "screen_view_page")
        this.putTriggerId(triggerId)
        this.putStringValue("business_vertical", businessVertical)
        this.putStringValue("journey", journey)
        this.putStringValue("screen_name", screenName)
    }

    constructor(
        triggerId: String,
        businessVertical: String,
        screenName: String,
        price: Double,
        items: Array<Bundle>,
        eventType: Int
    ) : super(5) {
        this.eventType = eventType
        // Only 10 yields view_cart; every other value, including unexpected ones, yields
        // add_to_cart.
        if (eventType == 10) {
            this.putStringValue("event_name", "view_cart")
        } else {
            this.putStringValue("event_name", "add_to_cart")
        }
        this.putTriggerId(triggerId)
        this.putStringValue("business_vertical", businessVertical)
        this.putStringValue("journey", "sales")
        this.putStringValue("journey_step", "shopping_cart")
        this.putStringValue("screen_name", screenName)
        this.putDoubleValue("value", price)
        this.putItems(items)
    }

    constructor(
        triggerId: String,
        businessVertical: String,
        journey: String,
        journeyStep: String,
        interactionType: String,
        screenName: String
    ) : super(5) {
        // Type 5 makes buildValues() return PairListValues.
        this.eventType = 5
        this.putStringValue("event_name", "interaction")
        this.putTriggerId(triggerId)
        this.putStringValue("business_vertical", businessVertical)
        this.putStringValue("journey", journey)
        this.putStringValue("journey_step", journeyStep)
        this.putStringValue("interaction_type", interactionType)
        this.putStringValue("screen_name", screenName)
    }

    constructor(
        triggerId: String,
        businessVertical: String,
        journeyStep: String,
        screenName: String,
        currency: String,
        price: Double,
        items: Array<Bundle>,
        eventType: Int
    ) : super(5) {
        this.eventType = eventType
        // 7 yields remove_from_cart, 11 yields view_item, and anything else yields begin_checkout;
        // all three write the same keys.
        if (eventType == 7) {
            this.putStringValue("event_name", "remove_from_cart")
            this.putTriggerId(triggerId)
            this.putStringValue("business_vertical", businessVertical)
            this.putStringValue("journey", "sales")
            this.putStringValue("journey_step", journeyStep)
            this.putStringValue("screen_name", screenName)
            this.putStringValue("currency", currency)
            this.putDoubleValue("value", price)
            this.putItems(items)
        } else if (eventType == 11) {
            this.putStringValue("event_name", "view_item")
            this.putTriggerId(triggerId)
            this.putStringValue("business_vertical", businessVertical)
            this.putStringValue("journey", "sales")
            this.putStringValue("journey_step", journeyStep)
            this.putStringValue("screen_name", screenName)
            this.putStringValue("currency", currency)
            this.putDoubleValue("value", price)
            this.putItems(items)
        } else {
            this.putStringValue("event_name", "begin_checkout")
            this.putTriggerId(triggerId)
            this.putStringValue("business_vertical", businessVertical)
            this.putStringValue("journey", "sales")
            this.putStringValue("journey_step", journeyStep)
            this.putStringValue("screen_name", screenName)
            this.putDoubleValue("value", price)
            this.putStringValue("currency", currency)
            this.putItems(items)
        }
    }

    // eventType 4 builds a "generic" event (screen name, type); any other value an "error_scenario" event (description, screen name).
    constructor(
        triggerId: String,
        descriptionOrScreenName: String,
        screenNameOrType: String,
        eventType: Int
    ) : super(5) {
        this.eventType = eventType
        if (eventType == 4) {
            // descriptionOrScreenName becomes screen_name here but error_description in the other
            // branch, so argument meaning depends on eventType.
            this.putStringValue("event_name", "generic")
            this.putTriggerId(triggerId)
            this.putStringValue("screen_name", descriptionOrScreenName)
            this.putStringValue("type", screenNameOrType)
        } else {
            this.putStringValue("event_name", "error_scenario")
            this.putTriggerId(triggerId)
            this.putStringValue("error_description", descriptionOrScreenName)
            this.putStringValue("screen_name", screenNameOrType)
        }
    }

    constructor(
        triggerId: String,
        businessVertical: String,
        screenName: String,
        itemListName: String,
        items: Array<Bundle>,
        eventType: Int
    ) : super(5) {
        this.eventType = eventType
        // Only 12 yields view_item_list; any other value yields select_item with the same keys.
        if (eventType != 12) {
            this.putStringValue("event_name", "select_item")
            this.putTriggerId(triggerId)
            this.putStringValue("business_vertical", businessVertical)
            this.putStringValue("journey", "sales")
            this.putStringValue("journey_step", "browsing")
            this.putStringValue("screen_name", screenName)
            this.putStringValue("item_list_name", itemListName)
            this.putItems(items)
        } else {
            this.putStringValue("event_name", "view_item_list")
            this.putTriggerId(triggerId)
            this.putStringValue("business_vertical", businessVertical)
            this.putStringValue("journey", "sales")
            this.putStringValue("journey_step", "browsing")
            this.putStringValue("screen_name", screenName)
            this.putStringValue("item_list_name", itemListName)
            this.putItems(items)
        }
    }

    constructor(
        triggerId: String,
        screenName: String,
        currency: String,
        paymentType: String,
        items: Array<Bundle>
    ) : super(
        5
    ) {
        this.eventType = 1
        this.putStringValue("event_name", "add_payment_info")
        this.putTriggerId(triggerId)
        this.putStringValue("business_vertical", "brightvale")
        this.putStringValue("journey", "sales")
        this.putStringValue("journey_step", "payment_info")
        this.putStringValue("screen_name", screenName)
        this.putStringValue("currency", currency)
        // The value is always 0.0 for this event; no price is taken.
        this.putDoubleValue("value", 0.0)
        this.putStringValue("payment_type", paymentType)
        this.putItems(items)
    }

    /**
     * The list is resampled before it reaches the superclass, and eventType 1 selects ViewWriter
     * in createSerializer() and BUTTON_INDEX in buildValues().
     */
    constructor(list: ArrayList<FloatKeyframePair?>) : super(6, normalize(list)) {
        this.eventType = 1
    }

    fun setClassification(classification: String) {
        // Both branches write the same key, so the result does not depend on eventType.
        when (this.eventType) {
            4 -> {
                this.putStringValue("classification", classification)
            }

            else -> {
                this.putStringValue("classification", classification)
            }
        }
    }

    fun setDetailing(detailing: String) {
        // Every branch writes "detailing", so eventType has no effect on the result.
        when (this.eventType) {
            8 -> {
                this.putStringValue("detailing", detailing)
            }

            11 -> {
                this.putStringValue("detailing", detailing)
            }

            9 -> {
                this.putStringValue("detailing", detailing)
            }

            5 -> {
                this.putStringValue("detailing", detailing)
            }

            4 -> {
                this.putStringValue("detailing", detailing)
            }

            else -> {
                this.putStringValue("detailing", detailing)
            }
        }
    }

    fun setErrorType(errorType: String) {
        this.putStringValue("error_type", errorType)
    }

    fun setEstablishmentId(establishmentId: String) {
        // Every branch writes the same key regardless of eventType.
        when (this.eventType) {
            3 -> {
                this.putStringValue("establishment_id", establishmentId)
            }

            5 -> {
                this.putStringValue("establishment_id", establishmentId)
            }

            4 -> {
                this.putStringValue("establishment_id", establishmentId)
            }

            else -> {
                this.putStringValue("establishment_id", establishmentId)
            }
        }
    }

    fun setId(id: String) {
        when (this.eventType) {
            5 -> {
                this.putStringValue("id", id)
            }

            4 -> {
                this.putStringValue("id", id)
            }

            else -> {
                this.putStringValue("id", id)
            }
        }
    }

    fun setItemId(itemId: String) {
        when (this.eventType) {
            5 -> {
                this.putStringValue("item_id", itemId)
            }

            4 -> {
                this.putStringValue("item_id", itemId)
            }

            else -> {
                this.putStringValue("item_id", itemId)
            }
        }
    }

    fun setName(name: String) {
        when (this.eventType) {
            3 -> {
                this.putStringValue("name", name)
            }

            4 -> {
                this.putStringValue("name", name)
            }

            else -> {
                this.putStringValue("name", name)
            }
        }
    }

    fun setTransactionId(transactionId: String) {
        // Every branch writes the same key regardless of eventType.
        when (this.eventType) {
            5 -> {
                this.putStringValue("transaction_id", transactionId)
            }

            3 -> {
                this.putStringValue("transaction_id", transactionId)
            }

            else -> {
                this.putStringValue("transaction_id", transactionId)
            }
        }
    }

    /**
     * Only types 1 and 0 get a dedicated writer; every other type, including 5 to 12, uses
     * DefaultWriter.
     */
    fun createSerializer(): EventWriter {
        when (this.eventType) {
            1 -> {
                return ViewWriter(this)
            }

            0 -> {
                return ItemWriter(this)
            }

            else -> {
                return DefaultWriter(this)
            }
        }
    }

    /**
     * Every branch casts holder to List, so a holder of any other type throws ClassCastException
     * here.
     */
    override fun buildValues(): ParamValues {
        when (this.eventType) {
            5 -> {
                return PairListValues(holder as List<*>)
            }

            4 -> {
                return IndexedListValues(SCREEN_INDEX, holder as List<*>)
            }

            3 -> {
                return IndexedListValues(PURCHASE_PAGE_INDEX, holder as List<*>)
            }

            1 -> {
                return IndexedListValues(BUTTON_INDEX, holder as List<*>)
            }

            2 -> {
                return SingleListValues(holder as List<*>)
            }

            0 -> {
                return ListValues(holder as List<*>)
            }

            else -> {
                return DefaultListValues(holder as List<*>)
            }
        }
    }

    companion object {
        /**
         * These index values are passed to IndexedListValues in buildValues() for types 1, 3 and
         * 4.
         */
        private const val BUTTON_INDEX = 0
        private const val PURCHASE_PAGE_INDEX = 1
        private const val SCREEN_INDEX = 2

        // Resamples both sides of each pair onto the merged, de-duplicated set of sample points when their sizes differ.
        private fun  normalize(
            group: MutableList<FloatKeyframePair?>
        ): MutableList<FloatKeyframePair?> {
            // Mutates the passed list in place and returns that same list.
            var i = 0
            val n = group.size
            while (i < n) {
                // A null element throws NullPointerException here.
                var pair = group.get(i)!!
                val left = pair.first
                val right = pair.second
                // Pairs whose sides have equal sizes, or that have a null side, are written back
                // unchanged.
                if (left != null && right != null && left.values.size != right.values.size) {
                    // Example: left values [0, 1] and right values [0, 0.5, 1] merge into [0, 0,
                    // 0.5, 1, 1] before sorting.
                    val times =
                        FloatArray(left.values.size + right.values.size)
                    System.arraycopy(left.values, 0, times, 0, left.values.size)
                    System.arraycopy(
                        right.values,
                        0,
                        times,
                        left.values.size,
                        right.values.size
                    )
                    Arrays.sort(times)

                    var size = 0
                    // NaN never compares equal, so the first sorted value is always kept.
                    var last = Float.Companion.NaN
                    var j = 0
                    val m = times.size
                    while (j < m) {
                        if (times[j] != last) {
                            // Compacts in place; this works because size never exceeds j, so no
                            // unread value is overwritten.
                            times[size++] = times[j]
                            last = times[j]
                        }
                        j++
                    }
                    // For the example above, size is 3 and t is [0, 0.5, 1], so both sides are
                    // resampled at three points.
                    val t = times.copyOfRange(0, size)
                    pair = FloatKeyframePair(left.resample(t), right.resample(t))
                }
                group.set(i, pair)
                i++
            }
            return group
        }
    }
}
