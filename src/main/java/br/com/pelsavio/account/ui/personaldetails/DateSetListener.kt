/*
 * Receives the date chosen in a DatePickerDialog, formats it as day/month/year, writes it into the
 * birthdate field and passes the same string to the screen's view model. Kind 0 serves the
 * personal details screen and any other kind serves the form screen.
 */
package br.com.pelsavio.account.ui.personaldetails

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.account.databinding.ActivityPersonalDetailsBinding
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.databinding.ActivityPersonalDetailsFormBinding
import br.com.pelsavio.features.ui.personaldetails.PersonalDetailsFormActivity

class DateSetListener(
    private val binding: ViewBinding,
    private val activity: BaseActivity<*>,
    private val kind: Int,
) : DatePickerDialog.OnDateSetListener {

    /**
     * Both branches format the date the same way and differ only in the binding, the field and the
     * activity they cast to.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        when (kind) {
            0 -> {
                // Kind 0 requires the personal details binding and activity, and a mismatch throws
                // ClassCastException when the date is set.
                val binding = binding as ActivityPersonalDetailsBinding
                val activity = activity as PersonalDetailsActivity
                // The picker's month is zero-based, hence the +1. For example, day 5, month 0 and
                // year 1990 give "05/01/1990". The year is not padded.
                val birthday = "%02d/%02d/%s".format(dayOfMonth, monthOfYear + 1, year)
                binding.personalDetailsBirthdateTiet.setText(birthday)
                // The view model gets exactly the text shown in the field, so the two stay equal.
                activity.viewModel.updateBirthdate(birthday)
            }

            else -> {
                // Other kinds require the form binding and activity.
                val binding = binding as ActivityPersonalDetailsFormBinding
                val activity = activity as PersonalDetailsFormActivity
                val birthday = "%02d/%02d/%s".format(dayOfMonth, monthOfYear + 1, year)
                binding.personalDetailsBirthTiet.setText(birthday)
                // This branch writes to personalDetailsBirthTiet but reports to the view model
                // just as kind 0 does.
                activity.viewModel.updateBirthdate(birthday)
            }
        }
    }
}
