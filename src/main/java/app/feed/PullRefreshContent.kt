/*
 * Composable lambda used as the pull-to-refresh content: it lays out a vertical grid with adaptive
 * cells over gridState and fills it from a FeedGridContent built from the captured feed data. The
 * modifier attaches the nested-scroll handle first and then fills the width, and the only padding
 * comes from the bottom inset. The content builder is remembered and rebuilt only when one of its
 * compared inputs changes, so recompositions with equal data keep the same builder.
 */
package app.feed

import design.FeedScope
import dimens.Dimens
import gallery.GalleryState
import grid.AdaptiveCells
import grid.GridState
import layout.Insets
import layout.bottom
import layout.Paddings
import layout.SizeModifiers
import lazygrid.VerticalGrid
import model.FeedSettings
import model.SectionKey
import modifiers.ModifierRoot
import nestedscroll.NestedScrollHandle
import nestedscroll.NestedScrolls
import results.LoadResult
import runtime.Composer
import runtime.Composers
import runtime.SlotComposer
import runtime.WritableState
import timing.Timing
import runtime.*

/**
 * Content of the pull-to-refresh box: the adaptive feed grid padded by the bottom inset.
 */
class PullRefreshContent(
    val scrollHandle: NestedScrollHandle,
    val insets: Insets,
    val gridState: GridState,
    val settings: FeedSettings,
    val galleryItems: List<*>,
    val galleryState: GalleryState,
    val onEvent: (Any?) -> Unit,
    val onGalleryAction: () -> Unit,
    val templates: List<*>,
    val loadResult: LoadResult,
    val scope: FeedScope,
    val selectedId: String?,
    val selection: WritableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // 0x11 keeps bit 0 and bit 4; the body is skipped only when those bits read 16 and the
        // composer is skipping. For example, changed 16 skips, while 17 always recomposes.
        if ((changed and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
            (composer as SlotComposer).skipToGroupEnd()
        } else {
            val minSize = Dimens.cellMinSize
            val cells = AdaptiveCells(minSize)
            val root = ModifierRoot.EMPTY
            val scrollHandle = this.scrollHandle
            val modifier = Timing.wrap(SizeModifiers.fillWidth(Timing.wrap(NestedScrolls.attach(root, scrollHandle)), 1.0f))
            val impl = composer as SlotComposer
            impl.startReplaceGroup(100645384)
            val padding = Paddings.paddingValues(0.0f, 0.0f, 0.0f, insets.bottom(), 7)
            impl.endGroup(false)
            impl.startReplaceGroup(-1224400529)
            val anyChanged = impl.changedInstance(settings) or impl.changedInstance(galleryItems) or impl.changedInstance(galleryState) or
                impl.changed(onEvent) or impl.changed(onGalleryAction) or impl.changedInstance(templates) or
                impl.changedInstance(loadResult) or impl.changed(scope)
            val selectedId = this.selectedId
            // selectedId is compared as a SectionKey or null, and scrollHandle is compared as
            // well, since the builder captures both.
            val allChanged = anyChanged or impl.changed(if (selectedId != null) SectionKey(selectedId) else null) or impl.changed(scrollHandle)
            var remembered = impl.rememberedValue()
            // Rebuilt on any reported change or on first composition; otherwise the remembered
            // builder is reused.
            if (allChanged || remembered === Composers.EMPTY) {
                val gridContent = FeedGridContent(
                    settings,
                    galleryItems,
                    galleryState,
                    onEvent,
                    onGalleryAction,
                    templates,
                    loadResult,
                    scope,
                    this.selectedId,
                    scrollHandle,
                    selection
                )
                impl.updateRememberedValue(gridContent)
                remembered = gridContent
            }
            val content = remembered as Function1<*, *>
            impl.endGroup(false)
            VerticalGrid.grid(cells, modifier, gridState, padding, false, null, null, null, false, null, content, impl, 0, 0, 1008)
        }
        return Unit
    }
}
