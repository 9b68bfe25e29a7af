package prompt

/**
 * Kinds of prompt suggestions. Their order matters: the input picks the action by ordinal
 * (text, two backdrops, two image edits, camera, voice, none, noop, dismiss with state).
 */
enum class PromptType {
    TEXT,
    BACKDROP,
    BACKDROP_REMIX,
    IMAGE_EDIT,
    IMAGE_EDIT_DRAW,
    CAMERA,
    VOICE,
    NONE,
    NOOP,
    DISMISS,
}

/** A prompt suggestion: its type and the text it fills in, if any. */
data class PromptAction(val type: PromptType, val text: String?)
