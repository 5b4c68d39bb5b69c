/*
 * Hosts the dish screen, giving BaseActivity a lazily inflated ActivityMenuDishBinding and
 * returning false from isSecureScreen.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.dish.ui

import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.foods.databinding.ActivityMenuDishBinding

class DishHostActivity : BaseActivity<ActivityMenuDishBinding>() {

    private val menuDishBinding: ActivityMenuDishBinding by lazy {
        ActivityMenuDishBinding.inflate(this.layoutInflater)
    }

    override val binding: ActivityMenuDishBinding get() = menuDishBinding

    override fun isSecureScreen(): Boolean = false
}
