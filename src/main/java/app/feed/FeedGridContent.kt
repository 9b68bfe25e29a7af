/*
 * Builds the feed grid's rows when the grid calls it with its GridScope. Rows are added in a fixed
 * order, and each section adds its header row, when it has one, before its items. Header rows use
 * the key "header_" plus the section id and content type "v2_prompt", the pair
 * ScrollToPromptCoroutine looks for among visible items, so the two must stay in step.
 */
package app.feed

import adapters.KeyAdapter
import adapters.StateSetter
import callbacks.SpanProvider
import content.SectionLambda
import contenttypes.ContentTypeProvider
import design.FeedScope
import gallery.GalleryState
import grid.GridScope
import handlers.EventHandler
import headers.SectionHeaderContent
import keys.KeyProvider
import lambdas.ComposableLambdaHolder
import loading.Loaded
import model.FeedSection
import model.*
import model.FeedSettings
import nestedscroll.NestedScrollHandle
import results.LoadResult
import runtime.WritableState
import selection.SelectionState
import templates.TemplatesContent
import runtime.*

/**
 * Content of the feed grid: optional gallery and templates rows, then for each
 * section an optional header item followed by its items.
 */
class FeedGridContent(
    val settings: FeedSettings,
    val galleryItems: List<*>,
    val galleryState: GalleryState,
    val onEvent: (Any?) -> Unit,
    val onGalleryAction: () -> Unit,
    val templates: List<*>,
    val loadResult: LoadResult,
    val scope: FeedScope,
    val selectedId: String?,
    val scrollHandle: NestedScrollHandle,
    val selection: WritableState,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val gridScope = p1 as GridScope
        val settings = this.settings
        val showGallery = settings.showGallery
        val onEvent = this.onEvent
        // The gallery row is added whenever the setting is on, even with no gallery items, while
        // templates also need a non-empty list.
        if (showGallery) {
            val span = SpanProvider(18)
            val galleryState = this.galleryState
            val onGalleryAction = this.onGalleryAction
            val galleryItems = this.galleryItems
            val galleryContent = SectionLambda(galleryItems, galleryState, onEvent, onGalleryAction, 5)
            gridScope.item("gallery_section", span, "v2_gallery", ComposableLambdaHolder(-808714233, galleryContent, true))
        }
        if (settings.showTemplates) {
            val templates = this.templates
            if (!templates.isEmpty()) {
                val span = SpanProvider(19)
                val templatesContent = TemplatesContent(templates, 1, onEvent)
                gridScope.item("templates_section", span, "v2_templates", ComposableLambdaHolder(2029894752, templatesContent, true))
            }
        }
        // The cast requires loadResult to be Loaded; a null value list adds no section rows,
        // leaving only the gallery and templates rows.
        val sections = (loadResult as Loaded).valueOrNull() as List<*>?
        if (sections != null) {
            for (entry in sections) {
                val section = entry as FeedSection
                val selection = this.selection
                // The selection is read once per section while the list is built and captured by
                // that section's item content, together with a setter bound to the same holder.
                val selectionValue = selection.getValue() as SelectionState?
                val setter = StateSetter(selection, 23)
                val handler = EventHandler(onEvent, 4)
                val header = section.header
                if (header != null) {
                    val id = section.id
                    val selectedId = this.selectedId
                    // A null selectedId marks no header as selected.
                    val selected = if (selectedId == null) false else selectedId == id
                    val key = "header_" + id
                    val span = SpanProvider(17)
                    val scrollHandle = this.scrollHandle
                    val headerContent = SectionHeaderContent(header, id, selected, scrollHandle, onEvent)
                    gridScope.item(key, span, "v2_prompt", ComposableLambdaHolder(1294031569, headerContent, true))
                }
                val keyProvider = KeyProvider(29)
                val items = section.items
                val size = items.size
                val keyAdapter = KeyAdapter(27, keyProvider, items)
                val contentType = ContentTypeProvider(14, items)
                val feedScope = scope
                val itemContent = FeedItemContent(items, selectionValue, section, onEvent, setter, feedScope, handler)
                // One row per item, keyed through KeyAdapter over this section's items, with no
                // span provider and content types taken from the items.
                gridScope.items(size, keyAdapter, null, contentType, ComposableLambdaHolder(-1942245546, itemContent, true))
            }
        }
        return Unit
    }
}
