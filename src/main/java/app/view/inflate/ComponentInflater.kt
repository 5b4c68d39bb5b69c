/*
 * Works as one no-argument function object whose integer kind picks one of thirty behaviours,
 * which run each time it is invoked. Most kinds build an inflater from a Context held in argument,
 * inflate a component's view binding into target, and return that binding as Any. Kinds 4, 6 and 7
 * instead treat argument as a date listener and give it a calendar's selection. The fields are
 * fixed at construction, so callers must pair each kind with the matching target and argument
 * types, or a cast in invoke throws.
 */
package app.view.inflate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.pelsavio.account.databinding.CardButtonBinding
import br.com.pelsavio.account.ui.components.CardButton
import br.com.pelsavio.components.badge.Badge
import br.com.pelsavio.components.bottomsheet.BottomSheetView
import br.com.pelsavio.components.button.BaseButton
import br.com.pelsavio.components.calendar.CustomCalendarView
import br.com.pelsavio.components.calendar.MatarazzoBaseCalendar
import br.com.pelsavio.components.calendar.MatarazzoCalendar
import br.com.pelsavio.components.calendar.MatarazzoRangeCalendar
import br.com.pelsavio.components.card.BannerCard
import br.com.pelsavio.components.card.DSDisplayCard
import br.com.pelsavio.components.card.DSDisplayCardShimmer
import br.com.pelsavio.components.card.DSHorizontalCard
import br.com.pelsavio.components.card.DSHorizontalCardShimmer
import br.com.pelsavio.components.card.DSVerticalCard
import br.com.pelsavio.components.card.DSVerticalCardShimmer
import br.com.pelsavio.components.card.HorizontalCard
import br.com.pelsavio.components.card.LargeCard
import br.com.pelsavio.components.card.VerticalCard
import br.com.pelsavio.components.card.event.EventCard
import br.com.pelsavio.components.checkbox.MatarazzoCheckBox
import br.com.pelsavio.components.chips.CardChips
import br.com.pelsavio.components.chips.DateChips
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.components.chips.TagChips
import br.com.pelsavio.components.databinding.ViewBadgeBinding
import br.com.pelsavio.components.databinding.ViewBannerCardBinding
import br.com.pelsavio.components.databinding.ViewBaseButtonBinding
import br.com.pelsavio.components.databinding.ViewBottomSheetBinding
import br.com.pelsavio.components.databinding.ViewCalendarBinding
import br.com.pelsavio.components.databinding.ViewCardChipsBinding
import br.com.pelsavio.components.databinding.ViewCountriesDropdownBinding
import br.com.pelsavio.components.databinding.ViewDateChipsBinding
import br.com.pelsavio.components.databinding.ViewDropdownChipBinding
import br.com.pelsavio.components.databinding.ViewDropdownInputsBinding
import br.com.pelsavio.components.databinding.ViewDsDisplayCardBinding
import br.com.pelsavio.components.databinding.ViewDsDisplayCardShimmerBinding
import br.com.pelsavio.components.databinding.ViewDsHorizontalCardBinding
import br.com.pelsavio.components.databinding.ViewDsHorizontalCardShimmerBinding
import br.com.pelsavio.components.databinding.ViewDsVerticalCardBinding
import br.com.pelsavio.components.databinding.ViewDsVerticalCardShimmerBinding
import br.com.pelsavio.components.databinding.ViewEmptyStateBinding
import br.com.pelsavio.components.databinding.ViewEventCardBinding
import br.com.pelsavio.components.databinding.ViewFilterChipsBinding
import br.com.pelsavio.components.databinding.ViewFloatingActionButtonBinding
import br.com.pelsavio.components.databinding.ViewHorizontalCardBinding
import br.com.pelsavio.components.databinding.ViewLargeCardBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoCheckboxBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoDropdownMenuBinding
import br.com.pelsavio.components.databinding.ViewTagChipsBinding
import br.com.pelsavio.components.databinding.ViewVerticalCardBinding
import br.com.pelsavio.components.dropdown.DropDownMenu
import br.com.pelsavio.components.dropdown.DropdownChip
import br.com.pelsavio.components.dropdown.DropdownInputs
import br.com.pelsavio.components.dropdown.countries.CountriesDropDown
import br.com.pelsavio.components.emptystate.EmptyState
import br.com.pelsavio.components.floatingactionbutton.MatarazzoFloatingActionButton

// Shared lambda: [kind] picks which component's binding is inflated into [target],
// or which calendar forwards its selection to the listener held in [argument].
class ComponentInflater(
    @JvmField val kind: Int,
    @JvmField val target: ViewGroup?,
    @JvmField val argument: Any?,
) : () -> Any {
    /**
     * The suppression covers the casts to Function1. Generics are erased, so the cast checks only
     * that argument is a one-parameter function. A listener that expects a narrower parameter type
     * can then fail later, inside its own body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (kind) {
            // This is the pattern shared by the inflating branches. Passing true as the last
            // argument attaches the inflated layout to target, so the component already holds its
            // children when the binding is returned. A null or non-Context argument, or a target
            // of another type, makes a cast throw before anything is inflated. For example, kind 0
            // with a CardButton and an Activity returns a CardButtonBinding whose root sits inside
            // that CardButton.
            0 ->
                CardButtonBinding.inflate(LayoutInflater.from(argument as Context), target as CardButton, true)

            1 ->
                ViewBadgeBinding.inflate(LayoutInflater.from(argument as Context), target as Badge, true)

            2 ->
                ViewBottomSheetBinding.inflate(LayoutInflater.from(argument as Context), target as BottomSheetView, true)

            3 ->
                ViewBaseButtonBinding.inflate(LayoutInflater.from(argument as Context), target as BaseButton, true)

            // Kind 4 reverses the roles: argument is the listener and target is the calendar view.
            // The result is whatever notifyDateSelected returns.
            4 -> CustomCalendarView.notifyDateSelected(argument as Function1<Any?, Unit>, target as CustomCalendarView)

            // The cast is to the base calendar type, so target may be an instance of that type or
            // of any subclass of it.
            5 ->
                ViewCalendarBinding.inflate(LayoutInflater.from(argument as Context), target as MatarazzoBaseCalendar, true)

            // selectedDate is read when invoke runs, not when this object is built, so each call
            // reports the calendar's current selection and passes it on as is, null included.
            6 -> {
                (argument as (Any?) -> Unit).invoke((target as MatarazzoCalendar).selectedDate)
                // This makes the branch result Unit. Callers that cast every result to a binding
                // must leave out kinds 6 and 7.
                Unit
            }

            // This works like kind 6 but forwards the whole selected range as a single value. The
            // listener must cast it to whatever type selectedDateRange has.
            7 -> {
                (argument as (Any?) -> Unit).invoke((target as MatarazzoRangeCalendar).selectedDateRange)
                Unit
            }

            // Kinds 8 through 28 follow the pattern described at kind 0. Only the binding class
            // and the required target type change.
            8 ->
                ViewBannerCardBinding.inflate(LayoutInflater.from(argument as Context), target as BannerCard, true)

            9 ->
                ViewDsDisplayCardBinding.inflate(LayoutInflater.from(argument as Context), target as DSDisplayCard, true)

            // Each shimmer kind (10, 12 and 14) needs its own shimmer component as target. Passing
            // the plain card of the same family fails the cast.
            10 ->
                ViewDsDisplayCardShimmerBinding.inflate(LayoutInflater.from(argument as Context), target as DSDisplayCardShimmer, true)

            11 ->
                ViewDsHorizontalCardBinding.inflate(LayoutInflater.from(argument as Context), target as DSHorizontalCard, true)

            12 ->
                ViewDsHorizontalCardShimmerBinding.inflate(LayoutInflater.from(argument as Context), target as DSHorizontalCardShimmer, true)

            13 ->
                ViewDsVerticalCardBinding.inflate(LayoutInflater.from(argument as Context), target as DSVerticalCard, true)

            14 ->
                ViewDsVerticalCardShimmerBinding.inflate(LayoutInflater.from(argument as Context), target as DSVerticalCardShimmer, true)

            15 ->
                ViewHorizontalCardBinding.inflate(LayoutInflater.from(argument as Context), target as HorizontalCard, true)

            16 ->
                ViewLargeCardBinding.inflate(LayoutInflater.from(argument as Context), target as LargeCard, true)

            17 ->
                ViewVerticalCardBinding.inflate(LayoutInflater.from(argument as Context), target as VerticalCard, true)

            18 ->
                ViewEventCardBinding.inflate(LayoutInflater.from(argument as Context), target as EventCard, true)

            19 ->
                ViewMatarazzoCheckboxBinding.inflate(LayoutInflater.from(argument as Context), target as MatarazzoCheckBox, true)

            20 ->
                ViewCardChipsBinding.inflate(LayoutInflater.from(argument as Context), target as CardChips, true)

            21 ->
                ViewDateChipsBinding.inflate(LayoutInflater.from(argument as Context), target as DateChips, true)

            22 ->
                ViewFilterChipsBinding.inflate(LayoutInflater.from(argument as Context), target as FilterChips, true)

            23 ->
                ViewTagChipsBinding.inflate(LayoutInflater.from(argument as Context), target as TagChips, true)

            24 ->
                ViewMatarazzoDropdownMenuBinding.inflate(LayoutInflater.from(argument as Context), target as DropDownMenu, true)

            25 ->
                ViewDropdownChipBinding.inflate(LayoutInflater.from(argument as Context), target as DropdownChip, true)

            26 ->
                ViewDropdownInputsBinding.inflate(LayoutInflater.from(argument as Context), target as DropdownInputs, true)

            27 ->
                ViewCountriesDropdownBinding.inflate(LayoutInflater.from(argument as Context), target as CountriesDropDown, true)

            // Kind 28 is the last explicit case. Every other value, including negative numbers and
            // anything above 28, falls through to the floating action button branch. An unknown
            // kind therefore inflates that layout instead of failing, provided argument is a
            // Context and target is a floating action button.
            28 ->
                ViewEmptyStateBinding.inflate(LayoutInflater.from(argument as Context), target as EmptyState, true)

            else ->
                ViewFloatingActionButtonBinding.inflate(LayoutInflater.from(argument as Context), target as MatarazzoFloatingActionButton, true)
        }
}
