package app.grok.media

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Whether the share sheet of a media item is shown. */
@Serializable
sealed interface MediaShareSheetState {

    @Serializable
    data object Hidden : MediaShareSheetState

    /** The sheet is shown for the media at [mediaUrl]. */
    @Serializable
    data class Visible(val mediaUrl: String) : MediaShareSheetState
}

typealias HiddenSheetState = MediaShareSheetState.Hidden

typealias VisibleSheetState = MediaShareSheetState.Visible

val VisibleSheetStateSerializer: KSerializer<MediaShareSheetState.Visible> = MediaShareSheetState.Visible.serializer()

/** The sharing state of a media screen: the chosen destination and the image being shared. */
data class MediaShareState(
    val shareDestination: ShareDestination? = null,
    val sharedImage: Any? = null,
    val sheetState: MediaShareSheetState = MediaShareSheetState.Hidden,
) {
    /** Whether the share dialog is shown: [sheetState]. */
    val state: MediaShareSheetState get() = sheetState

    /** The destinations that the share dialog offers. */
    val items: List<ShareDestination> get() = listOf(SystemShareDestination.INSTANCE, CopyLinkDestination.INSTANCE)

    val selected: ShareDestination? get() = shareDestination
}

/** Whether an options sheet is shown, and for which request. */
sealed interface SheetVisibility {
    data object Hidden : SheetVisibility

    data class Shown(val request: Any? = null) : SheetVisibility
}

/** How the main media of a screen is displayed. */
@Serializable
enum class DisplayMode {
    IMAGE,
    VIDEO,
    ;

    fun isVideo(): Boolean = this == VIDEO

    companion object {
        /** The serializer, created on first use; read by the Java companion accessor. */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<DisplayMode>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
