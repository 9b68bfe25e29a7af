/*
 * Renders chat list content through one of two branches chosen by kind, and the types that items
 * and selectedId must have depend on that branch. Kind 0 receives the whole animated list in
 * second: it shows EmptyState when the list is empty, and otherwise shows ConversationList with
 * the active id read from items as a ConversationListState. Any other kind takes second as an
 * index into items, read as a List, and renders that one entry as a ConversationRow or a
 * SectionRow according to its type. Each branch opens with b0 and its own number and closes with
 * q(false), and invoke always returns Unit.
 */
package app.chat

import S3.M0_2
import S3.e1_2
import U3.c_2
import outlines.ComposerOutlines.noWhenBranch
import app.ui.list.ResultConverter
import z4.t_2
import z4.*

class AnimatedListContentFunction(
    val items: Any?,
    val selectedId: Any?,
    val onSelect: Function1<Any?, Any?>,
    val onAction: Function1<Any?, Any?>,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        second: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        // kind is fixed at construction, so an instance always takes the same branch, and its
        // fields must be passed in the types that branch casts them to.
        when (kind) {
            0 -> {
                val animatedItems = second as List<*>
                val composerRef = composer as z4.p_2
                val changedFlags = (changed as Number).toInt()
                val modifier = N4.p_2.x
                if (animatedItems.isEmpty()) {
                    val composerImpl = composerRef as t_2
                    composerImpl.b0(-163176611)
                    ResultConverter.EmptyState(
                        e1_2.c(modifier, 1.0f),
                        composerImpl,
                        6
                    )
                    composerImpl.q(false)
                } else {
                    val composerImpl = composerRef as t_2
                    composerImpl.b0(-163570776)
                    // Example of the flags passed on: a changedFlags of 0x30 shifted right by 3
                    // gives 6, masking with 0xe keeps 6, and OR-ing in 0x30000 gives 0x30006.
                    ResultConverter.ConversationList(
                        animatedItems,
                        (items as ConversationListState).activeConversationId,
                        selectedId as M0_2,
                        onSelect,
                        onAction,
                        e1_2.c(modifier, 1.0f),
                        composerImpl,
                        (changedFlags shr 3) and 0xe or 0x30000
                    )
                    composerImpl.q(false)
                }
            }
            else -> {
                val itemScope = scope as c_2
                val index = (second as Number).toInt()
                val composerRef = composer as z4.p_2
                val changedFlags = (changed as Number).toInt()
                // When both bits in mask 6 are clear, the result of g(itemScope) adds 4 or 2;
                // otherwise the caller's bits are kept unchanged.
                var flags = if ((changedFlags and 6) == 0) {
                    (if ((composerRef as t_2).g(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // In the same way, when bits 0x30 are clear, the result of e(index) adds 32 or 16.
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composerRef as t_2).e(index)) 32 else 16)
                }
                // Example: changedFlags 128 with g and e both false gives 128 | 2 | 16 = 146, so
                // shouldCompose is false; any other mix of bits 1, 2, 16 and 128 makes it true.
                val shouldCompose = (flags and 0x93) != 146
                val composerImpl = composerRef as t_2
                if (composerImpl.R(flags and 1, shouldCompose)) {
                    // index must lie inside items or the get throws, and the element must be a
                    // ConversationListEntry or the cast throws.
                    val entry = (items as List<*>)[index] as ConversationListEntry
                    composerImpl.b0(771069941)
                    val modifier = N4.p_2.x
                    if (entry is ConversationEntry) {
                        composerImpl.b0(771115665)
                        // A null selectedId leaves every row unselected; otherwise only the entry
                        // whose id equals it is marked selected.
                        val selected = selectedId as String?
                        val isSelected = if (selected == null) false else entry.id == selected
                        ResultConverter.ConversationRow(entry, isSelected, onSelect, e1_2.d(modifier, 1.0f), composerImpl, 3072)
                        composerImpl.q(false)
                    } else {
                        // An entry of any other ConversationListEntry type throws the result of
                        // noWhenBranch instead of rendering.
                        if (entry !is SectionEntry) {
                            throw noWhenBranch(-1914789426, composerImpl, false)
                        }
                        composerImpl.b0(771500034)
                        ResultConverter.SectionRow(entry, onAction, e1_2.d(modifier, 1.0f), composerImpl, 384)
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                } else {
                    // Reached when R returns false, in which case no row is rendered.
                    composerImpl.U()
                }
            }
        }
        return Unit
    }
}
