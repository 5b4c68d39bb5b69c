/*
 * Shows the user's place in a restaurant waitlist. onCreate sets up the top bar, the rounded
 * picture and the error view, then binds each LiveData of WaitlistStatusViewModel to a view. It
 * starts the first fetch with FETCH_STATUS only after every observer is attached. User actions
 * return to the view model through onInteract: retry on the error view, the card arrow, and
 * leaving, which first asks for confirmation in a dialog. The screen closes when the view model
 * reports the user has left, or hands on to WaitlistTableReadyActivity once the table is ready.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui

import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import app.errors.states.IdleState
import app.waitlist.status.ViewInteract
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.core.view.isVisible
import br.com.pelsavio.components.topnavbar.TopNavBarTransitionSize
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.ActivityWaitlistStatusBinding
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.viewmodel.WaitlistStatusViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.ui.WaitlistTableReadyActivity
import com.google.android.material.shape.CornerFamily
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class WaitlistStatusActivity : BaseActivity<ActivityWaitlistStatusBinding>() {
    override fun isSecureScreen(): Boolean
        = false

    override val binding: ActivityWaitlistStatusBinding by lazy { ActivityWaitlistStatusBinding.inflate(layoutInflater) }

    internal val viewModel by viewModel<WaitlistStatusViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The top bar is fitted to the window only when the activity has one.
        window?.let { w -> binding.tnbActivityWaitlistStatus.setupWindow(binding.root, w) }
        binding.tnbActivityWaitlistStatus.setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
        
        // Once the scroll view scrolls, the top bar switches to its WHITE type using the small
        // transition.
        binding.tnbActivityWaitlistStatus.configureScrollTransition(
            scrollableView = binding.svActivityWaitlistStatus,
            typeAfterScroll = TopNavBarType.WHITE,
            transitionSize = TopNavBarTransitionSize.SMALL
        )

        // The builder starts from the picture's current shape, so only the two bottom corners
        // change and the top corners keep their existing shape.
        val radius = resources.getDimension(R.dimen.corner_radius_item)
        val shapeAppearanceModel = binding.sivFragmentWaitlistStatusRestaurantPicture.shapeAppearanceModel
            .toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        binding.sivFragmentWaitlistStatusRestaurantPicture.shapeAppearanceModel = shapeAppearanceModel

        // The position reads "-" until the first fetch posts one, and the observer below uses the
        // same placeholder when the position is null.
        binding.tvActivityWaitlistStatusPosition.text = "-"
        
        // The error view's text is fixed here; its button sends ERROR_RETRY, which makes the view
        // model hide the view (IdleState) and fetch again.
        with(binding.evActivityWaitlistStatus) {
            setTitle(getString(R.string.activity_waitlist_status_error_message))
            setButtonText(getString(R.string.general_try_again))
            setButtonAction { viewModel.onInteract(ViewInteract.ERROR_RETRY) }
        }

        viewModel.positionLiveData.observe(this) { position ->
            binding.tvActivityWaitlistStatusPosition.text = position?.toString() ?: "-"
        }
        // Any state other than IdleState shows the error view.
        viewModel.eventLiveData.observe(this) { state ->
            binding.evActivityWaitlistStatus.isVisible = state != IdleState
        }
        viewModel.stateLiveData.observe(this) { isContentVisible ->
            binding.svActivityWaitlistStatus.isVisible = isContentVisible
        }
        // Only a loading value of true disables leaving; null and false both keep the button
        // enabled.
        viewModel.loadingLiveData.observe(this) { isLoading ->
            binding.tvActivityWaitlistStatusLeave.isEnabled = isLoading != true
        }
        // The phone as +CC (AA) NNNNN-NNNN, the update time in the device's time format.
        viewModel.waitlistStatusLiveData.observe(this) { status ->
            binding.tvActivityWaitlistStatusPartySize.text =
                status.seatsCount?.let { resources.getQuantityString(R.plurals.waitlist_status_party_size, it, it) }
            // For example, "5511987654321" splits greedily into 55, 11, 98765 and 4321, giving
            // "+55 (11) 98765-4321"; a number that does not match the pattern is shown unchanged.
            binding.tvActivityWaitlistStatusUserPhone.text = status.phoneNumber?.let {
                getString(R.string.waitlist_status_phone, it.replace(Regex("(\\d{2})(\\d{2})(\\d+)(\\d{4})"), "+$1 ($2) $3-$4"))
            }
            binding.tvActivityWaitlistStatusLastUpdate.text = status.updatedAt?.let {
                // updatedAt is read as epoch milliseconds, and getTimeFormat follows the device's
                // 12- or 24-hour setting.
                getString(R.string.waitlist_status_last_update, DateFormat.getTimeFormat(this).format(Date(it)))
            }
        }
        viewModel.tableNameLiveData.observe(this) { tableName ->
            binding.tvActivityWaitlistStatusTableName.text = tableName
        }
        viewModel.restaurantImageLiveData.observe(this) { image ->
            binding.sivFragmentWaitlistStatusRestaurantPicture.contentDescription = image
        }
        viewModel.restaurantAddressLiveData.observe(this) { address ->
            binding.tvActivityWaitlistStatusRestaurantAddress.text = address
        }
        viewModel.restaurantNameLiveData.observe(this) { name ->
            binding.tvActivityWaitlistStatusRestaurantName.text = name
        }
        viewModel.explorePositionLiveData.observe(this) { position ->
            binding.tvActivityWaitlistStatusExplorePosition.text = position
        }
        // Only true finishes the screen; the view model posts it once the leave call returns.
        viewModel.statusLiveData.observe(this) { hasLeft ->
            if (hasLeft) finish()
        }
        // The table is ready: its screen takes this one's place.
        viewModel.tableReadyLiveData.observe(this) {
            startActivity(Intent(this, WaitlistTableReadyActivity::class.java))
            // Finishing keeps this screen out of the back stack, so going back from the
            // table-ready screen does not return here.
            finish()
        }
        
        // In the view model, ON_EXPLORE only logs an analytics event.
        binding.ibFragmentWaitlistStatusCardArrow.setOnClickListener { viewModel.onInteract(ViewInteract.ON_EXPLORE) }
        // Leaving always goes through the confirmation dialog, and only its action sends
        // LEAVE_WAITLIST.
        binding.tvActivityWaitlistStatusLeave.setOnClickListener { showLeaveDialog() }
        
        // Besides fetching, FETCH_STATUS installs the timer task that keeps the status refreshed.
        viewModel.onInteract(ViewInteract.FETCH_STATUS)
    }

    private fun showLeaveDialog() {
        ModalDialog(
            context = this,
            content = ModalDialogContent(
                title = getString(R.string.activity_waitlist_status_leave_dialog_title),
                description = getString(R.string.activity_waitlist_status_leave_dialog_message)
            ),
            action = ModalDialogAction(
                text = getString(R.string.activity_waitlist_status_leave_dialog_action),
                action = { viewModel.onInteract(ViewInteract.LEAVE_WAITLIST) }
            )
        ).show()
    }

    /**
     * The intent carries no extras; the restaurant comes from the session the view model reads.
     */
    companion object {
        /** The status of the user's place in the waitlist of the session's restaurant. */
        fun newIntent(context: Context) = Intent(context, WaitlistStatusActivity::class.java)
    }
}
