/*
 * Tests saving, listing, deleting and validating payment cards, first on the service and view
 * models with a real preference store and the backend rule, then through the app's screens
 * starting from the checkout's payment book. store and saved share one preference file, so cards
 * written through store are what saved and the view models read. service tokenises cards through
 * the backend's card-token API with RsaEncryptor. The screen tests sign in, reach the book from
 * the bag's checkout, and move between activities with next and returnTo. Koin is stopped after
 * each test.
 */
package br.com.pelsavio.features.ui.payment

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api2.CardTokenApi
import app.api.holders.CardTokenApiHolder
import app.crypto.RsaEncryptor
import app.payment.save.SavePaymentService
import app.payment.sort.SavedPaymentMethods
import app.prefs.payment.PaymentMethodsStore
import android.text.SpannableStringBuilder
import app.analytics3.CheckoutTracker
import app.payment.state.SuccessState
import app.result2.ErrorState
import app.result2.PaymentEventSuccess
import app.result2.removePaymentMethodAction
import app.util.time.CurrentDate
import util.DateFormatUtil
import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodAddress
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodItem
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import br.com.pelsavio.features.ui.bag.NoAnalytics
import br.com.pelsavio.features.ui.bag.statesOf
import br.com.pelsavio.features.ui.brisanex.viewmodel.PaymentMethodBookViewModel
import br.com.pelsavio.features.ui.checkout.AddressType
import br.com.pelsavio.features.ui.payment.viewmodel.AddPaymentMethodViewModel
import br.com.pelsavio.features.ui.payment.viewmodel.AddPaymentMethodViewModel.InvalidType
import br.com.pelsavio.features.ui.payment.viewmodel.Invalid
import validation.ValidResult
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.signIn
import br.com.pelsavio.app.screenY
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import br.com.pelsavio.features.R
import br.com.pelsavio.components.R as ComponentsR
import br.com.pelsavio.components.radiobutton.MatarazzoRadioButton
import br.com.pelsavio.features.ui.bag.PHONE
import br.com.pelsavio.features.ui.bag.checkoutFromBag
import br.com.pelsavio.features.ui.bag.home
import br.com.pelsavio.home.ui.HomeActivity
import br.com.pelsavio.features.ui.bag.next
import br.com.pelsavio.features.ui.bag.returnTo
import br.com.pelsavio.features.ui.bag.rows
import br.com.pelsavio.features.ui.bag.saveCard
import br.com.pelsavio.features.ui.bag.type
import br.com.pelsavio.features.ui.bag.withText
import br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity
import br.com.pelsavio.features.ui.payment.billingaddress.BillingAddressFormActivity
import br.com.pelsavio.features.ui.brisanex.bottomsheet.DeletePaymentMethodBottomSheetDialog
import br.com.pelsavio.features.ui.brisanex.bottomsheet.PaymentOptionsBottomSheetDialog
import payment.PaymentMethodData
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = PaymentMethodsStore(context.getSharedPreferences("payment_test", 0), Moshi.Builder().build())
    private val saved = SavedPaymentMethods(store, CurrentDate)
    /**
     * Lazy, so the backend's API is first requested inside a test body.
     */
    private val service by lazy { SavePaymentService(CardTokenApiHolder(backend.api(CardTokenApi::class.java)), RsaEncryptor(context)) }

    /**
     * Builds a saved card from an MM/YY expiry. The last two characters (the year) and the first
     * two (the month) fill the first two parameters, so 12/30 gives month 12 and year 30. Only the
     * token, the expiry and the default flag vary.
     */
    private fun card(token: String, expiry: String, default: Boolean = false) =
        PaymentMethodItem(expiry.takeLast(2), expiry.take(2), "ANA SOUZA", token, "412345", "0008", "VISA", "BRADESCO",
            PaymentMethodAddress("BR", "01310-000", "Rua Example", "100", null, "Bela Vista", "SP", "São Paulo"), default)

    @Test
    fun aCardIsTokenisedFromItsEncryptedData() = runBlocking {
        // The number keeps its spaces and the expiry is MM/YY. The backend records the token it
        // issued for the card.
        val result = service.savePayment(PaymentMethodData("4123 4500 0000 0008", "ANA SOUZA", "12/30", PaymentCardBrand.VISA))
        val response = (result as ResultWrapper.Success).value
        assertEquals(CardTokenBank.BRADESCO, response.bankName)
        // The last token the backend stored is the one just created. Its fields must match the
        // response's token id and the card's last four digits, expiry, brand and holder.
        val token = backend.server.array("cardTokens").last().asJsonObject
        assertEquals(listOf(response.tokenId, "0008", "12/30", "VISA", "ANA SOUZA"),
            listOf("tokenId", "lastDigits", "expDate", "brand", "holder").map { token.get(it).asString })

        // A four-digit number is refused by the backend as a BadRequest carrying the code
        // INVALID_CARD_NUMBER.
        val refused = service.savePayment(PaymentMethodData("4123", "ANA SOUZA", "12/30", PaymentCardBrand.VISA))
        assertEquals("INVALID_CARD_NUMBER", ((refused as ResultWrapper.Error).failure as Failure.BadRequest).code)
    }

    @Test
    fun savedCardsListValidOnesFirstAsTheBookShowsThem() {
        // An expired default card is saved before a valid one.
        store.savePaymentMethods(listOf(card("t-old", "01/20", default = true), card("t-1", "12/30")))
        val viewModel = PaymentMethodBookViewModel(service, Dispatchers.Main, NoAnalytics, saved)
        val shown = viewModel.buildPaymentDataList()
        // The valid card is listed first even though the expired card was saved first and is the
        // default.
        assertEquals(listOf("t-1" to false, "t-old" to true), shown.map { it.tokenId to it.isPaymentExpired })
        // The icon follows the card's bank, not its VISA brand.
        assertEquals(PaymentCardBrand.BRADESCO.icon, shown[0].cardIcon)
        // The saved address comes back as a BILLING address that keeps its postal code.
        assertEquals(listOf(AddressType.BILLING, "01310-000"), shown[0].billingAddress!!.run { listOf(type, postalCode) })
    }

    @Test
    fun deletingACardRemovesItFromTheBackendAndTheDevice() {
        store.savePaymentMethods(listOf(card("t-1", "12/30")))
        val viewModel = PaymentMethodBookViewModel(service, Dispatchers.Main, NoAnalytics, saved)
        // Collects one state while the removal runs on the main dispatcher; a successful delete
        // emits PaymentEventSuccess.
        val done = viewModel.state.statesOf(1) { viewModel.launch(Dispatchers.Main) { viewModel.removePaymentMethodAction("t-1") } }
        assertEquals(PaymentEventSuccess, done.single())
        assertTrue(saved.getPaymentMethods().isEmpty())
        assertTrue(backend.server.array("cardTokens").none { it.asJsonObject.get("tokenId").asString == "t-1" })

        // Removing the same token again finds nothing on the backend and ends in an ErrorState
        // holding Failure.NotFound.
        val unknown = viewModel.state.statesOf(1) { viewModel.launch(Dispatchers.Main) { viewModel.removePaymentMethodAction("t-1") } }
        assertTrue((unknown.single() as ErrorState).exception is Failure.NotFound)
    }

    @Test
    fun aCardIsValidThroughItsExpiryMonth() {
        val now = CurrentDate.currentDate
        val thisMonth = java.text.SimpleDateFormat("MM/yy").format(now)
        // A card formatted with the current month is not yet expired, so it stays valid through
        // its expiry month.
        assertFalse(DateFormatUtil.isExpired(thisMonth, CurrentDate))
        // A year already past is expired, while 01/99 is not.
        assertTrue(DateFormatUtil.isExpired("12/20", CurrentDate))
        assertFalse(DateFormatUtil.isExpired("01/99", CurrentDate))
    }

    /**
     * Tracker that ignores every event, so the view model can be built without analytics.
     */
    private object NoTracker : CheckoutTracker {
        override fun trackPaymentMethodAdded() {}
        override fun trackFieldFillingError() {}
        override fun trackSavePaymentMethodError(errorType: String?) {}
        override fun trackPaymentMethodSales() {}
        override fun trackEditBillingAddressSuccess() {}
    }

    @Test
    fun aValidCardIsSavedAsTheOnlyDefaultOne() {
        store.savePaymentMethods(listOf(card("t-1", "12/30", default = true)))
        val viewModel = AddPaymentMethodViewModel(CurrentDate, Dispatchers.Main, service, saved, NoTracker)
        with(viewModel) {
            validateCardNumber(SpannableStringBuilder("4111 1111 1111 1112"))
            // This number fails the card number check and leaves an INVALID_PATTERN state.
            assertEquals(Invalid(InvalidType.INVALID_PATTERN), cardNumberState.value)
            validateCardNumber(SpannableStringBuilder("4123 4500 0000 0001"))
            validateHolderName(SpannableStringBuilder("Ana Souza"))
            // A two-digit month with a single year digit is an invalid pattern, and the next call
            // replaces that state.
            validateExpiration(SpannableStringBuilder("12/2"))
            assertEquals(Invalid(InvalidType.INVALID_PATTERN), expirationDateState.value)
            validateExpiration(SpannableStringBuilder("12/30"))
            assertEquals(listOf(ValidResult, ValidResult, ValidResult), listOf(cardNumberState.value, cardHolderNameState.value, expirationDateState.value))
            // Marks the draft as default, so saving it must take the flag away from t-1.
            paymentMethodDraft.isPaymentDefault = true
        }
        // Two states are collected, and the second carries the saved card's token.
        val result = viewModel.paymentMethodResult.statesOf(2) { viewModel.savePayment(viewModel.paymentMethodDraft) }
        val token = (result[1] as SuccessState).paymentResponse.tokenId
        val cards = saved.getPaymentMethods().toList()
        // The new card is stored first and is the only default; t-1 stays but loses the flag.
        assertEquals(listOf(token to true, "t-1" to false), cards.map { it.tokenId to it.isPaymentDefault })
        // The stored card keeps the number's first six digits as bin, its last four digits, the
        // bank, and the expiry split into month 12 and year 30.
        assertEquals(listOf("412345", "0001", "BRADESCO", "12", "30"), cards[0].run { listOf(bin, lastDigits, bankName, expMonth, expYear) })
    }

    /** The checkout's payment row opens the book of saved cards. */
    private fun paymentBook(home: HomeActivity = home()): PaymentMethodBookActivity {
        val checkout = checkoutFromBag(home)
        val row = checkout.binding.checkoutInfoSelectionPayment.findViewById<View>(ComponentsR.id.list_item_regular)
        // The tap needs the row both shown and enabled; a tap on a disabled view does nothing.
        waitFor { row.isShown && row.isEnabled }
        tap(row)
        // next builds the activity the checkout started, which is the payment book.
        return next(checkout)
    }

    private fun cardsIn(book: PaymentMethodBookActivity) =
        book.binding.paymentMethodBookRecyclerView.rows.map { it.findViewById<TextView>(ComponentsR.id.cardNumber).text.toString() }

    /** The book's add button, the card form filled in and saved, and back in the book. */
    private fun addCard(book: PaymentMethodBookActivity, number: String, check: (AddPaymentMethodActivity) -> Unit = {}) {
        tap(book.binding.paymentMethodBookAddButton)
        val form = next<AddPaymentMethodActivity>(book)
        // check runs on the empty form before it is filled, letting a caller try refused inputs
        // first.
        check(form)
        with(form.binding) {
            type(tietPaymentFormCardNumber, number)
            type(tietPaymentFormCardHolderName, "Ana Souza")
            type(tietPaymentFormExpirationDate, "12/30")
            tap(btnPaymentFormReviewPurchase)
        }
        // Finishes the form and brings the book back, so the new card can be looked for there.
        returnTo(book, form)
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `two cards added from the checkout's payment book are listed there, after an empty form and a wrong number are refused`() {
        signIn()
        val book = paymentBook()
        addCard(book, "4123 4500 0000 0001") { form ->
            with(form.binding) {
                // Submitting the empty form puts a helper message under each of the three fields.
                tap(btnPaymentFormReviewPurchase)
                assertEquals(listOf("Enter the card number", "Enter the name on the card", "Enter the expiry date"),
                    listOf(paymentFormCardNumber, paymentFormCardHolderName, paymentFormExpirationDate).map { it.helperText.toString() })
                type(tietPaymentFormCardNumber, "4111 1111 1111 1112")
                type(tietPaymentFormCardHolderName, "Ana Souza")
                type(tietPaymentFormExpirationDate, "12/30")
                tap(btnPaymentFormReviewPurchase)
                // A number that fails the card check gets its own message, and the form stays
                // open.
                assertEquals("This card number is not valid", paymentFormCardNumber.helperText.toString())
                assertFalse(form.isFinishing)
            }
        }
        addCard(book, "5555 5555 5555 4444")

        // Waits until both added cards appear in the book.
        waitFor { cardsIn(book).size == 2 }
        assertEquals(setOf("**** 0001", "**** 4444"), cardsIn(book).toSet())
        // The backend's card-token list without its first entry holds the two added cards, in the
        // order they were added.
        assertEquals(listOf("0001" to "VISA", "4444" to "MASTERCARD"), backend.server.array("cardTokens").drop(1)
            .map { it.asJsonObject.run { get("lastDigits").asString to get("brand").asString } })

        // Each card reads one row: radio, brand, the number over its name and expiry, options; none under the buttons.
        val rows = book.binding.paymentMethodBookRecyclerView.rows
        rows.forEach { row ->
            val (radio, brand, number, expiry, options) = listOf(ComponentsR.id.radioButton, ComponentsR.id.leading, ComponentsR.id.cardNumber, ComponentsR.id.expirationDate, ComponentsR.id.trailing)
                .map { row.findViewById<View>(it) }
            // Within a row, the radio, brand icon, number and options button run left to right
            // without overlapping.
            assertTrue(radio.right <= brand.left && brand.right <= number.left && number.right <= options.left)
            // The radio, brand and options are each vertically centred within the span from the
            // number's top to the expiry's bottom.
            assertTrue(listOf(radio, brand, options).all { (it.top + it.bottom) / 2 in number.top..expiry.bottom })
        }
        // The scroll area ends at or above the add-button bar on screen, so no card sits under the
        // buttons.
        with(book.binding) { assertTrue(paymentMethodBookScrollContainer.screenY() + paymentMethodBookScrollContainer.height <= paymentMethodBookAddConstraintLayout.screenY()) }
        // The second card can be chosen, its radio then looking unlike the first's, and the first again.
        fun radios() = book.binding.paymentMethodBookRecyclerView.rows.map { it.findViewById<MatarazzoRadioButton>(ComponentsR.id.radioButton) }
        // Tapping the second card's item chooses it, and only its radio becomes checked.
        tap(rows[1].findViewById(ComponentsR.id.list_item_payment))
        waitFor { radios().map { it.isChecked() } == listOf(false, true) }
        // Draws a radio into a bitmap so that checked and unchecked radios can be compared pixel
        // by pixel; the drawing relies on this test's native graphics mode.
        fun look(radio: View) = Bitmap.createBitmap(radio.width, radio.height, Bitmap.Config.ARGB_8888).also { radio.draw(Canvas(it)) }
        assertFalse(look(radios()[0]).sameAs(look(radios()[1])))
        // Tapping the first card again moves the check back to it.
        tap(book.binding.paymentMethodBookRecyclerView.rows[0].findViewById(ComponentsR.id.list_item_payment))
        waitFor { radios().map { it.isChecked() } == listOf(true, false) }
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `the payment book and the card form show their titles on their bars`() {
        signIn()
        val book = paymentBook()
        // A title counts as shown when its view is visible, has a width and ends within the bar,
        // so a title clipped at the right edge fails.
        fun shows(bar: View, title: String) = bar.withText(title)?.let { it.isShown && it.width > 0 && it.right <= bar.width } == true
        waitFor { shows(book.binding.paymentMethodBookToolbar, "Payment methods") }
        tap(book.binding.paymentMethodBookAddButton)
        val form = next<AddPaymentMethodActivity>(book)
        waitFor { shows(form.binding.paymentFormToolbar, "New card") }
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `a complement typed in the card's billing address is saved and shown on the card form's billing row`() {
        signIn()
        val book = paymentBook()
        tap(book.binding.paymentMethodBookAddButton)
        val form = next<AddPaymentMethodActivity>(book)
        tap(form.binding.paymentFormBillingAddressInfoSelection)
        val billing = next<BillingAddressFormActivity>(form)
        // Only the complement is typed; the rest of the billing address is kept as it was.
        type(billing.binding.tietFormComplement, "Block B")
        tap(billing.binding.editBillingAddressSaveButton)
        returnTo(form, billing)
        // The billing row shows the street and number, then the typed complement after a comma.
        assertEquals("Rua Example 100, Block B", form.binding.paymentFormBillingAddressInfoSelection.description.first())
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `a card deleted from the payment book leaves the backend and the device`() {
        signIn()
        val home = home()
        saveCard("t-1", "1111")
        val book = paymentBook(home)
        waitFor { cardsIn(book) == listOf("**** 1111") }
        // The row's trailing button opens the options sheet. Its delete button then opens the
        // confirmation sheet, whose delete button removes the card.
        tap(book.binding.paymentMethodBookRecyclerView.rows[0].findViewById(ComponentsR.id.trailing))
        val options = book.supportFragmentManager.fragments.filterIsInstance<PaymentOptionsBottomSheetDialog>().single()
        tap(options.binding.paymentOptionsDeleteButton)
        val delete = book.supportFragmentManager.fragments.filterIsInstance<DeletePaymentMethodBottomSheetDialog>().single()
        tap(delete.requireView().findViewById(R.id.delete_payment_method_delete_button))

        // Waits on the store held by Koin, since the deletion completes only after the backend
        // call returns.
        waitFor { GlobalContext.get().get<PaymentMethodsStore>().getPaymentMethods().isEmpty() }
        assertTrue(backend.server.array("cardTokens").none { it.asJsonObject.get("tokenId").asString == "t-1" })
    }
}
