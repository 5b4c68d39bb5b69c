package br.com.pelsavio.features.ui.events.ticketdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.q_2
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityTicketDetailsBinding
import br.com.pelsavio.features.entity.TicketDetails
import com.google.android.material.tabs.TabLayoutMediator
import com.google.crypto.tink.internal.x_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import ticketdetails.TicketDetailsLoading
import app.ui.topnavbar.TopNavBarIcon
import viewutils.onClick

class TicketDetailsActivity : BaseBagOpenerActivity<ActivityTicketDetailsBinding>() {
    override val isSecureScreen: Boolean = false

    // Read from the launching intent's extras
    private val orderId: String? by x_2.g(this, "ORDER_ID_PARAM")

    override val binding: ActivityTicketDetailsBinding by lazy {
        ActivityTicketDetailsBinding.inflate(layoutInflater)
    }

    val viewModel: TicketDetailsViewModel by viewModel()

    var ticketDetails: TicketDetails? = null
    private val digitalTicketPagerAdapter: DigitalTicketPagerAdapter by lazy {
        return@lazy DigitalTicketPagerAdapter(
            this,
            this.lifecycleScope,
        ) {
            // Recomputes the event image visibility from the pager's current page whenever the
            // adapter calls back.
            binding.ivTicketDetailEventImage.isVisible = isEventImageShouldBeVisible()
        }
    }

    override fun loadBag() {
        with(binding.headerTicketDetail) {
            type = TopNavBarType.WHITE
            hasBackButton = true

            secondIconButton =
                TopNavBarIcon(
                    R.drawable.ic_bag,
                    getString(R.string.shopping_bag),
                )
            setOnSecondIconButtonClickListener(::navigateToBag)

            // A menu icon already set on the bar is kept; the default menu icon is used only when
            // none is set.
            if (firstIconButton == null) {
                firstIconButton =
                    TopNavBarIcon(
                        br.com.pelsavio.components.R.drawable.ic_menu,
                        getString(R.string.label_menu),
                    )
            }
            setOnBackClickListener {
                // The activity finishes only when onBackPress() returns false.
                if (!onBackPress()) finish()
            }
            setupWindow(binding.root, window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One page on each side of the current one stays attached.
        binding.vpTickets.apply {
            val portionWidth = resources.getDimensionPixelSize(R.dimen.x11)
            val pageTransformer = q_2(portionWidth, 0)
            offscreenPageLimit = 1
            setPageTransformer(pageTransformer)
        }

        observe(viewModel.state, ::handleState)

        loadOrder()

        binding.llTicketDetailOpenMapContainer.setOnClickListener { openMap() }
        binding.btnTicketDetailOpenMap.setOnClickListener { openMap() }
        binding.btnTicketDetailEmailUs.setOnClickListener { this.openEmailPopUp() }
        binding.ivTicketDetailCopyAddress.setOnClickListener {
            // Does nothing until the order has loaded or when the event has no address.
            this.ticketDetails?.event?.address?.let { address -> this.viewModel.copyAddress(address) }
        }
        binding.btnTicketDetailCheckTheEventsPage.setOnClickListener {
            this.ticketDetails?.event?.pageUrl?.let(::openEventPageOnBrowser)
        }

        binding.includeTicketDetailsGarleVio.btnTicketDetailsAudioGuide.onClick {
            navigateToMuseumExperience()
        }

        binding.avTicketDetailInformation.onExpandChanged = { isExpanded ->
            if (isExpanded) {
                longEffect()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first; without an order id nothing is logged.
        orderId?.let { viewModel.screenView(it) }
    }

    // region Setup & Rendering
    private fun loadOrder() {
        // Without an order id nothing is fetched, so the loader never starts and the cards stay
        // hidden.
        orderId?.let { viewModel.fetchOrder(it) }
    }

    private fun handleState(state: TicketDetailsState) {
        when (state) {
            TicketDetailsLoading -> ScreenLoader.start(binding.clContainer)

            is TicketDetailsSuccess -> with(state.orderDetails) {
                // Stored before rendering because the render and the click handlers read this
                // field.
                this@TicketDetailsActivity.ticketDetails = this
                configureTicketDetails()
            }

            is TicketDetailsError -> {
                ScreenLoader.stop()
                Notifications.genericError(binding.root)
            }
        }
    }

    private fun configureTicketDetails() {
        this.ticketDetails?.let { ticketDetails ->

            binding.tvTicketDetailsOrderDescription.text =
                getString(R.string.tickets_details_description, ticketDetails.orderNumber)

            configureTicketsData(ticketDetails)
            configureDetailsTicketInformation(ticketDetails)
            configureTicketAddressPlace(ticketDetails)

            // The cards become visible only after their data has been filled in.
            binding.mcTicketDetailData.isVisible = true
            binding.mcTicketDetailAddress.isVisible = true
            binding.includeTicketDetailInformationContainer.root.isVisible = true

            // The loader stops only here or on error.
            ScreenLoader.stop()
        }
    }

    private fun configureTicketsData(ticketDetails: TicketDetails) {
        this.digitalTicketPagerAdapter.setData(ticketDetails.tickets)
        binding.vpTickets.adapter = digitalTicketPagerAdapter

        // The jump to page 1 waits for the next layout so it runs after the pager has laid out the
        // new adapter; with zero or one ticket the pager stays on page 0. It is not animated.
        if (ticketDetails.tickets.size > 1) {
            binding.vpTickets.doOnNextLayout {
                binding.vpTickets.setCurrentItem(1, false)
            }
        }

        TabLayoutMediator(
            binding.tabTicketsDot,
            binding.vpTickets,
        ) { tab, _ ->
            tab.apply {
                setCustomView(R.layout.custom_tab_layout)
                // Only the dot at position 1 starts selected, matching the page jumped to above;
                // with a single ticket there is no position 1, so no dot starts selected.
                customView?.isSelected = (position == 1)
            }
        }.attach()
    }

    private fun configureDetailsTicketInformation(ticketDetails: TicketDetails) {
        with(binding.includeTicketDetailInformationContainer) {
            tvTicketDetailOrderNumber.setValue(ticketDetails.orderNumber)
            tvTicketDetailPaymentDetails.setValue(
                getString(
                    R.string.tickets_details_payment_details,
                    ticketDetails.paymentDetails.cardNumber,
                    ticketDetails.paymentDetails.installments,
                ),
            )
            tvTicketDetailDate.setValue(ticketDetails.orderDate)
            tvTicketDetailAmount.setValue(ticketDetails.amountFormatted)
        }
    }

    private fun configureTicketAddressPlace(ticketDetails: TicketDetails) {
        ticketDetails.event.let { event ->
            binding.tvTicketDetailAddress.text = this@TicketDetailsActivity.ticketDetails?.event?.address
            binding.cplTicketDetailAddress.initialize(
                latitude = event.latitude,
                longitude = event.longitude,
            )

            binding.ivTicketDetailEventImage.imageSrc =
                event.imageUrl?.let { ImageSrcUrl(it, tag = event.imageUrl) }

            binding.tvTicketDetailEventName.text = event.name
        }
    }

    /**
     * The ticket checked is the one on the other page: page 1 looks at ticket 0 (regular price)
     * and page 0 looks at ticket 1 (VIP).
     */
    private fun isEventImageShouldBeVisible(): Boolean {
        val isFirstTicketAndRegularPrice =
            this.binding.vpTickets.currentItem == 1 &&
                    this.digitalTicketPagerAdapter.isTicketRegularPrice(0)

        val isSecondTicketAndVip =
            this.binding.vpTickets.currentItem == 0 &&
                    this.digitalTicketPagerAdapter.isTicketVIPPrice(1)

        return isFirstTicketAndRegularPrice || isSecondTicketAndVip
    }

    // endregion

    // region Navigation
    private fun openMap() {
        // Without an address, the maps URL that takes no address is opened instead.
        val navigationGoogleMapsUrl =
            this.ticketDetails?.event?.address?.let { address ->
                getString(R.string.navigation_header_navigate_maps_address, address)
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
