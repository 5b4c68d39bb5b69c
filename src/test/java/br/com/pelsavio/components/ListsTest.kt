/*
 * Robolectric tests that build four list components (a regular item, an accordion, a selectable
 * item and a payment item) in a plain activity and check what their child views show after
 * attributes, property sets and taps. Each test adds its view to a FrameLayout that is the
 * activity's content, then reads children by id through find and compares text, visibility,
 * colour, accessibility text and listener counts. JUnit creates a new instance for each test
 * method, so the activity and root are rebuilt and no view state carries from one test to the
 * next.
 */
package br.com.pelsavio.components

import br.com.pelsavio.app.tap
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.accordion.AccordionView
import app.callbacks3.PaymentCardDetails
import br.com.pelsavio.components.listitem.ListItemPayment
import br.com.pelsavio.components.listitem.ListItemRegular
import br.com.pelsavio.components.listitem.ListItemSelectable
import br.com.pelsavio.components.listitem.ListItemSelectableLeadingType
import br.com.pelsavio.components.listitem.PaymentCardBrand
import org.junit.Assert.assertThrows
import org.robolectric.shadows.ShadowLooper
import ui.components.AccordionContentItem
import ui.components.CustomView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /**
     * setup() takes the activity through its lifecycle up to visible, so views added to root are
     * attached to a live window.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val root = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * The non-null assertion makes a missing id fail here with a NullPointerException. T comes
     * from the call site, so a view of the wrong type fails where the result is used as T.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Expected colours are resolved through the activity, the same context the components are
     * built with.
     */
    private fun color(res: Int) = ContextCompat.getColor(activity, res)

    @Test
    fun regularItemShowsItsTextsIconsAndState() {
        // Attributes come from a built AttributeSet, so the component's attribute-reading
        // constructor path is exercised; the boolean is given as the string "true", as it would be
        // written in XML.
        val item = ListItemRegular(
            activity,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.listItemRegularTitle, "Visa")
                .addAttribute(R.attr.listItemRegularHasDivider, "true")
                .build(),
        )
        root.addView(item)
        var clicks = 0
        var trailingClicks = 0

        assertEquals("Visa", item.find<TextView>(R.id.title).text)
        assertEquals(View.VISIBLE, item.find<View>(R.id.divider).visibility)
        // Only a title and a divider were set, so the optional description and trailing views
        // start GONE.
        assertEquals(View.GONE, item.find<View>(R.id.description).visibility)
        assertEquals(View.GONE, item.find<View>(R.id.trailing).visibility)

        // A two-element list is shown as one text joined by a newline, "Due\nPaid"; setting
        // trailingIcon is what makes the trailing view visible.
        item.description = listOf("Due", "Paid")
        item.trailingIcon = R.drawable.dot
        assertEquals("Due\nPaid", item.find<TextView>(R.id.description).text)
        assertEquals(View.VISIBLE, item.find<View>(R.id.trailing).visibility)

        item.setOnClickListener { clicks++ }
        item.setOnTrailingClickListener { trailingClicks++ }
        tap(item.find<View>(R.id.list_item_regular))
        tap(item.find<View>(R.id.trailing))
        // Each count is exactly 1, so the tap on the trailing view reached only its own listener
        // and did not also count as a row click.
        assertEquals(1 to 1, clicks to trailingClicks)

        // Disabled, every text takes the disabled colour whatever its own is.
        assertEquals(color(R.color.neutral_black), item.find<TextView>(R.id.title).currentTextColor)
        // The title was neutral_black just before, so the colour change in the next asserts comes
        // only from disabling.
        item.isEnabled = false
        assertEquals(color(R.color.neutral_gray_disabled), item.find<TextView>(R.id.title).currentTextColor)
        assertEquals(color(R.color.neutral_gray_disabled), item.find<TextView>(R.id.description).currentTextColor)
    }

    @Test
    fun accordionExpandsOnHeaderClickAndShowsItsRows() {
        // With expanding unanimated, the asserts after setIsExpanded below read visibility
        // directly, with no looper idling.
        val accordion = AccordionView(
            activity,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.accordionCaption, "Opening hours")
                .addAttribute(R.attr.accordionExpandAnimated, "false")
                .build(),
        )
        root.addView(accordion)
        val content = accordion.find<View>(R.id.llAccordionContentContainer)
        // Two kinds of row: a TextBody built from data and a CustomView wrapping a ready-made
        // TextView; the RecyclerView later holds one child per item, in list order.
        accordion.setItems(
            listOf(
                AccordionContentItem.TextBody(text = "Every day from 9 to 18", horizontalPaddingInDp = 8),
                CustomView(TextView(activity).apply { text = "Closed on holidays" }),
            )
        )

        assertEquals("Opening hours", accordion.find<TextView>(R.id.tvAccordionTitle).text)
        assertEquals(View.GONE, content.visibility)
        tap(accordion.find<View>(R.id.llAccordionHeaderContainer))
        // Runs whatever the tap left queued on the main thread, including RecyclerView layout,
        // before visibility and children are read.
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, content.visibility)
        val rows = accordion.find<RecyclerView>(R.id.rvAccordionContentList)
        // A RecyclerView creates children only for rows that are laid out, so 2 also shows both
        // rows fit in the view.
        assertEquals(2, rows.childCount)
        assertEquals("Every day from 9 to 18", (rows.getChildAt(0) as TextView).text)
        // horizontalPaddingInDp is scaled by display density and truncated: 8 dp is 8 px at
        // density 1.0 and 16 px at 2.0.
        assertEquals((8 * activity.resources.displayMetrics.density).toInt(), rows.getChildAt(0).paddingLeft)

        // Expanding again is a no-op; collapsing hides the rows.
        accordion.setIsExpanded(true)
        assertEquals(View.VISIBLE, content.visibility)
        accordion.setIsExpanded(false)
        assertEquals(View.GONE, content.visibility)
        accordion.setIsEnabledToggle(false)
        // With the toggle disabled, the header no longer takes clicks.
        assertEquals(false, accordion.find<View>(R.id.llAccordionHeaderContainer).isClickable)
    }

    @Test
    fun selectableItemChecksThroughItsLeadingControlAndReportsClicks() {
        // The leading type is given as the string "checkbox" and comes back as the enum constant
        // CHECKBOX.
        val item = ListItemSelectable(
            activity,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.listItemSelectableTitle, "Send me news")
                .addAttribute(R.attr.listItemSelectableLeadingType, "checkbox")
                .build(),
        )
        root.addView(item)
        val reported = mutableListOf<Boolean>()
        // The listener gets the new checked state; collecting every report lets the next asserts
        // read the last one.
        item.setOnClickListener { reported += it }

        assertEquals(ListItemSelectableLeadingType.CHECKBOX, item.leadingType)
        // A checkbox leading control leaves the radio button view GONE.
        assertEquals(View.GONE, item.find<View>(R.id.radioButton).visibility)
        // One tap on the row turns the unchecked item checked and reports true.
        tap(item.find<View>(R.id.list_item_selectable))
        assertEquals(true, reported.last())
        assertEquals(true, item.isChecked)
        item.isChecked = false
        assertEquals(false, item.isChecked)
        // The accessibility text is built from the check state, the title and a bracketed part
        // that is empty here.
        assertEquals("Not checked, Send me news, []", item.find<View>(R.id.list_item_selectable).contentDescription.toString())
    }

    @Test
    fun paymentItemShowsTheCardAndOnlyARadioItemChecks() {
        // Built with no attributes, so the payment item type is its default, under which
        // setChecked throws IllegalStateException.
        val item = ListItemPayment(activity)
        root.addView(item)
        // Positional arguments: brand, masked card number, holder name and expiry.
        item.paymentCardDetails = PaymentCardDetails(PaymentCardBrand.VISA, "**** 1111", "Ana Silva", "12/30")

        assertEquals("**** 1111", item.find<TextView>(R.id.cardNumber).text)
        assertEquals("Ana Silva", item.find<TextView>(R.id.holderName).text)
        assertThrows(IllegalStateException::class.java) { item.setChecked(true) }
        // Only after switching to RADIO_BUTTON is setChecked accepted, and the radio button is
        // shown.
        item.paymentItemType = br.com.pelsavio.components.listitem.ListItemPaymentItemType.RADIO_BUTTON
        item.setChecked(true)
        assertEquals(View.VISIBLE, item.find<View>(R.id.radioButton).visibility)
    }
}
