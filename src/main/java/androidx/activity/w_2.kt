/*
 * Back-press callback that picks its behaviour from an integer tag fixed at construction and
 * applies it to one stored object. Each branch of handleOnBackPressed casts that object to the
 * type its tag expects, so the tag and the object must be passed as a matching pair. Tag 0 runs a
 * stored lambda, tags 1 and 2 pass control to the stored object, tags 3 to 7 each handle one
 * screen, and any other value treats the object as a HomeActivity. The constructors differ in the
 * tag they set and in whether the callback starts enabled.
 */
package androidx.activity

import P1.A_2
import app.analytics.events.ShopEvent
import androidx.core.view.isVisible
import androidx.fragment.app.U_2
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesActivity
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import br.com.pelsavio.features.ui.events.AbstractEventDetailActivity
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionActivity
import br.com.pelsavio.foods.restaurants.detail.booking.confirmation.ui.BookingConfirmationFragment
import br.com.pelsavio.home.ui.HomeActivity
import br.com.pelsavio.home.ui.tabbar.HomeBottomNavigationItemEnum
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Back-press callback whose behaviour is chosen by [dispatcherType] for the object held in
 * [callback].
 */
class w_2 : OnBackPressedCallback {

    /**
     * Values 0 to 7 each have their own branch in handleOnBackPressed; any other value falls into
     * the HomeActivity branch.
     */
    @JvmField val dispatcherType : Int
    /**
     * Its runtime type must match dispatcherType, because each branch casts it with no check.
     */
    @JvmField val callback: Any?
    constructor(dispatcherType: Int, callback: Any?): super(true) {
        this.dispatcherType = dispatcherType
        this.callback = callback
    }

    /**
     * Tag 0: the lambda receives this callback object itself when back is pressed.
     */
    constructor(enabled: Boolean, callback: (OnBackPressedCallback) -> Unit): super(enabled){
        this.dispatcherType = 0
        this.callback = callback
    }

    /**
     * Starts disabled, so a dispatcher skips it until it is enabled.
     */
    constructor(callback: U_2): super(false) {
        this.dispatcherType = 1
        this.callback = callback
    }

    /**
     * Also starts disabled, with tag 2.
     */
    constructor(callback: A_2): super(false) {
        this.dispatcherType = 2
        this.callback = callback
    }

    override fun handleOnBackPressed() {
        when(dispatcherType){
            0 -> {
                (callback as (OnBackPressedCallback) -> Unit)(this)
            }

            1 -> {
                val fragmentManager = (callback as U_2)
                // x(true) runs before the check of h, so it is called on both paths below.
                fragmentManager.x(true)

                // If h is enabled, O() handles the press; otherwise the press goes to g's
                // onBackPressed.
                if(fragmentManager.h.isEnabled) {
                    fragmentManager.O()
                } else {
                    fragmentManager.g.onBackPressed()
                }
            }

            2 -> {
                (callback as A_2).p()
            }

            3 -> {
                (callback as UserPreferencesActivity).apply {
                    val viewModel = this.getViewModel()

                    val event = ShopEvent(
                        "sa-mt-onboarding-1.3",
                        "examplebrand",
                        "user_navigation",
                        "onboarding",
                        "physical_back_button",
                        "onboarding"
                    )
                    // The interaction is logged before navigateToDeeplink is called.
                    viewModel.analytics.logInteraction(event)
                    this.navigateToDeeplink()
                }
            }

            4 -> {
                (callback as PlayerGuideActivity).apply {
                    // Back steps through the screen's states. For example, with the transcription
                    // hidden and the sheet expanded, the first press collapses the sheet and the
                    // second finishes the activity.
                    if (binding.transcriptionContainer.isVisible) {
                        this.showPlayerContainer()
                    } else {
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        } else {
                            this.finish()
                        }
                    }
                }
            }

            5 -> {
                (callback as AbstractEventDetailActivity).apply {
                    val action = intent.action
                    // Only when the activity was started with the VIEW action is a home intent
                    // started before it finishes.
                    if ("android.intent.action.VIEW" == action) {
                        startActivity(homeIntentFactory.createHomeIntent(this))
                    }
                    finish()
                }
            }

            6 -> {
                (callback as EventTicketSelectionActivity).finish()
            }

            7 -> {
                (callback as BookingConfirmationFragment).apply {
                    // If the fragment has no activity, both calls are skipped; otherwise the
                    // transition is overridden after finish.
                    activity?.finish()
                    activity
                        ?.overridePendingTransition(
                            br.com.pelsavio.theme.R.anim.fui_slide_in_right,
                            br.com.pelsavio.theme.R.anim.fui_slide_out_left
                        )
                }
            }

            else -> {
                (callback as HomeActivity).apply {
                    val viewModel = this.getViewModel()
                    val selectedItem = viewModel.selectedItem.value
                    // From another tab, the first press animates the selection back to HOME and a
                    // second press then finishes. The check compares against HOME's id, while the
                    // animation is given HOME's ordinal.
                    if (selectedItem == HomeBottomNavigationItemEnum.HOME.id) {
                        finish()
                    } else {
                        binding.bottomNavigationView.animateSelection(
                            HomeBottomNavigationItemEnum.HOME.ordinal,
                            false
                        )
                    }
                }
            }
        }
    }
}
