/*
 * Robolectric tests for the card components: a display card, an event card, an order-tracking
 * list, and the vertical and horizontal cards. Each test builds the view with an attribute set or
 * bare, adds it to the shared root, and then sets its type or model property. It then reads
 * children by id to check their text and visibility, and fires taps through the shared tap helper
 * to count callbacks. Tests that check formatted prices or dates first set the JVM default locale
 * to US, so the expected strings use "." for decimals, "," for thousands, and English month names.
 */
package br.com.pelsavio.components

import br.com.pelsavio.app.tap
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ordertracking.model.OrderTrackingStep
import app.ordertracking.model.OrderTrackingSteps
import app.ui.cards.DisplayCardButton
import app.ui.cards.HorizontalCardButton
import app.ui.cards.HorizontalCardDate
import app.ui.cards.HorizontalCardIconButton
import app.ui.cards.HorizontalCardPrice
import app.ui.cards.HorizontalCardQuantitySelector
import app.ui.cards.ProductBagCard
import app.ui.cards.ProductCard
import app.ui.cards.ProductWithButtonCard
import app.ui.cards.VerticalCardPrice
import br.com.pelsavio.components.card.ProductCardAspectRatio
import app.ui.cards.SpacesCard
import app.ui.cards.VerticalCardButton
import br.com.pelsavio.components.card.DSHorizontalCard
import br.com.pelsavio.components.card.DSVerticalCard
import br.com.pelsavio.components.card.SpacesCardAspectRatio
import java.util.Locale
import app.ui.cards.Inside
import br.com.pelsavio.components.card.DSDisplayCard
import br.com.pelsavio.components.card.DisplayCardAspectRatio
import br.com.pelsavio.components.card.event.EventCard
import br.com.pelsavio.components.card.event.EventCardType
import br.com.pelsavio.components.ordertracking.OrderTracking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity,
     * already taken through setup.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Making the root the content view attaches every card added to it to the activity's window.
     */
    private val root = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * The !! turns a missing id into an immediate NullPointerException at the lookup, rather than
     * a confusing failure later.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    @Test
    fun displayCardShowsAnInsideStyleAndCallsBack() {
        // The style value is passed as a layout would pass it. The test later replaces the whole
        // look through type.
        val card = DSDisplayCard(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.displayCardStyle, "12").build())
        root.addView(card)
        // The outside preset from the layout shows its description and button outside the image.
        assertEquals(View.VISIBLE, card.find<View>(R.id.outsideDescription).visibility)

        // Separate counters let one assertion tell the button callback apart from a click on the
        // card.
        var booked = 0
        var opened = 0
        // Assigning an Inside type rebinds the card: the description moves inside the image, and
        // the outside description, brand category and chips are expected hidden.
        card.type = Inside(
            aspectRatio = DisplayCardAspectRatio.SIXTEEN_BY_NINE,
            imageUrl = "http://127.0.0.1/restaurant.png",
            title = "Cantina",
            description = "Italian food",
            button = DisplayCardButton("Book") { booked++ },
        )
        // This listener is set on the card itself, but the image tap below is expected to reach
        // it.
        card.setOnClickListener { opened++ }

        assertEquals("Cantina", card.find<TextView>(R.id.title).text)
        assertEquals("Italian food", card.find<TextView>(R.id.insideDescription).text)
        assertEquals(View.GONE, card.find<View>(R.id.outsideDescription).visibility)
        assertEquals(View.GONE, card.find<View>(R.id.brandCategory).visibility)
        assertEquals(View.GONE, card.find<View>(R.id.cardChips).visibility)
        tap(card.find<View>(R.id.insideSecondaryButton))
        tap(card.find<View>(R.id.image))
        // Expecting 1 to 1 checks both directions: the button tap must not also count as a card
        // click, and a tap on the image must reach the card's listener.
        assertEquals(1 to 1, booked to opened)
    }

    @Test
    fun eventCardShowsWhatItsTypeNeeds() {
        // The card type comes from the XML value "reservation", which cardType then reports as
        // RESERVATION.
        val card = EventCard(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.eventCardType, "reservation").build())
        root.addView(card)
        card.title = "Cantina"
        // A count of 2 is expected to render as "2 guests".
        card.guestCount = 2

        assertEquals(EventCardType.RESERVATION, card.cardType)
        assertEquals("Cantina", card.find<TextView>(R.id.tv_view_event_card_title).text)
        assertEquals("2 guests", card.find<TextView>(R.id.tv_view_event_card_guest_count).text)
        // A reservation has no QR code.
        assertEquals(View.GONE, card.find<View>(R.id.cv_ticket_detail_qr_code).visibility)

        // Switching the type at runtime must re-show parts: a ticket shows its QR code, and with
        // one guest the count line is expected hidden.
        card.cardType = EventCardType.TICKET
        card.guestCount = 1
        assertEquals(View.VISIBLE, card.find<View>(R.id.cv_ticket_detail_qr_code).visibility)
        assertEquals(View.GONE, card.find<View>(R.id.tv_view_event_card_guest_count).visibility)
    }

    @Test
    fun orderTrackingDrawsOneRowPerStepAndChecksItsBounds() {
        val tracking = OrderTracking(activity)
        root.addView(tracking)
        // Rows sit at even child indexes with dividers between them, so step i is child 2*i. Step
        // 1, "Ready", is therefore child 2.
        tracking.orderTrackingSteps = OrderTrackingSteps(
            listOf(OrderTrackingStep(description = "Paid"), OrderTrackingStep(description = "Ready"), OrderTrackingStep(), OrderTrackingStep()),
            currentStep = 1,
        )

        // Four rows with a divider between each pair.
        assertEquals(7, tracking.childCount)
        assertEquals("Ready", tracking.getChildAt(2).find<TextView>(R.id.description).text)
        // A two-step list is expected to be refused with IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            tracking.orderTrackingSteps = OrderTrackingSteps(listOf(OrderTrackingStep(), OrderTrackingStep()))
        }
        assertThrows(IllegalStateException::class.java) {
            // Three steps have indexes 0 to 2, so currentStep 3 is out of range.
            tracking.orderTrackingSteps = OrderTrackingSteps(List(3) { OrderTrackingStep() }, currentStep = 3)
        }
        // The count is still 7 after both refusals, so a refused assignment must fail before the
        // old rows are removed.
        assertEquals(7, tracking.childCount)
    }

    @Test
    fun verticalCardShowsItsStylesPricesAndButton() {
        // The default locale is JVM-wide and outlives the test, which is why every
        // locale-dependent test sets it itself.
        Locale.setDefault(Locale.US)
        // Style 0 is the product preset: brand, title and a price with the original struck through.
        val card = DSVerticalCard(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.verticalCardType, "0").build())
        root.addView(card)
        // In this preset the current price shows cents, while the struck-through original shows
        // none and groups thousands with ",".
        assertEquals("R$ 999.99", card.find<TextView>(R.id.price).text)
        assertEquals("R$ 1,199", card.find<TextView>(R.id.discount).text)
        assertEquals(View.GONE, card.find<View>(R.id.button_container).visibility)

        var booked = 0
        // Replacing the type with SpacesCard must hide the price block and show only the tertiary
        // button. Its callback is checked through the booked count.
        card.type = SpacesCard(SpacesCardAspectRatio.ONE_BY_ONE, VerticalCardButton { booked++ })
        assertEquals(View.GONE, card.find<View>(R.id.price_container).visibility)
        assertEquals(View.VISIBLE, card.find<View>(R.id.tertiary_button).visibility)
        assertEquals(View.GONE, card.find<View>(R.id.secondary_button).visibility)
        tap(card.find<View>(R.id.tertiary_button))
        assertEquals(1, booked)
    }

    @Test
    fun horizontalCardShowsTheDateAndRunsItsButton() {
        Locale.setDefault(Locale.US)
        val card = DSHorizontalCard(activity)
        root.addView(card)
        var clicked = 0
        // Calendar months count from zero, so 2 is March. The time of day stays at the current
        // time, and the date label ignores it.
        val march3 = java.util.Calendar.getInstance().apply { set(2026, 2, 3) }.timeInMillis
        // This type carries a date and a text button but no icon button, so the icon button is
        // expected gone.
        card.type = ProductWithButtonCard(date = HorizontalCardDate(march3), button = HorizontalCardButton { clicked++ })

        assertEquals("Mar 3", card.find<TextView>(R.id.dates).text)
        assertEquals(View.GONE, card.find<View>(R.id.iconButton).visibility)
        assertEquals(View.VISIBLE, card.find<View>(R.id.tertiaryButton).visibility)
        tap(card.find<View>(R.id.tertiaryButton))
        assertEquals(1, clicked)
    }

    @Test
    fun cardsShowPricesBelowOneWithALeadingZero() {
        Locale.setDefault(Locale.US)
        val vertical = DSVerticalCard(activity).also { root.addView(it) }
        val horizontal = DSHorizontalCard(activity).also { root.addView(it) }
        // The current price fills the price view and the original price fills the discount view.
        vertical.type = ProductCard(ProductCardAspectRatio.ONE_BY_ONE, VerticalCardPrice(currentPrice = 0.5, originalPrice = 0.75))
        horizontal.type = ProductBagCard(
            iconButton = HorizontalCardIconButton(R.drawable.ic_heart, R.drawable.ic_heart_filled, "Favorite") {},
            price = HorizontalCardPrice(currentPrice = 0.5, originalPrice = 0.75),
            quantitySelector = HorizontalCardQuantitySelector { _, _ -> },
        )

        // flatMap yields the vertical card's price and discount, then the horizontal card's, which
        // matches the expected list order.
        assertEquals(
            listOf("R$ 0.50", "R$ 0.75", "R$ 0.50", "R$ 0.75"),
            listOf(vertical, horizontal).flatMap { card -> listOf(R.id.price, R.id.discount).map { card.find<TextView>(it).text.toString() } },
        )
    }
}
