/*
 * Wraps one MutableState and, when called with a value, applies one of 30 update rules chosen by
 * kind. Most rules cast the argument and write it, or something derived from it, into state.value.
 * Other rules treat state.value as a stored function and call it, or read it to choose a result,
 * leaving the state untouched. The caller must pair kind with a state holding the type that rule
 * casts it to, since a mismatch fails only when invoke runs.
 */
package app.dispatch

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.media3.ui.compose.PlayerSurfaceKt
import bounds.BoundsInfo
import com.google.android.gms.internal.measurement.N1_2
import coords.Coordinates
import editor.EditorDefaults
import editor.EditorItems
import editor.ListState
import effects.EffectResult
import app.ui.focushighlight.FocusBounds
import images.ImageResult
import images.LoadedState
import images.ResultState
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import layoutinfo.LayoutSnapshot
import lazylists.ListBuilder
import lifecycle.LifecycleOwnerScope
import options.OptionState
import panels.PanelState
import props.ChatEvent
import props.PropertyDelegates
import props.PropertyKeys
import rects.RectFactory
import requests.ConversationRequest
import selection.LayoutRects
import sets.SetUtils
import text.TextUtils2
import transitions.EnterSpecs
import transitions.ExitSpecs
import transitions.TransitionScope
import transitions.TransitionSpecs
import transitions.Transitions
import units.Length
import values.ColorValue

/**
 * State update callback. The [kind] parameter selects one of 30 update patterns, such as
 * toggling set membership, replacing the state value or invoking a stored callback.
 *
 * Usage: `StateUpdater(state, 0)` creates a toggle that adds/removes from a set.
 */
class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The casts to Set<String> and to function types check only the raw type, so a wrong element
     * or parameter type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Most branches return Unit. Kind 5 returns a transition, kind 7 a Float and kind 24 an
        // EffectResult, while kinds 14, 17 and 18 pass through whatever their call returns.
        return when (kind) {
            // Toggle item in set: if present, remove; if absent, add
            0 -> {
                val p1 = p1 as String
                val currentSet = state.value as Set<String>
                // With state {"a"}, a p1 of "a" goes to removeSymbol and a p1 of "b" goes to
                // addSymbol, and whatever that call returns becomes the new state value.
                state.value = if (currentSet.contains(p1)) {
                    SetUtils.removeSymbol(state.value as Set<String>, p1)
                } else {
                    SetUtils.addSymbol(state.value as Set<String>, p1)
                }
                Unit
            }
            // Set the flag once a LoadedState arrives
            1 -> {
                val result = p1 as ResultState
                // The flag only moves from false to true, and this branch never sets it back. A
                // flag that is already true skips a redundant write.
                if (result is LoadedState && !(state.value as Boolean)) {
                    state.value = true
                }
                Unit
            }
            2 -> {
                val length = p1 as Length
                val v = length.value
                // Stores a new Length built from p1's value rather than p1 itself, and kinds 2 and
                // 3 are identical.
                state.value = Length(v)
                Unit
            }
            3 -> {
                val length = p1 as Length
                val v = length.value
                state.value = Length(v)
                Unit
            }
            4 -> {
                val layout = p1 as LayoutSnapshot
                state.value = layout
                Unit
            }
            // Animation spec builder
            5 -> {
                p1 as TransitionScope
                // A false flag yields no enter or exit animation, and a true flag yields the enter
                // and exit specs built with the arguments shown. The TransitionScope is only cast.
                if (!(state.value as Boolean)) {
                    Transitions.combine(EnterSpecs.none, ExitSpecs.none)
                } else {
                    Transitions.combine(TransitionSpecs.enter(null, 0.0f, 3), TransitionSpecs.exit(null, 3))
                }
            }
            6 -> {
                val p1 = p1 as String
                state.value = p1
                Unit
            }
            // Apply the stored float function to p1
            7 -> {
                val float = p1 as Float
                // Here state holds a function, not a value, and its result is converted, so a
                // stored function returning the Int 2 gives 2.0f.
                val current = state.value as (Float) -> Any?
                (current(float) as Number).toFloat()
            }
            8 -> {
                val imageResult = p1 as ImageResult
                // A result without an error stores null, which clears any earlier message, and
                // kind 13 repeats this rule.
                val error = imageResult.info.error
                val message = error?.message
                state.value = message
                Unit
            }
            9 -> {
                val conversationRequest = p1 as ConversationRequest
                state.value = conversationRequest
                Unit
            }
            10 -> {
                val conversationRequest = p1 as ConversationRequest
                // Unlike kind 9, this stores the request's snapshot() rather than the request
                // itself.
                state.value = conversationRequest.snapshot()
                Unit
            }
            11 -> {
                val listBuilder = p1 as ListBuilder
                // The image preview grid is always added first. If primary is enabled, five
                // editing items follow, and otherwise, if secondary is enabled, six result items
                // follow. With neither enabled only the grid is added, and primary wins when both
                // are enabled.
                listBuilder.addItem(null, EditorItems.imagePreviewGrid, 3)
                val defaultsValue = EditorDefaults.value
                val primary = (state.value as ListState).primary
                if (primary != null && primary.enabled) {
                    listBuilder.addItem(null, EditorItems.zoomControlLabel, 3)
                    listBuilder.addItem(null, EditorItems.statusFilterChips, 3)
                    listBuilder.addItem(null, EditorItems.imageEditControls, 3)
                    listBuilder.addItem(null, EditorItems.imageEditActionButtons, 3)
                    listBuilder.addItem(null, EditorItems.imageEditBottomPanel, 3)
                } else {
                    val secondary = (state.value as ListState).secondary
                    if (secondary != null && secondary.enabled) {
                        listBuilder.addItem(null, EditorItems.imageResultPreview, 3)
                        listBuilder.addItem(null, EditorItems.imageActionRow, 3)
                        listBuilder.addItem(null, EditorItems.imageSourceRow, 3)
                        listBuilder.addItem(null, EditorItems.imageEditSection, 3)
                        listBuilder.addItem(null, EditorItems.errorMessage, 3)
                        listBuilder.addItem(null, EditorItems.saveImageButton, 3)
                    }
                }
                Unit
            }
            // Store the reported bounds
            12 -> {
                val boundsInfo = p1 as BoundsInfo
                // Copies the four edges of the reported rect into a FocusBounds, calling rect()
                // once per edge.
                state.value = FocusBounds(
                    boundsInfo.rect().left,
                    boundsInfo.rect().top,
                    boundsInfo.rect().right,
                    boundsInfo.rect().bottom
                )
                Unit
            }
            // Store the error message, if any
            13 -> {
                val imageResult = p1 as ImageResult
                val error = imageResult.info.error
                val message = error?.message
                state.value = message
                Unit
            }
            // Kinds 14, 17 and 18 hand the state itself, along with the cast argument, to a
            // function outside this file and return its result.
            14 -> PlayerSurfaceKt.b(state, p1 as View)
            15 -> {
                val colorValue = p1 as ColorValue
                // The state holds the callback, which is called with the color, and state.value is
                // not written.
                val callback = state.value as (ColorValue) -> Unit
                callback(colorValue)
                Unit
            }
            // Raw state value replacement
            16 -> {
                state.value = p1 as Coordinates
                Unit
            }
            17 -> HomeHeaderKt.g(state, p1 as Boolean)
            18 -> HomeHeaderKt.e(state, p1 as Boolean)
            // Raw state value replacement (alt)
            19 -> {
                state.value = p1 as Coordinates
                Unit
            }
            20 -> {
                val layoutCoordinates = p1 as Coordinates
                // With no parent nothing is stored. Otherwise the branch stores
                // parent.localBounds(layoutCoordinates, true) together with a rect that
                // RectFactory.fromSize builds from 0L and the parent's size.
                layoutCoordinates.parent()?.let { parent ->
                    val currentRect = parent.localBounds(layoutCoordinates, true)
                    val sizeRect = RectFactory.fromSize(0L, N1_2.V0(parent.size()))
                    state.value = LayoutRects(currentRect, sizeRect)
                }
                Unit
            }
            21 -> {
                state.value = p1 as OptionState
                Unit
            }
            // Raw state value replacement
            22 -> {
                state.value = p1 as PanelState
                Unit
            }
            23 -> {
                val layout = p1 as LayoutSnapshot
                state.value = layout
                Unit
            }
            // Run the stored callback when resumed
            24 -> {
                p1 as LifecycleOwnerScope
                // The scope is only cast, the stored callback runs at once, and a new EffectResult
                // is returned.
                val callback = state.value as () -> Unit
                callback()
                EffectResult()
            }
            25 -> {
                val p1 = p1 as String
                state.value = p1
                Unit
            }
            // Invoke the stored callback
            26 -> {
                val map = p1 as Map<*, *>
                // The map's contents are not read, and only the stored callback runs.
                val callback = state.value as () -> Unit
                callback()
                Unit
            }
            // Store the text when it is not blank
            27 -> {
                val chatEvent = p1 as ChatEvent
                // The state value must be a CharSequence for the blank test and a String for the
                // put, and blank text leaves the event unchanged.
                if (!TextUtils2.isBlank(state.value as CharSequence)) {
                    val label = state.value as String
                    val delegatedProperties = PropertyDelegates.delegatedProperties
                    chatEvent.put(PropertyKeys.label, label)
                }
                Unit
            }
            28 -> {
                state.value = p1 as Boolean
                Unit
            }
            else -> {
                // Kind 28 and every kind outside 0 to 28 store the Boolean argument.
                state.value = p1 as Boolean
                Unit
            }
        }
    }
}
