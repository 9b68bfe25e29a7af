package imagegen.ui

import imagegen.InputBarStyle

/** The input bar the feed screen shows, and what it offers. */
sealed interface InputBarAction {
    /** How the bar is laid out: every bar carries its send panel in the field. */
    val style: InputBarStyle
        get() = InputBarStyle.Compact
}

/**
 * The image prompt bar. [active] is whether image input is on; the add-image and more buttons
 * show as flagged.
 */
data class ImageInputBarState(
    @JvmField val active: Boolean,
    val isAddImageButtonVisible: Boolean,
    val isMoreButtonVisible: Boolean,
) : InputBarAction

/** The edit bar of a single image; [prompt] is null when blank. */
data class ImageEditBarState(
    val prompt: String?,
    val isEditEnabled: Boolean,
) : InputBarAction

/** The media generation bar, set up by [config]. */
data class MediaGenBarState(
    val config: MediaGenInputConfig,
) : InputBarAction
