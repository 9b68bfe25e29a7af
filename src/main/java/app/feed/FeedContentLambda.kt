/*
 * One Function4 class serves four composable bodies: each public constructor fixes a variant
 * number and spreads its arguments over six shared slots, and invoke dispatches on that number.
 * Variants 0 and 1 switch on a Boolean argument between an editable text field and a display text,
 * variant 2 renders one pager page, and the remaining branch renders one conversation row of a
 * grid. Callbacks built inside are kept in the composer's remembered slots and rebuilt only when
 * their inputs change. Each body opens and closes matching replace groups around that work.
 */
package app.feed

import adapters.InvokeLambda
import animation.AnimatedContentScope
import common.GroupErrors
import common.TextActionLambda
import conversation.ConversationClickLambda
import conversation.ConversationRow
import display.DisplayText
import editor.EditableText
import lazylayout.GridItemScope
import lists.ItemList
import model.MediaPage
import model.PagerConfig
import app.grok.media.TextItem
import pagehost.PageHost
import pager.PagerScope
import pager.PagerState
import pageviews.MediaPageViews
import rows.ConversationRowViews
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import transition.TransitionScope
import ui.ModifierCompanion
import runtime.*

/** Composable content lambda for the feed. [variant] selects which body runs. */
class FeedContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val source: Any?,
    @JvmField val label: String?,
    @JvmField val options: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    // Variant 0 slots: the TextItem goes to source, the style to options, and onChange, onDone and
    // onSelect go to primary, secondary and tertiary.
    constructor(
        item: TextItem?,
        label: String?,
        style: TransitionScope?,
        onChange: Function1<*, *>?,
        onDone: Function1<*, *>?,
        onSelect: Function1<*, *>?
    ) : this(0, item, label, style, onChange, onDone, onSelect)

    // Variant 3 fills the slots out of parameter order: onDismiss lands in options, onClick,
    // onLongClick and onAction in primary, secondary and tertiary, and the selected id in label.
    constructor(
        items: ItemList?,
        selectedId: String?,
        onClick: Function1<*, *>?,
        onLongClick: Function1<*, *>?,
        onAction: Function1<*, *>?,
        onDismiss: Function0<*>?
    ) : this(3, items, selectedId, onDismiss, onClick, onLongClick, onAction)

    // Variant 1 keeps the text in source, and its onDone is a no-argument callback rather than the
    // one-argument one of variant 0.
    constructor(
        label: String?,
        text: String?,
        style: TransitionScope?,
        onDone: Function0<*>?,
        onChange: Function1<*, *>?,
        onClick: Function0<*>?
    ) : this(1, text, label, style, onChange, onDone, onClick)

    // Variant 2 stores the page list in source and the PagerState in options, with host, config
    // and offset in primary, secondary and tertiary.
    constructor(
        pages: List<*>?,
        pagerState: PagerState?,
        pageHost: PageHost?,
        label: String?,
        config: PagerConfig?,
        offset: Float?
    ) : this(2, pages, label, pagerState, pageHost, config, offset)

    // Each branch casts the slots as its constructor filled them, so a mismatched slot throws
    // ClassCastException; only the grid branch reads the fourth argument, the others merely cast
    // it.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as AnimatedContentScope
                val editing = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val style = options as TransitionScope?
                val item = source as TextItem
                // Each mode opens a replace group with its own key, so flipping editing replaces
                // the composed content rather than reusing the other mode's slots.
                if (editing) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(836281615)
                    val text = item.text
                    val onChange = primary as Function1<*, *>?
                    EditableText.editableText(text, label, style, onChange, secondary as Function1<*, *>?, null, composerImpl, 0)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(836557143)
                    val text = item.text
                    composerImpl.startReplaceGroup(-1633490746)
                    val onSelect = tertiary as Function1<*, *>?
                    val changed = composerImpl.changed(onSelect)
                    val key = label
                    val invalid = changed or composerImpl.changed(key)
                    var click = composerImpl.rememberedValue()
                    // While the slot still holds the empty sentinel, as on first composition, the
                    // click action is built; after that it is rebuilt only when onSelect or the
                    // label changes.
                    if (invalid || click === ComposerCompanion.empty) {
                        click = TextActionLambda(4, key, onSelect)
                        composerImpl.updateRememberedValue(click)
                    }
                    val clickAction = click as Function0<*>?
                    composerImpl.end(false)
                    DisplayText.displayText(text, clickAction, null, style, composerImpl, 0)
                    composerImpl.end(false)
                }
                return Unit
            }
            1 -> {
                p1 as AnimatedContentScope
                val editing = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val style = options as TransitionScope?
                if (editing) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-761189230)
                    // editableText takes a one-argument done callback, so the no-argument onDone
                    // is wrapped in InvokeLambda and cached against onDone alone.
                    composerImpl.startReplaceGroup(5004770)
                    val onDone = secondary as Function0<*>?
                    val changed = composerImpl.changed(onDone)
                    var done = composerImpl.rememberedValue()
                    if (changed || done === ComposerCompanion.empty) {
                        done = InvokeLambda(onDone, 10)
                        composerImpl.updateRememberedValue(done)
                    }
                    val doneAction = done as Function1<*, *>?
                    composerImpl.end(false)
                    val text = source as String?
                    EditableText.editableText(label, text, style, primary as Function1<*, *>?, doneAction, null, composerImpl, 0)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-760911377)
                    val onClick = tertiary as Function0<*>?
                    DisplayText.displayText(label, onClick, null, style, composerImpl, 0)
                    composerImpl.end(false)
                }
                return Unit
            }
            2 -> {
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val item = (source as List<*>)[page] as MediaPage?
                val isCurrent = (options as PagerState).scrollPosition.currentPage.currentValue() == page
                val text = label
                val config = secondary as PagerConfig?
                MediaPageViews.mediaPage(item, isCurrent, primary as PageHost?, text, config, tertiary as Float?, composer, 0)
                return Unit
            }
            else -> {
                val scope = p1 as GridItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags: Int
                // When the scope's two change bits are zero the caller left its state unknown, so
                // the composer is asked and 4 (changed) or 2 (same) is recorded; the index bits
                // below get 32 or 16 the same way.
                if ((changedFlags and 6) == 0) {
                    flags = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changedFlags
                } else {
                    flags = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                // A skip is possible only when the masked flags equal 146, meaning scope same (2),
                // index same (16), bit 128 set and the force bit clear: 2|16|128 gives 146, while
                // 2|32|128 masks to 130 and runs the body.
                val shouldRun = (flags and 0x93) != 146
                val forceFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    val row = (source as ItemList).get(index) as ConversationRow?
                    composerImpl.startReplaceGroup(-375260523)
                    // A null or non-ConversationRow entry throws the error from
                    // GroupErrors.unexpected instead of rendering.
                    if (row !is ConversationRow) {
                        throw GroupErrors.unexpected(264989486, composerImpl, false)
                    }
                    composerImpl.startReplaceGroup(-375048453)
                    val conversation = row.entry.conversation
                    val id = conversation.id
                    val selectedId = label
                    // Without a selected id no row is selected; otherwise a row is selected when
                    // its conversation id equals that id.
                    val isSelected = if (selectedId == null) false else id == selectedId
                    composerImpl.startReplaceGroup(-1633490746)
                    val onClick = primary as Function1<*, *>?
                    val clickInvalid = composerImpl.changed(onClick) or composerImpl.changedInstance(conversation)
                    var click = composerImpl.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (clickInvalid || click === empty) {
                        click = ConversationClickLambda(onClick, conversation, 0)
                        composerImpl.updateRememberedValue(click)
                    }
                    val clickAction = click as Function0<*>?
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-1633490746)
                    val onLongClick = secondary as Function1<*, *>?
                    val longClickInvalid = composerImpl.changed(onLongClick) or composerImpl.changedInstance(conversation)
                    var longClick = composerImpl.rememberedValue()
                    if (longClickInvalid || longClick === empty) {
                        longClick = ConversationClickLambda(onLongClick, conversation, 1)
                        composerImpl.updateRememberedValue(longClick)
                    }
                    val longClickAction = longClick as Function0<*>?
                    composerImpl.end(false)
                    val modifier = GridItemScope.itemModifier(scope, ModifierCompanion.base)
                    ConversationRowViews.conversationRow(row, isSelected, clickAction, longClickAction, tertiary as Function1<*, *>?, options as Function0<*>?, modifier, composerImpl, 0)
                    // These two ends close the inner and outer replace groups opened around the
                    // type check.
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
