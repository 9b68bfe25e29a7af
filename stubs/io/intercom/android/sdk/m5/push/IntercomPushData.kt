// Stands in for the support SDK's push payloads (the support SDK is not served): the deep-link push only.
package io.intercom.android.sdk.m5.push

/** A push that the support SDK turns into a notification. */
sealed class IntercomPushData {
    /** A push that opens [uri] when tapped: its title, text and the image to show. */
    data class DeepLinkPushData(
        val title: String,
        val body: String,
        val uri: String,
        val imageUrl: String? = null,
    ) : IntercomPushData()
}
