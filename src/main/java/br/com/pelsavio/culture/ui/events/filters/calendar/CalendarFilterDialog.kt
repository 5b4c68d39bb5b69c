/*
 * Shows a full-height bottom sheet where the user picks an event date range on a calendar or types
 * start and end dates. The chosen range goes back to the caller as a fragment result. The initial
 * range comes from the arguments set by newInstance and is copied into mutable fields that the
 * clear button can reset to today. Typed dates pass through DateMaskWatcher into
 * CalendarFilterViewModel, whose validation LiveData set each field's error text and bottom
 * margin. Apply stays disabled until a calendar selection or a clear; it then sends the calendar
 * view's dates and dismisses the sheet.
 */
package br.com.pelsavio.culture.ui.events.filters.calendar

import util.DateFormatUtil
import app.calendar2.CalendarDateReference
import app.ui.dialog.Title
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateMargins
import androidx.fragment.app.setFragmentResult
import app.calendar2.DateMaskWatcher
import app.screenstate.ScreenHolder
import app.remoteconfig.RemoteConfigRepository
import app.culture.EventRepositoryImpl as EventMapperImpl
import app.ui.Masks
import app.ui.ViewUtils
import app.ui.dialog.BottomSheetType
import app.util.time.CurrentDate
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.databinding.CalendarFilterDialogBinding
import br.com.pelsavio.culture.ui.events.details.viewmodel.CalendarFilterViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.CalendarFilterViewModel.InvalidType
import br.com.pelsavio.culture.ui.events.details.viewmodel.Invalid
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.crypto.tink.internal.x_2
import featureflags.ClearFilterFlag.INSTANCE as ClearFilterFlag
import analytics5.AnalyticsTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class CalendarFilterDialog : BaseBottomSheet<CalendarFilterDialogBinding>() {
    override val type: BottomSheetType by lazy {
        Title(getString(R.string.calendar_filter_title))
    }

    override val binding: CalendarFilterDialogBinding by lazy {
        CalendarFilterDialogBinding.inflate(layoutInflater)
    }

    override val themeColor: ThemeColor by lazy { ThemeColor.LIGHT }

    private var restoringState = false

    private val _calendarStartDate: Long by x_2.e(this, "START_DATE")
    private val _calendarEndDate: Long by x_2.e(this, "END_DATE")

    /**
     * Working copies of the argument dates, in epoch milliseconds. The clear button overwrites
     * these copies while the argument values stay as they were passed.
     */
    private var calendarStartDate = 0L

    private var calendarEndDate = 0L

    private val viewModel: CalendarFilterViewModel by viewModel()
    private val analyticsTracker: AnalyticsTracker by inject()

    private val clock: CurrentDate by inject()
    /**
     * Uses the same pattern and locale as the view model's check, so text formatted here parses
     * back there.
     */
    private val dateFormat = DateFormatUtil.getDateFormat("dd/MM/yyyy", ViewUtils.US_LOCALE)

    /** A day or range chosen on the calendar (or cleared to today) enables Apply. */
    private var selectionChanged = false
        set(value) {
            field = value
            // The setter mirrors the value onto the Apply button.
            binding.bCalendarFilterApply.isEnabled = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Copied here, before the view is built, so that onViewCreated can fill the fields from
        // these values.
        calendarStartDate = _calendarStartDate
        calendarEndDate = _calendarEndDate

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            etDateRangeStartDate.addTextChangedListener(
                DateMaskWatcher(CalendarDateReference(0, this@CalendarFilterDialog), CalendarDateReference(1, viewModel), Masks.DATE, 0)
            )
            etDateRangeEndDate.addTextChangedListener(
                DateMaskWatcher(CalendarDateReference(2, this@CalendarFilterDialog), CalendarDateReference(3, viewModel), Masks.DATE, 0)
            )

            viewModel.apply {
                // A ScreenHolder state clears the error and sets the bottom margin to 8. An
                // Invalid state sets the matching message and widens the margin to 48 while the
                // error shows. INCOMPLETE and INVALID_PATTERN share one message.
                startDateValidation.observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is ScreenHolder -> {
                            etDateRangeStartDate.error = null
                            etDateRangeStartDate.layoutParams = etDateRangeStartDate.layoutParams.apply {
                                (this as ViewGroup.MarginLayoutParams).updateMargins(bottom = 8)
                            }
                        }

                        is Invalid -> {
                            etDateRangeStartDate.error = getString(
                                when (state.type) {
                                    InvalidType.INVALID_DATE -> R.string.screen_calendar_filter_error_old_date
                                    InvalidType.INCOMPLETE,
                                    InvalidType.INVALID_PATTERN -> R.string.screen_calendar_filter_error_incomplete_date
                                    CalendarFilterViewModel.InvalidType.EMPTY -> R.string.screen_calendar_filter_error_empty_date
                                }
                            )

                            etDateRangeStartDate.layoutParams = etDateRangeStartDate.layoutParams.apply {
                                (this as ViewGroup.MarginLayoutParams).updateMargins(bottom = 48)
                            }
                        }
                    }
                }

                // Same handling as the start field, applied to the end field.
                endDateValidation.observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is ScreenHolder -> {
                            etDateRangeEndDate.error = null
                            etDateRangeEndDate.layoutParams = etDateRangeEndDate.layoutParams.apply {
                                (this as ViewGroup.MarginLayoutParams).updateMargins(bottom = 8)
                            }
                        }

                        is Invalid -> {
                            etDateRangeEndDate.error = getString(
                                when (state.type) {
                                    InvalidType.INVALID_DATE -> R.string.screen_calendar_filter_error_old_date
                                    InvalidType.INCOMPLETE,
                                    InvalidType.INVALID_PATTERN -> R.string.screen_calendar_filter_error_incomplete_date
                                    CalendarFilterViewModel.InvalidType.EMPTY -> R.string.screen_calendar_filter_error_empty_date
                                }
                            )

                            etDateRangeEndDate.layoutParams = etDateRangeEndDate.layoutParams.apply {
                                (this as ViewGroup.MarginLayoutParams).updateMargins(bottom = 48)
                            }
                        }
                    }
                }
            }

            etDateRangeStartDate.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Puts the cursor after the last character whenever the start field gains
                    // focus.
                    etDateRangeStartDate.setSelection(etDateRangeStartDate.length())
                }
            }

            cvCalendarView.setStartDateSelectedListener {
                selectionChanged = true
            }

            cvCalendarView.setEndDateSelectedListener {
                selectionChanged = true
            }

            // Sets both ends to today. This turns Apply on and, because both ends now format as
            // today, disables the clear button itself.
            bClearFilter.setOnClickListener {
                selectionChanged = true
                calendarStartDate = getToday().timeInMillis
                calendarEndDate = getToday().timeInMillis

                updateDateRange()
                updateClearButton()
            }

            bCalendarFilterApply.setOnClickListener {
                // The result takes its dates from the calendar view, not from the typed text
                // fields.
                setFragmentResult(
                    "CALENDAR_DATE_RANGE_REQUEST",
                    bundleOf(
                        "start_date" to cvCalendarView.startDate,
                        "end_date" to cvCalendarView.endDate
                    )
                )

                dismiss()
            }

            etDateRangeStartDate.setText(dateFormat.format(calendarStartDate))

            // A one-day range, where start equals end, shows "-" in the end field instead of a
            // date.
            if (calendarStartDate == calendarEndDate) {
                etDateRangeEndDate.setText("-")
            } else {
                etDateRangeEndDate.setText(dateFormat.format(calendarEndDate))
            }
        }

        analyticsTracker.trackJourney("sa-ct-events_schedule-3.1", "user_navigation", "calendar_filter")
        // Apply starts disabled, and only the selectionChanged setter turns it on.
        binding.bCalendarFilterApply.isEnabled = false

        // The cast requires the view model's repository to be EventMapperImpl with a
        // RemoteConfigRepository. Any other type throws ClassCastException here.
        binding.bClearFilter.isVisible =
            ((viewModel.business as EventMapperImpl).remoteConfig as RemoteConfigRepository).isEnabled(ClearFilterFlag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog opens expanded and full height, anchored to the bottom of the window.
        val dialog = BottomSheetDialog(requireContext(), 2132017492)

        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    private fun updateDateRange() {
        // Orders the range before showing it. When start is after end, the two are swapped on both
        // the calendar and the text fields; for example, a start of day 20 and an end of day 10
        // show as 10 to 20.
        if (calendarStartDate > calendarEndDate) {
            binding.cvCalendarView.setStartDate(calendarEndDate)
            binding.cvCalendarView.setEndDate(calendarStartDate)

            binding.etDateRangeStartDate.setText(dateFormat.format(calendarEndDate))
            binding.etDateRangeEndDate.setText(dateFormat.format(calendarStartDate))
        } else {
            // When the range is already in order, only the calendar is updated and the text fields
            // keep what they showed.
            binding.cvCalendarView.setStartDate(calendarStartDate)
            binding.cvCalendarView.setEndDate(calendarEndDate)
        }
    }

    private fun updateClearButton() {
        val todayStr = dateFormat.format(getToday().time)
        val startDateStr = dateFormat.format(calendarStartDate)
        val endDateStr = dateFormat.format(calendarEndDate)

        // Compares formatted day strings so the time of day is ignored. The button stays enabled
        // while either end is not today.
        binding.bClearFilter.isEnabled = startDateStr != todayStr || endDateStr != todayStr
    }

    private fun getToday(): Calendar {
        // Reads the injected clock rather than the system time, so "today" follows CurrentDate.
        return Calendar.getInstance().apply {
            time = clock.currentDate
        }
    }

    /**
     * Keeps the digits in order and drops every other character, so "1a/2b" gives "12". Empty
     * input gives an empty builder.
     */
    private fun filterDigits(current: CharSequence): StringBuilder {
        val result = StringBuilder()

        current.forEach { char ->
            if (char.isDigit()) result.append(char)
        }

        return result
    }

    /** Keeps only the digits of a typed date (the date watchers' filter). */
    fun digitOnly(text: CharSequence): CharSequence = filterDigits(text)

    companion object {
        /** The request key of the chosen range; the bundle holds "start_date" and "end_date" (Calendars). */
        const val CALENDAR_DATE_RANGE_REQUEST = "CALENDAR_DATE_RANGE_REQUEST"

        // Stores the range, in epoch milliseconds, under the same keys that the two argument field
        // delegates are given.
        fun newInstance(startDate: Long, endDate: Long) = CalendarFilterDialog().apply {
            arguments = bundleOf("START_DATE" to startDate, "END_DATE" to endDate)
        }
    }
}
