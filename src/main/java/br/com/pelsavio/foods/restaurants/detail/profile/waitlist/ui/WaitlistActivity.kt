package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.ui.WaitlistReviewFragment
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.databinding.ActivityWaitlistBinding

class WaitlistActivity : BaseActivity<ActivityWaitlistBinding>() {

    override fun isSecureScreen(): Boolean = false

    /**
     * Inflated on first access, so layoutInflater is read only once the activity exists.
     */
    override val binding: ActivityWaitlistBinding by lazy { ActivityWaitlistBinding.inflate(layoutInflater) }

    /** The waitlist opens on its review (the party, the user's contact and the join button). */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fcv_activity_waitlist, WaitlistReviewFragment()).commit()
        }
    }

    companion object {
        /** Joining the waitlist of the session's restaurant (its review). */
        fun newIntent(context: Context) = Intent(context, WaitlistActivity::class.java)
    }
}
