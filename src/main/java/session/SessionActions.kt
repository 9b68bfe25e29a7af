package session

/** Actions a screen's buttons send to its session handler. */
data object SessionStarted

data object Identity

data object VoiceController

data object CreatePostContinuation
