/*
 * Routes a two-argument call to one of many small behaviours chosen by kind, casting target and
 * both arguments to the types that behaviour expects. The kinds build snackbars, saved states and
 * a media viewer model, handle pointer changes, align content, run composable bodies and read menu
 * labels. Others react to media player events, compare selection items, compute bottom sheet
 * anchors and test rects. Kind and target are fixed at construction, so an instance runs the same
 * branch on every call. A wrong target or argument type fails at the cast rather than being
 * checked first.
 */
package app.ui.media

import alignment.HorizontalAlignment
import alignment.VerticalAlignment
import anchors.MapAnchors
import analytics.EventTracker
import android.app.RemoteAction
import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.NextButtonState
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.PlaybackSpeedState
import androidx.media3.ui.compose.state.PreviousButtonState
import androidx.media3.ui.compose.state.RepeatButtonState
import androidx.media3.ui.compose.state.SeekBackButtonState
import androidx.media3.ui.compose.state.SeekForwardButtonState
import androidx.media3.ui.compose.state.ShuffleButtonState
import animation.SizeAnimationSpec
import callbacks.MenuCallback
import composables.ComposableLambda
import components.ComponentContext
import geometry.ScreenOffset
import app.gesture.ToggleCallback
import graphics.Identity
import app.backgesture.ImagineTextFieldState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import labels.MenuLabel
import layout.LayoutCoords
import mediapost.MediaPostRepository
import menu.ContextMenuScope
import network.ApiService
import playerui.FieldState
import pointer.PointerInputChange
import requests.CreateMediaPostRequestCall
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.MutationPolicy
import runtime.ObservableState
import runtime.SnapshotState
import saveable.SaveScope
import saveable.StateSaver
import scopes.ContentScopeInstance
import selection.FieldDecorator
import selection.SelectionItem
import selection.SelectionItemState
import selection.SelectionRangeState
import selection.SelectionRanges
import settings.UserSettings
import app.dispatch.TaggedAction
import sheet.BottomSheetState
import sheet.CoroutineExtensionsHolder
import sheet.SheetOffsetAction
import sheet.SheetPosition
import snackbar.SnackbarData
import snapshots.SnapshotBackedState
import store.MediaStore
import text.AnnotatedText
import text.Measurement
import text.*
import text.PackedOffset
import unit.ContentScope
import unit.ContentSize
import unit.LayoutConstraints
import unit.LayoutDirection
import app.grok.support.CommonUtils
import viewer.MediaViewerModel
import runtime.*

class DispatchingLambda(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    // Each branch returns its own result, or Unit for handlers that only have side effects; any
    // kind not matched by a numbered branch falls through to the player volume listener at the
    // end.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Both labels are read from the given Resources, so they follow its current
                // configuration; the retry action bundles the target list actions with this
                // failure effect.
                val resources = p1 as Resources
                val effect = p2 as ItemActionFailed
                val message = resources.getString(R.string.snackbar_save_failed)
                val actionLabel = resources.getString(R.string.snackbar_retry)
                return SnackbarData(
                    message,
                    actionLabel,
                    TaggedAction(12, target as ItemListActions, effect),
                )
            }
            1 -> {
                val entry = p1 as SaveScope
                val saver = p2 as MutableState<*>?
                if (saver !is SnapshotBackedState<*>) {
                    throw IllegalArgumentException(
                        "If you use a custom MutableState implementation you have to write a custom Saver " +
                            "and pass it as a saver param to rememberSaveable()",
                    )
                }
                val original = saver.value
                // When the target saver returns null, nothing is saved; otherwise the saved value
                // is wrapped in a new snapshot state with the original mutation policy, so
                // restoring keeps the same change-detection rule.
                return (target as StateSaver).save(entry, original)?.let { modified ->
                    SnapshotState(modified, saver.mutationPolicy() as MutationPolicy<Any?>)
                }
            }
            2 -> {
                val media = p1 as MediaPostRepository
                val context = p2 as ComponentContext
                // Every call reads each dependency fresh from the call's providers and builds a
                // new model; the coroutine context may be null and is passed on as is.
                val components = (target as CreateMediaPostRequestCall).dependencies.providers
                val mediaStore = components.repositoryProvider.get() as MediaStore
                val apiService = components.apiServiceProvider.get() as ApiService
                val coroutineContext = components.coroutineContextProvider.get() as CoroutineContext?
                val eventTracker = components.eventTrackerProvider.get() as EventTracker
                val userSettings = components.preferencesFactory.instance as UserSettings
                return MediaViewerModel(
                    context,
                    media,
                    mediaStore,
                    apiService,
                    coroutineContext,
                    eventTracker,
                    userSettings,
                )
            }
            3 -> {
                val change = p1 as PointerInputChange
                val time = p2 as Float
                // Consuming the change before storing the value stops later handlers from acting
                // on the same pointer event.
                change.consume()
                (target as Ref.FloatRef).element = time
                return Unit
            }
            4 -> {
                val size = p1 as Int
                val direction = p2 as LayoutDirection
                // Aligns a zero-size item within size and returns the resulting offset.
                return (target as VerticalAlignment).align(0, size)
            }
            5 -> {
                val size = p1 as Int
                val direction = p2 as LayoutDirection
                return (target as HorizontalAlignment).align(0, size, direction)
            }
            6 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // Low two bits equal to 2 mean nothing changed, so flags 2 gives changed false and
                // flags 3 gives true; the composer then decides whether the body must run.
                val changed = (3 and flags) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    (target as ComposableLambda).invoke(ContentScopeInstance, composerImpl, 6)
                } else {
                    // Skipping to the group end keeps the previously composed content instead of
                    // running the body again.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val value = p1 as Player
                val context = p2 as Player.Events
                // Kinds 7 to 14 share one shape: the player and its event set are forwarded,
                // together with the target, to the matching button state's static helper, and its
                // result is returned.
                return NextButtonState.a(target as NextButtonState, value, context)
            }
            8 -> {
                val value = p1 as Player
                val context = p2 as Player.Events
                return PlayPauseButtonState.a(target as PlayPauseButtonState, value, context)
            }
            9 -> {
                val value = p1 as Player
                val context = p2 as Player.Events
                return PlaybackSpeedState.a(target as PlaybackSpeedState, value, context)
            }
            10 -> {
                val value = p1 as Player
                val context = p2 as Player.Events
                return PreviousButtonState.a(target as PreviousButtonState, value, context)
            }
            11 -> {
                val value = p1 as Player
                val context = p2 as Player.Events
                return RepeatButtonState.a(target as RepeatButtonState, value, context)
            }
            12 -> {
                val value = p1 as Player
                val context = p2 as Player.Events
                return SeekBackButtonState.a(target as SeekBackButtonState, value, context)
            }
            13 -> {
                val value = p1 as Player
                val context = p2 as Player.Events
                return SeekForwardButtonState.a(target as SeekForwardButtonState, value, context)
            }
            14 -> {
                val value = p1 as Player
                val context = p2 as Player.Events
                return ShuffleButtonState.a(target as ShuffleButtonState, value, context)
            }
            15 -> {
                val scope = p1 as SaveScope
                val range = p2 as Long
                // The packed range is returned unchanged when the target selection accepts it,
                // otherwise null.
                return if (SelectionRanges.isValid(target as SelectionRangeState, range)) range else null
            }
            16 -> {
                val change = p1 as PointerInputChange
                val offset = (p2 as ScreenOffset).packed
                (target as ToggleCallback).dispatchOffset(offset)
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val composerImpl = composer as ComposerImpl
                // Kinds 17 to 19 read a label inside a replace group; the start and end calls must
                // stay paired or the composer's group structure is left unbalanced.
                composerImpl.startReplaceGroup(666084174)
                val result = (target as MenuLabel).text
                composerImpl.end(false)
                return result
            }
            18 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(950061013)
                val result = (target as TextClassification).label.toString()
                composerImpl.end(false)
                return result
            }
            19 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1376593684)
                val result = (target as RemoteAction).title.toString()
                composerImpl.end(false)
                return result
            }
            20 -> {
                val change = p1 as PointerInputChange
                val offset = p2 as ScreenOffset
                change.consume()
                (target as Ref.LongRef).element = offset.packed
                return Unit
            }
            21 -> {
                val host = p1 as ContextMenuScope
                val context = p2 as Context
                val selectionState = target as SelectionItemState
                // With no current selection both text and range are null, and the menu items are
                // built without them.
                val selection = selectionState.currentSelection()
                val text = if (selection != null) selection.first as AnnotatedText else null
                val range = if (selection != null) selection.second as PackedOffset else null
                FieldDecorator.addTextMenuItems(
                    host,
                    context,
                    false,
                    text,
                    range,
                    selectionState.classifier,
                    MenuCallback(18, selectionState, context),
                )
                return Unit
            }
            22 -> {
                // Orders items by vertical position, then by horizontal position.
                val item1 = p1 as SelectionItem
                val item2 = p2 as SelectionItem
                // An item without layout coordinates is given the packed value 0L, which unpacks
                // to the origin.
                val bounds1 = item1.layoutCoordinates()
                val bounds2 = item2.layoutCoordinates()
                val container = target as LayoutCoords
                val edges1 = if (bounds1 != null) container.localPositionOf(bounds1, 0L) else 0L
                val edges2 = if (bounds2 != null) container.localPositionOf(bounds2, 0L) else 0L
                // The low 32 bits of a packed offset hold y and the high 32 bits hold x, each as
                // raw float bits.
                val y1 = (edges1 and 0xffffffffL).toInt()
                val y2 = (edges2 and 0xffffffffL).toInt()
                // Example: items at (10, 5) and (3, 5) tie on y, so x decides and the first sorts
                // after the second; items at (0, 2) and (50, 1) are ordered by y alone.
                return if (Float.fromBits(y1) == Float.fromBits(y2)) {
                    CommonUtils.compareNullable(
                        Float.fromBits(edges1.shr(32).toInt()),
                        Float.fromBits(edges2.shr(32).toInt()),
                    )
                } else {
                    CommonUtils.compareNullable(
                        Float.fromBits(y1),
                        Float.fromBits(y2),
                    )
                }
            }
            23 -> {
                val change = p1 as PointerInputChange
                val offset = p2 as ScreenOffset
                val holder = target as CoroutineExtensionsHolder
                // The launch returns at once; the sheet offset is applied later inside the
                // holder's scope, so it is not yet applied when this handler returns.
                holder.coroutineScope().launch(block = SheetOffsetAction(holder, offset))
                return Unit
            }
            24 -> {
                val source = p1 as ContentSize
                val destination = p2 as ContentSize
                // The same spec is returned for every source and destination size.
                return target as SizeAnimationSpec
            }
            25 -> {
                // Builds the sheet anchors for the measured content and picks the position to settle at.
                val size = p1 as ContentSize
                // Offsets are measured from the top of the available height, so the Hidden anchor
                // sits at the full height.
                val height = (p2 as LayoutConstraints).maxHeight.toFloat()
                val offsets = LinkedHashMap<SheetPosition, Float>()
                offsets[SheetPosition.Hidden] = height
                // Content height is the low 32 bits of the packed size.
                val contentHeight = (size.packedValue and 0xffffffffL).toInt()
                val sheet = target as BottomSheetState
                // Example: with max height 1000 and content 700, the anchors are Hidden 1000,
                // PartiallyExpanded 500 and Expanded 300; content 1200 clamps Expanded to 0, and
                // content 400 adds no partial anchor.
                if (contentHeight.toFloat() > height / 2 && !sheet.skipPartiallyExpanded) {
                    offsets[SheetPosition.PartiallyExpanded] = height / 2f
                }
                // Zero content height leaves Hidden as the only anchor.
                if (contentHeight != 0) {
                    offsets[SheetPosition.Expanded] = maxOf(0f, height - contentHeight)
                }
                val fragment = MapAnchors(offsets)
                val current = (sheet.draggableState.currentValueState as ObservableState<*>).value as SheetPosition
                // The current position is kept when its anchor still exists; PartiallyExpanded
                // falls back to Expanded and then Hidden, and Expanded falls back straight to
                // Hidden, which is always present.
                val result = when (current) {
                    SheetPosition.Hidden -> SheetPosition.Hidden
                    SheetPosition.Expanded -> {
                        if (offsets.containsKey(SheetPosition.Expanded)) {
                            SheetPosition.Expanded
                        } else {
                            SheetPosition.Hidden
                        }
                    }
                    SheetPosition.PartiallyExpanded -> {
                        if (offsets.containsKey(SheetPosition.PartiallyExpanded)) {
                            SheetPosition.PartiallyExpanded
                        } else if (offsets.containsKey(SheetPosition.Expanded)) {
                            SheetPosition.Expanded
                        } else {
                            SheetPosition.Hidden
                        }
                    }
                }
                return Pair(fragment, result)
            }
            26 -> {
                val scope = p1 as ContentScope
                // A null layout from the supplier counts as one line, so an unmeasured field still
                // reports a single line.
                val next = ((p2 as Function0<*>).invoke() as Measurement?)?.let { layout -> layout.paragraphs.lineCount } ?: 1
                (target as ImagineTextFieldState).lineCountState.update(next)
                return Unit
            }
            27 -> {
                val rect1 = p1 as RectF
                val rect2 = p2 as RectF
                val previous = Identity.fromRectF(rect1)
                val next = Identity.fromRectF(rect2)
                // Both rects are converted first; when the target's x is 17, the result is whether
                // they overlap, otherwise whether the second contains the first's center.
                return when ((target as io.intercom.android.sdk.activities.a).x) {
                    17 -> previous.overlaps(next)
                    else -> next.contains(previous.center())
                }
            }
            else -> {
                // This branch handles every kind outside 0 to 27, including negative values.
                val player = p1 as Player
                val events = p2 as Player.Events
                // Only volume events update the muted state, and other player events leave it
                // untouched; a volume of exactly 0 marks the player as muted.
                if (events.containsAny(Player.EVENT_VOLUME_CHANGED, Player.EVENT_DEVICE_VOLUME_CHANGED)) {
                    (target as FieldState).mutedState.value = player.volume == 0.0f
                }
                return Unit
            }
        }
    }
}
