/*
 * Runs a foreground service that keeps one ongoing notification showing a voice session's state.
 * Callers go through the companion: start packs the state into intent extras, and onStartCommand
 * reads them back and calls startForeground. update redraws the same notification in place only
 * while it is posted, and stop ends the service. Both paths build the notification with one shared
 * builder, which creates the channel on first use.
 */
package ai.x.grok.voice.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * The foreground service that keeps a voice session alive while the app is in the background. Its
 * notification shows whether the session is connected and the microphone muted, timed from the
 * session start.
 */
class GrokVoiceService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or missing extras read as not muted, not connected and no start time.
        val muted = intent?.getBooleanExtra(EXTRA_MUTED, false) ?: false
        val connected = intent?.getBooleanExtra(EXTRA_CONNECTED, false) ?: false
        val startedAtMs = intent?.getLongExtra(EXTRA_STARTED_AT, 0L) ?: 0L
        // This runs on every start command, repeated starts with new state included, because a
        // service started with startForegroundService must call startForeground promptly.
        startForeground(NOTIFICATION_ID, notification(this, muted, connected, startedAtMs))
        // The system does not recreate the service after killing its process.
        return START_NOT_STICKY
    }

    companion object {
        const val CHANNEL_ID = "voice_session"
        const val NOTIFICATION_ID = 7301
        const val EXTRA_MUTED = "muted"
        const val EXTRA_CONNECTED = "connected"
        const val EXTRA_STARTED_AT = "started_at"
        const val EXTRA_IN_FOREGROUND = "app_in_foreground"

        private fun intent(context: Context, muted: Boolean, connected: Boolean, startedAtMs: Long, appInForeground: Boolean) =
            Intent(context, GrokVoiceService::class.java)
                .putExtra(EXTRA_MUTED, muted)
                .putExtra(EXTRA_CONNECTED, connected)
                .putExtra(EXTRA_STARTED_AT, startedAtMs)
                .putExtra(EXTRA_IN_FOREGROUND, appInForeground)

        /** Starts the service in the foreground with its notification. */
        fun start(context: Context, muted: Boolean, connected: Boolean, startedAtMs: Long, appInForeground: Boolean) {
            val intent = intent(context, muted, connected, startedAtMs, appInForeground)
            // startForegroundService exists only from API 26. There it is the route for starting
            // this service from the background.
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        }

        /** Refreshes the notification of a running service; nothing when the service does not run. */
        fun update(context: Context, muted: Boolean, connected: Boolean, startedAtMs: Long, appInForeground: Boolean) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
            // The posted notification serves as the sign that the service is running. As a result,
            // an update sent before start or after stop posts nothing.
            if (manager.activeNotifications.none { it.id == NOTIFICATION_ID }) return
            manager.notify(NOTIFICATION_ID, notification(context, muted, connected, startedAtMs))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, GrokVoiceService::class.java))
        }

        private fun notification(context: Context, muted: Boolean, connected: Boolean, startedAtMs: Long): Notification {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // Notification channels exist only from API 26. The channel is created only when the
            // lookup finds none.
            if (Build.VERSION.SDK_INT >= 26 && manager?.getNotificationChannel(CHANNEL_ID) == null) {
                manager?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Voice", NotificationManager.IMPORTANCE_LOW),
                )
            }
            // Connection state takes precedence: a session that is both disconnected and muted
            // shows Connecting.
            val status = when {
                !connected -> "Connecting"
                muted -> "Muted"
                else -> "Listening"
            }
            return NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle("Voice")
                .setContentText(status)
                .setOngoing(true)
                .setUsesChronometer(startedAtMs > 0L)
                .setWhen(if (startedAtMs > 0L) startedAtMs else System.currentTimeMillis())
                .build()
        }
    }
}
