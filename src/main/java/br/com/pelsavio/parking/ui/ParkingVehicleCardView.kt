/*
 * A card that shows one of several exclusive states of the user's parking ticket: the default scan
 * prompt, a loading shimmer, the scanned ticket, a status error, the arrival request or a request
 * under way. Every show method sets the visibility of the card's view groups, hides the shimmer
 * (showShimmer then turns it back on) and picks a background, so the last call decides what is
 * visible. Clicks are forwarded to listeners the host sets through the set…ClickListener methods.
 */
package br.com.pelsavio.parking.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.parking.R
import br.com.pelsavio.parking.databinding.MyVehicleInfoCardBinding
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus

class ParkingVehicleCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Also resets the shimmer to the light theme each time it is hidden.
     */
    fun hideShimmer() {
        binding.cardShimmerParking.apply {
            themeColor = ThemeColor.LIGHT
            visibility = View.GONE
        }
    }

    fun applyCardBackground() {
        val background = ContextCompat.getDrawable(context, R.drawable.card_bg_effect)
        binding.root.background = background
    }

    /**
     * Declared before the init block below, so it is inflated and attached to this layout before
     * showDefaultState runs; moving init above it would read binding before it exists.
     */
    private val binding =
        MyVehicleInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun showDefaultState() {
        with(binding) {
            scanTicketButton.visibility = View.VISIBLE
            preVehicleRequestGroup.visibility = View.GONE
            vehicleInfoGroup.visibility = View.GONE
            ongoingVehicleRequestGroup.visibility = View.GONE
            parkingGetStatusErrorGroup.visibility = View.GONE
            hideShimmer()
        }
        // Unlike every other state, the default one uses a plain colour instead of the
        // card_bg_effect drawable.
        binding.root.background = ColorDrawable(ContextCompat.getColor(context, R.color.cardview_shadow_start_color))
    }

    fun setViewTicketButtonClickListener(listener: () -> Unit) {
        // Both ticket buttons run the same listener; a later call replaces the earlier listener on
        // each button.
        binding.viewTicketInfoButton.setOnClickListener {
            listener.invoke()
        }
        binding.viewTicketButton.setOnClickListener {
            listener.invoke()
        }
    }

    fun setScanTicketClickListener(listener: () -> Unit) {
        binding.scanTicketButton.setOnClickListener {
            listener.invoke()
        }
    }

    fun setPayNowClickListener(listener: () -> Unit) {
        binding.payNowInfoButton.setOnClickListener {
            listener.invoke()
        }
    }

    fun setRetryButtonClickListener(listener: () -> Unit) {
        binding.buttonRetryGetStatus.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Shows the ticket the user scanned: its car's plate, and the pay button while the ticket is
     * unpaid.
     */
    fun showScannedTicket(ticketInfo: ScannedTicketInfo) {
        with(binding) {
            scanTicketButton.visibility = View.GONE
            parkingGetStatusErrorGroup.visibility = View.GONE
            vehicleInfoGroup.visibility = View.VISIBLE
            carPlateId.text = ticketInfo.carPlate
            payNowInfoButton.visibility =
                if (ticketInfo.paymentStatus == ParkingPaymentStatus.UNPAID) View.VISIBLE else View.GONE
        }
        hideShimmer()
        applyCardBackground()
    }

    /** While the ticket's status loads: only the shimmer shows. */
    fun showShimmer() {
        // Passing null hides every group, the scan button and the pay button; the shimmer is then
        // shown again after showOnly hid it.
        showOnly(null)
        binding.cardShimmerParking.visibility = View.VISIBLE
    }

    /** The ticket's status could not be read: the error and its retry button. */
    fun showErrorState() = showOnly(binding.parkingGetStatusErrorGroup)

    /** The paid ticket's vehicle is being brought: the request under way and its arrival. */
    fun showOnGoingTicketState() = showOnly(binding.ongoingVehicleRequestGroup)

    /** The ticket is paid: the vehicle can be requested for its arrival. */
    fun showArrivalState() = showOnly(binding.preVehicleRequestGroup)

    private fun showOnly(group: View?) {
        with(binding) {
            // Only the group passed is shown and the other three are hidden; for example
            // showErrorState leaves just parkingGetStatusErrorGroup visible.
            listOf(preVehicleRequestGroup, vehicleInfoGroup, ongoingVehicleRequestGroup, parkingGetStatusErrorGroup)
                .forEach { it.visibility = if (it == group) View.VISIBLE else View.GONE }
            scanTicketButton.visibility = View.GONE
            payNowInfoButton.visibility = View.GONE
        }
        hideShimmer()
        applyCardBackground()
    }

    /**
     * The card starts in the default state until the host calls another show method.
     */
    init {
        showDefaultState()
    }

    companion object {
        const val DEFAULT = 0
    }
}
