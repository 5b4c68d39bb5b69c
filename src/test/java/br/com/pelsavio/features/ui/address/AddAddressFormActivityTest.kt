/*
 * Walks the app from the profile's bag icon through the bag, checkout and personal details form
 * into the address book, then checks the address form against the addresses the stub backend
 * stores. Local helpers reopen the book from the form for each address. They hand every screen's
 * result back in the reverse order the screens opened, so each add starts and ends on the personal
 * details form. Along the way the test checks the book's list against the backend's array, the
 * contrast on the book's bar, deletion through the bottom sheet, and the form's refusal of a short
 * postcode and an empty city.
 */
package br.com.pelsavio.features.ui.address

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.children
import br.com.pelsavio.account.AccountStart
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.at
import br.com.pelsavio.app.contrast
import br.com.pelsavio.app.screen
import br.com.pelsavio.app.waitFor
import br.com.pelsavio.components.listitem.ListItemSelectable
import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.addressbook.AddressBookActivity
import br.com.pelsavio.features.ui.addressbook.bottomsheet.DeleteAddressBottomSheetDialog
import br.com.pelsavio.features.ui.bag.UniversalShoppingBagActivity
import br.com.pelsavio.features.ui.checkout.CheckoutActivity
import br.com.pelsavio.features.ui.personaldetails.PersonalDetailsFormActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule
import java.time.Duration

/**
 * The address book as the app's start reaches it: the bag, its checkout, the personal details and their address, where
 * addresses are added through the form and deleted; its bar's title reads on the bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class AddAddressFormActivityTest {
    /**
     * Stands up the stub backend for each test; its server data is what stored() reads and what
     * the screens write to.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Stops the Koin context after each test, so the next test's application can start a fresh
     * one.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Read anew on each call, so it reflects every add and delete made since the last call.
     */
    private fun stored() = backend.server.data.getAsJsonArray("addresses").map { it.asJsonObject }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `two addresses typed in the form are stored and listed under the book's readable title, one is deleted, and a short postcode and empty city are refused`() {
        val home = AccountStart.profile().requireActivity()
        tap(home.findViewById(R.id.clMatarazzoHeaderBagContainer))
        // next gives the opened screen with the Intent that opened it; the Intent matters only
        // where a result must be handed back, as in book().
        val (bag, _) = AccountStart.next<UniversalShoppingBagActivity>(home)
        val checkoutButton = bag.findViewById<View>(R.id.shopping_bag_checkout_button)
        // The checkout button is tapped only once it is both shown and enabled.
        waitFor { checkoutButton.isShown && checkoutButton.isEnabled }
        tap(checkoutButton)
        val (checkout, _) = AccountStart.next<CheckoutActivity>(bag)
        val detailsRow = checkout.binding.checkoutInfoSelectionPersonalDetails
        waitFor { detailsRow.isEnabled && detailsRow.isShown }
        tap(detailsRow)
        val (form, _) = AccountStart.next<PersonalDetailsFormActivity>(checkout)

        // Opens the book from the form's address row and waits until its list holds as many rows
        // as the backend stores, so callers see the loaded list. The returned Intent is what
        // AccountStart.back needs to hand the book's result to the form.
        fun book(): Pair<AddressBookActivity, Intent> {
            tap(form.binding.personalDetailsAddressItemList)
            val opened = AccountStart.next<AddressBookActivity>(form)
            waitFor { opened.first.adapter.itemCount == stored().size }
            return opened
        }
        fun type(field: EditText, text: String) {
            tap(field)
            field.setText(text)
        }
        // Types every field but the city, which stays untouched when given empty so that the
        // form's own required check fires, then taps save.
        fun fill(screen: AddAddressFormActivity, name: String, postcode: String, city: String) = with(screen.binding) {
            type(tietFormAddressName, name)
            type(tietFormZipCode, postcode)
            type(tietFormAddress, "Rua das Flores")
            type(tietFormNumber, "12")
            type(tietFormDistrict, "Centro")
            type(tietFormState, "SP")
            if (city.isNotEmpty()) type(tietFormCity, city)
            tap(addAddressSaveAddressButton)
        }
        // Results go back innermost first: the address form's to the book, then the book's to the
        // personal details form, so the next call to book() starts from that form again.
        fun add(name: String, postcode: String, city: String) {
            val (book, bookRequest) = book()
            tap(book.binding.addressBookAddAddressButton)
            val (screen, request) = AccountStart.next<AddAddressFormActivity>(book)
            fill(screen, name, postcode, city)
            AccountStart.back(screen, book, request)
            AccountStart.back(book, form, bookRequest)
        }

        // Both postcodes are eight digits with no hyphen, and both adds succeed, as the stored
        // names below show.
        add("Casa da praia", "11310000", "Santos")
        add("Estudio", "20040002", "Rio de Janeiro")
        // Home is already in the backend's data; the new addresses follow it in the order they
        // were added.
        assertEquals(listOf("Home", "Casa da praia", "Estudio"), stored().map { it.get("name").asString })
        // No country is typed, yet each stored address carries BR, so the form supplies it.
        assertEquals(listOf("BR", "BR", "BR"), stored().map { it.get("country").asString })

        val (book, _) = book()
        assertEquals(listOf("Home", "Casa da praia", "Estudio"), book.adapter.currentList.map { it.name })
        // The bar's title (its most distinct colour) reads on the bar.
        val appbar = book.binding.addressBookAppbar
        val seen = screen(appbar)
        val bar = seen.at(appbar, 2, 2)
        // Every pixel of the bar is compared with the reference value bar, and only the highest
        // contrast has to reach 4.5. One readable title pixel passes, while a bar whose whole area
        // stays close to the reference fails.
        assertTrue((0 until appbar.width).maxOf { x -> (0 until appbar.height).maxOf { y -> contrast(seen.at(appbar, x, y), bar) } } >= 4.5)
        val list = book.binding.addressBookRecyclerView
        // Position 0 is Home, so position 1 is the first added address; its row must be scrolled
        // in and laid out before findViewHolderForAdapterPosition returns it.
        list.scrollToPosition(1)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ListItemSelectable>(R.id.address_book_selectable_item_list)
        assertEquals("Casa da praia", row.title)
        // The row's trailing view opens the delete sheet for that address.
        tap(row.findViewById(R.id.trailing))
        val sheet = AccountStart.dialog(book, DeleteAddressBottomSheetDialog::class.java)
        tap(sheet.binding.deleteAddressDeleteButton)
        // The list shrinks from 3 to 2 once the delete is done, and the backend keeps Home and
        // Estudio in their order.
        waitFor { book.adapter.itemCount == 2 }
        assertEquals(listOf("Home", "Estudio"), stored().map { it.get("name").asString })
        // The removal's toast covers the buttons until it goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        tap(book.binding.addressBookAddAddressButton)
        val (screen, _) = AccountStart.next<AddAddressFormActivity>(book)
        // A four-digit postcode and an empty city, with every other field valid.
        fill(screen, "Loja", "1234", "")
        assertEquals(screen.getString(R.string.invalid_field), screen.binding.tilFormZipCode.error)
        assertEquals(screen.getString(R.string.required_field), screen.binding.tilFormCity.error)
        // With both errors the form stays open and the backend still holds 2 addresses.
        assertFalse(screen.isFinishing)
        assertEquals(2, stored().size)
        // The bar's back arrow, named as the launcher taps it, goes back to the book.
        val toolbar = screen.binding.addAddressFormToolbar
        assertEquals(screen.getString(R.string.address_form_title), toolbar.title)
        // Looks for the up button by content description among the toolbar's direct children only;
        // first fails the test if none matches.
        tap(toolbar.children.first { it.contentDescription == "Navigate up" })
        assertTrue(screen.isFinishing)
    }
}
