/*
 * Bottom sheet that asks the user to confirm leaving a restaurant waitlist. Its view binding is
 * inflated lazily on first access. onViewCreated wires the leave and cancel buttons, then passes
 * the fragment to onBuilt.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui

import analytics.Analytics
import codec.ResultHandler
import app.ui.dialog.BottomSheetType
import app.ui.dialog.SmallTitle
import viewmodel.ViewModelFactory
import listeners.ActionListener
import android.os.Bundle
import android.view.View
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.foods.databinding.FragmentDialogLeaveWaitlistBinding
import br.com.pelsavio.foods.R

/**
 * The constructor values arrive already set; the default onBuilt dismisses the sheet as soon as
 * its buttons are wired.
 */
class LeaveWaitlistDialogFragment(
    private val onBuilt: (LeaveWaitlistDialogFragment) -> Unit = { it.dismiss() },
    internal val resultHandler: ResultHandler? = null,
    internal val helper: Analytics? = null,
    internal val waitlistId: String? = null,
    internal val restaurantId: String? = null,
) : BaseBottomSheet<FragmentDialogLeaveWaitlistBinding>() {
    override val themeColor: ThemeColor by lazy {
        ThemeColor.LIGHT
    }

    // lateinit, so reading it before assignment throws.
    lateinit var factory: ViewModelFactory

    // Inflated once per fragment instance; later reads of binding reuse the same views.
    private val viewBinding by lazy {
        FragmentDialogLeaveWaitlistBinding.inflate(layoutInflater)
    }
    override val type: BottomSheetType by lazy {
        SmallTitle(getString(R.string.leave_waitlist_title))
    }

    override val binding: FragmentDialogLeaveWaitlistBinding
        get() = viewBinding

    /** Told when the user confirms leaving the waitlist. */
    var listener: ActionListener? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.btFragmentDialogLeaveWaitlistLeave.setOnClickListener {
            // Leaving only notifies the listener and does not dismiss the sheet here; with no
            // listener set, the tap does nothing.
            listener?.onAction()
        }
        binding.btFragmentDialogLeaveWaitlistCancel.setOnClickListener { dismiss() }
        // Runs last, so onBuilt sees both click listeners already in place.
        onBuilt(this)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        private const val UNSET_VALUE = 0
    }
}
