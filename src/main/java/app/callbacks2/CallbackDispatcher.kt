/*
 * Routes callbacks from Android window-inset, activity-result, swipe-refresh, action and
 * fragment-result listeners to one shared object, where the number given at construction picks the
 * branch and the wrapped target is cast to the type that branch expects. Each listener method is a
 * `when` over that number, and its `else` branch takes every number not listed, so a mismatched
 * number and target only fails with a ClassCastException when the callback fires. The
 * fragment-result and refresh callbacks ignore the number entirely. No state changes after
 * construction; the target is read-only, so the same instance can be reused.
 */
package app.callbacks2

import toastalert.ToastAlertType as AlertIcon
import analytics.FirebaseEventLogger as AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat as CompatInsets
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.pelsavio.account.databinding.ActivityUserPreferencesBinding
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityPlayerGuideBinding
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.addressbook.AddressBookActivity
import br.com.pelsavio.features.ui.bag.UniversalShoppingBagActivity
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionActivity
import br.com.pelsavio.features.ui.payment.AddPaymentMethodActivity
import br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseViewModel
import br.com.pelsavio.features.ui.schedules.details.bookings.SchedulesDetailBookingActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.ui.WaitlistTableReadyActivity
import br.com.pelsavio.home.ui.HomeActivity
import br.com.pelsavio.home.ui.fragments.home.HomeFragment
import br.com.pelsavio.home.ui.templates.TopThreeTemplate
import app.analytics.events.ShopEvent as AnalyticsEvent
import listeners.ActionListener
import app.toast2.ActionInteract
import toastalert.ToastAlertView as ToastAlertBuilder
import app.waitlist.status.ViewInteract as WaitlistStatusEvent
import welcome.LoginCompletedTask

/**
 * Shared callback object: [caseId] selects which behaviour applies to the wrapped [target].
 */
class CallbackDispatcher(
    @JvmField val caseId: Int,
    @JvmField val target: Any
) : InsetsListener,
    ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener,
    ActionListener,
    FragmentResultListener {

    /**
     * Each branch reads one inset type from the library's type masks (1 status bars, 2 navigation
     * bars) and copies one edge into padding, keeping the view's other padding sides. Most
     * branches return the incoming insets unchanged, so later listeners still see the full values.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: CompatInsets): CompatInsets {
        val impl = windowInsets
        when (caseId) {
            // Splits the insets across two views: the root gets the navigation-bar bottom, the
            // title gets the status-bar top. With a 48px navigation bar, the root's paddingBottom
            // becomes 48 and its left, top and right padding stay as they were.
            13 -> {
                val binding = target as ActivityUserPreferencesBinding
                val navigationBars = impl.getInsets(2)
                val statusBars = impl.getInsets(1)
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
                val userPreferencesTitle: View = binding.userPreferencesTitle
                userPreferencesTitle.setPadding(
                    userPreferencesTitle.paddingLeft,
                    statusBars.top,
                    userPreferencesTitle.paddingRight,
                    userPreferencesTitle.paddingBottom
                )
                return windowInsets
            }

            17 -> {
                val binding = target as ActivityPlayerGuideBinding
                // Mask 7 combines the status, navigation and caption bars, so the same top value
                // goes to both views. The safe cast skips the margin step when the bottom sheet's
                // layout params carry no margins. `setMargins` and `setPadding` here set every
                // other side to zero.
                val top = impl.getInsets(7).top
                (binding.playlistBottomSheet.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                    0,
                    top,
                    0,
                    0
                )
                binding.transcriptionContainer.setPadding(
                    0,
                    top,
                    0,
                    0
                )
                // Unlike the other branches, this one hands the insets to the view's default inset
                // handling and returns that result.
                return ViewCompat.onApplyWindowInsets(view, windowInsets)
            }

            // Only the navigation host's bottom padding changes. The activity's window is left as
            // it is.
            18 -> {
                val activity = target as EventTicketSelectionActivity
                val navigationBars = impl.getInsets(2)
                val fcvTicketSelectionNavigationHost: View = activity.binding.fcvTicketSelectionNavigationHost
                fcvTicketSelectionNavigationHost.setPadding(
                    fcvTicketSelectionNavigationHost.paddingLeft,
                    fcvTicketSelectionNavigationHost.paddingTop,
                    fcvTicketSelectionNavigationHost.paddingRight,
                    navigationBars.bottom
                )
                return windowInsets
            }

            // The root view and the fragment container each get the navigation-bar bottom as
            // padding, so both end up with the same bottom value.
            25 -> {
                val activity = target as HomeActivity
                val navigationBars = impl.getInsets(2)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    navigationBars.bottom
                )
                val fragmentContainer: View = activity.binding.fragmentContainer
                fragmentContainer.setPadding(
                    fragmentContainer.paddingLeft,
                    fragmentContainer.paddingTop,
                    fragmentContainer.paddingRight,
                    navigationBars.bottom
                )
                return windowInsets
            }

            // All four padding sides are replaced by the status-bar insets, dropping any padding
            // the background had. A 24px status bar with no side insets gives padding (0, 24, 0,
            // 0).
            26 -> {
                val fragment = target as HomeFragment
                val statusBars = impl.getInsets(1)
                val topNavBarBackground: View = fragment.binding.topNavBarBackground
                topNavBarBackground.setPadding(
                    statusBars.left,
                    statusBars.top,
                    statusBars.right,
                    statusBars.bottom
                )
                return windowInsets
            }

            else -> {
                // The `!!` throws a NullPointerException if the template's binding is null when
                // insets arrive.
                val template = target as TopThreeTemplate
                val statusBars = impl.getInsets(1)
                val headerTitle: View = template.binding!!.headerTitle
                headerTitle.setPadding(
                    headerTitle.paddingLeft,
                    statusBars.top,
                    headerTitle.paddingRight,
                    headerTitle.paddingBottom
                )
                return windowInsets
            }
        }
    }

    /**
     * A result code of -1 is Activity.RESULT_OK. Branches other than 16 and the `else` branch act
     * only on that code or on a failure path.
     */
    override fun onActivityResult(value: ActivityResult) {
        when (caseId) {
            // The loading state is shown before the result code is checked. The failure branch
            // must undo it, or the screen stays stuck loading.
            14 -> {
                val activity = target as WelcomeActivity
                val result = value as ActivityResult
                activity.showLoadingState()
                if (result.resultCode == -1) {
                    val uniqueId = result.data?.getStringExtra("UNIQUE_ID")
                    val model = activity.viewModel
                    // The user id goes to Firebase and the logger only when present. The
                    // login-completed task is still launched with a null id.
                    if (uniqueId != null) {
                        (model.analyticsTracking as AnalyticsTracker).firebaseAnalytics.setUserId(uniqueId)
                        model.appLoggerConfig.setUserId(uniqueId)
                    }
                    model.launch(model.dispatcherContext, LoginCompletedTask(model, uniqueId, null))
                    val event = AnalyticsEvent(
                        "sa-mt-login-1.3",
                        "matarazzo",
                        "user_navigation",
                        "login",
                        "finish",
                        "login"
                    )
                    event.addParam("type", "password")
                    model.analyticsTracking.logInteraction(event)
                } else {
                    // Restores the buttons and hides the loader shown above, then logs a
                    // login_failed error event.
                    val binding = activity.binding
                    binding.buttonsGroup.visibility = View.VISIBLE
                    binding.welcomeScreenLoadingView.visibility = View.GONE
                    val model = activity.viewModel
                    val event = AnalyticsEvent("", "login_failed", "", 3)
                    event.setLabel("")
                    model.analyticsTracking.logError(event)
                }
            }

            15 -> {
                val activity = target as AddressBookActivity
                val result = value as ActivityResult
                val data = result.data
                var addressItem: AddressItem? = null
                if (data != null) {
                    // Any exception while reading the parcelable is swallowed and leaves the item
                    // null. A wrong type also gives null through `as?`.
                    try {
                        addressItem = data.getParcelableExtra<Parcelable>("ADDRESS_RESULT") as? AddressItem
                    } catch (e: Exception) {
                    }
                }
                if (result.resultCode == -1) {
                    // If `listAddressItems` is null the add is skipped, but the adapter is still
                    // notified. The item, possibly null, is passed back to this activity's caller
                    // before it finishes. Results other than RESULT_OK do nothing.
                    if (addressItem != null) {
                        activity.listAddressItems?.add(addressItem)
                        activity.adapter.notifyDataSetChanged()
                    }
                    val intent = Intent()
                    intent.putExtra("ADDRESS_RESULT", addressItem)
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }

            16 -> {
                val activity = target as UniversalShoppingBagActivity
                val result = value as ActivityResult
                val resultCode = result.resultCode
                // Only two codes matter: -112233 reloads the bag for `bagType2`, and -31263 closes
                // the screen. Every other code, including RESULT_OK, is ignored.
                if (resultCode != -112233) {
                    if (resultCode == -31263) {
                        activity.finish()
                    }
                } else {
                    activity.viewModel.requestBag(activity.bagType2)
                }
            }

            19 -> {
                val activity = target as AddPaymentMethodActivity
                val result = value as ActivityResult
                val data = result.data
                var addressItem: AddressItem? = null
                if (data != null) {
                    // Same tolerant read as case 15, under a billing-specific key.
                    try {
                        addressItem = data.getParcelableExtra<Parcelable>("BILLING_ADDRESS_RESULT") as? AddressItem
                    } catch (e: Exception) {
                    }
                }
                if (result.resultCode == -1) {
                    // The billing address is shown only when one came back, but the form refresh
                    // and the success toast on the root view run for every RESULT_OK.
                    if (addressItem != null) {
                        activity.showBillingAddress(addressItem)
                    }
                    activity.viewModel.refreshForm()
                    val string = activity.getString(R.string.add_payment_method_success_add_message)
                    ToastAlertBuilder.make(
                        activity.binding.root,
                        string,
                        AlertIcon.SUCCESS,
                        null,
                        ToastAlertDuration.SHORT,
                        ThemeColor.LIGHT
                    ).show()
                }
            }

            20 -> {
                val activity = target as PaymentMethodBookActivity
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        // The token extra may be absent, so `selectPaymentMethod` can receive
                        // null. With RESULT_OK but no data, nothing is selected, yet the event
                        // below is still logged.
                        activity.selectPaymentMethod(data.getStringExtra("TOKEN_RESULT"))
                    }
                }
                // The screen event is logged only for RESULT_OK.
                if (result.resultCode != -1) return
                val model = activity.viewModel
                val event = AnalyticsEvent(
                    "sa-mt-checkout-5.3",
                    "payment_methods",
                    "payment_method_successfully_saved",
                    4
                )
                model.analytics.logGeneric(event)
            }

            else -> {
                val activity = target as SchedulesDetailBookingActivity
                val result = value as ActivityResult
                // Only result code 200 counts here. It refreshes the view model and forwards 200
                // to this activity's own caller without finishing.
                if (result.resultCode == 200) {
                    activity.viewModel.refresh()
                    activity.setResult(200)
                }
            }
        }
    }

    /**
     * Number 23 sends a retry after an error to the waitlist status view model. Any other number
     * sends `ActionInteract` to the table-ready view model.
     */
    override fun onAction() {
        when (caseId) {
            23 -> {
                val activity = target as WaitlistStatusActivity
                activity.viewModel.onInteract(WaitlistStatusEvent.ERROR_RETRY)
            }

            else -> {
                val activity = target as WaitlistTableReadyActivity
                activity.viewModel.onInteract(ActionInteract)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The request key and the case number are ignored. The target must be a no-argument
        // function, and it runs only when the bundle's boolean flag is true. A missing key reads
        // as false, so nothing runs.
        val onPayCompletedListener = target as Function0<*>
        if (bundle.getBoolean("xc@Adz1s")) {
            onPayCompletedListener.invoke()
        }
    }

    /**
     * Every swipe-to-refresh gesture calls the view model's refresh directly, whatever case number
     * the dispatcher was built with.
     */
    override fun onRefresh() {
        (target as SchedulesDetailBaseViewModel).refresh()
    }
}
