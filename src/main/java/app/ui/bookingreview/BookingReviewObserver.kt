/*
 * Binds the values observed by the booking review screen to the fragment's views, or hands them to
 * its view model, using one function object whose kind is fixed when it is built. Kind 0 switches
 * the root's displayed child, kind 1 runs navigation and toast actions, kinds 2 to 10 fill the
 * banner, sector, guest count, date and time, user name, email, phone and confirm button, and any
 * other kind passes the value to the view model as an interaction. Every branch first casts p1 to
 * the type it expects, so an instance fed a value of another type throws ClassCastException. Kinds
 * 0 and 2 to 10, and the toast case of kind 1, read fragment.binding with !!, so they must only
 * run while the binding is set.
 */
package app.ui.bookingreview

import app.codec.ImageLoader
import app.errors.states.BelveVioInteract
import app.errors.states.BookingUiState
import app.events.actions.BookingReviewAction
import app.events.actions.BookingReviewInteraction
import app.events.actions.BookingReviewPhoneState
import app.events.actions.NavigateAction
import app.events.actions.ShowToastAlertAction
import util.DateFormatUtil
import app.navigation2.BannerLayoutChangeListener
import app.util.date.DateUtils2
import app.util2.showToastAlert
import br.com.pelsavio.foods.restaurants.detail.booking.review.ui.BookingReviewFragment
import com.bumptech.glide.c_2
import phone.PhoneData

/**
 * The kind is fixed when the object is built and picks one branch of invoke; kinds 0 to 10 each
 * expect one value type, and any other kind falls to the else branch.
 */
class BookingReviewObserver(
    val fragment: BookingReviewFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val uiState = p1 as BookingUiState

                val binding = fragment.binding!!

                // The state's displayedChild index picks which child of the root layout is shown.
                binding.root.displayedChild = uiState.displayedChild
            }
            1 -> {
                val action = p1 as BookingReviewAction

                // Only NavigateAction and ShowToastAlertAction are handled; any other
                // BookingReviewAction subtype throws NoWhenBranchMatchedException.
                when (action) {
                    is NavigateAction -> {
                        // Navigates to action.navigationId with action.bundle as its arguments and
                        // null as the third argument.
                        c_2.f(fragment).navigate(action.navigationId, action.bundle, null)
                    }
                    is ShowToastAlertAction -> {
                        val binding = fragment.binding!!

                        // The callback uses kind 11, which falls to the else branch. Whatever it
                        // receives is cast to BelveVioInteract and passed to the view model.
                        fragment.showToastAlert(
                            binding.root,
                            action.style,
                            BookingReviewObserver(
                                fragment = fragment,
                                kind = 11
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val title = p1 as String

                fragment.binding!!.tvFragmentBookingReviewHeaderBannerTitle.text = title
            }
            3 -> {
                val url = p1 as String

                val ivFragmentBookingReviewHeaderBanner = fragment.binding!!.ivFragmentBookingReviewHeaderBanner

                // The image is loaded at once only if the banner view has finished a layout pass
                // and no new one is pending; otherwise the url goes to a
                // BannerLayoutChangeListener (kind 1) added to the view, tying the load to a later
                // layout change.
                if (ivFragmentBookingReviewHeaderBanner.isLaidOut && !ivFragmentBookingReviewHeaderBanner.isLayoutRequested) {
                    ImageLoader.loadImage(
                        fragment.binding!!.ivFragmentBookingReviewHeaderBanner,
                        url,
                        2131231074
                    )
                } else {
                    ivFragmentBookingReviewHeaderBanner.addOnLayoutChangeListener(BannerLayoutChangeListener(
                        fragment = fragment,
                        url = url,
                        kind = 1
                    ))
                }
            }
            4 -> {
                // The sector may be null, and null is shown as empty text.
                val sector = p1 as String?

                fragment.binding!!.tvFragmentBookingReviewSector.text = sector ?: ""
            }
            5 -> {
                val guestCount = p1 as Int

                val binding = fragment.binding!!

                // The plural resource is chosen by guestCount and then formatted with the same
                // number, so a count of 1 and a count of 4 may pick different plural forms, and
                // the count is put into whichever form is chosen.
                val string = fragment.resources.getQuantityString(
                    2131820550,
                    guestCount
                )

                binding.tvFragmentBookingReviewGuestCount.text = String.format(string, guestCount)
            }
            6 -> {
                // This one Long value feeds both the date text and the time text; the date parts
                // use the locale from the fragment's language manager.
                val dateTime = p1 as Long

                val locale = fragment.languageManager.getLocale()

                val dayOfWeek = DateFormatUtil.capitalize(
                    DateUtils2.getLocaleItemDate(dateTime, "EEE", locale)
                )

                val dateDay = DateUtils2.getLocaleItemDate(dateTime, "dd", locale)

                val dateMonth = DateFormatUtil.capitalize(
                    DateUtils2.getLocaleItemDate(dateTime, "MMMM", locale)
                )

                // The format string gets the weekday, the month and the day in that order; the
                // short weekday ("EEE") and the full month ("MMMM") are capitalized, and the
                // two-digit day ("dd") is not.
                fragment.binding!!.tvFragmentBookingReviewDate.text = String.format(
                    fragment.getString(2131952536),
                    dayOfWeek,
                    dateMonth,
                    dateDay
                )

                // The time pattern comes from a string resource and not from the locale used
                // above.
                fragment.binding!!.tvFragmentBookingReviewTime.text = DateUtils2.formatMillis(
                    dateTime,
                    fragment.getString(2131952546)
                )
            }
            7 -> {
                val name = p1 as String

                fragment.binding!!.tvFragmentBookingReviewUserName.text = name
            }
            8 -> {
                val email = p1 as String

                fragment.binding!!.tvFragmentBookingReviewUserEmail.text = email
            }
            9 -> {
                val phoneData = p1 as PhoneData

                phoneData.run {
                    val piFragmentBookingReviewUserPhone = fragment.binding!!.piFragmentBookingReviewUserPhone

                    piFragmentBookingReviewUserPhone.setPhoneData(
                        countryCode,
                        areaCode,
                        phoneNumber,
                        countryCodeLocale
                    )

                    // The phone state is only ever sent as true, and only when the input reports a
                    // non-empty number after setPhoneData; an empty number sends nothing.
                    if (piFragmentBookingReviewUserPhone.getPhoneNumber().isNotEmpty()) {
                        val viewModel = fragment.getViewModel()

                        viewModel.onInteract(BookingReviewPhoneState(true))
                    }
                }
            }
            10 -> {
                val isEnabled = p1 as Boolean

                fragment.binding!!.btFragmentBookingReviewConfirm.isEnabled = isEnabled
            }
            else -> {
                // Two casts run in turn, so the value must be both a BelveVioInteract and a
                // BookingReviewInteraction, or a ClassCastException is thrown.
                val interactState = p1 as BelveVioInteract

                fragment.getViewModel().onInteract(interactState as BookingReviewInteraction)
            }
        }
    }
}
