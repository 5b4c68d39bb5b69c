package br.com.pelsavio.app

import android.app.Application
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.callbacks.CallbackDispatcher
import br.com.pelsavio.app.worker.RemoteConfigWorker
import com.google.firebase.FirebaseApp
import org.koin.core.context.startKoin

/**
 * Starts dependency injection with the app's modules (case 8 of the callback dispatcher), then has
 * the remote-config worker bring the feature flags up to date.
 */
class VenueApplication : Application(), Configuration.Provider {

    // WorkManager runs work only in the app's default process; name it, as a host whose application info
    // has no process name (Robolectric) otherwise takes this for a secondary one and runs nothing.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setDefaultProcessName(packageName).build()

    override fun onCreate() {
        super.onCreate()
        // The analytics and crash loggers that Koin hands out need the default FirebaseApp (a no-op when
        // Firebase's own start-up has made it already).
        FirebaseApp.initializeApp(this)
        startKoin { CallbackDispatcher(8, this@VenueApplication).invoke(this) }
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(RemoteConfigWorker::class.java))
    }
}
