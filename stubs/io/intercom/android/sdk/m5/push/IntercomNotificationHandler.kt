// Stands in for the support SDK's notification handler (the support SDK is not served): it posts the deep-link push as a plain notification.
package io.intercom.android.sdk.m5.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build

object IntercomNotificationHandler {
    private const val CHANNEL = "intercom_push"

    /**
     * Shows [data] as a notification whose tap opens its uri on top of [builder]'s back stack, with
     * [image] as its big picture and [avatar] as its large icon when they loaded.
     */
    @JvmStatic
    fun a(context: Context, data: IntercomPushData.DeepLinkPushData, builder: TaskStackBuilder, image: Bitmap?, avatar: Bitmap?) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT))
        }
        builder.addNextIntent(Intent(Intent.ACTION_VIEW, Uri.parse(data.uri)))
        val tap = builder.getPendingIntent(data.uri.hashCode(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = (if (Build.VERSION.SDK_INT >= 26) Notification.Builder(context, CHANNEL) else Notification.Builder(context))
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setContentIntent(tap)
            .setAutoCancel(true)
            .apply {
                if (avatar != null) setLargeIcon(avatar)
                if (image != null) style = Notification.BigPictureStyle().bigPicture(image)
            }
            .build()
        manager.notify(data.uri.hashCode(), notification)
    }

    /** Whether [other] is the same conversation as [conversation]. */
    @JvmStatic
    fun b(
        conversation: io.intercom.android.sdk.m5.push.ui.IntercomPushConversation,
        other: io.intercom.android.sdk.m5.push.ui.IntercomPushConversation,
    ): Boolean = other.conversationId == conversation.conversationId
}
