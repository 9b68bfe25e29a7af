/*
 * A Function4 lazy-list item renderer with two bodies chosen by the variant its constructor fixes:
 * variant 0 draws a FeedEntry of a FeedSection, and the other draws a media tile or placeholder of
 * a ContentState. Both take the element at the given index from the shared items list and combine
 * the caller's changed flags with the composer's own checks to decide whether the item may be
 * skipped. Otherwise they build callbacks cached in the composer's remembered slots before calling
 * the row composable. The same slots mean different things per variant; for example, extraHandler
 * holds an ActionDispatcher in variant 0 and an EffectsHandler in variant 1.
 */
package app.feed

import actions.ActionDispatcher
import actions.EffectLambda
import adapters.InvokeLambda
import callbacks.ForwardingLambda
import common.GroupErrors
import composeutil.GroupHelpers
import data.FeedCallbacks
import effects.EffectsHandler
import effects.ItemEffectLambda
import feeditems.FeedEntryViews
import layout.LayoutModifiers
import lazylist.LazyItemScope
import app.content.MediaPostId
import mediatiles.MediaTileViews
import app.grok.media.ContentState
import app.grok.media.FeedRow as ConversationState
import app.grok.media.FeedEntry
import app.grok.media.FeedSection
import app.grok.media.GrokMediaContainer
import app.grok.media.PlaceholderItem
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import sections.SectionIds
import lambdas.DispatchingLambda
import model.FeedSettings
import textutil.StringSearch
import transition.TransitionModifiers
import transition.TransitionScope
import ui.ModifierCompanion
import runtime.*

/** Feed item lambda. [variant] selects the item kind. */
class FeedItemLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val items: List<*>?,
    @JvmField val subject: Any?,
    @JvmField val section: Any?,
    @JvmField val onItemEvent: Function1<*, *>?,
    @JvmField val handler: Any?,
    @JvmField val settings: FeedSettings?,
    @JvmField val extraHandler: Function<*>?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    // Variant 1 keeps the selected post id in subject, the dispatcher in handler and the effects
    // handler in extraHandler.
    constructor(
        items: List<*>?,
        selectedId: MediaPostId?,
        section: ContentState?,
        onItemEvent: Function1<*, *>?,
        dispatcher: ActionDispatcher?,
        settings: FeedSettings?,
        effects: EffectsHandler?
    ) : this(1, items, selectedId, section, onItemEvent, dispatcher, settings, effects)

    // Variant 0 keeps the transition style in subject, the callbacks in handler and the dispatcher
    // in extraHandler.
    constructor(
        items: List<*>?,
        style: TransitionScope?,
        section: FeedSection?,
        onItemEvent: Function1<*, *>?,
        callbacks: FeedCallbacks?,
        dispatcher: ActionDispatcher?,
        settings: FeedSettings?
    ) : this(0, items, style, section, onItemEvent, callbacks, settings, dispatcher)

    // The fields are read once into locals shared by both branches.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val extra = extraHandler
        val handlerValue = handler
        val empty = ComposerCompanion.empty
        val onEvent = onItemEvent
        val sectionValue = section
        val base = ModifierCompanion.base
        val subjectValue = subject
        val list = items
        when (variant) {
            0 -> {
                val scope = p1 as LazyItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags: Int
                // Missing scope bits are filled from the composer (4 changed, 2 same) and missing
                // index bits likewise (32 or 16); the body is skipped only when the masked flags
                // equal 146, that is both same, bit 128 set and no force bit.
                if ((changedFlags and 6) == 0) {
                    flags = changedFlags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    flags = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (flags and 0x93) != 146
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, shouldRun)) {
                    // A null items list throws NullPointerException here, and an index outside it
                    // throws from the list lookup.
                    val element = list!![index]
                    // Keeps bits 1 to 6, the scope and index change state, for forwarding to the
                    // entry composable.
                    val itemFlags = flags and 0x7e
                    val entry = element as FeedEntry
                    composerImpl.startReplaceGroup(-881632066)
                    val modifier = TransitionModifiers.withScope(base, subjectValue as TransitionScope?)
                    val isDummy = StringSearch.contains(entry.kind, "dummy", false)
                    val sectionId = (sectionValue as FeedSection).id
                    // The scope's item modifier is applied only to entries whose kind does not
                    // contain "dummy" and whose section id SectionIds does not treat as fixed;
                    // otherwise the transition modifier is used as is.
                    val itemModifier = if (!isDummy && !SectionIds.isFixed(sectionId)) scope.itemModifier(modifier) else modifier
                    // The key joins a fixed prefix with the section id, so every entry of one
                    // section gets the same key string.
                    val key = "imagine_feed_" + sectionId
                    composerImpl.startReplaceGroup(5004770)
                    val changed = composerImpl.changed(onEvent)
                    var open = composerImpl.rememberedValue()
                    // The open action is rebuilt only when onItemEvent changes or while the slot
                    // still holds the empty sentinel.
                    if (changed || open === empty) {
                        open = ForwardingLambda(onEvent, 4)
                        composerImpl.updateRememberedValue(open)
                    }
                    val openAction = open as Function1<*, *>?
                    // Ends the previous remember group, starts the next one and reports whether the callback changed.
                    val eventChanged = GroupHelpers.restartAndCheck(composerImpl, false, -1633490746, onEvent)
                    // The effect action depends on both the entry instance and the callback, so it
                    // is rebuilt if either changes.
                    val invalid = composerImpl.changedInstance(entry) or eventChanged
                    var effect = composerImpl.rememberedValue()
                    if (invalid || effect === empty) {
                        effect = ItemEffectLambda(onEvent, entry, 1)
                        composerImpl.updateRememberedValue(effect)
                    }
                    val effectAction = effect as Function2<*, *, *>?
                    composerImpl.end(false)
                    FeedEntry.Companion
                    val dispatcher = extra as ActionDispatcher?
                    FeedEntryViews.feedEntry(entry, openAction, effectAction, handlerValue as FeedCallbacks?, dispatcher, index, key, itemModifier, settings, composerImpl,
                            8 or ((itemFlags shl 12) and 0x70000), 0)
                    composerImpl.end(false)
                } else {
                    // If the composer allows it, the item's group is skipped and its previous
                    // output kept.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags: Int
                if ((changedFlags and 6) == 0) {
                    flags = changedFlags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    flags = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (flags and 0x93) != 146
                val forceFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    val element = list!![index]
                    val itemFlags = flags and 0x7e
                    // Each element must be a FeedRow, imported here as ConversationState; anything
                    // else fails the cast.
                    val state = element as ConversationState
                    composerImpl.startReplaceGroup(-1491097094)
                    val postId = state.postId()
                    val selected = subjectValue as MediaPostId?
                    val isSelected = selected == postId
                    if (state is GrokMediaContainer) {
                        composerImpl.startReplaceGroup(-1490973281)
                        // Tiles are dimmed only while some other post is selected: with no
                        // selection none is dimmed, and with post A selected every tile except A's
                        // is dimmed.
                        val isDimmed = selected != null && !isSelected
                        // A null ContentState id throws NullPointerException through the !! before
                        // any tile is drawn.
                        val key = "imagine_feed_" + (sectionValue as ContentState).id!!
                        val modifier = scope.itemModifier(LayoutModifiers.padding(base, 1))
                        composerImpl.startReplaceGroup(-1633490746)
                        // Three actions are cached in turn: selection keyed on the callback and
                        // this row, dispatch keyed on the dispatcher alone, and effects keyed on
                        // the effects handler and this row.
                        val selectInvalid = composerImpl.changed(onEvent) or composerImpl.changedInstance(state)
                        var select = composerImpl.rememberedValue()
                        if (selectInvalid || select === empty) {
                            select = DispatchingLambda(16, onEvent, state)
                            composerImpl.updateRememberedValue(select)
                        }
                        val selectAction = select as Function0<*>?
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(5004770)
                        val dispatcher = handlerValue as ActionDispatcher?
                        val dispatcherChanged = composerImpl.changed(dispatcher)
                        var dispatch = composerImpl.rememberedValue()
                        if (dispatcherChanged || dispatch === empty) {
                            dispatch = InvokeLambda(dispatcher, 11)
                            composerImpl.updateRememberedValue(dispatch)
                        }
                        val dispatchAction = dispatch as Function1<*, *>?
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(-1633490746)
                        val effects = extra as EffectsHandler?
                        val effectsInvalid = composerImpl.changed(effects) or composerImpl.changedInstance(state)
                        var effect = composerImpl.rememberedValue()
                        if (effectsInvalid || effect === empty) {
                            effect = EffectLambda(26, effects, state)
                            composerImpl.updateRememberedValue(effect)
                        }
                        val effectAction = effect as Function1<*, *>?
                        composerImpl.end(false)
                        // Here the index bits 4 to 6 are shifted left by 6 into 0x1c00, so a
                        // changed index (32) reaches the tile as 0x800, or-ed with 8.
                        MediaTileViews.mediaTile(state, isDimmed, isSelected, index, key, selectAction, dispatchAction, modifier, settings, effectAction, false, composerImpl,
                                8 or ((itemFlags shl 6) and 0x1c00), 0, 1024)
                        composerImpl.end(false)
                    } else {
                        // Rows other than media containers must be PlaceholderItem; any other
                        // subtype throws the error from GroupErrors.unexpected.
                        if (state !is PlaceholderItem) {
                            throw GroupErrors.unexpected(-740834304, composerImpl, false)
                        }
                        composerImpl.startReplaceGroup(-1490190221)
                        PlaceholderItemViews.placeholderItem(state, LayoutModifiers.padding(base, 1), composerImpl, 56)
                        composerImpl.end(false)
                    }
                    // Closes the group opened for this row, after whichever branch ran.
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
