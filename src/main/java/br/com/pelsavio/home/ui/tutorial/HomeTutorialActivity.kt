/*
 * A tutorial screen that closes on any tap of its root view and logs a screen view event once,
 * when it is created. Every close goes through finish, which swaps in the hold animation and calls
 * showTutorial on the tutorial preferences. Callers start it with createIntent.
 */
package br.com.pelsavio.home.ui.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.home.R
import br.com.pelsavio.home.databinding.ActivityHomeTutorialBinding
import app.analytics.events.ShopEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import extensions.setOnClick

class HomeTutorialActivity : BaseActivity<ActivityHomeTutorialBinding>() {

    override val binding: ActivityHomeTutorialBinding by lazy {
        ActivityHomeTutorialBinding.inflate(layoutInflater)
    }

    private val viewModel: HomeTutorialViewModel by viewModel()

    override fun isSecureScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.setOnClick { finish() }

        ShopEvent(
            "sa-mt-home-1.12",
            "sampletown",
            "user_navigation",
            "swipe_tutorial"
        ).let {
            viewModel.analytics.logScreenView(it)
        }
    }

    /**
     * The root tap ends here, so the animation swap and the preference call run on that path too.
     */
    override fun finish() {
        super.finish()
        // Has to come right after super.finish() for the exit transition to use these animations.
        overridePendingTransition(R.anim.anim_hold, R.anim.anim_hold)
        viewModel.tutorialSharedPreferences.showTutorial()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, HomeTutorialActivity::class.java)
    }
}
