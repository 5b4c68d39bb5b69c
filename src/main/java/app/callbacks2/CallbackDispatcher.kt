package app.callbacks2

import activityresult.ResultCallback
import alerts.AlertIcon
import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Display
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import app.codec.ControllerCallback
import app.codec.SessionStateHolder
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
import com.google.common.collect.T0_2
import cueencoding.CueEncoding
import events.AnalyticsEvent
import extractor.SampleIndexMapper
import extractor.StreamMetadata
import listeners.ActionListener
import subtitle.SubtitleReader
import subtitle.SubtitleSample
import subtitle.TimedCues
import tableready.TableReadyEvent
import toasts.ToastAlertBuilder
import tracking.UserTracker
import trackselection.CandidateTrack
import trackselection.SelectorParameters
import trackselection.TrackInfoFactory
import util.ListenerEvent
import util.MediaLog
import util.MediaUtil
import guard.ValueConsumer
import video.FrameReleaseTimer
import viewcompat.CompatInsets
import viewcompat.InsetsListener
import viewcompat.ViewInsetsHelper
import waitliststatus.WaitlistStatusEvent
import welcome.LoginCompletedTask
import java.util.Arrays

/**
 * Shared callback object: [caseId] selects which behaviour applies to the wrapped [target].
 */
class CallbackDispatcher(
    @JvmField val caseId: Int,
    @JvmField val target: Any
) : TrackInfoFactory, SampleIndexMapper, ValueConsumer, ListenerEvent,
    androidx.media3.session.u_2,
    InsetsListener,
    ResultCallback,
    androidx.swiperefreshlayout.widget.j_2,
    ActionListener,
    androidx.fragment.app.Z_2 {

    override fun onApplyInsets(view: View, windowInsets: CompatInsets): CompatInsets {
        val impl = windowInsets.impl
        when (caseId) {
            13 -> {
                // The root view takes the navigation-bar bottom inset and the title takes the
                // status-bar top inset. The other sides keep their existing padding.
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
                // The insets are returned unchanged so that later handlers see the same values.
                return windowInsets
            }

            17 -> {
                val binding = target as ActivityPlayerGuideBinding
                // The same top inset is used both as the bottom sheet's top margin and as the
                // transcription container's top padding. The margin is set only when the layout
                // params support margins.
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
                // Unlike the other cases, this one hands the insets on through ViewInsetsHelper
                // instead of returning them directly.
                return ViewInsetsHelper.applyInsets(view, windowInsets)
            }

            18 -> {
                val activity = target as EventTicketSelectionActivity
                val navigationBars = impl.getInsets(2)
                val fcvTicketSelectionNavigationHost: View = activity.binding().fcvTicketSelectionNavigationHost
                fcvTicketSelectionNavigationHost.setPadding(
                    fcvTicketSelectionNavigationHost.paddingLeft,
                    fcvTicketSelectionNavigationHost.paddingTop,
                    fcvTicketSelectionNavigationHost.paddingRight,
                    navigationBars.bottom
                )
                return windowInsets
            }

            25 -> {
                val activity = target as HomeActivity
                val navigationBars = impl.getInsets(2)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    navigationBars.bottom
                )
                val fragmentContainer: View = activity.binding().fragmentContainer
                // The root and the fragment container both receive the navigation-bar bottom
                // inset.
                fragmentContainer.setPadding(
                    fragmentContainer.paddingLeft,
                    fragmentContainer.paddingTop,
                    fragmentContainer.paddingRight,
                    navigationBars.bottom
                )
                return windowInsets
            }

            26 -> {
                val fragment = target as HomeFragment
                val statusBars = impl.getInsets(1)
                val topNavBarBackground: View = fragment.binding().topNavBarBackground
                // All four sides are replaced by the status-bar insets, overwriting any padding
                // set in the layout.
                topNavBarBackground.setPadding(
                    statusBars.left,
                    statusBars.top,
                    statusBars.right,
                    statusBars.bottom
                )
                return windowInsets
            }

            else -> {
                val template = target as TopThreeTemplate
                val statusBars = impl.getInsets(1)
                // The template's binding must be set before insets arrive; otherwise !! throws.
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

    override fun create(rendererIndex: Int, trackGroup: androidx.media3.common.f0_2, formatSupport: IntArray): T0_2 {
        val parameters = target as SelectorParameters
        com.google.common.collect.Z_2.b(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var trackIndex = 0
        var size = 0
        // formatSupport must have at least trackGroup.d entries, because it is indexed by track
        // position.
        while (trackIndex < trackGroup.d) {
            val track = CandidateTrack(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex])
            val minCapacity = size + 1
            // The buffer starts at 4 slots and is copied into a larger array only when the next
            // track would not fit.
            if (elements.size < minCapacity) {
                elements = Arrays.copyOf(elements, com.google.common.collect.F_2.g(elements.size, minCapacity))
            } else if (false) {
                elements = elements.clone()
            }
            elements[size] = track
            size++
            trackIndex++
        }
        // Only the first size slots are filled, so size is passed along with the buffer.
        return com.google.common.collect.M_2.t(size, elements)
    }

    override fun accept(value: Any?) {
        when (caseId) {
            4 -> {
                val reader = target as SubtitleReader
                val cuesWithTiming = value as TimedCues
                val data = CueEncoding.encode(cuesWithTiming.durationUs, cuesWithTiming.cues)
                val sample = SubtitleSample(cuesWithTiming.startTimeUs, data)
                reader.samples.add(sample)
                val seekTimeUs = reader.seekTimeUs
                // When seekTimeUs holds the sentinel -9223372036854775807 every sample is written;
                // otherwise only samples starting at or after the seek time are written. Every
                // sample is still kept in reader.samples regardless.
                if (seekTimeUs == -9223372036854775807L || cuesWithTiming.startTimeUs >= seekTimeUs) {
                    reader.writeSample(sample)
                }
            }

            5 -> (target as com.google.common.collect.J_2).h(value as TimedCues)
            else -> {
                target as ControllerCallback
                value as androidx.media3.session.l_2
            }
        }
    }

    override fun timeUsToSampleIndex(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        // Multiplies before dividing to keep precision, then bounds the index to 0 and
        // totalSamples - 1. For example, 1,500,000 us at 44,100 Hz gives 66,150.
        return MediaUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun onResult(value: Any?) {
        when (caseId) {
            14 -> {
                val activity = target as WelcomeActivity
                val result = value as ActivityResult
                // Runs for every result, successful or not, before the result code is checked.
                activity.onLoginResult()
                // -1 is Activity.RESULT_OK.
                if (result.resultCode == -1) {
                    val uniqueId = result.data?.getStringExtra("UNIQUE_ID")
                    val model = activity.viewModel()
                    // Identification needs a non-null id, but the login task and the login event
                    // still run when UNIQUE_ID is absent.
                    if (uniqueId != null) {
                        val measurement = (model.userAnalytics as AnalyticsTracker).firebaseAnalytics.a
                        measurement.e(com.google.android.gms.internal.measurement.j0_2(measurement, uniqueId, 0))
                        (model.userTracker as UserTracker).identify(uniqueId)
                    }
                    model.launchTask(model.ioDispatcher, LoginCompletedTask(model, uniqueId, null))
                    val event = AnalyticsEvent(
                        "sa-mt-login-1.3",
                        "matarazzo",
                        "user_navigation",
                        "login",
                        "finish",
                        "login"
                    )
                    event.addParam("type", "password")
                    (model.eventTracker as AnalyticsTracker).logEvent(event)
                } else {
                    // On any non-OK result the buttons come back and the loading view is hidden,
                    // so the screen is usable again.
                    val binding = activity.binding()
                    binding.buttonsGroup.visibility = View.VISIBLE
                    binding.welcomeScreenLoadingView.visibility = View.GONE
                    val model = activity.viewModel()
                    val event = AnalyticsEvent("", "login_failed", "", 3)
                    event.setLabel("")
                    (model.eventTracker as AnalyticsTracker).logError(event)
                }
            }

            15 -> {
                val activity = target as AddressBookActivity
                val result = value as ActivityResult
                val data = result.data
                var addressItem: AddressItem? = null
                if (data != null) {
                    // A failing or mismatched extra is swallowed and leaves addressItem null.
                    try {
                        addressItem = data.getParcelableExtra<Parcelable>("ADDRESS_RESULT") as? AddressItem
                    } catch (e: Exception) {
                    }
                }
                // The screen finishes with RESULT_OK even when no address came back, and then
                // ADDRESS_RESULT carries null. The list only grows when listAddressItems is
                // non-null.
                if (result.resultCode == -1) {
                    if (addressItem != null) {
                        activity.listAddressItems?.add(addressItem)
                        activity.adapter.f()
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
                // -112233 refreshes payment methods for the current bag and -31263 closes the
                // screen. Any other code is ignored.
                if (resultCode != -112233) {
                    if (resultCode == -31263) {
                        activity.finish()
                    }
                } else {
                    activity.viewModel().refreshPaymentMethods(activity.currentBag())
                }
            }

            19 -> {
                val activity = target as AddPaymentMethodActivity
                val result = value as ActivityResult
                val data = result.data
                var addressItem: AddressItem? = null
                if (data != null) {
                    try {
                        addressItem = data.getParcelableExtra<Parcelable>("BILLING_ADDRESS_RESULT") as? AddressItem
                    } catch (e: Exception) {
                    }
                }
                // The form refresh and the success toast happen on RESULT_OK even if no billing
                // address was returned.
                if (result.resultCode == -1) {
                    if (addressItem != null) {
                        activity.setBillingAddress(addressItem)
                    }
                    activity.viewModel().refreshForm()
                    val string = activity.getString(R.string.add_payment_method_success_add_message)
                    ToastAlertBuilder.build(
                        activity.binding().root,
                        string,
                        AlertIcon.SUCCESS,
                        null,
                        ToastAlertDuration.SHORT,
                        ThemeColor.LIGHT,
                        8
                    ).show()
                }
            }

            20 -> {
                val activity = target as PaymentMethodBookActivity
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        activity.onTokenResult(data.getStringExtra("TOKEN_RESULT"))
                    }
                }
                // The screen event is logged whatever the result code, including cancellation.
                val model = activity.viewModel()
                val event = AnalyticsEvent(
                    "sa-mt-checkout-5.3",
                    "payment_methods",
                    "payment_method_successfully_saved",
                    4
                )
                (model.eventTracker as AnalyticsTracker).logScreen(event)
            }

            else -> {
                val activity = target as SchedulesDetailBookingActivity
                val result = value as ActivityResult
                // Only the custom code 200 triggers a refresh, and the same code is passed on to
                // this activity's caller.
                if (result.resultCode == 200) {
                    activity.viewModel().refresh()
                    activity.setResult(200)
                }
            }
        }
    }

    override fun d(playerInfo: androidx.media3.session.r_2) {
        when (caseId) {
            9 -> {
                if (playerInfo.b()) {
                    throw NullPointerException()
                }
            }

            10 -> {
                target as SessionStateHolder
                playerInfo.c = null
                playerInfo.d = null
                playerInfo.e = null
                val timeline = androidx.media3.session.r_2.d(null, null)
                playerInfo.f = timeline
                playerInfo.b = androidx.media3.session.b_2.c(null, playerInfo.c, timeline)
                playerInfo.a = null
                throw NullPointerException()
            }

            11 -> {
                if (playerInfo.b()) {
                    throw NullPointerException()
                }
            }

            else -> {
                val mediaItem = target as androidx.media3.common.T_2
                // Nothing changes unless b() holds and the item differs from e, so repeating the
                // current item leaves the state alone.
                if (playerInfo.b() && !MediaUtil.areEqual(playerInfo.e, mediaItem)) {
                    playerInfo.e = mediaItem
                    val previous = playerInfo.f
                    // f is rebuilt from d and the new item, then compared with the previous value
                    // to detect an actual change.
                    playerInfo.f = androidx.media3.session.r_2.d(playerInfo.d, mediaItem)
                    if (!MediaUtil.areEqual(playerInfo.f, previous)) {
                        throw NullPointerException()
                    }
                }
            }
        }
    }

    override fun onAction() {
        when (caseId) {
            23 -> {
                val activity = target as WaitlistStatusActivity
                // Retrying is delegated to the view model as an event, not performed here.
                activity.viewModel().onEvent(WaitlistStatusEvent.RETRY)
            }

            else -> {
                val activity = target as WaitlistTableReadyActivity
                activity.viewModel().onEvent(TableReadyEvent.RETRY)
            }
        }
    }

    override fun f(bundle: Bundle, requestKey: String) {
        val onPayCompletedListener = target as Function0<*>
        // Bundle.getBoolean returns false for a missing key, so the listener runs only when the
        // flag was explicitly set.
        if (bundle.getBoolean("xc@Adz1s")) {
            onPayCompletedListener.invoke()
        }
    }

    fun onDisplayChanged(display: Display?) {
        val timer = target as FrameReleaseTimer
        if (display != null) {
            // Integer nanoseconds per refresh. For example, 60 Hz gives 1e9 / 60 = 16,666,666 ns.
            timer.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            // Offset is 80% of the vsync period, multiplied before dividing so integer division
            // loses little. For example, 16,666,666 * 80 / 100 = 13,333,332 ns.
            timer.vsyncOffsetNs = timer.vsyncDurationNs * 80L / 100L
        } else {
            MediaLog.warn("Unable to query display refresh rate")
            // Without a display, both fields get the same sentinel instead of a computed period.
            timer.vsyncDurationNs = -9223372036854775807L
            timer.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun i() {
        (target as SchedulesDetailBaseViewModel).refresh()
    }

    override fun invoke(listener: Any?) {
        val state = target as androidx.media3.common.Q_2
        (listener as androidx.media3.common.V_2).l(state)
    }
}
