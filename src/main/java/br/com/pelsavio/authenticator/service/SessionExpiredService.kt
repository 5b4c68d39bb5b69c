package br.com.pelsavio.authenticator.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import account.ui.MultiModeAdapter
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import diagnostics.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import navigation.CityService
import org.koin.android.ext.android.inject

class SessionExpiredService : Service() {

    /**
     * Coroutine scope used inside [SessionExpiredService].
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val navigator: CityService by inject()
    private val sessionRepository: AuthRepo by inject()
    internal val signOutHandler: SignOutHandler by inject()
    internal val appLogger: AppLogger by inject()
    private val contextProvider: AppContextProvider by inject()

    /**
     * Cancels the scope so that no further work runs after the service is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * @return null, binding is not supported.
     */
    override fun onBind(p0: Intent): IBinder? {
        return null
    }

    /**
     * Signs out in a coroutine; the removal callback then navigates to [WelcomeActivity].
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The welcome screen opens from the removal callback, once the account is gone.
        scope.launch {
            sessionRepository.removeCurrentAccount(MultiModeAdapter(this@SessionExpiredService))
        }
        // If the process is killed, the service is not restarted, and an interrupted sign-out is
        // not replayed.
        return Service.START_NOT_STICKY
    }

    internal fun startSignOutFlow() {
        val intent = navigator.getWelcomeIntent(baseContext).apply {
            putExtra("SIGN_OUT_PARAM", true)
            // NEW_TASK is required to start an activity from a Service context. CLEAR_TASK drops
            // the existing back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        // Stopping triggers onDestroy, which cancels the scope.
        stopSelf()
    }

    companion object {
        fun startSignOutFlow(service: SessionExpiredService) = service.startSignOutFlow()
    }
}
