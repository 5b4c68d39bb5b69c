/*
 * Runs the ticket selection for one event. The EventModel and EventType from the launch intent are
 * handed to the view model in onCreate, and four of its LiveData streams are then observed through
 * EventTicketSelectionActivityObserver, each paired with its own integer. The steps live in a
 * NavHostFragment, and both the toolbar back and the system back go through backPressedCallback,
 * which pops that stack and finishes the activity once nothing is left. loadBag styles the top
 * bar, and the footer button hands off to EventTicketSelectionAction.
 */
package br.com.pelsavio.features.ui.events.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import app.ui.topnavbar.TopNavBarIcon
import br.com.pelsavio.components.button.PrimaryButton
import br.com.pelsavio.components.topnavbar.TopNavBar
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityEventTicketSelectionBinding
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.ui.events.model.EventModel
import app.ticket.selection.EventTicketSelectionAction
import com.google.crypto.tink.internal.x_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import app.ticket.selection.EventTicketSelectionActivityObserver
import diagnostics.AppLogger

class EventTicketSelectionActivity : BaseBagOpenerActivity<ActivityEventTicketSelectionBinding>() {

    companion object {
        /** The ticket selection of [eventModel]'s event, of the given type (tickets or a guided tour). */
        fun newIntent(context: Context, eventModel: EventModel, eventType: EventType): Intent =
            Intent(context, EventTicketSelectionActivity::class.java)
                .putExtra("EVENT_OBJ", eventModel)
                .putExtra("EVENT_TYPE", eventType as android.os.Parcelable)
    }

    /**
     * Looked up on first use; the cast throws if the container holds no NavHostFragment.
     */
    internal val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.navHostFragmentTicketSelection) as NavHostFragment
    }

    /**
     * ISO 4217 code for the Brazilian real.
     */
    internal val currency = "BRL"

    /**
     * These keys match the ones newIntent writes; a caller building its own intent must use the
     * same keys.
     */
    private val eventModel: EventModel by x_2.d(this, "EVENT_OBJ", null)

    internal val eventType: EventType by x_2.d(this, "EVENT_TYPE", null)

    /**
     * Koin's inject gives a Lazy, so the logger is resolved only when its value is first read.
     */
    internal val logger = inject<AppLogger>()

    override fun isSecureScreen(): Boolean = false

    override fun loadBag() {
        with(binding) {
            // Links the top bar to the scroll container and to the header title view found by id.
            TopNavBar.bindScrollBehavior(
                mhEventHeaderViewHeaderNavigation, scActivityEventTicketSelection,
                findViewById<View>(R.id.tvEventHeaderTilte)
            )

            mhEventHeaderViewHeaderNavigation.type = TopNavBarType.TRANSPARENT

            val icon = TopNavBarIcon(
                R.drawable.ic_navigation_bar_share,
                getString(R.string.share_button_default_accessibility)
            )

            mhEventHeaderViewHeaderNavigation.apply {
                secondIconButton = icon
                hasBackButton = true

                setupWindow(
                    binding.root,
                    window
                )

                setOnBackClickListener {
                    // Routing through the dispatcher sends the toolbar back to the same
                    // backPressedCallback as the system back.
                    onBackPressedDispatcher.onBackPressed()
                }

                setOnSecondIconButtonClickListener {
                    shareEvent()
                }
            }
        }
    }

    fun shareEvent() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        viewModel.setEventModel(eventModel)
        viewModel.setEventType(eventType)

        with(viewModel) {
            observe(eventModelLive, EventTicketSelectionActivityObserver(this@EventTicketSelectionActivity, 0))
            observe(checkoutStateLive, EventTicketSelectionActivityObserver(this@EventTicketSelectionActivity, 1))
            observe(totalPriceLive, EventTicketSelectionActivityObserver(this@EventTicketSelectionActivity, 2))
            observe(selectedTicketsFlagLive, EventTicketSelectionActivityObserver(this@EventTicketSelectionActivity, 3))
        }

        binding.btnTicketSelectionProceedAddToShoppingBag.setOnClickListener {
            EventTicketSelectionAction(this, 1)()
        }

        // Pads the root's bottom by the navigation bar height, e.g. 48 px, so the footer sits
        // above that bar; the insets are returned unconsumed so the children also receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
            insets
        }

        // Tied to this activity's lifecycle, so it is removed on destroy. The property is set at
        // construction, before onCreate runs, even though it is declared later in the file.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Callback do botão voltar do sistema.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // popBackStack returns false on the start destination, so back from the first step
            // closes the activity.
            if (!navHostFragment.navController.popBackStack()) {
                finish()
            }
        }
    }

    fun setContinueButtonLoading(isLoading: Boolean) {
        // Does nothing when the host has no view yet or the current screen has no
        // btnEventContinue.
        navHostFragment.view?.let {
            (it.findViewById<PrimaryButton?>(R.id.btnEventContinue)).apply {
                this?.loading = isLoading
            }
        }
    }

    override val binding by lazy {
        ActivityEventTicketSelectionBinding.inflate(layoutInflater)
    }

    /**
     * A viewModel da seleção de ingressos.
     */
    internal val viewModel by viewModel<EventTicketSelectionViewModel>()

    /** The footer's add-to-bag button: the chosen tickets go to the bag. */
    internal fun onCheckoutButtonCLicked() = viewModel.startCheckout()

}
