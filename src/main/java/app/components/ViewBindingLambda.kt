/*
 * Packs many zero-argument callbacks into one Function0. Its invoke picks a body by an integer
 * case and casts two untyped captured values to the types that body expects. Most cases inflate a
 * view binding from a Context's LayoutInflater into the given custom view, attach it to that view
 * as parent and return the binding. The other cases forward a country-code click to its view
 * holder, build an events paging source from a view model and a filter, or retry loading a
 * shopping bag and hide its snackbar. The caller must pair each index with values of the matching
 * types, since a mismatch fails only when invoke runs, as a ClassCastException.
 */
package app.components

import android.content.Context
import android.view.LayoutInflater
import app.events.paging.EventsPagingSource
import app.phoneinput.CountryCodeViewHolder
import app.phoneinput.PhoneInputCountryCode
import br.com.pelsavio.components.databinding.ViewGradientMaskBinding
import br.com.pelsavio.components.databinding.ViewIconButtonBinding
import br.com.pelsavio.components.databinding.ViewInfoBannerBinding
import br.com.pelsavio.components.databinding.ViewListItemPaymentBinding
import br.com.pelsavio.components.databinding.ViewListItemRegularBinding
import br.com.pelsavio.components.databinding.ViewListItemSelectableBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoHeaderToolbarBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoHourPillsBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoItemListBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoRadioButtonBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoSelectableItemListBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoSnackbarBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoToggleBinding
import br.com.pelsavio.components.databinding.ViewMatarazzoValuePickerBinding
import br.com.pelsavio.components.databinding.ViewPhoneInputBinding
import br.com.pelsavio.components.databinding.ViewProgressBarBinding
import br.com.pelsavio.components.databinding.ViewQuantitySelectorBinding
import br.com.pelsavio.components.databinding.ViewSliderBinding
import br.com.pelsavio.components.databinding.ViewSliderRangeBinding
import br.com.pelsavio.components.databinding.ViewSwitchButtonBinding
import br.com.pelsavio.components.databinding.ViewToastAlertContentBinding
import br.com.pelsavio.components.databinding.ViewTopNavBarBinding
import br.com.pelsavio.components.gradientmask.GradientMask
import br.com.pelsavio.components.header.MatarazzoHeader
import br.com.pelsavio.components.iconbutton.BaseIconButton
import br.com.pelsavio.components.infobanner.InfoBanner
import br.com.pelsavio.components.itemlist.MatarazzoItemList
import br.com.pelsavio.components.itemlist.MatarazzoSelectableItemList
import br.com.pelsavio.components.listitem.ListItemPayment
import br.com.pelsavio.components.listitem.ListItemRegular
import br.com.pelsavio.components.listitem.ListItemSelectable
import br.com.pelsavio.components.phoneinput.PhoneInput
import br.com.pelsavio.components.progressbar.MatarazzoProgressBar
import br.com.pelsavio.components.quantityselector.QuantitySelector
import br.com.pelsavio.components.radiobutton.MatarazzoRadioButton
import br.com.pelsavio.components.slider.MatarazzoSlider
import br.com.pelsavio.components.slider.MatarazzoSliderRange
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar
import br.com.pelsavio.components.switchbutton.SwitchButton
import br.com.pelsavio.components.toastalert.ToastAlertContent
import br.com.pelsavio.components.toggle.HourPills
import br.com.pelsavio.components.toggle.MatarazzoToggle
import br.com.pelsavio.components.topnavbar.TopNavBar
import br.com.pelsavio.components.valuepicker.ValuePicker
import br.com.pelsavio.culture.databinding.VhEventsCardBinding
import br.com.pelsavio.culture.databinding.VhFilterEventListBinding
import br.com.pelsavio.culture.databinding.VhTopThreeBinding
import br.com.pelsavio.culture.databinding.ViewEventPageCardsBinding
import br.com.pelsavio.culture.databinding.ViewFilterHeaderBinding
import br.com.pelsavio.culture.ui.events.details.view.EventPage
import br.com.pelsavio.culture.ui.events.details.view.EventPageFilter
import br.com.pelsavio.culture.ui.events.details.view.EventsCard
import br.com.pelsavio.culture.ui.events.details.view.FilterHeader
import br.com.pelsavio.culture.ui.events.details.view.TopThree
import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.features.databinding.ActivityUniversalShoppingBagBinding
import br.com.pelsavio.features.entity.Filter
import br.com.pelsavio.features.ui.bag.UniversalShoppingBagActivity
import br.com.pelsavio.features.ui.bag.base.BaseShoppingBagActivity

/**
 * first and second are held as Any, so their real types are checked only by the casts inside
 * invoke. caseIndex is not range-checked: any value outside 0 to 28, including negative ones,
 * falls through to the shopping bag retry branch.
 */
class ViewBindingLambda(
  private val caseIndex: Int,
  private val first: Any,
  private val second: Any
) : Function0<Any?> {
  // Each index selects one of the merged lambda bodies.
  override operator fun invoke(): Any? = when(caseIndex) {
        // For every inflating case, first must be a Context and second the view that receives the
        // layout. Passing true attaches the inflated content to second, and the binding is what
        // invoke returns. For example, case 0 with a Context and a GradientMask returns a
        // ViewGradientMaskBinding whose content has already been added to that mask.
        0 -> ViewGradientMaskBinding.inflate(LayoutInflater.from(first as Context), second as GradientMask, true)
        1 -> ViewMatarazzoHeaderToolbarBinding.inflate(LayoutInflater.from(first as Context), second as MatarazzoHeader, true)
        2 -> ViewIconButtonBinding.inflate(LayoutInflater.from(first as Context), second as BaseIconButton, true)
        3 -> ViewInfoBannerBinding.inflate(LayoutInflater.from(first as Context), second as InfoBanner, true)
        4 -> ViewMatarazzoItemListBinding.inflate(LayoutInflater.from(first as Context), second as MatarazzoItemList, true)
        5 -> ViewMatarazzoSelectableItemListBinding.inflate(LayoutInflater.from(first as Context), second as MatarazzoSelectableItemList, true)
        6 -> ViewListItemPaymentBinding.inflate(LayoutInflater.from(first as Context), second as ListItemPayment, true)
        7 -> ViewListItemRegularBinding.inflate(LayoutInflater.from(first as Context), second as ListItemRegular, true)
        8 -> ViewListItemSelectableBinding.inflate(LayoutInflater.from(first as Context), second as ListItemSelectable, true)
        9 -> ViewPhoneInputBinding.inflate(LayoutInflater.from(first as Context), second as PhoneInput, true)
        // Case 10 inflates nothing: it hands the clicked PhoneInputCountryCode to the
        // CountryCodeViewHolder and returns Unit, so callers get no usable value from it.
        10 -> {
            (first as CountryCodeViewHolder).onItemClick(second as PhoneInputCountryCode)
            Unit
        }
        11 -> ViewProgressBarBinding.inflate(LayoutInflater.from(first as Context), second as MatarazzoProgressBar, true)
        12 -> ViewQuantitySelectorBinding.inflate(LayoutInflater.from(first as Context), second as QuantitySelector, true)
        13 -> ViewMatarazzoRadioButtonBinding.inflate(LayoutInflater.from(first as Context), second as MatarazzoRadioButton, true)
        14 -> ViewSliderBinding.inflate(LayoutInflater.from(first as Context), second as MatarazzoSlider, true)
        15 -> ViewSliderRangeBinding.inflate(LayoutInflater.from(first as Context), second as MatarazzoSliderRange, true)
        16 -> ViewMatarazzoSnackbarBinding.inflate(LayoutInflater.from(first as Context), second as MatarazzoSnackbar, true)
        17 -> ViewSwitchButtonBinding.inflate(LayoutInflater.from(first as Context), second as SwitchButton, true)
        18 -> ViewToastAlertContentBinding.inflate(LayoutInflater.from(first as Context), second as ToastAlertContent, true)
        19 -> ViewMatarazzoHourPillsBinding.inflate(LayoutInflater.from(first as Context), second as HourPills, true)
        20 -> ViewMatarazzoToggleBinding.inflate(LayoutInflater.from(first as Context), second as MatarazzoToggle, true)
        21 -> ViewTopNavBarBinding.inflate(LayoutInflater.from(first as Context), second as TopNavBar, true)
        22 -> ViewMatarazzoValuePickerBinding.inflate(LayoutInflater.from(first as Context), second as ValuePicker, true)
        // Cases 23 to 27 follow the same inflate-and-attach pattern, using the culture bindings
        // for the event page views.
        23 -> ViewEventPageCardsBinding.inflate(LayoutInflater.from(first as Context), second as EventPage, true)
        24 -> VhFilterEventListBinding.inflate(LayoutInflater.from(first as Context), second as EventPageFilter, true)
        25 -> VhEventsCardBinding.inflate(LayoutInflater.from(first as Context), second as EventsCard, true)
        26 -> ViewFilterHeaderBinding.inflate(LayoutInflater.from(first as Context), second as FilterHeader, true)
        27 -> VhTopThreeBinding.inflate(LayoutInflater.from(first as Context), second as TopThree, true)
        // Case 28 builds a new EventsPagingSource on every call from the view model's repository
        // and request params plus the Filter in second, so each invocation yields a separate
        // source rather than a shared one.
        28 -> {
            val model = first as EventPageViewModel
            EventsPagingSource(model.repository, second as Filter, model.requestParams)
        }
        else -> {
            // Every index not matched above lands here, not only 29. first must be a
            // UniversalShoppingBagActivity, used through its BaseShoppingBagActivity type to reach
            // viewModel() and bagParams(), and second must be that screen's binding.
            val activity: BaseShoppingBagActivity = first as UniversalShoppingBagActivity
            val binding = second as ActivityUniversalShoppingBagBinding
            // The retry uses the activity's bag parameters as read when invoke runs, not as they
            // were when this object was built.
            activity.viewModel().retry(activity.bagParams())
            // The snackbar in the binding from second is hidden only after the retry call returns,
            // and this branch then returns Unit.
            MatarazzoSnackbar.hide(binding.shoppingBagSnackbar)
            Unit
        }
    }
}
