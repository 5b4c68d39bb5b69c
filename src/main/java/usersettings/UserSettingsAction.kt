/*
 * Runs one of the user settings screen's actions, with kind choosing which: 0 closes the activity,
 * 1 opens account deletion, 2 starts an interactive MSAL password change, 3 opens a store page,
 * and any other kind inflates the screen's binding. The result is typed Any, so a caller that
 * needs the binding from the last case must cast it. The password change sends its outcome to
 * AuthenticationCallbackHandler with kind 0, which posts it to the view model's stateHolder.
 */
package usersettings

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import auth.AccountRepositoryImpl
import auth.SettingEntry
import auth2.MsalAuthClient
import br.com.pelsavio.account.databinding.ActivityUserSettingsBinding
import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountActivity
import br.com.pelsavio.account.ui.usersettings.UserSettingsActivity
import com.microsoft.identity.client.AcquireTokenParameters
import kotlinx.coroutines.launch

class UserSettingsAction(
    private val activity: UserSettingsActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.finish()
            1 -> {
                activity.viewModel.trackNavigation("delete_your_account")
                activity.startActivity(DeleteProfileAccountActivity.newIntent(activity))
            }
            2 -> {
                val model = activity.viewModel
                // The token request runs in a coroutine on the view model's dispatcher.
                // trackNavigation below runs right after the launch, not after the request
                // finishes.
                model.viewModelScope.launch(model.dispatcher) {
                    val repository = model.accountRepository as AccountRepositoryImpl
                    val callback = AuthenticationCallbackHandler(model, 0)
                    val queryParameters = ArrayList<Map.Entry<String, String>>()
                    // The entry built from the repository is the only extra query parameter on the
                    // authorization request.
                    queryParameters.add(SettingEntry(repository))
                    val builder = AcquireTokenParameters.Builder()
                        .startAuthorizationFromActivity(activity)
                        .withAuthorizationQueryStringParameters(queryParameters)
                        .forAccount(repository.getCurrentAccount())
                    val client = repository.clientApp as MsalAuthClient
                    // authority and scopes are taken from the second configured authority
                    val authorityUrl = client.configuration.authorities?.get(1)?.authorityURL
                    val builder1 = builder.fromAuthority(authorityUrl.toString())
                    val configuration = client.configuration
                    // The URL at index 1 is read again and passed to buildTasksUrl to form the
                    // scopes. The configuration needs at least two authorities, or get(1) throws.
                    // A null authorities list turns into the text "null".
                    val url = client.configuration.authorities?.get(1)?.authorityURL
                    // The result of the interactive flow arrives through the callback, not through
                    // a return value.
                    client.acquireToken(
                        builder1.withScopes(AccountRepositoryImpl.buildTasksUrl(configuration, url))
                            .withCallback(callback)
                            .build()
                    )
                }
                activity.viewModel.trackNavigation("change_password")
            }
            // Opens the store page in whichever app handles ACTION_VIEW for this link.
            3 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")))
            // any other kind inflates the screen's view binding
            else -> ActivityUserSettingsBinding.inflate(activity.layoutInflater)
        }
    }
}
