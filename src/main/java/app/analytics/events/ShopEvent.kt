/*
 * Builds analytics event holders on top of BaseHolder. Each constructor records eventType, puts an
 * event_name, and then puts that event's keys, some fixed and some taken from arguments. Four
 * constructors take eventType and choose event_name from it, four fix it themselves (1, 5, 6, 8),
 * and two only store it. Kotlin tells the overloads apart by parameter count and types, so a new
 * constructor must not repeat an existing signature. After construction, the setters put extra
 * string keys; the ones that switch on eventType write the same key in every branch.
 */
package app.analytics.events

import android.os.Bundle
import app.holder.BaseHolder

class ShopEvent : BaseHolder {
    // Selects the event variant.
    @JvmField
    val eventType: Int

    /**
     * Stores eventType and puts no keys of its own; any parameters must come from BaseHolder(7) or
     * from later setter calls.
     */
    constructor(eventType: Int) : super(7) {
        this.eventType = eventType
    }

    /**
     * Passes holder straight to BaseHolder's two-argument constructor and, like the one-argument
     * form, puts no event keys here.
     */
    constructor(eventType: Int, holder: MutableList<*>) : super(6, holder) {
        this.eventType = eventType
    }

    constructor(
        currency: String,
        transactionId: String,
        price: Double,
        items: Array<Bundle>
    ) : super(5) {
        // Purchase event with eventType fixed at 6. Trigger id, business vertical, journey
        // "sales", step "success" and screen name are constants, and currency, transaction id,
        // value and items come from the caller.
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

    /**
     * Differs from the (String, String, String, Int) constructor only in its last parameter type.
     * It builds a screen_view_page event with eventType 8 and puts no journey_step.
     */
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
        // The caller's eventType is stored as given, and the branch only picks the name. For
        // example, 10 gives view_cart, while 9 gives add_to_cart but still stores 9.
        this.eventType = eventType
        if (eventType == 10) {
            this.putStringValue("event_name", "view_cart")
        } else {
            this.putStringValue("event_name", "add_to_cart")
        }
        this.putTriggerId(triggerId)
        this.putStringValue("business_vertical", businessVertical)
        // Journey and journey_step are fixed for both cart events; every other key here comes from
        // the arguments.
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
        // Interaction event with eventType fixed at 5; all six string keys are taken straight from
        // the arguments.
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
        // Three events share this signature: 7 gives remove_from_cart, 11 gives view_item, and any
        // other value, such as 0, gives begin_checkout. All three put the same keys with journey
        // fixed to "sales". The begin_checkout branch only puts value before currency.
        this.eventType = eventType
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
        // Neither branch puts business_vertical, journey or journey_step, unlike the sales
        // constructors. Because eventType is stored as passed, an error_scenario event can carry
        // any value except 4.
        this.eventType = eventType
        if (eventType == 4) {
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

    /**
     * Told apart from the cart constructor by its fourth parameter, which is a String item list
     * name rather than a Double price.
     */
    constructor(
        triggerId: String,
        businessVertical: String,
        screenName: String,
        itemListName: String,
        items: Array<Bundle>,
        eventType: Int
    ) : super(5) {
        this.eventType = eventType
        // Only exactly 12 gives view_item_list; any other value, 0 included, gives select_item.
        // Both branches put identical keys, with journey "sales" and step "browsing".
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
        // Payment info event with eventType 1. Value is put as 0.0 whatever items are passed, and
        // business vertical and journey are constants.
        this.eventType = 1
        this.putStringValue("event_name", "add_payment_info")
        this.putTriggerId(triggerId)
        this.putStringValue("business_vertical", "brightvale")
        this.putStringValue("journey", "sales")
        this.putStringValue("journey_step", "payment_info")
        this.putStringValue("screen_name", screenName)
        this.putStringValue("currency", currency)
        this.putDoubleValue("value", 0.0)
        this.putStringValue("payment_type", paymentType)
        this.putItems(items)
    }

    /**
     * The branch for 4 and the else branch put the same classification key, so the result is the
     * same for any eventType.
     */
    fun setClassification(classification: String) {
        when (this.eventType) {
            4 -> {
                this.putStringValue("classification", classification)
            }

            else -> {
                this.putStringValue("classification", classification)
            }
        }
    }

    /**
     * Types 8, 11, 9, 5 and 4 and the else branch all put the same detailing key, so any eventType
     * gets it.
     */
    fun setDetailing(detailing: String) {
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

    /**
     * Puts error_type whatever eventType is, including events not built by the error_scenario
     * branch.
     */
    fun setErrorType(errorType: String) {
        this.putStringValue("error_type", errorType)
    }

    /**
     * Branches 3, 5 and 4 and the else branch all put establishment_id, so any eventType gets the
     * key.
     */
    fun setEstablishmentId(establishmentId: String) {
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

    /**
     * All three branches put the same id key.
     */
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

    /**
     * Every branch puts item_id on this event, whatever eventType is.
     */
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

    /**
     * Also reached through name(). Branches 3 and 4 and the else branch all put name.
     */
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

    /**
     * Works on any event type. The purchase constructor already puts transaction_id, so calling
     * this afterwards passes a second value to putStringValue under the same key.
     */
    fun setTransactionId(transactionId: String) {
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

    // Parameters of the booking screens' events.
    fun setRestaurantId(restaurantId: String) = putStringValue("restaurant_id", restaurantId)

    /**
     * Puts item_name on this event with no eventType check, as do the next two setters with their
     * fixed keys.
     */
    fun setItemName(itemName: String) = putStringValue("item_name", itemName)

    fun setErrorCode(errorCode: String) = putStringValue("error_code", errorCode)

    fun setEstablishmentName(establishmentName: String) = putStringValue("establishment_name", establishmentName)

    /**
     * addParameter, addValue, add, addParam, setValue and adaptToPlayer pass key and value
     * unchanged to putStringValue and return its result, so a caller can write any string key.
     */
    fun addParameter(key: String, value: String) = putStringValue(key, value)

    fun addValue(key: String, value: String) = putStringValue(key, value)

    fun add(key: String, value: String) = putStringValue(key, value)

    /**
     * Delegates to setName, so the value ends up under name.
     */
    fun name(name: String) = setName(name)

    fun addParam(key: String, value: String) = putStringValue(key, value)

    /**
     * setLabel and applyLabel write the same label key.
     */
    fun setLabel(label: String) = putStringValue("label", label)

    fun setItemTitle(title: String) = putStringValue("item_title", title)

    /**
     * Gives the same result as setDetailing: the value goes under detailing.
     */
    fun tripDetailing(detailing: String) = setDetailing(detailing)

    fun applyLabel(label: String) = putStringValue("label", label)

    fun setValue(key: String, value: String) = putStringValue(key, value)

    /**
     * Passes key and value straight to putStringValue, like the other generic adders.
     */
    fun adaptToPlayer(key: String, value: String) = putStringValue(key, value)

    /** The community an event happened in goes in its detailing. */
    fun setCommunity(communityName: String) = setDetailing(communityName)
}
