/*
 * Checks a typed dd/MM/yyyy date and holds the LiveData that tell the calendar filter dialog
 * whether its start and end dates are valid. The companion's validateDate does the checking, and
 * the instance method only forwards to it. The result is either the ScreenHolder instance for an
 * accepted date or an Invalid carrying an InvalidType.
 */
package br.com.pelsavio.culture.ui.events.details.viewmodel

import util.DateFormatUtil
import app.screenstate.ScreenHolder.instance as ScreenHolder
import app.screenstate.ViewState
import app.ui.ViewUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import culture.CultureEventsRepository as EventMapper
import java.text.ParseException
import java.util.Calendar

class CalendarFilterViewModel(val business: EventMapper): BaseViewModel() {
    val mutableStartDateValidation = MutableLiveData<ViewState>()
    val mutableEndDateValidation = MutableLiveData<ViewState>()

    val startDateValidation = mutableStartDateValidation as LiveData<ViewState>
    val endDateValidation = mutableEndDateValidation as LiveData<ViewState>

    /** The check of one typed date (the date watchers call it on the view model). */
    fun validateDate(date: CharSequence): ViewState = Companion.validateDate(date)

    enum class InvalidType {
        INCOMPLETE, INVALID_PATTERN, EMPTY, INVALID_DATE
    }

    companion object {
        /**
         * The parse is strict, so a malformed or impossible date throws and becomes
         * INVALID_PATTERN. A date that parses passes only if it falls after the bound built below;
         * otherwise it becomes INVALID_DATE.
         */
        fun validateDate(date: CharSequence): ViewState {
            val simpleDateFormat = DateFormatUtil.getDateFormat("dd/MM/yyyy", ViewUtils.US_LOCALE).apply {
                isLenient = false
            }

            try {
                /* Check for invalid date format */
                val parsedDate = simpleDateFormat.parse(date.toString())

                /* Check for older date */
                val minDate = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) - 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time

                // minDate is midnight at the start of yesterday. On the 1st, the day becomes 0,
                // and the default lenient Calendar rolls that back to the last day of the previous
                // month. after is strict, so yesterday fails because it parses to exactly that
                // instant, while today and later dates pass.
                if (parsedDate?.after(minDate) == true) {
                    return ScreenHolder
                }
            } catch (e: ParseException) {
                return Invalid(InvalidType.INVALID_PATTERN)
            }

            return Invalid(InvalidType.INVALID_DATE)
        }
    }
}
