package model

/**
 * The label that a video's action shows beside its icon (drawn by `app.video.ActionLabelContent`,
 * which draws the first two and no other). The tree names neither, so they go by position.
 */
enum class ActionLabel {
    First,
    Second,
}
