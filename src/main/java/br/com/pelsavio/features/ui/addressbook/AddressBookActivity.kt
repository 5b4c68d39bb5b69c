/*
 * Lists the user's addresses and tracks which one is selected. onCreate wires the two buttons, the
 * adapter callbacks and the ViewModel's addresses and error feeds to AddressBookAction and
 * AddressBookStateHandler instances, told apart by their second argument, then sets LoadingState
 * and starts the load. The show methods switch the screen between loading, list, empty and error
 * states, while the public fields hold the list, the selection and the address pending deletion.
 */
package br.com.pelsavio.features.ui.addressbook

import app.analytics.events.ShopEvent
import addressbook.AddressBookAction
import addressbook.AddressBookAdapter
import addressbook.AddressBookStateHandler
import app.addressbook.state.LoadAddressesLambda
import state.LoadingState
import V4.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.databinding.ActivityAddressBookBinding
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.addressbook.viewmodel.AddressBookViewModel
import com.google.crypto.tink.internal.x_2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ActivityResultContract
import app.callbacks2.CallbackDispatcher as ActivityResultHandler

class AddressBookActivity : BaseActivity<ActivityAddressBookBinding>() {

    private val addressListArg: ArrayList<AddressItem>? by x_2.g(this, ADDRESS_LIST)
    private val selectedAddressIdArg: String? by x_2.g(this, SELECTED_ADDRESS_ID)

    val viewModel: AddressBookViewModel by viewModel()

    val adapter = AddressBookAdapter(AddressBookAdapter.DIFF_CALLBACK)

    override val binding by lazy { ActivityAddressBookBinding.inflate(layoutInflater) }

    var addressList: ArrayList<AddressItem>? = null
    var selectedAddress: AddressItem? = null
    var confirmedAddress: AddressItem? = null

    /**
     * This is registered while the activity is being constructed, because
     * registerForActivityResult must run before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContract(), ActivityResultHandler(15, this))

    /** The add-address form's launcher, as the screen's actions name it. */
    val addAddressLauncher get() = resultLauncher

    /** The loaded addresses, under the names the state handlers use. */
    var addresses: ArrayList<AddressItem>?
        get() = addressList
        set(value) { addressList = value }
    val listAddressItems get() = addressList

    /** The address whose removal was asked for; dropped from the list once removed. */
    var addressToDelete: AddressItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        addressList = addressListArg
        binding.addressBookAddAddressButton.onClick(AddressBookAction(this, 0))
        binding.addressBookConfirmSelectionButton.onClick(AddressBookAction(this, 1))
        setSupportActionBar(binding.addressBookToolbar)
        binding.addressBookToolbar.setNavigationOnClickListener { finish() }
        observe(viewModel.addresses, AddressBookStateHandler(this, 0))
        observe(viewModel.error, AddressBookStateHandler(this, 1))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The status bar color only takes effect because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was
        // added on the line above.
        window.statusBarColor = ContextCompat.getColor(this, 2131099739)
        adapter.onItemClick = AddressBookStateHandler(this, 2)
        adapter.onItemActionClick = AddressBookStateHandler(this, 3)
        binding.addressBookRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.addressBookRecyclerView.adapter = adapter
        // This is logged on every onCreate, so each recreation of the activity logs another screen
        // view.
        val event = ShopEvent("sa-mt-checkout-3.1", "exampleshop", "sales", "address_book")
        viewModel.analytics.logScreenView(event)
        // LoadingState replaces any earlier value of the addresses feed before the load starts.
        // Because this runs in every onCreate, recreating the activity loads the list again.
        viewModel.mutableAddresses.value = LoadingState
        viewModel.launch(viewModel.coroutineContext) { LoadAddressesLambda(viewModel)() }
    }

    override fun isSecureScreen(): Boolean = false

    fun showError() {
        with(binding) {
            // showLoading(false) hides the spinner and shows the list and container. The buttons
            // are then hidden and the error view is filled in, with its button running
            // AddressBookAction with 3.
            showLoading(false)
            addressBookConfirmSelectionButton.visibility = View.GONE
            addressBookAddAddressButton.visibility = View.GONE
            addressBookErrorView.visibility = View.VISIBLE
            addressBookErrorView.setTitle(getString(2131952262))
            addressBookErrorView.setMessage(getString(2131952261))
            addressBookErrorView.setButtonText(getString(2131952260))
            addressBookErrorView.setButtonAction { AddressBookAction(this@AddressBookActivity, 3).invoke() }
        }
    }

    /**
     * Puts the list in the adapter and picks selectedAddress from selectedAddressIdArg. For ids a,
     * b and c with b preselected, row 1 is highlighted and b is selected. With no preselected id,
     * selectedAddress becomes null and nothing is highlighted here.
     */
    fun showAddresses(list: ArrayList<AddressItem>) {
        adapter.setItems(list)
        val selectedAddressId = selectedAddressIdArg
        var address: AddressItem? = null
        if (selectedAddressId != null) {
            address = list.firstOrNull { it.id == selectedAddressId }
            if (address != null) {
                adapter.setSelectedPosition(list.indexOf(address))
            } else {
                // the preselected address is not in the list: fall back to the first one
                address = list[0]
            }
        }
        // On the fallback the adapter's selected position is not set, so the first address is
        // chosen without being highlighted.
        selectedAddress = address
    }

    /** No address yet: only the add button shows. */
    fun showEmptyState() {
        with(binding) {
            showLoading(false)
            // The list is hidden after showLoading(false), which has just made it visible again.
            addressBookRecyclerView.visibility = View.GONE
            addressBookConfirmSelectionButton.visibility = View.GONE
            addressBookAddAddressButton.visibility = View.VISIBLE
        }
    }

    /**
     * Loading and content are exclusive: true shows only the loading view, and false shows the
     * list and container and hides the loading view. The buttons and the error view are left as
     * they are.
     */
    fun showLoading(isLoading: Boolean) {
        with(binding) {
            addressBookLoadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            val isContentVisible = !isLoading
            addressBookRecyclerView.visibility = if (isContentVisible) View.VISIBLE else View.GONE
            addressBookContainer.visibility = if (isContentVisible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * These are the keys used by the two delegated arguments at the top of the class.
         */
        const val ADDRESS_LIST = "ADDRESS_LIST"
        const val SELECTED_ADDRESS_ID = "SELECTED_ADDRESS_ID"
    }

}
