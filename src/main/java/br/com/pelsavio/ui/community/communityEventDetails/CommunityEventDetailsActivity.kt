/*
 * Shows the details of one community event. onCreate inflates the layout, loads the
 * CommunityEventDetailsModules Koin module, wires insets, buttons and toolbar, observes the view
 * model's status and details, and then calls loadEvent, which starts LoadCommunityEventJob on the
 * view model's dispatcher. onDestroy unloads the module before calling super. showFailure leaves
 * only the failure view visible.
 */
package br.com.pelsavio.ui.community.communityEventDetails

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.explore.callbacks.CommunityViewModelProvider
import br.com.pelsavio.communities.databinding.ActivityCommunityEventDetailsBinding
import com.bumptech.glide.c_2
import app.config.CommunityEventDetailsModules as CommunityEventModule
import eventdetails.EventDetailsCallback
import eventdetails.EventDetailsClickListener
import eventdetails.EventDetailsStateObserver
import eventdetails.LoadCommunityEventJob
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import insets.InsetsListener
import restaurant.list.wiring.ObserverWrapper

class CommunityEventDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityCommunityEventDetailsBinding
    /**
     * Its first read comes after loadKoinModules in onCreate; any earlier read would run the
     * provider before the module is loaded.
     */
    internal val viewModel: CommunityEventDetailsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CommunityViewModelProvider(this, 27).invoke() as CommunityEventDetailsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityEventDetailsBinding.inflate(layoutInflater)
        c_2.c(this, android.R.color.transparent, true)
        // The screen's dependency module lives as long as the activity.
        loadKoinModules(CommunityEventModule.module)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(5, this))
        // The cancel button and both observers below share the EventDetailsStateObserver type,
        // told apart only by the integer 0, 1 or 2.
        binding.cancelButton.setOnClickListener(EventDetailsStateObserver(this, 0))
        binding.confirmButton.setOnClickListener(EventDetailsClickListener(this, 0))
        binding.failureView.setButtonAction(EventDetailsCallback(this, 0))
        // The activity is the owner, so values arrive only while it is started, and the observers
        // are removed when it is destroyed.
        viewModel.status.observe(this, ObserverWrapper(19, EventDetailsStateObserver(this, 1)))
        viewModel.details.observe(this, ObserverWrapper(19, EventDetailsStateObserver(this, 2)))
        binding.toolbar.setNavigationOnClickListener(EventDetailsClickListener(this, 1))
        // Called last, so both observers are registered before any load result can be posted.
        loadEvent()
    }

    override fun onDestroy() {
        unloadKoinModules(CommunityEventModule.module)
        super.onDestroy()
    }

    // Loads the event named by the "contentId" extra; without one the failure state is shown.
    fun loadEvent() {
        val contentId = intent.extras?.getString("contentId")
        if (contentId != null) {
            viewModel.launch(viewModel.dispatcher, LoadCommunityEventJob(viewModel, contentId, null))
        } else {
            showFailure()
        }
    }

    /**
     * Also reached from loadEvent when the intent has no contentId.
     */
    fun showFailure() {
        // The failure view is shown and the loading and success views are hidden, so only one of
        // the three states is visible.
        binding.failureView.isVisible = true
        binding.loadingView.isVisible = false
        binding.successView.isVisible = false
        c_2.c(this, android.R.color.transparent, true)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
