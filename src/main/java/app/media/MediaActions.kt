package app.media

import app.grok.media.VideoEvent

/** The viewer was closed. */
data object MediaDismissed : VideoEvent

/** Retry the failed generation shown in the viewer. */
data object MediaRetry : VideoEvent

data object MediaShared : VideoEvent

/** Save the shown media to the device. */
data object MediaSaved : VideoEvent

/** Copy the shown media (or its link). */
data object MediaCopied : VideoEvent

/** Open the shown image in the editor. */
data object MediaEdited : VideoEvent

data object MediaDeleted : VideoEvent

/** Start a new generation from the shown media's prompt. */
data object MediaRemixed : VideoEvent

data object MediaUpscaled : VideoEvent
