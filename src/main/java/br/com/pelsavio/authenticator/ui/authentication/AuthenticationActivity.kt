/*
 * Hosts the authentication flow. On creation it inflates its layout, forwards each status from
 * AuthenticationViewModel to a CallbackDispatcher, and obtains a BiometricAuthHelper bound to
 * itself. It then asks the view model to start authentication for the flow string it was launched
 * with. createIntent stores that string under "flow", the same key handed to the property
 * delegate.
 */
package br.com.pelsavio.authenticator.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import app.callbacks.CallbackDispatcher
import biometric.BiometricAuthHelper
import br.com.pelsavio.authenticator.R
import com.google.crypto.tink.internal.x_2
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AuthenticationActivity : AppCompatActivity() {
    companion object {
        fun createIntent(
            context: Context,
            flow: String,
        ): Intent {
            return Intent(context, AuthenticationActivity::class.java).apply {
                putExtra("flow", flow)
            }
        }
    }

    internal val viewModel: AuthenticationViewModel by viewModel()

    internal var loadingDialog: AlertDialog? = null
    internal var authHelper: BiometricAuthHelper? = null

    private val flow: String by x_2.d(this, "flow", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)

        // The observer is tied to this activity's lifecycle, so statuses arrive only while it is
        // started, and a new CallbackDispatcher is built for each one.
        viewModel.statusLiveData.observe(this) { status ->
            CallbackDispatcher(10, this).invoke(status)
        }
        authHelper = get<BiometricAuthHelper> { parametersOf(this) }
        viewModel.startAuthentication(flow)
    }

    override fun finish() {
        loadingDialog?.dismiss()
        super.finish()
    }
}
