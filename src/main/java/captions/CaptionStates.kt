package captions

/** A caption's text. */
data class CaptionState(val text: String)

/** A subtitle's text. */
data class SubtitleState(val text: String)

/** A title's text. */
data class TitleState(val text: String)

/** A note's text. */
data class NoteState(val text: String)
