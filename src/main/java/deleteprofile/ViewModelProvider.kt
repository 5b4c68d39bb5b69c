package deleteprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import br.com.pelsavio.features.ui.payment.viewmodel.AddPaymentMethodViewModel
import br.com.pelsavio.features.ui.payment.viewmodel.BillingAddressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import org.koin.core.qualifier.Qualifier

/**
 * The view model [kind] names, from Koin, kept by [owner] as its own view models are: 23 the
 * add-payment-method screen's, 24 the billing address form's.
 */
class ViewModelProvider<T : ViewModel>(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    private val model by lazy(LazyThreadSafetyMode.NONE) {
        val type = when (kind) {
            23 -> AddPaymentMethodViewModel::class
            else -> BillingAddressViewModel::class
        }
        owner.viewModelForClass(type, qualifier).value as T
    }

    override fun invoke(): T = model
}
