/*
 * Hosts the restaurant menu in a single container whose fragment is swapped whenever the
 * path-params holder emits a menu event. onCreate subscribes to holder.menuEvent with the activity
 * as lifecycle owner and hands each event's popped flag and fragment to moveHere. It also wires
 * the header's back action to onBackPressed.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.pelsavio.foods.R
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.databinding.ActivityFoodsMenuBinding
import menustate.RestaurantPathParamsHolder

class FoodsMenuActivity : BaseActivity<ActivityFoodsMenuBinding>() {
    override val binding: ActivityFoodsMenuBinding by lazy {
        ActivityFoodsMenuBinding.inflate(layoutInflater)
    }

    override fun isSecureScreen(): Boolean = false

    companion object {
        const val DEFAULT = 0

        /** The menu of the restaurant selected in the foods session. */
        fun newIntent(context: Context) = Intent(context, FoodsMenuActivity::class.java)

        /**
         * Gives the same Intent as newIntent.
         */
        fun createIntent(context: Context) = newIntent(context)
    }

    /**
     * Built on first access, inside onCreate, with this activity; the synchronized lazy yields a
     * single instance.
     */
    private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RestaurantPathParamsHolder(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        holder.menuEvent.observe(this) {
            moveHere(it.popped, it.menuItemFoodsMenu)
        }

        binding.mhActivityFoodsMenu.onBackClicked = {
            onBackPressed()
        }
    }


    /** Shows [fragment] in the screen's container, first going back to its start when [popped]. */
    fun moveHere(popped: Boolean, fragment: Fragment) {
        // Both the pop and the replace are enqueued on the fragment manager, so the pop runs
        // before the new fragment is placed.
        if (popped) supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction().replace(R.id.fcvActivityFoodsMenu, fragment).commit()
    }
}
