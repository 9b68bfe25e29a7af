package app.grok.media

import app.content.ImageWithPrompt

data class MainMedia(
    val imageWithPrompt: ImageWithPrompt,
    val isLiked: Boolean,
    val videoGenerations: VideoGenerations,
    val localImageStatus: MediaContent?,
    val isVideoMuted: Boolean,
    val selectedVideoUuid: String?,
    val userSelectedDisplayMode: DisplayMode?,
    val hdVideoOption: ListSettings?
) {

    fun resolveDisplayMode(): DisplayMode {
        // With no user choice, video is the default only when the selected uuid matches a
        // generation.
        var resolved: DisplayMode = userSelectedDisplayMode ?: if (findSelectedVideoGeneration() == null) DisplayMode.IMAGE else DisplayMode.VIDEO
        // Fall back to an available mode, preferring video, when the chosen one is not available.
        if (resolved !in getAvailableDisplayModes()) {
            val availableModes = getAvailableDisplayModes()
            resolved = (if (availableModes.isEmpty()) null
            else if (DisplayMode.VIDEO in availableModes) DisplayMode.VIDEO else DisplayMode.IMAGE)
                ?: DisplayMode.IMAGE
        }
        return resolved
    }

    fun findSelectedVideoGeneration(): ContentState? {
        val uuid = selectedVideoUuid ?: return null
        // Matches on uuid for loading and anchor items; idle items never match.
        return videoGenerations.allGenerations().find { item ->
            when (item) {
                is LoadingState -> item.uuid == uuid
                is ItemAnchor -> item.uuid == uuid
                else -> false
            }
        }
    }

    fun getAvailableDisplayModes(): List<DisplayMode> {
        // Image is always available; video only when the selected uuid resolves. Example: a user
        // choice of VIDEO with no selected uuid falls back to IMAGE.
        val result = mutableListOf(DisplayMode.IMAGE)
        if (findSelectedVideoGeneration() != null) result.add(DisplayMode.VIDEO)
        return result
    }

    /** The image this page shows: [imageWithPrompt]. */
    val media: ImageWithPrompt
        get() = imageWithPrompt

    /** The video generation the page is on: the selected one, or null when none is selected. */
    fun modeState(): ContentState? = findSelectedVideoGeneration()
}
