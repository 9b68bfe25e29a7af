package app.lightbox

import kotlinx.serialization.Serializable

/** Where on the imagine tab an action started; [source] is the value sent with analytics events. */
@Serializable
enum class LightboxMode(val source: String) {
    Feed("feed"),
    Lightbox("lightbox"),
    Deeplink("deeplink"),
}
