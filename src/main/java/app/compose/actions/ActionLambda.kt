/*
 * Dispatches on switchIndex to one of many unrelated behaviours: placement, canvas drawing,
 * edit-command formatting, lazy list building, scroll and drag dispatch, observer removal, state
 * copying and like-state remapping. Each branch treats the invoke argument as its input and casts
 * operand and target to the types that branch needs, so a mismatched capture throws
 * ClassCastException. The two secondary constructors fix the index at 16 and 17 and set the order
 * of the captured values. Branches share no state with each other, but several change the objects
 * they captured, such as the renderer's canvas, the pending attachment delta, an atomic flag or a
 * preview session. Any index that matches no branch, negatives included, falls to the like-state
 * remapping branch.
 */
package app.compose.actions

import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import android.os.Parcel
import app.adapters.FillBrush
import app.adapters.FloatArrayWrapper
import app.adapters.OutlinePath
import app.adapters.RenderCanvas
import app.animation.ConversationEventBase
import app.animation.CreatePostContinuation
import app.animation.EventSink
import app.canvas.CanvasDrawing
import app.channels.ResultChannel
import app.chat.ItemTypeFactory
import app.collections.ListenerRegistry
import app.composable.ComposableLambda
import app.content.LocalContainerId
import app.content.MediaPostId
import app.content.PostId
import app.content.ServerContainerId
import app.coroutines.CoroutineExtensions
import app.dispatch.SwitchingFunction1
import app.drawing.ContentDrawer
import app.effects.LayerPaint
import app.flow.FlowKt
import app.geometry.ColorValue
import app.gesture.HighlightState
import app.grid.GridMeasureBase
import app.grid.GridMeasurePolicy
import app.grid.GridSpanLayout
import app.grid.ItemProvider
import app.grid.ItemSpan
import app.grok.customize.FeedbackSubmission
import app.settings.GrokCustomizationComponent
import app.grok.media.DisplayMode
import app.grok.media.DisplayModeState
import app.grok.media.GrokMediaContainer
import app.grok.media.LocalLikeStateV2
import app.grok.media.VideoGenerationState
import app.grok.selection.MediaSelection
import app.imageedit.model.EditMode
import app.imageedit.model.EditOptions
import app.imageedit.model.ResultListener
import app.imageedit.model.SourceSpec
import app.imageedit.ui.EditorUiState
import app.imageedit.ui.ImageEditComponent
import app.lambdas.ItemContentProvider
import app.layout.ComposeLambdaWrapper
import app.layout.OffsetNode
import app.lazylist.ItemsMeasured
import app.lazylist.LazyItemsBuilder
import app.lazylist.LazyListScope
import app.lazylist.ListLayoutInfo
import app.lifecycle.HostObserver
import app.lifecycle.ObserverHost
import app.lifecycle.ObserverHostImpl
import app.media.serviceDataSourceFactory
import app.observe.ObserverGroup
import app.placement.Placeable
import app.placement.PlacementScope
import app.providers.DispatcherProvider
import app.render.Renderer
import app.render.document.RenderedDocument
import app.render.state.GraphicsState
import app.results.ItemsModel
import app.scene.EntryOrigin
import app.scene.NodeList
import app.scene.PendingSignal
import app.scene.PreviewNode
import app.search.ui.DescriptionContent
import app.serializers.lazy.AttachmentsState
import app.serializers.lazy.DeltaEvent
import app.serializers.lazy.DraggableConfig
import app.serializers.lazy.GestureListener
import app.serializers.lazy.MediaPostFetchLambda
import app.serializers.lazy.Orientation
import app.serializers.lazy.ScrollConfig
import app.serializers.lazy.ScrollDispatcher
import app.session.ScrollAnimator
import app.session.SessionState
import app.settings.footer.SettingsFooter
import app.settings.sections.ActionItem
import app.settings.sections.InfoItem
import app.settings.sections.SectionList
import app.settings.ui.ActionItemContent
import app.state.MutableState
import app.text.input.CodePointDeleteCommand
import app.text.input.CommitTextCommand
import app.text.input.DeleteAllCommand
import app.text.input.EditingState
import app.text.input.FinishComposingTextCommand
import app.text.input.RegionCommand
import app.text.input.SetComposingTextCommand
import app.text.input.SurroundingDeleteCommand
import app.text.input.TextRangeCommand
import app.text.input.UploadEvent
import app.transform.TransformState
import app.ui.DocumentHolder
import app.ui.SectionHeaderContent
import app.ui.appendIntChar
import app.ui.newBuilderWith
import app.unit.Constraints
import app.unit.PixelOffset
import com.google.android.gms.internal.measurement.N1_2
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Function1 whose behaviour is chosen by [switchIndex]; [operand] and [target]
 * are the values captured for that behaviour.
 */
class ActionLambda(
    val switchIndex: Int,
    val operand: Any?,
    val target: Any?,
) : Function1<Any?, Any?> {
    /**
     * Index 16 expects the placeable as operand and the offset node as target, so the arguments
     * are swapped compared with this constructor's parameter order.
     */
    constructor(offsetNode: OffsetNode, placeable: Placeable) : this(16, placeable, offsetNode)

    /**
     * The Int argument is not stored; only the function and the layout info are captured for index
     * 17.
     */
    constructor(function: Function1<Any?, Any?>, i: Int, layoutInfo: ListLayoutInfo) : this(17, function, layoutInfo)

    /**
     * Side-effect branches return Unit, while branches 2, 3, 5, 10, 11, 18, 19, 23, 26 and the
     * fallback return a computed value.
     */
    override fun invoke(input: Any?): Any? {
        // Used only by branch 14 as the sign for drag events that are not reversed.
        val one = 1.0f
        when (switchIndex) {
            0 -> {
                val scope = input as PlacementScope
                val layerBlock = LayerLambda(target as FadeNode, 0)
                // Places the operand at offset zero inside a graphics layer whose block,
                // LayerLambda index 0, copies the FadeNode's current alpha onto the layer.
                PlacementScope.placeWithLayer(scope, operand as Placeable, 0L, layerBlock, 2)
                return Unit
            }

            1 -> {
                val drawing = input as CanvasDrawing
                val canvas = RenderCanvas.toNativeCanvas(drawing.drawContext().canvas())
                val renderer = operand as Renderer
                // The renderer is bound to this frame's canvas with fresh graphics state before
                // the document check, so this happens even when no document is loaded.
                renderer.canvas = canvas
                renderer.graphics = GraphicsState(null, canvas)
                val document = (target as DocumentHolder).document.value as RenderedDocument?

                if (document != null) {
                    // Graphics and style are saved so the scale and style applied below can be
                    // undone afterwards; without the restore, the next draw on this renderer would
                    // inherit them.
                    val savedGraphics = renderer.saveGraphics()
                    val savedStyle = renderer.currentStyle()
                    val scale = document.scale
                    val scaleFactor = scale.toDouble()
                    renderer.scale(scaleFactor, scaleFactor)
                    val style = document.style

                    if (style != null) {
                        renderer.applyStyle(style)
                    } else {
                        // Falls back to the document class's default style when the document has
                        // none.
                        renderer.applyStyle(RenderedDocument.DEFAULT_STYLE)
                    }
                    val offset = document.offset
                    // The offset is divided by scale because the renderer is already scaled: with
                    // offset x 100 and scale 2, x becomes 50, which lands back at 100 once the
                    // scaling is applied.
                    val x = offset.x / scale
                    val y = offset.y / scale
                    val root = document.root
                    // The root's vertical offset is added in the same scaled units as y.
                    root.draw(renderer, x, y + root.verticalOffset)
                    // Restores the graphics first, then the style captured before scaling and
                    // styling.
                    renderer.restoreGraphics(savedGraphics)
                    renderer.applyStyle(savedStyle)
                }
                return Unit
            }

            2 -> {
                val command = input as UploadEvent
                // The line starts with " > " only when the command is the same instance as the
                // captured operand, and with three spaces otherwise, so one entry in a list of
                // formatted commands is marked.
                val builder =
                    newBuilderWith(if ((operand as UploadEvent) === command) " > " else "   ")
                val text: String

                // Commit and set-composing commands report only the text length and the cursor
                // position, never the text itself.
                if (command is CommitTextCommand) {
                    val details = StringBuilder("CommitTextCommand(text.length=")
                    details.append(command.annotatedString.text.length)
                    details.append(", newCursorPosition=")
                    val cursorPosition = command.newCursorPosition
                    text = appendIntChar(details, cursorPosition, ')')
                } else if (command !is SetComposingTextCommand) {
                    if (command is TextRangeCommand) {
                        text = command.toString()
                    } else if (command is SurroundingDeleteCommand) {
                        text = command.toString()
                    } else if (command is CodePointDeleteCommand) {
                        text = command.toString()
                    } else if (command is RegionCommand) {
                        text = command.toString()
                    } else if (command is FinishComposingTextCommand) {
                        text = "FinishComposingTextCommand()"
                    } else if (command is DeleteAllCommand) {
                        text = "DeleteAllCommand()"
                    } else {
                        // Unrecognised commands are labelled by their class's simple name, which
                        // is null for anonymous classes and gets a placeholder label.
                        val simpleName = command::class.simpleName
                        text = "Unknown EditCommand: " +
                            (simpleName ?: "{anonymous EditCommand}")
                    }
                } else {
                    val details = StringBuilder("SetComposingTextCommand(text.length=")
                    details.append(command.annotatedString.text.length)
                    details.append(", newCursorPosition=")
                    val cursorPosition = command.newCursorPosition
                    text = appendIntChar(details, cursorPosition, ')')
                }

                return builder.append(text).toString()
            }

            3 -> {
                // Builds a data source for the given file from the captured download service and
                // the captured string.
                val internalFile = input as File
                val service = operand as GrokGeneratedVideoDownloadService
                return serviceDataSourceFactory(
                    service,
                    target as String,
                    internalFile,
                )
            }

            4 -> {
                val scope = input as LazyListScope
                val sectionList = operand as SectionList

                // Each section adds its optional header first, then one item per entry, in the
                // section's own order.
                for (section in sectionList.sections) {
                    val title = section.title

                    // Sections without a title get no header item.
                    if (title != null) {
                        val header = SectionHeaderContent(title, 1)
                        LazyListScope.item(scope, null, ComposableLambda(-1312742203, header, true), 3)
                    }

                    val items = section.items

                    // A null item list gives a section that has at most its header.
                    if (items != null) {
                        for (item in items) {
                            if (item is ActionItem) {
                                // Every action item shares the same captured target callback.
                                val content = ActionItemContent(target as Function2<Any?, Any?, Any?>, item, 1)
                                LazyListScope.item(
                                    scope,
                                    null,
                                    ComposableLambda(811008643, content, true),
                                    3
                                )
                            } else {
                                // Only ActionItem and InfoItem are handled; any other item type
                                // throws NoWhenBranchMatchedException and stops building the list.
                                if (item !is InfoItem) {
                                    throw NoWhenBranchMatchedException()
                                }

                                val content = DescriptionContent(item, 1)
                                LazyListScope.item(
                                    scope,
                                    null,
                                    ComposableLambda(1524154362, content, true),
                                    3
                                )
                            }
                        }
                    }
                }

                // The footer is added once, after all sections.
                LazyListScope.item(scope, null, SettingsFooter.footer, 3)
                return Unit
            }

            5 -> {
                val continuation = operand as CreatePostContinuation
                val listeners = continuation.listeners
                val event = target as ConversationEventBase
                // The event is registered and the continuation marked active before the returned
                // EventSink is built.
                listeners.add(event)
                val active = true
                continuation.active.value = active
                return EventSink(0, continuation, event)
            }

            6 -> {
                val feedback = input as String
                val component = operand as GrokCustomizationComponent
                val submission = FeedbackSubmission(component, feedback, null)
                // The feedback submission is launched as a task in the component's scope; the
                // target state is set to false right after the launch, without waiting for the
                // task to finish.
                CoroutineExtensions.launchTask(component.scope, null, null, submission, 3)
                (target as MutableState<Boolean>).value = false
                return Unit
            }

            7 -> {
                val position = input as ColorValue
                val packed = position.packed
                val transformState = operand as TransformState
                // Maps the packed position through the transform matrix currently held in the
                // state.
                val transformed = FloatArrayWrapper.transform(packed, (transformState.matrix.value as FloatArrayWrapper).packed)
                val result = ColorValue(transformed)
                (target as Function2<ColorValue, ColorValue, Unit>).invoke(position, result)
                return Unit
            }

            8 -> {
                (operand as ObserverHostImpl).removeObserver(target as HostObserver)
                return Unit
            }

            9 -> {
                val drawer = input as ContentDrawer
                // Content is drawn first, so the outline is painted over it.
                drawer.drawContent()
                CanvasDrawing.drawOutline(drawer, (operand as OutlinePath).path, target as FillBrush, 0.0f, null, 60)
                return Unit
            }

            10 -> {
                val parcel = operand as Parcel
                val classLoader = target as ClassLoader?
                return parcel.readValue(classLoader)
            }

            11 -> {
                val state = input as VideoGenerationState
                val container = operand as GrokMediaContainer
                val selection = MediaSelection(container)
                // The presence flags are held as 0 or 1 ints.
                val hasImage = if (container.imagePost != null) 1 else 0

                val empty = (container.videos as Collection<*>).isEmpty()
                val displayModeState = state.displayModeState
                var supportsVideo = 0
                // supportsVideo becomes 1 only when the previous state lists VIDEO among its
                // supported modes.
                if (displayModeState != null) {
                    val supportedModes = displayModeState.supportedDisplayModes

                    if (supportedModes != null && supportedModes.contains(DisplayMode.VIDEO)) {
                        supportsVideo = 1
                    }
                }
                val mode: DisplayMode

                // With both an image and videos, both modes are offered: the mode is VIDEO unless
                // the previous state already supported VIDEO, in which case its selected mode is
                // kept, with VIDEO used when that mode is null.
                val newDisplayModeState = if (hasImage != 0 && !empty) {
                    mode = if (supportsVideo == 0) {
                        DisplayMode.VIDEO
                    } else if (displayModeState != null) {
                        displayModeState.displayMode ?: DisplayMode.VIDEO
                    } else {
                        DisplayMode.VIDEO
                    }

                    DisplayModeState(
                        N1_2
                            .z0(arrayOf(DisplayMode.IMAGE, DisplayMode.VIDEO)),
                        mode,
                    )
                } else if (hasImage != 0) {
                    // Image only: IMAGE is the one mode offered and selected.
                    mode = DisplayMode.IMAGE
                    DisplayModeState(N1_2.y0(mode), mode)
                } else if (!empty) {
                    // Videos only: VIDEO is the one mode; with neither an image nor videos, the
                    // display-mode state becomes null.
                    mode = DisplayMode.VIDEO
                    DisplayModeState(N1_2.y0(mode), mode)
                } else {
                    null
                }
                val selectedId = state.selectedVideoPostId
                // Copies the state with a fresh selection and display-mode state, keeping any
                // selected video post id and otherwise using the captured post id.
                return VideoGenerationState.copy(
                    state,
                    selection,
                    newDisplayModeState,
                    selectedId ?: (target as PostId),
                    false,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    131064,
                )
            }

            12 -> {
                (((operand as ObserverGroup).listeners as ListenerRegistry).remove(target as GestureListener))
                return Unit
            }

            13 -> {
                val delta = (input as DeltaEvent).delta
                val config = target as ScrollConfig
                // The delta is negated when the config reverses direction.
                val scaled =
                    if (config.reverseDirection) ColorValue.times(delta, -1.0f) else ColorValue.times(delta, 1.0f)
                val orientation = config.orientation
                val defaultFetch = MediaPostFetchLambda.DEFAULT
                val bridge = (operand as SessionState).bridge
                // For Vertical orientation the low 32 bits of the packed delta are used, and for
                // any other orientation the high 32 bits; the bits are read as a float, then
                // converted and dispatched to the animator.
                ScrollAnimator.dispatch(
                    bridge.target as ScrollAnimator,
                    bridge.convert(
                        java.lang.Float.intBitsToFloat(
                            (if (orientation == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32)
                                .toInt(),
                        ),
                    ),
                )
                return Unit
            }

            14 -> {
                val event = input as DeltaEvent
                // Reversed events flip the sign of the delta.
                val sign = if (event.isReversed) -1.0f else one
                val orientation = (target as DraggableConfig).orientation
                val delta = event.delta
                // The delta is copied through ColorValue.copy with a different int argument for
                // Horizontal than for other orientations, then multiplied by the sign.
                val scaled =
                    ColorValue.times(
                        if (orientation == Orientation.Horizontal) ColorValue.copy(
                            0.0f,
                            1,
                            delta,
                        ) else ColorValue.copy(0.0f, 2, delta),
                        sign,
                    )
                (operand as ScrollDispatcher).dispatch(1, scaled)
                return Unit
            }

            15 -> {
                val attachments = operand as AttachmentsState
                // The pending delta is read and reset to zero before the callback runs, so each
                // accumulated amount is delivered once, even if the callback adds more.
                val pending = attachments.pendingDelta
                attachments.pendingDelta = 0.0f
                (target as Function1<Float?, Any?>).invoke(pending)
                return Unit
            }

            16 -> {
                val scope = input as PlacementScope
                val offsetNode = target as OffsetNode
                // The offset is recomputed from the node's provider on every placement; the packed
                // value holds x in its high 32 bits and y in its low 32 bits, so
                // 0x0000000A00000014 places at x 10, y 20.
                val offset = (offsetNode.offsetProvider.invoke(scope) as PixelOffset).packed
                val relative = offsetNode.relative
                val placeable = operand as Placeable

                // Relative nodes are placed with placeRelative; others use place with the same x
                // and y.
                if (relative) {
                    PlacementScope.placeRelative(scope, placeable, (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt())
                } else {
                    val x = (offset shr 32).toInt()
                    val y = (0xffffffffL and offset).toInt()
                    PlacementScope.place(scope, placeable, x, y, null, 12)
                }

                return Unit
            }

            17 -> {
                val nodes = input as NodeList
                val function = operand as Function1<Any?, Any?>?

                if (function != null) {
                    val entries = nodes as EntryOrigin
                    val count = entries.size()

                    for (i in 0 until count) {
                        if ((target as ListLayoutInfo).orientation == Orientation.Vertical) {
                            entries.get(i)
                        } else {
                            entries.get(i)
                        }
                    }
                    function.invoke(ItemsMeasured())
                }

                return Unit
            }

            18 -> {
                val index = input as Int
                // Builds one (item index, constraints) pair for each span in the line that
                // contains the given index.
                val line = (operand as GridSpanLayout).lineOf(index)
                val spans = line.spans
                val list = ArrayList<Any?>((spans as List<*>).size)
                val size = (spans as Collection<*>).size
                var itemIndex = line.firstIndex
                var offset = 0

                // Item indexes start at the line's first index and rise by one, while the slot
                // offset rises by each span: spans [2, 1] with first index 5 give index 5 with
                // constraintsFor(0, 2), then index 6 with constraintsFor(2, 1).
                for (i in 0 until size) {
                    val span = ((spans as List<*>)[i] as ItemSpan).value.toInt()
                    val boxedIndex = itemIndex
                    val constraints = (target as GridMeasurePolicy).constraintsFor(offset, span)
                    val wrapped = Constraints(constraints)
                    list.add(Pair(boxedIndex, wrapped))
                    itemIndex += 1
                    offset += span
                }

                return list
            }

            19 -> {
                val index = input as Int
                val policy: GridMeasureBase = operand as GridMeasurePolicy
                val layout = policy.layout
                val slotCount = layout.slotCount
                // Measures a single item at slot offset 0 with its own span, whatever its position
                // in its line.
                val span = layout.spanOf(index)
                val constraints = policy.constraintsFor(0, span)
                val provider = target as ItemProvider
                return provider.measure(index, 0, span, constraints, provider.spacing)
            }
            20 -> {
                val node = operand as PreviewNode
                val session = node.session

                if (session != null) {
                    // The preview session is closed and cleared before the waiter is completed, so
                    // the waiter resumes only after the node no longer holds the old session.
                    session.close()
                }

                node.session = null
                val signal = target as PendingSignal
                val waiter = signal.waiter

                if (waiter != null) {
                    // The waiter is completed and then cleared, so a later call finds no waiter
                    // and completes nothing.
                    waiter.complete(Unit)
                }

                signal.waiter = null
                return Unit
            }

            21 -> {
                // The compare-and-set lets only the first call that finds false send Unit; every
                // later call returns without sending.
                if ((operand as AtomicBoolean).compareAndSet(false, true)) {
                    val unit = Unit
                    (target as ResultChannel).send(unit)
                }
                return Unit
            }

            22 -> {
                val scope = input as LazyListScope
                val items = (operand as ItemsModel).items
                val keyWrapper = ComposeLambdaWrapper(27)
                val size = items.size
                // Keys and item types both come from the same item list; the content lambda gets
                // the list and the captured callback.
                val keyFactory = SwitchingFunction1(20, keyWrapper, items)
                val typeFactory = ItemTypeFactory(9, items)
                val contentProvider = ItemContentProvider(items, 3, target as Function1<Any?, Any?>)
                val content = ComposableLambda(802480018, contentProvider, true)
                (scope as LazyItemsBuilder).items(size, keyFactory, typeFactory, content)
                return Unit
            }

            23 -> {
                val current = input as EditorUiState?
                val value: Any? = if (current != null) {
                    current
                } else {
                    val listener = operand as ResultListener?
                    val fromListener = if (listener != null) {
                        // The listener-based state takes the listener's texts, source and options,
                        // with false for both boolean flags.
                        EditorUiState(
                            false,
                            listener.primaryText,
                            listener.secondaryText,
                            listener.source,
                            listener.options,
                            false,
                        )
                    } else {
                        null
                    }

                    if (fromListener == null) {
                        val navigator = (target as ImageEditComponent).navigator
                        // The default state has empty texts, a source taken from the component's
                        // navigator, BASIC edit options and true as its first flag.
                        EditorUiState(
                            true,
                            "",
                            "",
                            SourceSpec(DispatcherProvider.sourceFor(navigator)),
                            EditOptions(
                                EditMode.BASIC, true,
                                true,
                            ),
                            false,
                        )
                    } else {
                        fromListener
                    }
                }
                return FlowKt.stateOf(value)
            }

            24 -> {
                val editingState = input as EditingState?

                if ((operand as EditingState?) != editingState) {
                    (target as Function1<Any?, Any?>).invoke(editingState)
                }
                return Unit
            }

            25 -> {
                val drawer = input as ContentDrawer
                // Content is drawn first, and the fill is laid over it only while the highlight is
                // pressed or focused.
                drawer.drawContent()
                val highlight = operand as HighlightState
                if ((highlight.pressed.value as Boolean) || (highlight.focused.value as Boolean)) {
                    CanvasDrawing.drawFill(drawer, target as FillBrush, 0L, 0L, 0.0f, null, null, 0, 126)
                }

                return Unit
            }

            26 -> {
                // Ignores the input and returns a sink that pairs the captured state with the
                // observer host.
                return EventSink(2, operand as MutableState<*>, target as ObserverHost)
            }

            27 -> {
                val scope = input as PlacementScope
                val placeables = operand as ArrayList<Pair<Placeable, PixelOffset>>?
                if (placeables != null) {
                    val size = placeables.size

                    for (i in 0 until size) {
                        val pair = placeables[i]
                        PlacementScope.placeAt(scope, pair.first, pair.second.packed)
                    }
                }

                val lazyPlaceables = target as ArrayList<Pair<Placeable, Function0<PixelOffset>?>>?
                if (lazyPlaceables != null) {
                    val size = lazyPlaceables.size

                    for (i in 0 until size) {
                        val pair = lazyPlaceables[i]
                        val placeable = pair.first
                        val function = pair.second
                        // A lazy offset is computed at placement time, and a missing provider
                        // places at packed offset 0.
                        PlacementScope.placeAt(
                            scope,
                            placeable,
                            if (function != null) function.invoke().packed else 0L
                        )
                    }
                }
                return Unit
            }

            28 -> {
                val drawing = input as CanvasDrawing
                val paint = operand as LayerPaint
                // The paint's brush is drawn with the paint's blend mode, then the target brush is
                // drawn on top with blend mode 6.
                CanvasDrawing.drawFill(drawing, paint.brush, 0L, 0L, 0.0f, null, null, paint.blendMode, 62)
                CanvasDrawing.drawFill(drawing, target as FillBrush, 0L, 0L, 0.0f, null, null, 6, 62)
                return Unit
            }

            else -> {
                // Fallback for every unmatched index: rewrites the like state so that the captured
                // local container id is replaced by the server id.
                val likeState = input as LocalLikeStateV2
                val localId = operand as LocalContainerId
                val serverId = target as ServerContainerId
                val liked = likeState.likedMediaContainers as Iterable<MediaPostId>
                // The list is presized to the source's size when it is a Collection, or to 10 when
                // it is only Iterable.
                val likedList = ArrayList<MediaPostId>(if (liked is Collection<*>) liked.size else 10)

                for (item in liked) {
                    var id: MediaPostId = item
                    // Only ids equal to the local id are swapped; all other ids are copied
                    // unchanged and in order.
                    if (id == localId) {
                        id = serverId
                    }
                    likedList.add(id)
                }

                val unliked = likeState.unlikedMediaContainers as Iterable<MediaPostId>
                val unlikedList = ArrayList<MediaPostId>(if (unliked is Collection<*>) unliked.size else 10)

                for (item in unliked) {
                    var id: MediaPostId = item
                    if (id == localId) {
                        id = serverId
                    }
                    unlikedList.add(id)
                }

                // Liked ids stay a list with order and duplicates, but unliked ids become a set,
                // so if the local id and the server id are both present they collapse to one
                // entry.
                return LocalLikeStateV2.create(likedList, unlikedList.toSet())
            }
        }
    }
}
