package br.com.pelsavio.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import br.com.pelsavio.core.R
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import com.google.android.gms.internal.mlkit_common.x_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import deeplink.AppLinkRouter
import org.koin.core.component.KoinComponent
import userstorage.UserDataStorage

class MatarazzoFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Messages without a notification payload are dropped, so data-only messages show nothing.
        val notification: RemoteMessage.Notification = remoteMessage.notification ?: return

        val appLinkRouter: AppLinkRouter = getKoin().get()

        val userDataStorage: UserDataStorage = getKoin().get()
        val userData: UserData? = userDataStorage.getUserData()
        val hasUser: Boolean = userData != null

        // A missing deeplink entry becomes an empty string.
        val deepLink: String = remoteMessage.data.getOrDefault("deeplink", null) ?: ""

        // The request code is the notification's id, so each notification has its own pending
        // intent; FLAG_UPDATE_CURRENT gives one of the same id the newest extras, FLAG_IMMUTABLE
        // is required from Android 12 and FLAG_ONE_SHOT allows a single use.
        val pendingIntent: PendingIntent = let {
            // A deep-link target is built only when a user is stored; otherwise (or when no
            // feature opens the link) the tap opens the app's launcher screen.
            val deepLinkIntent: Intent? =
                if (hasUser) {
                    appLinkRouter.createIntent(
                        this,
                        deepLink
                    )?.apply {
                        x_2.n(this, deepLink)
                    }
                } else {
                    null
                }

            deepLinkIntent
        }.let { intent: Intent? ->
            PendingIntent.getActivity(
                /* context = */ this,
                /* requestCode = */ remoteMessage.messageId?.hashCode() ?: 0,
                /* intent = */ intent ?: packageManager.getLaunchIntentForPackage(packageName),
                /* flags = */ PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_IMMUTABLE or
                        PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val channelId = "generic_channel_id"

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
            this,
            channelId
        )
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager

        val defaultTitle = "Messages"

        val channel = NotificationChannel(
            /* id = */ channelId,
            /* name = */ defaultTitle,
            /* importance = */ NotificationManager.IMPORTANCE_DEFAULT
        )

        // Required from Android 8 before posting; creating an existing channel again only updates
        // its name.
        notificationManager.createNotificationChannel(channel)

        // Messages with the same id reuse one notification slot; messages without an id all share
        // id 0 and replace each other.
        val notificationId: Int = remoteMessage.messageId?.hashCode() ?: 0

        notificationManager.notify(
            /* id = */ notificationId,
            /* notification = */ notificationBuilder.build()
        )
    }

    override fun onNewToken(token: String) {
    }
}
