package br.com.pelsavio.features.ui.bag

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.prefs.payment.PaymentMethodsStore
import br.com.pelsavio.app.launch
import br.com.pelsavio.app.next
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodAddress
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodItem
import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.checkout.CheckoutActivity
import br.com.pelsavio.features.ui.confirmation.UniversalConfirmationActivity
import br.com.pelsavio.home.ui.HomeActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A phone's screen (the tests of the bag, checkout, cards and orders walk the app on it). */
internal const val PHONE = "w360dp-h760dp"

/** With Ana signed in (signIn()), the launcher's start: home. */
internal fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, launch()).setup().get()

/** From home through the profile tab to its header's bag icon: the bag. */
internal fun openBag(home: HomeActivity = home()): UniversalShoppingBagActivity {
    val profile = home.getString(R.string.mt_home_bottom_navigation_profile_tab_options)
    var tab: View? = null
    waitFor { home.window.decorView.withText(profile)?.also { tab = it } != null }
    while (!tab!!.hasOnClickListeners()) tab = tab!!.parent as View
    val bag = { home.findViewById<View>(R.id.profile_header)?.findViewById<View>(R.id.clMatarazzoHeaderBagContainer)?.takeIf { it.isShown } }
    tap(tab!!)
    // Under load, a tap in home's first half second was seen taken by the tab with no click after it (nothing left to
    // run, home still on): a user taps again.
    if (runCatching { waitFor(5) { bag() != null } }.isFailure) tap(tab!!)
    waitFor { bag() != null }
    tap(bag()!!)
    return next(home)
}

/** The bag's checkout, once the bag has loaded. */
internal fun checkoutFromBag(home: HomeActivity = home()): CheckoutActivity {
    val bag = openBag(home)
    waitFor { bag.binding.shoppingBagCheckoutButton.isShown }
    tap(bag.binding.shoppingBagCheckoutButton)
    return next(bag)
}

/** With a saved card, the checkout's place-order button: the checkout and the confirmation it opens. */
internal fun placeOrder(home: HomeActivity): Pair<CheckoutActivity, UniversalConfirmationActivity> {
    val checkout = checkoutFromBag(home)
    waitFor { checkout.binding.checkoutSummaryPlaceOrderButton.isEnabled }
    tap(checkout.binding.checkoutSummaryPlaceOrderButton)
    return checkout to next(checkout)
}

/**
 * The card that the device keeps for the signed-in buyer (default), as saving it from the card form leaves it. The start
 * clears the saved cards of a buyer whose data the device does not hold yet, so the card is saved once home is up.
 */
internal fun saveCard(tokenId: String, lastDigits: String) = GlobalContext.get().get<PaymentMethodsStore>().savePaymentMethods(listOf(
    PaymentMethodItem("30", "12", "ANA SOUZA", tokenId, "411111", lastDigits, "VISA", "Example Bank",
        PaymentMethodAddress("BR", "01310-000", "Rua Example", "100", null, "Bela Vista", "SP", "São Paulo"), true),
))

/** The next screen of type [T] that [from] opened, started (screens opened beside it, like home's tutorial, are passed by). */
internal inline fun <reified T : Activity> next(from: Activity): T = next(from, T::class.java)

/** The screens [from] has opened since last asked. */
internal fun started(from: Activity): List<Intent> = generateSequence { shadowOf(from).nextStartedActivity }.toList()

/** [screen] has finished; its result goes back to [caller], which opened it. */
internal fun returnTo(caller: Activity, screen: Activity) {
    waitFor { screen.isFinishing }
    shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    waitFor { true }
}

/** Taps the field, then types [text] in place of what it held. */
internal fun type(field: EditText, text: String) {
    tap(field)
    field.setText(text)
    waitFor { true }
}

/** The first view under this one that shows [text]. */
internal fun View.withText(text: String): View? {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

/** The rows of a list, as laid out. */
internal val ViewGroup.rows: List<View> get() = (0 until childCount).map { getChildAt(it) }
