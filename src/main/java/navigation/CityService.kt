package navigation

import android.content.Context
import android.content.Intent
import br.com.pelsavio.app.ui.welcome.WelcomeActivity

/** Opens the app's entry screens from places that know only a Context. */
class CityService {
    fun getWelcomeIntent(context: Context): Intent = WelcomeActivity.newIntent(context)
}
