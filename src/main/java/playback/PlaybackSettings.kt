package playback

/** The user's video playback settings. */
interface PlaybackSettings
