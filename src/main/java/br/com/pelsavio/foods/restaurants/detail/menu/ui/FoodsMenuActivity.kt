package br.com.pelsavio.foods.restaurants.detail.menu.ui

import android.os.Bundle
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.databinding.ActivityFoodsMenuBinding
import menustate.RestaurantPathParamsHolder

class FoodsMenuActivity : BaseActivity<ActivityFoodsMenuBinding>() {
    override val binding: ActivityFoodsMenuBinding by lazy {
        ActivityFoodsMenuBinding.inflate(layoutInflater)
    }

    override val secureScreen: Boolean get() = false

    companion object {

    }

    /**
     * The holder is created on first access from onCreate and bound to this activity.
     */
    private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RestaurantPathParamsHolder(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is tied to this activity's lifecycle. Events arriving while it is stopped
        // are delivered on the next start.
        holder.menuEvent.observe(this) {
            moveHere(it.popped, it.menuItemFoodsMenu)
        }

        // The header's back button takes the same path as the system back action.
        binding.mhActivityFoodsMenu.setOnBackClicked {
            onBackPressed()
        }
    }

}
