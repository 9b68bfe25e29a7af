package app.media

/** The item at [index] was selected. */
data class IndexSelected(val index: Int)

/** The current item moved to [index]. */
data class IndexChanged(val index: Int)

/** The video prompt was sent with [prompt]. */
data class PromptEvent(val prompt: String)

/** An event of the template picker, handed on as it came. */
interface TemplateEvent

/** The gallery card's events. */
typealias GalleryEvent = gallery.GalleryEvent
