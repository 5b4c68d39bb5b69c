/*
 * Posts one ongoing, high-importance notification each time the service is started: onStartCommand
 * builds a custom-view notification whose expanded layout shows a progress bar, registers its
 * channel and then notifies under a fixed id, so repeated starts replace the same notification
 * rather than stacking new ones. Nothing binds to it, and it keeps no state between starts.
 */
package br.com.pelsavio.parking.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.widget.RemoteViews
import br.com.pelsavio.parking.R
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle as NotificationStyle

class VehicleRequestStatusService : Service() {

    override fun onBind(intent: Intent?):IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = baseContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The same id goes to the builder and to the channel created below; they must match or the
        // system has no channel to show the notification under.
        val channelId = "@1dSNnx@sdS"
        val notificationBuilder = NotificationBuilder(baseContext,channelId).apply {
                setSmallIcon(R.drawable.ic_parking)
                setStyle(NotificationStyle())
                setCustomContentView(RemoteViews(baseContext.packageName, R.layout.ongoing_notification))
                setCustomBigContentView(RemoteViews(baseContext.packageName,R.layout.ongoing_notification_expand).apply {
                    // Determinate bar, filled to 75 of a maximum of 100.
                    setProgressBar(R.id.progressBar, 100,75,false)
                })
                setOngoing(true)
                setChannelId(channelId)
            }
        val notification: Notification = notificationBuilder.build()
        val channel = NotificationChannel(channelId, baseContext.resources.getString(R.string.quetzal_name), NotificationManager.IMPORTANCE_HIGH)
        // The channel must exist before notify runs; creating a channel whose id already exists
        // only updates it, so doing this on every start adds no extra channels.
        manager.createNotificationChannel(channel)
        manager.notify(926731,notification)

        // Returns the base Service's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }
}
