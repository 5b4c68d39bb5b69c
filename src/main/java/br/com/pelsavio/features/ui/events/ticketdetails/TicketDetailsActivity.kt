/*
 * Shows the details of one ticket order. The order id comes from the launching intent, and the
 * activity asks TicketDetailsViewModel to fetch that order, then passes every state it emits to
 * TicketDetailsStateHandler. loadBag builds the top bar, and onCreate sets up the ticket pager and
 * the click handlers. Most clicks go to small action and listener objects that take this activity
 * and an integer selector. onResume logs a screen view, and openMap launches a maps link.
 */
package br.com.pelsavio.features.ui.events.ticketdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.media3.exoplayer.q_2
import app.calendar.CalendarEventInserter
import app.culture.deeplink.CultureDeepLinkHandler
import deeplink.AppLinkRouter
import org.koin.android.ext.android.inject
import ticketdetails.TicketDetailsAction
import ticketdetails.TicketDetailsClickListener
import ticketdetails.TicketDetailsSelectAction
import ticketdetails.TicketDetailsStateHandler
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityTicketDetailsBinding
import br.com.pelsavio.features.entity.TicketDetails
import com.google.crypto.tink.internal.x_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.topnavbar.TopNavBarIcon
import extensions.onClick

class TicketDetailsActivity : BaseBagOpenerActivity<ActivityTicketDetailsBinding>() {
    override fun isSecureScreen(): Boolean = false

    // Read from the launching intent's extras
    internal val orderId: String? by x_2.g(this, "ORDER_ID_PARAM")

    /**
     * Inflated on first read, so every access, including through binding2, shares one layout
     * instance.
     */
    override val binding: ActivityTicketDetailsBinding by lazy {
        ActivityTicketDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Returns the same lazily inflated binding and never inflates a second one.
     */
    internal val binding2: ActivityTicketDetailsBinding get() = binding

    val viewModel: TicketDetailsViewModel by viewModel()

    /**
     * Stays null until set. openMap then falls back to the maps link that carries no address.
     */
    var ticketDetails: TicketDetails? = null

    /** Heights of the ticket pages, measured as each page is first shown. */
    internal val items = mutableListOf<Int>()
    internal val addEvent: CalendarEventInserter by inject()
    internal val cultureDeepLinkHandler: CultureDeepLinkHandler by inject()
    internal val deepLinkIntentFactory: AppLinkRouter by inject()

    override fun loadBag() {
        with(binding.headerTicketDetail) {
            type = TopNavBarType.WHITE
            hasBackButton = true

            secondIconButton =
                TopNavBarIcon(
                    R.drawable.ic_bag,
                    getString(R.string.shopping_bag),
                )
            // Each listener is a fresh TicketDetailsAction bound to this activity, and the integer
            // selects its behaviour.
            setOnSecondIconButtonClickListener(TicketDetailsAction(this@TicketDetailsActivity, 2)::invoke)

            // Only fills the first icon when none is set yet, so an icon that is already present
            // is kept.
            if (firstIconButton == null) {
                firstIconButton =
                    TopNavBarIcon(
                        br.com.pelsavio.components.R.drawable.ic_menu,
                        getString(R.string.label_menu),
                    )
            }
            setOnBackClickListener {
                TicketDetailsAction(this@TicketDetailsActivity, 3)()
            }
            setupWindow(binding.root, window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vpTickets.apply {
            val portionWidth = resources.getDimensionPixelSize(R.dimen.x11)
            val pageTransformer = q_2(portionWidth, 0)
            // Keeps one page on each side of the current one alive, so neighbouring tickets are
            // laid out before the user swipes to them.
            offscreenPageLimit = 1
            setPageTransformer(pageTransformer)
        }

        // Rendering happens only through this handler. The activity itself never reads the state.
        observe(viewModel.state, TicketDetailsStateHandler(this))

        // Does nothing when the intent has no order id, and no loading state is then emitted.
        loadOrder()

        binding.llTicketDetailOpenMapContainer.setOnClickListener(TicketDetailsClickListener(this, 0))
        binding.btnTicketDetailOpenMap.setOnClickListener(TicketDetailsClickListener(this, 1))
        binding.btnTicketDetailEmailUs.setOnClickListener(TicketDetailsSelectAction(this, 0))
        binding.ivTicketDetailCopyAddress.setOnClickListener(TicketDetailsClickListener(this, 2))
        binding.btnTicketDetailCheckTheEventsPage.setOnClickListener(TicketDetailsSelectAction(this, 1))

        binding.includeTicketDetailsGarleVio.btnTicketDetailsAudioGuide.onClick {
            TicketDetailsAction(this, 0)()
        }

        // Only expanding runs the action. Collapsing is ignored.
        binding.avTicketDetailInformation.onExpandChanged = { isExpanded ->
            if (isExpanded) {
                TicketDetailsSelectAction(this, 2)(isExpanded)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen logs another view.
        // It is skipped when there is no order id.
        orderId?.let { viewModel.screenView(it) }
    }

    // region Setup & Rendering
    internal fun getTicketDetails() = loadOrder()

    private fun loadOrder() {
        orderId?.let { viewModel.fetchOrder(it) }
    }

    // endregion

    // region Navigation
    internal fun openMap() {
        // Uri.encode escapes the address before it goes into the format string. For example, "Rua
        // A, 10" becomes "Rua%20A%2C%2010".
        val navigationGoogleMapsUrl =
            this.ticketDetails?.event?.address?.let { address ->
                getString(R.string.navigation_header_navigate_maps_address, Uri.encode(address))
            }
                ?: run {
                    getString(R.string.navigation_header_navigate_maps)
                }
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(navigationGoogleMapsUrl),
            ),
        )
    }

    // endregion

    companion object
}
