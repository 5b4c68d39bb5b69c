/*
 * Tests checkout and order placement in two ways. First, CheckoutViewModel and
 * ConfirmationViewModel are built by hand over the stub backend's APIs and their states are
 * collected with statesOf. Second, the app is walked from home through the bag to checkout and
 * confirmation with the helpers of BagStart. After an order is placed, the tests inspect the order
 * the backend stored and its emptied bag. The other screen tests cover the declined-card dialog,
 * the personal details form's phone errors, its country code sheet across recreation, and the
 * bars' titles and up navigation.
 */
package br.com.pelsavio.features.ui.checkout

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.UserService
import api2.AddressApi
import api2.CheckoutOrderApi
import api2.ShoppingBagApi
import app.api.holders.AddressApiHolder
import app.api.holders.CheckoutOrderApiHolder
import app.api.holders.ShoppingBagApiHolder
import app.checkout.LoadedState
import app.checkout.LoadingState
import app.confirmation.CardError
import app.confirmation.Success
import app.coroutine.PlaceOrderUseCase
import app.crypto.RsaEncryptor
import app.payment.sort.SavedPaymentMethods
import app.prefs.PreferenceStore
import app.prefs.payment.PaymentMethodsStore
import app.util.time.CurrentDate
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.NoAnalytics
import br.com.pelsavio.features.ui.bag.statesOf
import br.com.pelsavio.features.ui.confirmation.viewmodel.ConfirmationViewModel
import checkoutaddress.AddressRepositoryImpl
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.stopKoin
import android.view.View
import android.widget.TextView
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.signIn
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import br.com.pelsavio.features.R
import br.com.pelsavio.components.R as ComponentsR
import br.com.pelsavio.features.ui.bag.PHONE
import br.com.pelsavio.features.ui.bag.checkoutFromBag
import br.com.pelsavio.features.ui.bag.home
import br.com.pelsavio.features.ui.bag.next
import br.com.pelsavio.features.ui.bag.openBag
import br.com.pelsavio.features.ui.bag.placeOrder
import br.com.pelsavio.features.ui.bag.returnTo
import br.com.pelsavio.features.ui.bag.saveCard
import br.com.pelsavio.features.ui.bag.type
import br.com.pelsavio.features.ui.personaldetails.PersonalDetailsFormActivity
import stubs.backend.routes.ShoppingBagApiRoutes
import stubs.backend.BackendRule
import stubs.backend.routes.BackendKeys
import userdata.UserDataBusiness
import userstorage.UserDataStorage

@RunWith(RobolectricTestRunner::class)
class CheckoutAndPlaceOrderTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Preferences of their own name back the saved cards, the PreferenceStore and the user storage
     * built from them.
     */
    private val preferences = context.getSharedPreferences("checkout_test", 0)
    private val moshi = Moshi.Builder().build()
    /**
     * Lazy so backend.api is called inside a test, once the rule has started.
     */
    private val userData by lazy { UserDataBusiness(backend.api(UserService::class.java)) }
    private val userStorage = UserDataStorage(preferences, moshi)

    @Test
    fun checkoutLoadsTheBuyerAndTheirDefaultAddress() {
        val viewModel = CheckoutViewModel(
            Dispatchers.Main, AddressRepositoryImpl(AddressApiHolder(backend.api(AddressApi::class.java))), userData, userStorage,
            SavedPaymentMethods(PaymentMethodsStore(preferences, moshi), CurrentDate), NoAnalytics,
        )
        // Two states: loading, then the loaded buyer and addresses.
        val states = viewModel.state.statesOf(2) { viewModel.requestCheckoutData() }
        assertEquals(LoadingState.INSTANCE, states[0])
        val loaded = states[1] as LoadedState
        assertEquals(listOf("Ana", "Souza", "20/05/1990", "CPF", "12345678909"), loaded.personalDetails!!.run {
            listOf(name, surname, dateOfBirth, docType, document)
        })
        // The stub holds one address, Home, marked default.
        assertEquals(listOf("Home" to true), loaded.addressItems!!.map { it.name to it.default })
        // Loading the checkout also saved the buyer into userStorage.
        assertEquals("Ana", userStorage.getUserData()!!.name)
    }

    /**
     * Builds a fresh view model on each call, placing orders through the stub's order API.
     */
    private fun confirmation() = ConfirmationViewModel(
        Dispatchers.Main, PlaceOrderUseCase(CheckoutOrderApiHolder(backend.api(CheckoutOrderApi::class.java))), userData,
        PreferenceStore(preferences), userStorage, NoAnalytics, RsaEncryptor(context),
    )

    /**
     * The buyer's address carries the same fields saveCard stores with the card.
     */
    private val buyer = PersonalDetails(
        "ana.souza@example.com", "Ana", "Souza", "20/05/1990", "BR", "CPF", "12345678909", "55", "11", "987654321",
        AddressItem(name = "Home", country = "BR", postalCode = "01310-000", address = "Rua Example", number = "100",
            district = "Bela Vista", state = "SP", city = "São Paulo", type = AddressType.SHIPPING),
    )

    @Test
    fun placingTheOrderPaysTheBagWithTheSavedCard() {
        val viewModel = confirmation()
        // Loading first, then Success carrying the placed order.
        val states = viewModel.state.statesOf(2) {
            // Token t-1 is the one the stub accepts; t-404 in the next test is declined.
            viewModel.placeOrder(PaymentData(cvv = "123", tokenId = "t-1"), listOf(buyer.addressItem, null), buyer, BagType.UNIVERSAL)
        }
        val order = (states[1] as Success).data
        assertEquals("R$ 180,00", order.total.replace('\u00a0', ' '))
        // Paid in one installment of the whole 180.
        assertEquals("1 x R$ 180,00", order.installment.replace('\u00a0', ' '))
        assertTrue(order.orderId.startsWith("o-"))
        // Reads the bag straight from the API to show that placing the order emptied it.
        runBlocking {
            val bag = ShoppingBagApiHolder(backend.api(ShoppingBagApi::class.java)).api.getShoppingBag(null)
            assertEquals(0, (bag as br.com.pelsavio.data.response.NetworkResponse.Success).value.numberOfItems)
        }
        // What the app encrypts, the backend reads.
        assertEquals("3", BackendKeys.decrypt(RsaEncryptor(context).encrypt("3")))
    }

    @Test
    fun aCardTheBackendDeclinesIsACardError() {
        val viewModel = confirmation()
        val states = viewModel.state.statesOf(2) {
            viewModel.placeOrder(PaymentData(cvv = "123", tokenId = "t-404"), listOf(buyer.addressItem), buyer, BagType.UNIVERSAL)
        }
        // A declined token ends in CardError rather than Success.
        assertTrue(states[1] is CardError)
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `the bag's two items ordered at checkout with the saved card are stored by the backend and confirmed`() {
        // Order matters: home must be up before saveCard, since the start clears the saved cards
        // of a buyer whose data the device does not hold yet.
        signIn()
        val home = home()
        saveCard("t-1", "1111")
        val (checkout, confirmation) = placeOrder(home)
        // The confirmation shows its success container once the order is placed.
        waitFor { confirmation.binding.placeOrderSuccessContainer.isShown }
        // The payment row reads its label above its value, the card.
        val payment = checkout.binding.checkoutInfoSelectionPayment
        // The payment row's title and description views, in that order.
        val (label, card) = listOf(ComponentsR.id.title, ComponentsR.id.description).map { payment.findViewById<TextView>(it) }
        assertEquals(checkout.getString(R.string.checkout_payment_title), label.text.toString())
        // The card text carries the last digits given to saveCard, and the label ends at or above
        // its top.
        assertTrue("the card under its label: ${card.text}", card.text.contains("ending in 1111") && label.bottom <= card.top)

        // The first order the backend stored, holding the bag's two events.
        val order = backend.server.array("orders")[0].asJsonObject
        assertEquals(listOf("Modern Art Collection", "Jazz at the Chapel"), order.getAsJsonArray("businessAreaNames").map { it.asString })
        // The masked number is built from the same last digits.
        assertEquals("R$ 180,00" to "**** 1111", order.get("orderPrice").asString to
            order.getAsJsonObject("details").getAsJsonObject("payment").get("creditCardNumberMasked").asString)
        with(confirmation.binding) {
            // The summary shows the order id upper-cased.
            assertEquals(order.get("orderId").asString.uppercase(), placeOrderSummaryOrderNumberText.text.toString())
            assertEquals("R$ 180,00", placeOrderSummaryCostDetailsTotalText.text.toString().replace('\u00a0', ' '))
        }
        assertTrue(ShoppingBagApiRoutes.items(ShoppingBagApiRoutes.bag(backend.server, "UNIVERSAL")).isEmpty())
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `a card the backend declines brings the checkout's dialog, whose button closes it`() {
        signIn()
        val home = home()
        saveCard("t-404", "0404")
        val (checkout, confirmation) = placeOrder(home)
        // The confirmation finishes and its result goes back to checkout, which then shows the
        // dialog.
        returnTo(checkout, confirmation)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(checkout.getString(R.string.dialog_purchase_success_title),
            dialog.findViewById<TextView>(ComponentsR.id.tvModalDialogTitle).text.toString())
        tap(dialog.findViewById(ComponentsR.id.btModalDialogTertiaryButton))
        // The dialog's tertiary button closes it.
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `the personal details form names the area code under an emptied area code and the phone under a short number`() {
        signIn()
        val checkout = checkoutFromBag()
        waitFor { checkout.binding.checkoutInfoSelectionPersonalDetails.run { isEnabled && isShown } }
        tap(checkout.binding.checkoutInfoSelectionPersonalDetails)
        val form = next<PersonalDetailsFormActivity>(checkout)
        val phone = form.binding.personalDetailsPhoneInput
        // The form starts filled from the buyer's stored phone, area code 11, before any edit.
        waitFor { phone.getAreaCode() == "11" }
        // Empties the area code and leaves a five-digit number.
        type(phone.findViewById(ComponentsR.id.editTextAreaCodeLight), "")
        type(phone.findViewById(ComponentsR.id.editTextPhoneNumberLight), "12345")
        tap(form.binding.personalDetailsContinueButton)
        // Each error fills a template with the field's hint: the empty template for the area code,
        // the invalid one for the number.
        assertEquals(form.getString(R.string.personal_details_field_empty, form.getString(R.string.personal_details_hint_invalid_phone_area_prefix)),
            phone.getAreaCodeError())
        assertEquals(form.getString(R.string.personal_details_field_invalid, form.getString(R.string.personal_details_hint_invalid_phone)),
            phone.getPhoneNumberError())
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `the phone's country code sheet closes when the personal details form is recreated, and its chip opens it again`() {
        signIn()
        val checkout = checkoutFromBag()
        waitFor { checkout.binding.checkoutInfoSelectionPersonalDetails.run { isEnabled && isShown } }
        tap(checkout.binding.checkoutInfoSelectionPersonalDetails)
        // A controller over the same intent, so the form can be recreated; form.get() in the
        // lambdas then returns the new activity.
        val form = Robolectric.buildActivity(PersonalDetailsFormActivity::class.java, next<PersonalDetailsFormActivity>(checkout).intent).setup()
        val chip = { form.get().binding.personalDetailsPhoneInput.findViewById<View>(ComponentsR.id.countryCodeLight).findViewById<View>(ComponentsR.id.text_input_edit_text_light) }
        val sheet = { form.get().supportFragmentManager.findFragmentByTag("DROPDOWN_INPUTS_TAG") }
        // The field takes a first tap as its focus, as on a phone, and the next one opens the sheet.
        val open = { tap(chip()); if (sheet() == null) tap(chip()); waitFor { sheet() != null } }
        open()
        form.recreate()
        // The recreated form does not restore the sheet.
        waitFor { sheet() == null }
        open()
    }

    @Test
    @Config(application = VenueApplication::class, qualifiers = PHONE)
    fun `the bag and checkout bars read their titles, and checkout's Navigate up goes back to the bag`() {
        signIn()
        val bag = openBag()
        // Each bar's title is read from its support action bar.
        assertEquals("Shopping bag", bag.supportActionBar!!.title)
        waitFor { bag.binding.shoppingBagCheckoutButton.isShown }
        tap(bag.binding.shoppingBagCheckoutButton)
        val checkout = next<CheckoutActivity>(bag)
        assertEquals("Checkout", checkout.supportActionBar!!.title)

        // Collects the views whose content description is Navigate up; single() requires exactly
        // one.
        val up = ArrayList<View>().also { checkout.window.decorView.findViewsWithText(it, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        tap(up.single())
        // Up finishes only checkout; the bag under it stays open.
        assertTrue(checkout.isFinishing)
        assertFalse(bag.isFinishing)
    }
}
