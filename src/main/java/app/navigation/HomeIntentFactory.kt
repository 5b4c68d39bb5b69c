/*
 * Builds the Intent that opens HomeActivity from a given context.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import br.com.pelsavio.home.ui.HomeActivity

class HomeIntentFactory {

    fun createHomeIntent(context: Context): Intent =
        HomeActivity.newIntent(context)
}
