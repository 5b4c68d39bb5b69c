/*
 * Starts the universal shopping bag screen and tells it, through the BAG_TYPE extra, which kind of
 * bag to show.
 */
package app.ui.bag

import android.content.Context
import android.content.Intent
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.UniversalShoppingBagActivity

object BagLauncher {
    fun openUniversalBag(context: Context) {
        val bagType = BagType.UNIVERSAL
        val intent = Intent(context, UniversalShoppingBagActivity::class.java).apply {
            putExtra("BAG_TYPE", bagType)
        }
        context.startActivity(intent)
    }

}
