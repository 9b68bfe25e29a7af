// Stands in for the support SDK's messenger card web view (the support SDK is not served): the stand-in card has no page, so its events go nowhere.
package io.intercom.android.sdk.blocks.messengercard

import android.content.Context
import android.webkit.WebView
import io.intercom.android.sdk.m5.data.IntercomEvent

class CardWebView(context: Context) : WebView(context) {
    companion object {
        /** Hands [event] to the card shown in [view]; the stand-in card has no page to tell. */
        @JvmStatic fun a(view: CardWebView, event: IntercomEvent) = Unit
    }
}
