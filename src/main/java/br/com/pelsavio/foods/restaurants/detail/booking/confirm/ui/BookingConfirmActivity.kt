package br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.databinding.ActivityBookingConfirmBinding
import org.koin.android.ext.android.getKoin

class BookingConfirmActivity : BaseActivity<ActivityBookingConfirmBinding>() {
    override val binding by lazy { ActivityBookingConfirmBinding.inflate(layoutInflater) }

    override fun isSecureScreen(): Boolean = false

    /** The view model its fragment takes from this activity is the one the app's Koin modules define. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = getKoin().get(modelClass.kotlin)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation; after recreation the restored fragment in the
        // container is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(binding.fragmentContainer.id, BookingConfirmFragment())
            }
        }
    }
}
