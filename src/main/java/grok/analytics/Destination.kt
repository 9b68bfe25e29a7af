package grok.analytics

/** A screen that analytics names when it is shown. */
sealed interface Destination

/** A conversation. */
class ConversationDestination : Destination

/** The image generation landing screen. */
data object ImagineLandingDestination : Destination

/** One generated image post. */
class ImaginePostDestination : Destination

/** Turning an image into a video. */
class ImagineImageToVideoDestination : Destination

/** Signing in. */
class LoginDestination : Destination

/** A query opened from outside the app. */
class QueryDestination : Destination

/** A conversation shared by link. */
class SharedConversationDestination : Destination

/** The subscription screen. */
data object SuperGrokDestination : Destination

/** Voice mode. */
data object VoiceDestination : Destination
