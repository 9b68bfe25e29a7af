/*
 * Dispatches one argument to one of seven behaviours chosen by the integer kind: kinds 0 to 5 each
 * have a branch, and any other value shuts down a session store. The fields first and second hold
 * whatever the chosen branch needs and are cast to the expected types on every call, so a kind
 * paired with the wrong objects fails only when invoked, with a ClassCastException. Kind 2 returns
 * a ViewStateResult, kind 3 returns the mapping function's result, and every other branch returns
 * Unit.
 */
package app.search

import alignment.CreatePostContinuation
import alignment.HorizontalAlignment
import cache.FontCacheWriter
import children.ScopeHolder
import composition.ComposableLambda
import app.lambdas2.DragHandler
import focus.FocusState
import holders.StateCarrier
import holders.handleFocusDrag
import itemtypes.ItemTypeLambda
import keys.ItemKeyProvider
import lazylayout.LazyItemsBuilder
import lazylayout.LazyListScope
import lazylayout.items
import runtime.LifecycleState
import runtime.Receiver
import runtime.SessionStore
import runtime.Subscriber
import sections.SectionContent
import slider.SliderState
import viewstate.ViewStateResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-parameter callback whose behaviour is selected by [kind].
 */
class CallbackFunction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    /**
     * The arguments are stored in swapped order, with the holder as first and the function as
     * second, which is the layout the kind 3 branch casts them to.
     */
    constructor(function: (Any?) -> Any?, holder: ScopeHolder) : this(3, holder, function)

    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Registers each element of the list in first as one lazy item; the key,
                // content-type and item-content objects are all built over that same list, and
                // second is passed to ResultCallback along with it.
                val scope = arg as LazyListScope
                val itemType = ItemTypeLambda(19)
                val list = first as List<*>
                val size = list.size
                val key = SectionContent(3, itemType, list)
                val contentType = ItemKeyProvider(list, 11)
                val keyFn = second as (Any?) -> Any?
                val content = ResultCallback(list, list, keyFn)
                val itemContent = ComposableLambda(2039820996, content, true)
                (scope as LazyItemsBuilder).items(size, key, contentType, itemContent)
                return Unit
            }

            3 -> {
                // Returns the mapping function's result for the element at the given index in the
                // holder's items.
                val index = arg as Int
                val itemsList = (first as ScopeHolder).items
                val item = itemsList.get(index)
                return (second as (Any?) -> Any?).invoke(item)
            }

            5 -> {
                ((first as Subscriber) as Receiver).receive(arg)
                val callback = second as FontCacheWriter?
                callback?.accept(arg)
                return Unit
            }

            4 -> {
                val dragEvent = arg as FocusState
                val handler = second as DragHandler
                (first as CoroutineScope).launch { handleFocusDrag(dragEvent, handler) }
                return Unit
            }

            2 -> {
                val slider = first as SliderState
                val state = slider.binding
                val targetIdx = (slider.state.value as Number).toInt()
                // The current index is forwarded only when it equals the slider value truncated to
                // an Int, so a value of 2.7 matches index 2; ViewStateResult(2) is returned
                // whether or not it matches.
                if (state.index.current() == targetIdx) {
                    val value = state.index.current()
                    (second as (Any?) -> Any?).invoke(value)
                }
                return ViewStateResult(2)
            }

            1 -> {
                val outerScrim = arg as HorizontalAlignment
                // Combines the stored alignment in second with the incoming one and publishes the
                // result by writing it to the carrier's state.
                val position = CreatePostContinuation(second as HorizontalAlignment, outerScrim)
                (first as StateCarrier).state.value = position
                return Unit
            }

            else -> {
                val store = first as SessionStore
                var completionException = second as Throwable?
                var error = arg as Throwable?
                synchronized(store.stateLock) {
                    if (completionException != null) {
                        if (error != null) {
                            if (error is CancellationException) error = null
                            if (error != null) completionException.addSuppressed(error)
                        }
                    }
                    store.closeCause = completionException
                    store.stateFlow.set(null, LifecycleState.ShutDown)
                }
                return Unit
            }
        }
    }
}
