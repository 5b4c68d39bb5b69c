/*
 * Compound view that inflates the user-data form (name, email and phone) into itself. It exposes
 * the inner inputs and layouts so that the fragment can attach listeners, enable or disable them
 * and set phone errors.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.phoneinput.PhoneInput
import br.com.pelsavio.components.textfield.MatarazzoTextInputLayout
import br.com.pelsavio.foods.databinding.FragmentBookingConfirmUserDataBinding
import com.google.android.material.textfield.TextInputEditText

class BookingConfirmUserData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. The property initializers below read it during construction, so inflation
     * happens in the constructor.
     */
    private val binding by lazy {
        FragmentBookingConfirmUserDataBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val userNameInput: TextInputEditText = binding.tieUsername
    val userNameLayout: MatarazzoTextInputLayout = binding.tilUsername

    val userEmailInput: TextInputEditText = binding.tieUserEmail
    val userEmailLayout: MatarazzoTextInputLayout = binding.tilUserEmail

    val userPhoneInput: PhoneInput = binding.tieUserPhone

    init {
        // The view is built in code with no id from XML, so an id is generated for it. Views need
        // an id to save and restore their state.
        if (id == View.NO_ID) id = View.generateViewId()
    }

}
