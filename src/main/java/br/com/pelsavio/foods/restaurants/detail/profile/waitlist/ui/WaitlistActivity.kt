package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.ui

import android.content.Context
import android.content.Intent
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.databinding.ActivityWaitlistBinding

class WaitlistActivity : BaseActivity<ActivityWaitlistBinding>() {

    override fun isSecureScreen(): Boolean = false

    /**
     * Inflated on first access, so layoutInflater is read only once the activity exists.
     */
    override val binding: ActivityWaitlistBinding by lazy { ActivityWaitlistBinding.inflate(layoutInflater) }

    companion object {
        /** Joining the waitlist of the session's restaurant (its review). */
        fun newIntent(context: Context) = Intent(context, WaitlistActivity::class.java)
    }
}
