/*
 * Routes the restaurant profile fragment's observers and callbacks through one function object
 * whose index picks the behaviour. Index 0 renders the booking UI state, and 1 carries out
 * navigation actions. Indices 2 to 10 bind text, click listeners, enabled flags and visibility to
 * views of the fragment's binding. Index 11 gives the leave waitlist dialog a result callback, 12
 * starts an intent, and 13 and above forward an interact to the view model. Nested callbacks get
 * new instances with other indices, such as 14 for the error view and 13 for the alert. Branches
 * that touch views read the binding with !!, so they must run while the binding is set.
 */
package app.profile.listeners

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.codec.DialogUtils
import app.errors.states.BookingUiState
import app.errors.states.ErrorState
import app.navigation.NavigationUtils
import app.navigation.actions.ComposeEmail
import app.navigation.actions.IntentNavigation
import app.navigation.actions.MenuLink
import app.navigation.actions.NavigationAction
import app.navigation.actions.OpenMap
import app.navigation.actions.ProfileInteraction
import app.navigation.actions.ReservationLink
import app.navigation.actions.ShowSnackbarEvent
import app.navigation.actions.StartReleaseBookingFilterDialogFragment
import app.profile.state.WaitlistButtonState
import app.ui.dialog.TitleAndDescription
import app.util2.bindErrorView
import app.util2.showToastAlert
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.profile.ui.RestaurantProfileFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui.LeaveWaitlistDialogFragment
import com.bumptech.glide.e_2

// One handler type for all of the fragment's observers and callbacks; [index] selects which one.
class ProfileEventHandler(
    private val fragment: RestaurantProfileFragment,
    private val index: Int
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument is cast unchecked for each index, so passing a value of the wrong type for
        // an index throws ClassCastException.
        when (index) {
            0 -> {
                val style = p1 as BookingUiState
                // Only error states bind the error view, but every state still switches the root's
                // displayed child below.
                if (style is ErrorState) {
                    val errorStyle = style.style
                    bindErrorView(
                        fragment,
                        fragment.binding!!.evFragmentRestaurantProfile,
                        errorStyle,
                        ProfileEventHandler(fragment, 14)
                    )
                }
                // The state's identifier is used as the child index that the root displays.
                fragment.binding!!.root.displayedChild = style.identifier
            }
            1 -> {
                val event = p1 as NavigationAction
                if (event is IntentNavigation) {
                    val launcher = event.intentLauncher
                    // With a result launcher present the intent is launched for a result,
                    // otherwise it is started plainly; in both cases nothing happens when the
                    // fragment has no context.
                    if (fragment.resultLauncher != null) {
                        val context = fragment.context
                        if (context != null) {
                            fragment.resultLauncher!!.launch(launcher.invoke(context))
                        }
                    } else {
                        val context = fragment.context
                        if (context != null) {
                            fragment.startActivity(launcher.invoke(context))
                        }
                    }
                } else if (event is StartReleaseBookingFilterDialogFragment) {
                    val title = fragment.getString(R.string.fragment_restaurant_profile_dialog_title)
                    val description = fragment.getString(R.string.fragment_restaurant_profile_dialog_description)
                    DialogUtils.showDialog(fragment, TitleAndDescription(title, description), fragment)
                } else if (event is app.navigation.actions.WaitlistDialogRequest) {
                    val activity = fragment.activity
                    // The handler with index 11 is passed to e_2.k; branch 11 casts whatever it
                    // receives to LeaveWaitlistDialogFragment.
                    e_2.k(activity as AppCompatActivity, ProfileEventHandler(fragment, 11))
                } else if (event is ComposeEmail) {
                    val email = event.email
                    val activity = fragment.activity
                    // Skipped when the fragment has no activity.
                    activity?.let { a ->
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            // The address goes into a mailto: URI, which ACTION_SENDTO takes as
                            // the recipient.
                            data = Uri.parse("mailto:$email")
                        }
                        a.startActivity(intent)
                    }
                } else if (event is OpenMap) {
                    val link = event.link
                    val activity = fragment.activity
                    activity?.let { a -> DialogUtils.openLink(a, link) }
                } else if (event is ShowSnackbarEvent) {
                    val style = event.style
                    // Index 13 forwards the alert's interact back to the view model.
                    showToastAlert(fragment, fragment.binding!!.root, style, ProfileEventHandler(fragment, 13))
                } else if (event is MenuLink) {
                    // Menu and reservation links take the same path, and the index 12 handler
                    // starts any Intent it is given.
                    NavigationUtils.openUrl(event.url, ProfileEventHandler(fragment, 12))
                } else if (event is ReservationLink) {
                    NavigationUtils.openUrl(event.url, ProfileEventHandler(fragment, 12))
                } else {
                    // Any other action type throws, so each new NavigationAction subtype needs its
                    // own branch here.
                    throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val text = p1 as String
                fragment.binding!!.tvFragmentRestaurantProfileAboutBody.text = text
            }
            3 -> {
                val text = p1 as String
                fragment.binding!!.tvFragmentRestaurantProfileOpeningHours.text = text
            }
            4 -> {
                val text = p1 as String
                val emailText = SpannableString(text)
                // The underline spans the whole string, from 0 to its length; for example, a
                // 12-character text gives the range 0 to 12, and empty text gives an empty span.
                emailText.setSpan(UnderlineSpan(), 0, emailText.length, 0)
                fragment.binding!!.tvFragmentRestaurantProfileEmail.text = emailText
                // Index 4 reaches ProfileClickListener's else branch, which dispatches
                // EmailClickInteraction.
                fragment.binding!!.tvFragmentRestaurantProfileEmail.setOnClickListener(ProfileClickListener(fragment, 4))
            }
            5 -> {
                val addressText = p1 as String
                val spannableAddress = SpannableString(addressText)
                spannableAddress.setSpan(UnderlineSpan(), 0, spannableAddress.length, 0)
                fragment.binding!!.tvFragmentRestaurantProfileAddress.text = spannableAddress
                // Index 0 resolves to MapInteraction in ProfileClickListener.
                fragment.binding!!.tvFragmentRestaurantProfileAddress.setOnClickListener(ProfileClickListener(fragment, 0))
            }
            6 -> {
                val style = p1 as WaitlistButtonState
                fragment.binding!!.btFragmentRestaurantProfileWaitlist.apply {
                    isEnabled = style.enabled
                    // textRes is a string resource id, resolved here through the fragment.
                    setText(fragment.getString(style.textRes))
                    // Index 2 dispatches ProfileAction, and each new state replaces the listener.
                    setOnClickListener(ProfileClickListener(fragment, 2))
                }
            }
            7 -> {
                val enabled = p1 as Boolean
                fragment.binding!!.btFragmentRestaurantProfileBookATable.isEnabled = enabled
            }
            8 -> {
                val visible = p1 as Boolean
                fragment.binding!!.btFragmentRestaurantProfileBookATable.isVisible = visible
            }
            9 -> {
                val visible = p1 as Boolean
                fragment.binding!!.btFragmentRestaurantProfileWaitlist.isVisible = visible
            }
            10 -> {
                val visible = p1 as Boolean
                fragment.binding!!.btFragmentRestaurantVieMenu.isVisible = visible
            }
            11 -> {
                val resultCode = p1 as LeaveWaitlistDialogFragment
                val callback = WaitlistResultCallback(fragment)
                // The dialog's factory is set to a WaitlistResultCallback for this fragment, whose
                // onLoad dispatches LoadInteraction.
                resultCode.factory = callback
            }
            12 -> {
                val intent = p1 as Intent
                // Started from the fragment with no result expected.
                fragment.startActivity(intent)
            }
            13 -> {
                val interact = p1 as app.errors.states.BelveVioInteract
                // Index 13 and every other index, such as 14, do the same, so the value must be
                // both a BelveVioInteract and a ProfileInteraction or a cast throws.
                fragment.viewModel().dispatch(interact as ProfileInteraction)
            }
            else -> {
                val interact = p1 as app.errors.states.BelveVioInteract
                fragment.viewModel().dispatch(interact as ProfileInteraction)
            }
        }
    }
}
