/*
 * An abstract screen that shows one event's details and is keyed by an eventId that subclasses
 * supply. Its header, location, map, buy, share, admission cards and back button are each wired to
 * an EventDetailAction built from this activity and an integer code. onCreate first sets up the
 * views and shows the loading state. It then routes the view model's state and side effects into
 * EventDetailDispatcher observers and calls loadEvent. loadEvent publishes the loading state and
 * launches an EventLoader for the current id; onNewIntent repeats this for a new id.
 */
package br.com.pelsavio.features.ui.events

import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import bagfeature.BagFeature
import br.com.pelsavio.components.topnavbar.TopNavBarTransitionSize
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityEventDetailBinding
import br.com.pelsavio.features.entity.Event
import app.features.event.PlaceEventsRepository as EventDetailBusinessImpl
import app.codec.LazyViewModels.inject as lazyInject
import app.eventdetail.EventDetailAction
import app.eventdetail.EventDetailDispatcher
import app.eventdetail.EventLoader
import app.eventdetail.LoadingState as EventDetailLoading
import features.FeatureToggle as FeatureToggleManager
import session.EventFormatter
import app.ui.topnavbar.TopNavBarIcon as IconButtonConfig
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import events.ShowEventShareFlag as ShareFeature
import extensions.setOnClick as setOnClickAction

abstract class AbstractEventDetailActivity : BaseBagOpenerActivity<ActivityEventDetailBinding>() {
    /**
     * Inflated on first access; the overriding binding getter returns this same instance, so every
     * read shares one view tree.
     */
    private val viewBinding by lazy { ActivityEventDetailBinding.inflate(layoutInflater) }

    /**
     * When set, the next onResume recreates the activity once and then clears the flag.
     */
    internal var needsRecreate = false

    internal val viewModel: EventDetailViewModel by viewModel()
    internal val timeFormatter = lazyInject(EventFormatter::class.java)

    var event: Event? = null

    /**
     * Read by loadEvent and overwritten by onNewIntent when a new id arrives.
     */
    abstract var eventId: String

    final override fun isSecureScreen(): Boolean = false

    final override val binding: ActivityEventDetailBinding get() = viewBinding

    /** The screen's views, under the name its helpers read. */
    val binding2: ActivityEventDetailBinding get() = binding

    /**
     * Ties the header's colour change to scrolling the main content: it moves from the transparent
     * type set in onCreate to white, with the large transition size.
     */
    final override fun loadBag() {
        val headerEventDetail = binding.headerEventDetail
        with(binding) {
            this.headerEventDetail.configureScrollTransition(
                scrollEventDetailMainContent,
                TopNavBarType.WHITE, TopNavBarTransitionSize.LARGE
            )
        }

        with(headerEventDetail) {
            // The bag icon button appears only while the BagFeature toggle is enabled; otherwise
            // no second button or listener is set.
            if ((viewModel.shoppingBagBusiness.featureToggle as FeatureToggleManager).isEnabled(BagFeature)) {
                secondIconButton =
                    IconButtonConfig(R.drawable.ic_shopping_bag, getString(R.string.shopping_bag_icon_button_label_text))
                setOnSecondIconButtonClickListener { EventDetailAction(this@AbstractEventDetailActivity, 7).invoke() }
            }

            hasBackButton = true
            // Uses the same action code as the back listener set in onCreate, so both paths behave
            // alike.
            setOnBackClickListener { EventDetailAction(this@AbstractEventDetailActivity, 4).invoke() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The header starts transparent and untitled over the content.
        with(binding.headerEventDetail) {
            type = TopNavBarType.TRANSPARENT
            setOnBackClickListener { EventDetailAction(this@AbstractEventDetailActivity, 4).invoke() }
            title = ""
            setupWindow(binding.root, window)
        }

        // The location and the map open the event's address in a maps app.
        binding.tvEventDetailLocation.run {
            // The location text is clickable but drawn without an underline.
            paint.isUnderlineText = false
            setOnClickAction { EventDetailAction(this@AbstractEventDetailActivity, 1).invoke() }
        }
        binding.avEventMap.setOnClickAction { EventDetailAction(this@AbstractEventDetailActivity, 1).invoke() }
        // Buying opens the ticket selection for the chosen admission.
        binding.btnEventDetailBuyTicket.setOnClickAction { EventDetailAction(this@AbstractEventDetailActivity, 2).invoke() }

        // The share button is shown only when the repository's ShareFeature toggle is on. Its
        // click listener is attached either way, but it can only be tapped while visible.
        val eventDetailBusiness = viewModel.eventDetailBusiness as EventDetailBusinessImpl
        binding.fabShare.visibility =
            if ((eventDetailBusiness.featureToggle as FeatureToggleManager).isEnabled(ShareFeature)) View.VISIBLE else View.GONE

        binding.fabShare.setOnClickAction { EventDetailAction(this@AbstractEventDetailActivity, 3).invoke() }

        // System back pops a fragment off the back stack first and finishes the activity only when
        // none remain.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
                else finish()
            }
        })
        binding.run {
            // The cards choose the admission: a ticket or a guided tour.
            cvSelectTicket.setOnClick { EventDetailAction(this@AbstractEventDetailActivity, 9).invoke() }

            cvSelectGuidedTour.setOnClick { EventDetailAction(this@AbstractEventDetailActivity, 10).invoke() }
        }

        // Shown before the observers attach, so the loading view stays up until the first state is
        // dispatched.
        showLoading()

        viewModel.state.observe(EventDetailDispatcher(0, this))
        viewModel.sideEffects.observe(EventDetailDispatcher(1, this))

        loadEvent()
    }

    /**
     * Only an intent carrying "CULTURE_EVENT_ID" triggers a reload; any other intent leaves the
     * current event on screen.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.extras?.getString("CULTURE_EVENT_ID")?.let {
            eventId = it
            loadEvent()
        }
    }

    /**
     * A screen view is logged on every resume, including the one that follows a recreate.
     */
    final override fun onResume() {
        super.onResume()
        val model = viewModel
        val screenEvent = ShopEvent("sa-ct-tickets_purchase-1.1", "culture", "sales", "event_detail")
        (model.analytics as FirebaseEventLogger).logScreenView(screenEvent)
        if (needsRecreate) {
            recreate()
            needsRecreate = false
        }
    }

    /**
     * Builds a message view with top padding of space_8, the default text style and the light text
     * colour; it is not added to any layout here.
     */
    fun createTextView(message: Spanned) = TextView(this).apply {
        setPadding(0, resources.getDimensionPixelSize(R.dimen.space_8), 0, 0)
        setTextAppearance(R.style.nfc_default_text_style)
        setTextColor(ResourcesCompat.getColor(resources, R.color.light_text_default, theme))
        text = message
    }

    /**
     * The id is copied before launching, so the loader uses the id current at call time even if
     * onNewIntent replaces it later. The loading state is set synchronously, so observers see it
     * before any result.
     */
    fun loadEvent() {
        val model = viewModel
        val eventId = eventId
        model.mutableState.value = EventDetailLoading
        model.launch(model.coroutineContext) {
            EventLoader(model, eventId).load()
        }
    }

    /**
     * Exactly one of the three areas is visible: the loading view. The error view and the main
     * content are hidden.
     */
    fun showLoading() {
        binding.run {
            eventDetailLoading.visibility = View.VISIBLE
            eventDetailError.visibility = View.GONE
            groupEventDetailMainContent.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        val MINI_BAG_FLAG = 0
    }
}
