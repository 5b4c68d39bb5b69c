/*
 * Shows the profile account screen: a greeting and photo from stored user data, a parking-ticket
 * card, and menu entries for account details, settings, legal pages, FAQ, about, contact and
 * sign-out. Each tap first logs an interaction through the view model's trackNavigation, then
 * hands off to ProfileAccountAction or ProfileAccountClickListener with a numeric code. State
 * comes back through the loading, error and payment LiveData, each observed by a
 * ProfileAccountObserver with its own code, and through two activity-result launchers handled by
 * ProfileAccountResultHandler. The parking card and the FAQ button appear only when their feature
 * flags are enabled, and ticket reloads go through the view model's setParkingTimerActive.
 */
package br.com.pelsavio.account.ui.account

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import br.com.pelsavio.account.R
import br.com.pelsavio.account.databinding.ProfileAccountFragmentBinding
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.core.ui.BaseFragment
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import com.google.firebase.functions.HttpsCallableReference
import app.dialog2.ModalDialog
import app.parking.scanner.TicketScanContract
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.config2.EnableFaqParam.INSTANCE as EnableFaqParam
import features.FeatureToggle as GestaoDeFlags
import account.ui.ProfileAccountAction
import account.ui.ProfileAccountClickListener
import account.ui.ProfileAccountObserver
import account.ui.ProfileAccountResultHandler
import diagnostics.AppLogger
import navigation.CityService
import app.language2.LanguageManagerHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import parkingconfig.EnableParkingParam
import userstorage.UserDataStorage
import toastalert.ToastAlertType
import app.ui.setOnClick as setOnClickClickAction
import toastalert.ToastAlertView as Snackbars

class ProfileAccountFragment : BaseFragment<ProfileAccountFragmentBinding>() {

    /**
     * Created on first access and reused for every later access on this fragment instance;
     * onCreateView just returns its root.
     */
    override val binding: ProfileAccountFragmentBinding by lazy {
        ProfileAccountFragmentBinding.inflate(
            layoutInflater
        )
    }

    internal val viewModel by viewModel<ProfileAccountViewModel>()

    private val userDataStore: UserDataStorage by inject()
    private val userPreferences: LanguageManagerHolder by inject()
    private val featureFlags: GestaoDeFlags by inject()
    private val languageHolder: LanguageManagerHolder by inject()
    internal val userPreferencesStore get() = languageHolder
    internal val cityService: CityService by inject()
    internal val appLogger: AppLogger by inject()
    internal val bagLauncher = lazy { app.ui.bag.BagLauncher }

    private val callbacks: HttpsCallableReference by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only when parking is enabled. If the view model already stored a running Timer, true
        // re-arms its task. Otherwise false posts a loading state and reloads the ticket once, so
        // a first resume with no timer gives a single load and no periodic refresh.
        val parkingMapEnabled = featureFlags.isEnabled(EnableParkingParam)
        if (parkingMapEnabled) {
            viewModel.setParkingTimerActive(viewModel.parkingPaymentTicketTimer.k != null)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Logs one screen view each time the view is created, with fixed event identifiers.
        val impressionEvent = app.analytics.events.ShopEvent(
            "sa-mt-account-1.1", "lakeview",
            "profile",
            "account"
        )
        viewModel.analytics.logScreenView(impressionEvent)

        with(binding) {
            // Pay now, view ticket and scan ticket each log a button_click and dispatch a
            // different ProfileAccountAction code. Retry reloads ticket data directly instead.
            parkingCard.apply {
                setPayNowClickListener {
                    viewModel.trackNavigation(
                        "button_click",
                        "account.button.pay_now"
                    )
                    ProfileAccountAction(this@ProfileAccountFragment, 0).invoke()
                }

                setViewTicketButtonClickListener {
                    viewModel.trackNavigation(
                        "button_click",
                        "account.button.view_ticket"
                    )
                    ProfileAccountAction(this@ProfileAccountFragment, 2).invoke()
                }

                setScanTicketClickListener {
                    viewModel.trackNavigation(
                        "button_click",
                        "account.button.scan_ticket"
                    )
                    ProfileAccountAction(this@ProfileAccountFragment, 3).invoke()
                }

                setRetryButtonClickListener {
                    viewModel.trackNavigation(
                        "button_click",
                        "account.button.retry_ticket_info"
                    )
                    // false makes the view model emit LoadingState on payment and start a new
                    // ticket fetch.
                    viewModel.setParkingTimerActive(false)
                }
            }

            // List items log item_click, while the cards and sign-out log button_click.
            accountDetailsItemList.setOnClickListener {
                viewModel.trackNavigation(
                    "item_click",
                    "account.item.account_details"
                )
                ProfileAccountAction(this@ProfileAccountFragment, 5).invoke()
            }

            accountSettingsItemList.setOnClickListener {
                viewModel.trackNavigation(
                    "item_click",
                    "account.item.app_settings"
                )
                ProfileAccountAction(this@ProfileAccountFragment, 6).invoke()
            }

            accountTermsConditionsItemList.setOnClickListener {
                viewModel.trackNavigation(
                    "item_click",
                    "account.item.terms_of_use"
                )
                ProfileAccountAction(this@ProfileAccountFragment, 7).invoke()
            }

            accountPrivacyPolicyItemList.setOnClickListener {
                viewModel.trackNavigation(
                    "item_click",
                    "account.item.privacy_policy"
                )
                ProfileAccountAction(this@ProfileAccountFragment, 8).invoke()
            }

            // The three cards go through ProfileAccountClickListener.onClick with the tapped view,
            // not through ProfileAccountAction.invoke.
            cardButtonFaq.setOnClickListener {
                viewModel.trackNavigation("button_click", "account.button.faq")
                ProfileAccountClickListener(this@ProfileAccountFragment, 1).onClick(it)
            }

            cardButtonAbout.setOnClickListener {
                viewModel.trackNavigation("button_click", "account.button.about_us")
                ProfileAccountClickListener(this@ProfileAccountFragment, 2).onClick(it)
            }

            cardButtonContactUs.setOnClickListener {
                viewModel.trackNavigation("button_click", "account.button.contact_us")
                ProfileAccountClickListener(this@ProfileAccountFragment, 0).onClick(it)
            }

            accountSignOutButton.setOnClickClickAction {
                viewModel.trackNavigation("button_click", "account.button.sign_out")
                ProfileAccountAction(this@ProfileAccountFragment, 1).invoke()
            }

            // The same observer class receives loading, error and payment updates, told apart only
            // by its code.
            observe(viewModel.loading, ProfileAccountObserver(this@ProfileAccountFragment, 0))
            observe(viewModel.error, ProfileAccountObserver(this@ProfileAccountFragment, 1))
            // payment carries the card's loading, no-ticket and error states.
            observe(viewModel.payment, ProfileAccountObserver(this@ProfileAccountFragment, 2))

            // Both items show their title string as their only description line.
            accountDetailsItemList.description = listOf(getString(R.string.account_details_title))
            accountSettingsItemList.description = listOf(getString(R.string.account_settings_title))

            // The flag is read again here to hide the whole parking card when parking is off;
            // onResume reads it separately for the refresh.
            val isParkingMapEnabled = featureFlags.isEnabled(EnableParkingParam)
            parkingCard.isVisible = isParkingMapEnabled

            // Reload the ticket state once the child payment flow reports completion
            childFragmentManager.setFragmentResultListener(
                "!@daw@s", viewLifecycleOwner
            ) { _, _ ->
                viewModel.setParkingTimerActive(false)
            }

            // The FAQ card's visibility follows its own flag, independent of the parking flag.
            cardButtonFaq.isVisible = featureFlags.isEnabled(EnableFaqParam)
        }
        // Fills the greeting after the views are wired, from whatever user data storage holds at
        // this moment; updateGreeting reuses the same path later.
        fillProfileData(viewModel.userDataSharedPreferencesManager.getUserData())
    }

    /**
     * With user data, the greeting includes the stored name and the stored profile picture is
     * applied. Without it, a signed-out greeting and the generic user icon are shown, and the
     * photo view is left untouched.
     */
    private fun fillProfileData(userData: UserData?) {
        if (userData != null) {
            binding.accountGreetingTv.text = getString(R.string.account_geeting_signed, userData.name)
            setAccountPhoto(
                viewModel.userDataSharedPreferencesManager.getProfilePicture()
            )
        } else {
            binding.accountGreetingTv.text = getString(R.string.account_geeting_not_signed)
            binding.accountUserIconView.isVisible = true
        }
    }

    /**
     * A non-null bitmap replaces the generic icon and sits on the dark circle shape. A null bitmap
     * shows the icon over the plain circle shape and does not clear any image the photo view
     * already holds.
     */
    internal fun setAccountPhoto(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.accountPhotoIv.setImageBitmap(bitmap)
            binding.accountUserIconView.isVisible = false
            binding.accountBgPhotoIv.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_circle_dark,
                null
            )
        } else {
            binding.accountUserIconView.isVisible = true
            binding.accountBgPhotoIv.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_circle,
                null
            )
        }
    }

    internal var paymentParkingTicketCanceled: ModalDialog? = null
    internal var invalidTicketDialog: ModalDialog? = null
    internal var refusedTicketDialog: ModalDialog? = null

    /**
     * Both launchers are registered as property initializers, while the fragment is being
     * constructed, which satisfies the rule that registerForActivityResult be called before the
     * fragment is created. Results go to ProfileAccountResultHandler with code 0 for the ticket
     * scan contract and 1 for the generic activity result.
     */
    internal val photoPickerLauncher =
        registerForActivityResult(TicketScanContract()) { ProfileAccountResultHandler(this, 0).onActivityResult(it) }

    internal val cameraLauncher =
        registerForActivityResult(StartActivityForResult()) { ProfileAccountResultHandler(this, 1).onActivityResult(it) }

    /**
     * Takes a string resource id, not text, and shows it as a short, light-themed INFO alert
     * anchored on the root view.
     */
    internal fun showToast(
        text: Int
    ) {
        Snackbars.make(
            binding.root,
            getString(text),
            ToastAlertType.INFO,
            duration = ToastAlertDuration.SHORT,
            themeColor = ThemeColor.LIGHT
        ).show()
    }

    /**
     * A null scan result is ignored. Otherwise it becomes the view model's pending ticket, which
     * readOrDefaultPendingTicketInfo prefers over ticketInfo, and the card shows it at once.
     */
    fun showScannedTicket(scannedTicketInfo: ScannedTicketInfo?) {
        scannedTicketInfo?.let {
            viewModel.pendingTicketInfo = it
            binding.parkingCard.showScannedTicket(it)
        }
    }

    /** Shows the name a details screen reports back. */
    fun updateGreeting(userData: UserData?) = fillProfileData(userData)

    companion object {
        @JvmField
        val A = 0
    }
}
