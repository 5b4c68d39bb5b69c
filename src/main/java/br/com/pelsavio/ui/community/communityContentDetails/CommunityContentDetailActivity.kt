/*
 * Hosts the content detail navigation flow. It sets a white status bar and shows the lazily built
 * binding. Only after that does it fetch the navigation controller and give it a graph inflated
 * from a resource id. The launching intent's extras become the start destination's arguments.
 */
package br.com.pelsavio.ui.community.communityContentDetails

import android.os.Bundle
import androidx.navigation.NavController
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.ActivityCommunityContentDetailBinding
import br.com.pelsavio.core.ui.BaseActivity
import app.community4.ContentDetailInitializer

class CommunityContentDetailActivity : BaseActivity<ActivityCommunityContentDetailBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val binding by lazy { ContentDetailInitializer(this, 0)() as ActivityCommunityContentDetailBinding }

    private val router = lazy(ContentDetailInitializer(this, 1))


    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.white)
        setContentView(binding.root)


        // The router is a plain Lazy, so its value is read and cast here; it is fetched only after
        // setContentView.
        val navController = router.value as NavController
        val extras = intent.extras
        navController.setGraph(navController.navInflater.inflate(2131755010), extras)
    }
}
