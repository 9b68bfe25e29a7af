package imagegen.ui

/** An input bar shown for a while in place of the usual one. */
enum class InputBarType {
    /** The custom prompt bar of a video generation. */
    CUSTOM_VIDEO_PROMPT,
}
