package app.speech

/** A finished speech transcription: the recognized [text]. */
data class TranscriptResult(val text: String)
