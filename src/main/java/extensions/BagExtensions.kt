package extensions

import android.content.Context
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity

/** Opens the shopping bag from a screen that has one (the screen's bag opener). */
fun BaseBagOpenerActivity<*>.maybeInitialize(context: Context) = openBag()
