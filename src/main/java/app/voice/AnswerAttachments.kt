package app.voice

/** The speaking speed of voice answers, as a rate relative to normal speech. */
enum class AnswerAttachments(val rate: Float) {
    SLOW(0.75f),
    DEFAULT(1.0f),
    FAST(1.25f),
}
