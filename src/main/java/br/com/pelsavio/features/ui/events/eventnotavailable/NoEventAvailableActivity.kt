/*
 * Shows a fixed screen for when no event can be offered. It has a top bar with a close icon and an
 * empty-state view whose title, message and button text all come from string resources, and the
 * button hands off to NoEventAvailableAction. The intent helper carries no extras, so every launch
 * shows the same content.
 */
package br.com.pelsavio.features.ui.events.eventnotavailable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.topnavbar.TopNavBarIcon
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityNoEventAvailableBinding
import events.unavailable.NoEventAvailableAction

/**
 * Activity exibida quando não há evento disponível.
 */
class NoEventAvailableActivity : BaseActivity<ActivityNoEventAvailableBinding>() {

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Builds a plain explicit intent for this activity, with no extras; callers start it
         * themselves.
         */
        fun intent(context: Context): Intent = Intent(context, NoEventAvailableActivity::class.java)
    }

    override fun isSecureScreen(): Boolean = false

    override val binding by lazy {
        ActivityNoEventAvailableBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tnbNotAvailable.apply {
            firstIconButton =
                TopNavBarIcon(
                    drawable = R.drawable.ic_cross,
                    contentDescription = "Close"
                )

            // The close icon finishes this activity, returning to whatever screen launched it.
            setOnFirstIconButtonClickListener {
                finish()
            }
            setupWindow(
                binding.root,
                window
            )
        }

        binding.evNotAvailable.apply {
            // Title and message are read from resources each time onCreate runs, so a recreated
            // activity shows them again in the current locale.
            title = resources.getString(R.string.title_event_not_available)
            message = resources.getString(R.string.message_event_not_available)
            // The button opens the culture home (NoEventAvailableAction) and finishes this activity.
            setButtonAction(NoEventAvailableAction(this@NoEventAvailableActivity, 0))
            buttonText = resources.getString(R.string.title_back_to_home)
            visibility = View.VISIBLE
        }
    }
}
