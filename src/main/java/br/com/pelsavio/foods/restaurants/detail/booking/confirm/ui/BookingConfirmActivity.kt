package br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui

import android.os.Bundle
import androidx.fragment.app.commit
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.databinding.ActivityBookingConfirmBinding

class BookingConfirmActivity : BaseActivity<ActivityBookingConfirmBinding>() {
    override val binding by lazy { ActivityBookingConfirmBinding.inflate(layoutInflater) }

    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including after recreation, so any restored fragment in the
        // container is swapped for a new one.
        supportFragmentManager.commit {
            replace(binding.fragmentContainer.id, BookingConfirmFragment())
        }
    }
}
