// Stands in for Play Core's ReviewInfo implementation (in-app review is not served): the confirmation intent, or a skip.
package app.review

import android.app.PendingIntent

class ReviewTicketImpl(
    @JvmField val pendingIntent: PendingIntent?,
    @JvmField val skipDialog: Boolean
) : ReviewTicket
