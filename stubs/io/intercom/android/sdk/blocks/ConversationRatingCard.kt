// Stands in for the support SDK's conversation rating card (the SDK is not served): without the SDK there is no conversation to rate.
package io.intercom.android.sdk.blocks

import android.content.Context

class ConversationRatingCard {
    companion object {
        /** The card's action in [context]; without the SDK there is no rating to open, so it does nothing. */
        @JvmStatic
        fun a(card: ConversationRatingCard, context: Context): Any = Unit
    }
}
