package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountActivity
import br.com.pelsavio.account.ui.usersettings.UserSettingsActivity
import br.com.pelsavio.features.ui.language.LanguageActivity
import usersettings.UserSettingsAction

/** Where the account settings rows lead. */
class Navigator {
    fun openDeleteAccount(activity: Activity) {
        activity.startActivity(DeleteProfileAccountActivity.newInstance(activity))
    }

    /** The password is changed through the sign-in service's password-change flow. */
    fun openForgotPassword(activity: UserSettingsActivity) {
        UserSettingsAction(activity, 2).invoke()
    }

    fun getLanguageIntent(context: Context): Intent = Intent(context, LanguageActivity::class.java)
}
