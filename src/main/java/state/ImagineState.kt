package state

/**
 * What the Imagine screen shows: the generated [images], the [prompt] being written, the
 * selected generation [option], whether the detail pane is open and on which image ([detail]),
 * and the [overlays] (the sheet on top, if any).
 */
data class ImagineState(
    val images: List<Image> = emptyList(),
    val prompt: String = "",
    val options: List<String> = emptyList(),
    val option: String? = null,
    val generating: Boolean = false,
    val detailOpen: Boolean = false,
    val detail: Image? = null,
    val overlays: Overlays = Overlays(),
) {
    /** One generated image. */
    data class Image(val id: String, val url: String, val prompt: String)

    /** The overlays stacked on the screen; [active] is the top one. */
    data class Overlays(val active: Overlay = Overlay())

    /** An overlay; [sheet] is the sheet it shows, or null. */
    data class Overlay(val sheet: Sheet? = null)

    /** A sheet with a [title] and a [message]. */
    data class Sheet(val title: String, val message: String)
}
