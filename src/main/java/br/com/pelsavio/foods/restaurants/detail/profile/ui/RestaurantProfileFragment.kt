/*
 * Shows a restaurant's profile screen by observing LiveData fields on the injected
 * RestaurantProfileViewModel, and turns button taps and lifecycle callbacks into
 * ProfileInteraction objects sent back to that view model. onCreateView inflates the binding.
 * onViewCreated registers the observers and click listeners, then sends ViewCreatedInteraction so
 * the profile loads. Each onResume sends ResumeInteraction to refresh the waitlist button.
 * Navigation actions arriving on the events stream become activity launches, external intents or a
 * dialog. The binding lives only between onCreateView and onDestroyView, so observers reach it
 * through safe calls.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.ui

import app.navigation.actions.BookTableInteraction
import app.navigation.actions.MapInteraction
import app.navigation.actions.MenuLink
import app.navigation.actions.ReservationLink
import app.navigation.actions.ResumeInteraction
import app.navigation.actions.ViewCreatedInteraction
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.booking.requests.ConfirmNavigator
import br.com.pelsavio.foods.databinding.FragmentRestaurantProfileBinding
import br.com.pelsavio.foods.restaurants.detail.profile.viewmodel.RestaurantProfileViewModel
import deeplink.AppLinkRouter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import org.koin.android.ext.android.inject
import app.errors.states.ErrorState
import app.errors.states.IdleState
import app.errors.states.LoadedState
import actions.AddressLink
import app.codec.DialogUtils
import app.navigation.actions.CheckWaitlistState
import app.navigation.actions.ComposeEmail
import app.navigation.actions.EmailInteraction
import app.navigation.actions.JoinWaitlistState
import app.navigation.actions.ProfileAction
import app.navigation.actions.StartReleaseBookingFilterDialogFragment
import app.navigation.actions.TableReadyState
import app.ui.dialog.TitleAndDescription
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.ui.WaitlistTableReadyActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.ui.WaitlistActivity

/**
 * Implements ConfirmNavigator and passes itself to DialogUtils.showDialog when the booking dialog
 * is requested.
 */
class RestaurantProfileFragment : Fragment(), ConfirmNavigator {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved lazily from Koin on first access, which here is onResume or onViewCreated.
     */
    val viewModel: RestaurantProfileViewModel by inject()
    private val appLinkRouter: AppLinkRouter by inject()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentRestaurantProfileBinding? = null

    lateinit var resultLauncher: ActivityResultLauncher<*>

    /**
     * The router builds the intent for the confirm deep link; when it returns null, nothing is
     * started.
     */
    override fun navigateToConfirm() {
        appLinkRouter.createIntent(requireContext(), "exampleapp://foods/confirm")
            ?.let { startActivity(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentRestaurantProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so dropping the
        // binding releases the view hierarchy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example after a waitlist activity closes, so the
        // view model re-checks the waitlist and updates the button.
        viewModel.handleInteraction(interact = ResumeInteraction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // registerForActivityResult has to be called before the fragment reaches STARTED, and
        // onViewCreated runs before onStart.
        resultLauncher = registerForActivityResult(StartActivityForResult()) { }
        with(viewModel) {
            // uiState is typed Any, so the branches match the state objects by type or equality;
            // IdleState leaves whichever child is currently shown.
            uiState.observe(viewLifecycleOwner) { profileUiState ->
                when (profileUiState) {
                    IdleState -> Unit

                    LoadedState -> {
                        // The root is a view switcher: child 1 holds the loaded profile and child
                        // 2 the error layout.
                        binding?.root?.displayedChild = 1
                    }

                    is ErrorState -> {
                        binding?.root?.displayedChild = 2
                    }
                }
            }
            restaurantDescription.observe(viewLifecycleOwner) { binding?.tvFragmentRestaurantDescription?.text = it }
            hours.observe(viewLifecycleOwner) { binding?.tvFragmentRestaurantHours?.text = it }
            email.observe(viewLifecycleOwner) { binding?.tvFragmentRestaurantEmail?.text = it }
            location.observe(viewLifecycleOwner) { binding?.tvFragmentRestaurantLocation?.text = it }

            // The button is enabled only when the state carries an event to forward, and its label
            // comes from the state's string resource.
            waitlistState.observe(viewLifecycleOwner) { state ->
                binding?.btFragmentRestaurantProfileBookAWaitlist?.isEnabled = state.event != null
                binding?.btFragmentRestaurantProfileBookAWaitlist?.text = getString(state.textRes)
            }

            // This writes the same button's isEnabled as the waitlistState observer, so whichever
            // of the two emits last decides whether the button is enabled; only this observer
            // changes the alpha.
            isWaitlistEnabled.observe(viewLifecycleOwner) { enabled ->
                binding?.btFragmentRestaurantProfileBookAWaitlist?.apply {
                    isEnabled = enabled
                    alpha = if (enabled) 1.0f else 0.5f
                }
            }

            // The view model posts false only when external links are on but no reservation link
            // is set; that case shows the waitlist button and hides the separator.
            hasExternalReservation.observe(viewLifecycleOwner) { isExternal ->
                binding?.seperatorRestaurantLocation?.isVisible = isExternal
                binding?.btFragmentRestaurantProfileBookAWaitlist?.isVisible = !isExternal
            }

            // loadProfile posts isExternalLinksDisabled and isExternalLinksEnabled as complements,
            // so only one of the menu and book-table buttons is visible.
            isExternalLinksDisabled.observe(viewLifecycleOwner) { disabled ->
                binding?.btFragmentRestaurantVieMenu?.isVisible = disabled
            }

            isExternalLinksEnabled.observe(viewLifecycleOwner) { enabled ->
                binding?.btFragmentRestaurantProfileBookATable?.isVisible = enabled
            }

            // Link events open an ACTION_VIEW intent, email opens ACTION_SENDTO with a mailto URI,
            // and the waitlist states start their activities; any other action reaches the else
            // branch and is ignored here.
            events.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is ReservationLink -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                    is MenuLink -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                    is StartReleaseBookingFilterDialogFragment -> DialogUtils.showDialog(
                        this@RestaurantProfileFragment,
                        TitleAndDescription(event.restaurantName, getString(R.string.dialog_ruleset_observation)),
                        this@RestaurantProfileFragment
                    )
                    JoinWaitlistState -> startActivity(WaitlistActivity.newIntent(requireContext()))
                    CheckWaitlistState -> startActivity(WaitlistStatusActivity.newIntent(requireContext()))
                    TableReadyState -> startActivity(Intent(requireContext(), WaitlistTableReadyActivity::class.java))
                    is ComposeEmail -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${event.email}")))
                    is AddressLink -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
                    else -> Unit
                }
            }

            // These non-null assertions hold because onViewCreated runs after onCreateView has set
            // the binding. The view-menu button sends MapInteraction and the waitlist button sends
            // ProfileAction.
            binding!!.btFragmentRestaurantProfileBookATable.setOnClickListener { handleInteraction(interact = BookTableInteraction) }
            binding!!.btFragmentRestaurantVieMenu.setOnClickListener { handleInteraction(interact = MapInteraction) }
            binding!!.btFragmentRestaurantProfileBookAWaitlist.setOnClickListener { handleInteraction(interact = ProfileAction) }
            binding!!.tvFragmentRestaurantEmail.setOnClickListener { handleInteraction(interact = EmailInteraction) }
            // Sent after all observers and listeners are in place; the view model reacts by
            // running loadProfile.
            handleInteraction(interact = ViewCreatedInteraction)
        }
    }
}
