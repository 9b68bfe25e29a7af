/*
 * Draws the sticky header of one feed section as a lazy-list item. Unless the caller's flags and
 * the composer allow a skip, it works out whether the section is selected and caches three
 * callbacks built from the single onAction, plus a draw lambda built from the color. It then
 * passes them with a padded full-width modifier to FeedComposables.sectionHeader.
 */
package app.feed

import callbacks.ForwardingLambda
import common.ActionLambda
import composeutil.GroupHelpers
import drawing.ColorLambda
import layout.LayoutModifiers
import lazylist.LazyItemScope
import app.grok.media.FeedSection
import app.grok.media.TextItem
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import transition.TransitionScope
import ui.ModifierCompanion
import ui.Modifiers
import runtime.*

/** Sticky header for a feed section. */
class StickyHeaderLambda(
    @JvmField val section: FeedSection?,
    @JvmField val item: TextItem?,
    @JvmField val selectedId: String?,
    @JvmField val onAction: Function1<*, *>?,
    @JvmField val style: TransitionScope?,
    @JvmField val color: Long
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as LazyItemScope
        (p2 as Number).toInt()
        val composer = p3 as Composer
        val changedFlags = (p4 as Number).toInt()
        // Skips only when the force bit is clear, bit 128 is set (0x81 masked gives 128) and the
        // composer reports it is skipping; the index argument is otherwise ignored.
        if ((changedFlags and 0x81) == 128 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // A null section throws NullPointerException here; with no selected id the header is
            // never selected.
            val sectionId = section!!.id
            val selected = selectedId
            val isSelected = if (selected == null) false else selected == sectionId
            val composerImpl = composer as ComposerImpl
            // All three cached callbacks are keyed on the same onAction, so a new onAction
            // rebuilds all three, while the same one keeps the earlier instances.
            composerImpl.startReplaceGroup(5004770)
            val action = onAction
            val changed = composerImpl.changed(action)
            var first = composerImpl.rememberedValue()
            val empty = ComposerCompanion.empty
            if (changed || first === empty) {
                first = ForwardingLambda(action, 2)
                composerImpl.updateRememberedValue(first)
            }
            val firstAction = first as Function1<*, *>?
            // Ends the previous remember group, starts the next one and reports whether the action changed.
            val secondChanged = GroupHelpers.restartAndCheck(composerImpl, false, 5004770, action)
            var second = composerImpl.rememberedValue()
            if (secondChanged || second === empty) {
                second = ForwardingLambda(action, 3)
                composerImpl.updateRememberedValue(second)
            }
            val secondAction = second as Function1<*, *>?
            val thirdChanged = GroupHelpers.restartAndCheck(composerImpl, false, 5004770, action)
            var third = composerImpl.rememberedValue()
            if (thirdChanged || third === empty) {
                third = ActionLambda(action, 26)
                composerImpl.updateRememberedValue(third)
            }
            val thirdAction = third as Function1<*, *>?
            composerImpl.end(false)
            // The header fills the full width after a padding of 8.
            val modifier = Modifiers.fill(LayoutModifiers.padding(ModifierCompanion.base, 8), 1.0f)
            composerImpl.startReplaceGroup(5004770)
            val value = color
            // The draw lambda is rebuilt only when the color value changes, compared as a Long.
            val colorChanged = composerImpl.changedLong(value)
            var draw = composerImpl.rememberedValue()
            if (colorChanged || draw === empty) {
                draw = ColorLambda(value, 9)
                composerImpl.updateRememberedValue(draw)
            }
            val drawAction = draw as Function1<*, *>?
            composerImpl.end(false)
            val headerModifier = LayoutModifiers.drawWith(modifier, drawAction)
            val headerStyle = style
            FeedComposables.sectionHeader(sectionId, item, isSelected, firstAction, secondAction, thirdAction, headerStyle, headerModifier, composerImpl, 0)
        }
        return Unit
    }
}
