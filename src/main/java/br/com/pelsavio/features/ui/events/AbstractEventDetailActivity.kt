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
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityEventDetailBinding
import br.com.pelsavio.features.entity.Event
import business.EventDetailBusinessImpl
import di.lazyInject
import eventdetail.EventDetailLoading
import featuretoggle.FeatureToggleManager
import session.EventFormatter
import navbar.IconButtonConfig
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sharefeature.ShareFeature
import views.setOnClickAction

/**
 * Subclasses own the event id through getEventId and setEventId. The event is loaded on create,
 * and again when a new intent carries a "CULTURE_EVENT_ID" extra.
 */
abstract class AbstractEventDetailActivity : BaseBagOpenerActivity<ActivityEventDetailBinding>() {
    private val viewBinding by lazy { ActivityEventDetailBinding.inflate(layoutInflater) }

    /**
     * Set by any sideEffects emission and consumed in onResume, so the recreate happens once, on
     * the next resume.
     */
    private var needsRecreate = false

    private val viewModel: EventDetailViewModel by viewModel()
    private val eventFormatter by lazyInject(EventFormatter::class.java)

    private val bagOpener: BagOpener by inject()
    private val priceFormatter: PriceFormatter by inject()

    var event: Event? = null

    abstract fun getEventId(): String

    abstract fun setEventId(value: String)

    final override fun isSecureScreen(): Boolean = false

    final override fun getBinding(): ActivityEventDetailBinding = viewBinding

    final override fun loadBag() {
        val headerEventDetail = getBinding().headerEventDetail
        with(getBinding()) {
            // Ties the header's transparency transition to scrolling of the main content over the
            // box-art image.
            this.headerEventDetail.setupScrollTransitions(
                scrollEventDetailMainContent,
                imgEventDetailBoxArt
            )
        }

        with(headerEventDetail) {
            // The bag icons and their click handlers appear only while BagFeature is enabled. The
            // back button is set up either way.
            if ((viewModel.shoppingBagBusiness.featureToggle as FeatureToggleManager).isEnabled(BagFeature)) {
                setFirstIconButton(
                    IconButtonConfig(R.drawable.ic_list, getString(R.string.bag_icon_button_label_text))
                )
                setSecondIconButton(
                    IconButtonConfig(R.drawable.ic_shopping_bag, getString(R.string.shopping_bag_icon_button_label_text))
                )
                setOnFirstIconButtonClickListener { bagOpener.openTicketsScreen() }
                setOnSecondIconButtonClickListener { bagOpener.openBagShopping() }
            }

            setHasBackButton(true)
            setOnBackClickListener { onBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(getBinding().headerEventDetail) {
            setType(TopNavBarType.TRANSPARENT)
            setOnBackClickListener { onBackPressed() }
            setTitle("")
            setupWindow(getBinding().root, window)
        }

        getBinding().tvEventDetailLocation.run {
            paint.isUnderlineText = false
            setOnClickAction {
                val location = getBinding().tvEventDetailLocation.text
                if (!location.isNullOrBlank()) {
                    // A geo URI at 0,0 with a query makes the map app search for the location
                    // text. Blank or null text launches nothing.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$location")))
                }
            }
        }
        getBinding().avEventMap.setOnClickAction {
            val location = getBinding().tvEventDetailLocation.text
            if (!location.isNullOrBlank()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$location")))
            }
        }
        // Delegates to the ticket card's click so both entry points share one path.
        getBinding().btnEventDetailBuyTicket.setOnClickAction { getBinding().cvSelectTicket.performClick() }

        val eventDetailBusiness = viewModel.eventDetailBusiness as EventDetailBusinessImpl
        // The share button is hidden unless ShareFeature is enabled.
        getBinding().fabShare.visibility =
            if ((eventDetailBusiness.featureToggle as FeatureToggleManager).isEnabled(ShareFeature)) View.VISIBLE else View.GONE

        getBinding().fabShare.setOnClickAction {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The event stays null until the first Event state arrives, so the shared text can
                // be null.
                putExtra(Intent.EXTRA_TEXT, event?.title)
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }

        // Pops fragments first and finishes only when the back stack is empty. The header back
        // listeners reach this through onBackPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
                else finish()
            }
        })
        getBinding().run {
            cvSelectTicket.setOnClick {
                // Does nothing before the event loads or when its id is null.
                event?.let { event ->
                    event.id?.let {
                        startActivity(
                            TicketActivity.createIntent(this@AbstractEventDetailActivity, it)
                        )
                    }
                }
            }

            cvSelectGuidedTour.setOnClick {
                event?.let { event ->
                    startActivity(GuidedTourActivity.createIntent(this@AbstractEventDetailActivity, event))
                }
            }
        }

        // Hides content and error before the first state arrives.
        showLoading()

        observeData(viewModel.state) { state ->
            getBinding().run {
                // Any state other than the loading marker or an Event is shown as the error view.
                when (state) {
                    EventDetailLoading -> showLoading()

                    is Event -> {
                        // Kept for the card, share and ticket click handlers.
                        event = state
                        eventDetailLoading.visibility = View.GONE
                        eventDetailError.visibility = View.GONE
                        groupEventDetailMainContent.visibility = View.VISIBLE
                        tvEventDetailLocation.text = state.location
                    }

                    else -> {
                        eventDetailLoading.visibility = View.GONE
                        eventDetailError.visibility = View.VISIBLE
                        groupEventDetailMainContent.visibility = View.GONE
                    }
                }
            }
        }
        observeData(viewModel.sideEffects) {
            needsRecreate = true
        }

        loadEvent()
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without the id extra keep the current event and skip reloading.
        intent?.extras?.getString("CULTURE_EVENT_ID")?.let {
            setEventId(it)
            loadEvent()
        }
    }

    final override fun onResume() {
        super.onResume()
        val model = viewModel
        // Logged on every resume, including the one after a recreate.
        val screenEvent = ShopEvent("sa-ct-tickets_purchase-1.1", "culture", "sales", "event_detail")
        (model.analytics as FirebaseEventLogger).logScreenView(screenEvent)
        if (needsRecreate) {
            // The flag is cleared after recreate() is called.
            recreate()
            needsRecreate = false
        }
    }

    /**
     * Builds a text view with space_8 top padding and the light default text colour.
     */
    fun createTextView(message: Spanned) = TextView(this).apply {
        setPadding(0, resources.getDimensionPixelSize(R.dimen.space_8), 0, 0)
        setTextAppearance(R.style.nfc_default_text_style)
        setTextColor(ResourcesCompat.getColor(resources, R.color.light_text_default, theme))
        text = message
    }

    fun loadEvent() {
        val model = viewModel
        // Read at call time so an id stored by onNewIntent is used.
        val eventId = getEventId()
        // Loading is posted before the fetch, so the spinner shows until getEventDetail's result,
        // of whatever type, replaces it.
        model.mutableState.j(EventDetailLoading)
        model.runAsync(model.coroutineContext) {
            model.mutableState.j(model.eventDetailBusiness.getEventDetail(eventId))
        }
    }

    fun showLoading() {
        getBinding().run {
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
