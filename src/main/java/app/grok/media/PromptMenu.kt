package app.grok.media

import app.content.I2vGenMode

/** Whether the video menu starts a first video or offers options for an existing one. */
enum class PromptMode {
    Animate,
    Options,
}

/** One entry of the video prompt menu. */
sealed interface PromptMenuEntry

/** A generation mode to start a video with. */
data class PromptItem(val mode: I2vGenMode) : PromptMenuEntry

/** The entry that finalizes the selected video. */
data object ExtraItem : PromptMenuEntry

/** The video prompt menu: its [mode], its entries and the video lengths to choose from, if any. */
data class PromptMenu(
    val mode: PromptMode,
    val items: List<PromptMenuEntry>,
    val videoDuration: VideoDuration?,
)

/** A thumbs rating of a generated video. */
enum class VoteDirection {
    UP,
    DOWN,
}
