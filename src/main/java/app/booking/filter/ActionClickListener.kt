/*
 * Routes a click on a view to one of a set of actions, chosen by the integer kind given at
 * construction together with the object that performs it. Several branches hand a fixed
 * interaction or event object to a view model. Others confirm or leave a flow and dismiss a
 * dialog, open a bottom sheet, toggle a text view or switch a field's password masking. The
 * listener keeps no state beyond kind and target, so one class serves many views as long as each
 * kind is paired with a target of the type its branch expects.
 */
package app.booking.filter

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.actions.ActionHandler
import bookinginteraction.QuitEditingConfirmed
import bookinginteraction.UpdateBookingInteraction
import app.booking.requests.FilterButtonClicked
import app.booking.requests.ResetFilters
import app.events.actions.ConfirmBookingButtonClickedAction
import phone.PhoneData
import communities.ImageRoundViewHolder
import app.singleton.DefaultInstanceHolder
import app.tracking.FragmentTracking
import app.alerts.ShowFiltersEvent
import app.ui.events.StopEvent
import app.waitlist.ready.WaitlistTableReadyHandler
import app.analytics2.AnalyticsHolder
import app.booking.editing.BelveVioHolder
import br.com.pelsavio.communities.databinding.FragmentCommunityAboutBinding
import br.com.pelsavio.communities.databinding.ViewCommunityContentCommentItemBinding
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.ReleaseBookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui.BookingCancelingDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BelveVioFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BookingQuitEditingDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.review.ui.BookingReviewFragment
import br.com.pelsavio.foods.restaurants.detail.booking.ui.RestaurantBookingFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui.LeaveWaitlistDialogFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.ui.WaitlistReviewFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.ui.WaitlistTableReadyActivity
import br.com.pelsavio.ui.community.communities.CommunitiesBaseFragment
import br.com.pelsavio.ui.community.communities.FilterTagsBottomSheet
import com.google.android.material.textfield.h_2
import com.google.android.material.textfield.p_2

// Shared click listener; kind selects the action performed on the target.
public class ActionClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val e = target
        // Each branch casts target with an unchecked as, so a kind paired with a target of another
        // type throws ClassCastException at click time; any kind outside 0 to 17, negatives
        // included, falls to the last branch.
        when (kind) {
            0 -> (e as BookingFilterDialogFragment).viewModel.handleInteraction(
                ResetFilters.INSTANCE
            )

            1 -> (e as ReleaseBookingFilterDialogFragment).viewModel.handleInteraction(
                FilterButtonClicked.INSTANCE
            )

            2 -> (e as BookingCancelingDialogFragment).onResult?.invoke(
                BookingCancelingDialogFragment.BookingCancelingActionName.PRIMARY
            )

            3 -> (e as BelveVioFragment).viewModel.handleInteraction(
                UpdateBookingInteraction
            )

            4 -> (e as BookingQuitEditingDialogFragment).run {
                (quitListener as? BelveVioHolder)?.run {
                    // The confirmation reaches the editing view model before the back-pressed
                    // handling is removed and the back stack is popped.
                    fragment.viewModel.handleInteraction(QuitEditingConfirmed)
                    backPressedDispatcher.remove()
                    com.bumptech.glide.c_2.f(quitDialogFragment).popBackStack()
                }
                dismiss()
            }

            5 -> (e as BookingReviewFragment).run {
                // The !! throws if binding is null, so this branch requires the fragment's view
                // binding to be set when the click arrives.
                binding!!.piFragmentBookingReviewUserPhone.run {
                    // The confirmation is sent only when countryCodeLocale is set; with no locale
                    // the click does nothing. The locale is passed as countryCodeLocale alongside
                    // the field's country code, area code and number.
                    countryCodeLocale?.let {
                        viewModel.onInteract(
                            ConfirmBookingButtonClickedAction(
                                phoneData = PhoneData(
                                    countryCode = countryCode,
                                    areaCode = areaCode,
                                    phoneNumber = phoneNumber,
                                    countryCodeLocale = it
                                )
                            )
                        )
                    }
                }
            }

            6 -> (e as RestaurantBookingFragment).run {
                viewModel.onAction(ShowFiltersEvent.INSTANCE)
            }

            7 -> (e as LeaveWaitlistDialogFragment).run {
                // The "yes_leave" event is tracked only when resultHandler is a
                // DefaultInstanceHolder, while onLeave (if factory is non-null) and dismiss run
                // for every click.
                if (resultHandler is DefaultInstanceHolder) {
                    FragmentTracking.trackEvent(this, "yes_leave", waitlistId, restaurantId)
                }
                factory?.onLeave()
                dismiss()
            }

            8 -> (e as WaitlistReviewFragment).run {
                viewModel.handleInteraction(StopEvent.INSTANCE)
            }

            9 -> (e as WaitlistTableReadyActivity).run {
                com.bumptech.glide.e_2.k(this, WaitlistTableReadyHandler(this, 5))
            }

            10 -> (e as ActionHandler).run {
                onAction.invoke()
            }

            11 -> (e as CommunitiesBaseFragment).run {
                // A new sheet instance is created on each click and shown on the child fragment
                // manager without a tag.
                FilterTagsBottomSheet().show(childFragmentManager, null)
            }

            12 -> (e as FilterTagsBottomSheet).run {
                viewModel.clearFilters()
                // The default order tag is set only while the sheet is attached to an activity,
                // since the label comes from a string resource.
                activity?.let { viewModel.setDefaultOrderTag(it.getString(2131951928)) }
                // first() throws on an empty list, so this relies on selectedTags holding at least
                // one tag after the reset and default-order step above.
                val tagName = viewModel.selectedTags.first().tagName

                (analyticsTracker.value as AnalyticsHolder).trackApplyFiltersEvent(
                    tagName, viewModel.activeTags, "see_results"
                )
                // Dismissal comes after the analytics call, so the tracked tag name and active
                // tags reflect the state just applied.
                dismiss()
            }

            13 -> (e as ViewCommunityContentCommentItemBinding).run {
                tvCommentText.toggle()
            }

            14 -> (e as FragmentCommunityAboutBinding).run {
                tvDescriptionValue.toggle()
            }

            15 -> (e as ImageRoundViewHolder).run {
                onClickGuidesAndHostsImage.invoke()
            }

            16 -> (e as com.google.android.material.textfield.c_2).run {
                i?.run {
                    text?.clear()
                    q()
                }
            }

            17 -> (e as h_2).run {
                u()
            }

            else -> (e as p_2).run {
                f?.run {
                    val s = selectionEnd
                    // Masking is toggled: any non-password transformation, including none, becomes
                    // password masking, and password masking is removed by setting null.
                    if (f?.transformationMethod !is PasswordTransformationMethod) {
                        f.transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        f.transformationMethod = null
                    }
                    // The selection end read before the swap is restored only when it is
                    // non-negative, because setSelection rejects a negative index such as the -1
                    // reported when there is no selection.
                    if (s >= 0) {
                        f.setSelection(s)
                    }
                    q()
                }
            }
        }
    }
}
