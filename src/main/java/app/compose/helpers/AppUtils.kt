/*
 * Gathers unrelated static helpers in the companion of an abstract base whose five abstract
 * members form a contract for sampling a curve at a time t; createInterpolator returns subclasses
 * of it. The helpers cover Markdown table splitting, ASCII case handling, text-input and cursor
 * geometry, view lookups, a scheduling formula, selection-anchor packing, and a cached lookup of a
 * loader thread's class loader. The composable helpers (gradientBar through remoteImage) follow
 * one Compose runtime pattern. Each opens a restart group, folds per-argument change bits into
 * dirty, and either skips or emits its nodes and remembered values. It then ends the group and
 * registers a restart block built from the same arguments, so each start must be matched by its
 * end in the same order. The only shared mutable state is the pair of companion fields read and
 * written by resolveDynamiteClassLoader.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.helpers

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import android.view.textclassifier.TextClassification
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.L0_2
import androidx.fragment.app.r_2
import appearance.FeedSettings
import appearance.SnackbarLocals
import appearance.ThemeLocals
import appearance.ThemeMode
import asyncimage.AsyncImages
import attachmentclick.DicomClick
import attachments.FileAttachment
import axis.AxisItemPlacers
import bars.ColorModifierRestart
import brush.Gradients
import callbacks.CameraCallbacks
import camera.CameraController
import cameraui.CameraUiState
import camerapreview.CameraPreview
import camerarestart.CameraRestart
import changes.ChangeEvent
import chart.AxisLabelLambda
import chart.AxisSpacingItems
import chart.AxisValueFormatter
import chart.ChartEffect
import chart.ChartLabelLambda
import chart.ChartRestart
import chart.ChartSeries
import chart.DateMarkerFormatter
import chart.EmptyMarkerFormatter
import chart.HighlightsRestart
import chart.ImageStateLambda
import app.dispatch.SortComparator
import chartcolors.ChartColorFactory
import chartcolors.ChartColorLocals
import chartcolors.ChartColors
import chartcore.AxisItems
import chartcore.ChartProducer
import chartcore.RangeProvider
import chartcore.RangeProviders
import chartformat.ChartFormats
import charthost.ChartHost
import chartlayers.LayerSpec
import chartlayers.LineProviders
import chartlayers.SolidFill
import chartlines.ChartLines
import chartmarker.MarkerFormatter
import charts.CartesianCharts
import checks.Checks
import clip.Clipping
import collection.ElementList
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.play_billing.L_2
import com.google.android.gms.internal.play_billing.s0_2
import common.AttachmentClick
import common.GroupOutlines
import common.RestartCallback
import app.media2.Components
import conversation.ConversationState
import curves.ConstantCurve
import curves.LinearCurve
import curves.SplineCurve
import cursor.CursorDefaults
import dates.DateLabels
import decoders.ParserDecoderFactory
import decoders.RegistryDecoderFactory
import decoders.VideoFrameDecoderFactory
import decorations.GuidelineDecoration
import dicom.DicomViews
import drawing.Clickables
import drawing.Drawing
import effects.CameraContentLambda
import effects.ScrollDerivation
import events.ConversationEvent
import events.ConversationEventBase
import eventtypes.ConversationRequest
import eventtypes.ConversationStarted
import app.flow.Flow
import flowstate.FlowStates
import fragments.ControllerFactory
import geometry.Bounds
import graphics.ColorUtils
import graphics.ColorValue
import graphics.LinearGradientBrush
import app.highlights.HighlightsListState
import highlights.HighlightsPage
import highlights.KeyboardEffect
import highlights.LoadMoreEffect
import highlights.ScrollEffect
import host.ComposeHostLayout
import hostviews.ComposeFrameLayout
import hostviews.ComposeFrameLayoutCallback
import imageloader.ImageLoaderBuilder
import imageoptions.ImageOption
import imagerequest.EngineImpl
import imagerequest.ImageRequest
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import jsonformat.ClassDiscriminator
import jsonformat.JsonFormat
import kotlin.reflect.KFunction
import kotlin.time.Duration
import kotlinx.serialization.descriptors.SerialDescriptor
import lambdaholder.LambdaFactory
import layout.Boxes
import layout.Columns
import layout.ConstraintBoxes
import layout.InsetsAccess
import layout.InsetsHolder
import layout.Rows
import layout.SizeModifiers
import layout.Spacers
import layout.Spacing
import layout.WeightModifier
import lazylist.ListStates
import loading.LoadState
import loading.LoadStateError
import loading.LoadStateLoaded
import loading.LoadStateLoading
import markdown.MarkdownTable
import material.ShapeLocals
import material.ShapeSet
import material.SnackbarHostState
import material.TextViews
import measure.ContentScale
import measure.ContentScales
import measure.PlacementScope
import model.FeedbackSheetState
import model.ItemRestart
import model.UsageEntity
import modifier.Alignment
import modifier.Modifier
import modifier.ModifierCompanion
import node.NodeSetters
import outline.ComposeOutlines
import painters.BrushPainter
import painters.ColorFill
import app.camera.BooleanSink
import platform.PlatformLocals
import platform.PlatformService
import remoteimage.RemoteImageRestart
import runtime.ComposeHelpers
import runtime.Composables
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.CompositionContext
import runtime.MutableValue
import runtime.StateValue
import selectables.SelectableItem
import selection.AnchorSide
import shared.SharedElements
import shortcuts.Outlines
import snackbarhost.ObserveSnackbarRestart
import snackbars.SnackbarCollector
import snackbars.SnackbarMapping
import snackbars.SnackbarRestart
import storyrow.StoryRowContent
import tasks.TaskHost
import app.ui.DeferredTask
import tasktypes.TextClassificationTask
import textinput.EditingValue
import textinput.TransformedTextState
import textlayout.TextLayoutResultInfo
import textlayout.TextRangeUtils
import theme.ComposeHelpers2
import zoom.ZoomStates
import runtime.*
import graphics.*
import geometry.*

abstract class AppUtils {
    companion object {
        /**
         * Cached result of resolveDynamiteClassLoader; while it stays null every call repeats the
         * lookup, so a null result is never treated as final.
         */
        @JvmField var dynamiteClassLoader: ClassLoader? = null
        /**
         * Thread found or created by resolveDynamiteClassLoader; once non-null, later calls skip
         * the thread-group search and read its context class loader directly.
         */
        @JvmField var dynamiteLoaderThread: Thread? = null

        /**
         * Wraps the callback, its name, flags and target in a DeferredTask and posts it to the
         * host's executor, so the callback runs whenever that executor runs it rather than on the
         * calling stack.
         */
        @JvmStatic fun postInvocation(host: TaskHost, target: Any?, name: String, flags: Int, callback: (Any?) -> Unit) {
            val task = DeferredTask(name, callback, flags, target)
            host.executor.post(task)
        }

        /**
         * Splits Markdown into trimmed, non-blank lines, takes the first as headers and skips the
         * second, assuming it is the separator row. For example "| a | b |\n|---|---|\n| 1 | 2 |"
         * yields headers [a, b] and rows [[1, 2]]. Blank lines are removed before counting, so
         * whatever non-blank line comes second is dropped. Empty or all-blank input returns two
         * empty lists.
         */
        @JvmStatic fun parseMarkdownTable(markdown: String): MarkdownTable {
            val cleanLines = markdown.lines().map { it.trim() }.filter { it.isNotEmpty() }
            if (cleanLines.isEmpty()) return MarkdownTable(emptyList(), emptyList())
            val headers = splitTableCells(cleanLines.firstOrNull() ?: "")
            // drop(2) on a one-line table yields no rows, so a header-only table still produces an
            // empty row list.
            val rows = if (cleanLines.size >= 2) cleanLines.drop(2).map { splitTableCells(it) } else emptyList()
            return MarkdownTable(headers, rows)
        }

        /**
         * Strips every leading and trailing pipe and then whitespace before splitting, so "| a | b
         * |" becomes "a | b" and then [a, b]. Inner empty cells survive as empty strings ("a||b"
         * gives [a, "", b]). A line of only pipes returns an empty list. Leading spaces before a
         * pipe would stop the pipe trim, which is why callers pass lines that are already trimmed.
         */
        @JvmStatic fun splitTableCells(line: String): List<String> {
            val trimmed = line.trim('|').trim()
            if (trimmed.isEmpty()) return emptyList()
            return trimmed.split('|').map { it.trim() }
        }

        /**
         * Reads the element at size - 1 before removing it, so the removed value is returned. An
         * empty list throws NoSuchElementException rather than returning null.
         */
        @JvmStatic fun removeLastElement(list: ElementList): Any? {
            if (list.isEmpty()) throw NoSuchElementException("List is empty.")
            val indexOfLastElement = list.size - 1
            val element = list.get(indexOfLastElement)
            list.removeAt(indexOfLastElement)
            return element
        }

        /**
         * Reuses the single ComposeFrameLayout tagged with wrapped_composition_tag inside the
         * host, creating and adding it only on the first call. Later views are stacked into the
         * same holder. The parent composition context is set after the view is attached to the
         * holder.
         */
        @JvmStatic fun attachComposeView(host: ComposeHostLayout, view: ComposeView, parentContext: CompositionContext) {
            var holder = host.findViewById<ComposeFrameLayout>(R.id.wrapped_composition_tag)
            if (holder == null) {
                holder = ComposeFrameLayout(host.context)
                holder.id = R.id.wrapped_composition_tag
                host.addView(holder)
            }
            holder.addView(view)
            view.setParentCompositionContext(parentContext)
            ComposeFrameLayoutCallback(holder, view).close()
        }

        /**
         * Posts a TextClassificationTask carrying target, classification and flags to the host
         * executor; the classification is handled later, not during this call.
         */
        @JvmStatic fun postTextClassification(host: TaskHost, target: Any?, classification: TextClassification, flags: Int) {
            val task = TextClassificationTask(target, classification, flags)
            host.executor.post(task)
        }

        /**
         * Only 0, 1 and 2 select a distinct mode; any other value, including negatives, falls back
         * to TRIANGLES, the same result as 0.
         */
        @JvmStatic fun toVertexMode(mode: Int): Canvas.VertexMode {
            return when (mode) {
                0 -> Canvas.VertexMode.TRIANGLES
                1 -> Canvas.VertexMode.TRIANGLE_STRIP
                2 -> Canvas.VertexMode.TRIANGLE_FAN
                else -> Canvas.VertexMode.TRIANGLES
            }
        }

        /**
         * Marks the sheet completed when progress.completed is true, or when percent is at least
         * 100 and the text is null or blank. Example: percent 100 with text "" is completed, while
         * percent 100 with text "Done" is not unless the flag is set. With no progress,
         * percentValue is 0 and completed is false. The percent passed on stays nullable; the zero
         * fallback only feeds the completion test.
         */
        @JvmStatic fun toUiModel(state: ConversationState): FeedbackSheetState {
            val progress = state.progress
            val percentValue = progress?.percent ?: 0
            val textMissing = progress?.text.isNullOrBlank()
            val completed = progress?.completed == true || (percentValue >= 100 && textMissing)
            return FeedbackSheetState(state.id, progress?.label, progress?.text, progress?.percent, completed, 2)
        }

        /**
         * Depth-first flattening: ConversationEventBase nodes contribute only their children, in
         * order. ConversationStarted contributes its value, and every other event is wrapped in a
         * ConversationRequest. The base check runs first, so a node matching it never reaches the
         * other branches.
         */
        @JvmStatic fun collectLeafNodes(node: ConversationEvent, list: ArrayList<Any?>) {
            if (node is ConversationEventBase) {
                node.children.forEach { collectLeafNodes(it, list) }
            } else if (node is ConversationStarted) {
                list.add(node.value)
            } else {
                list.add(ConversationRequest(node))
            }
        }

        /**
         * Reports the whole text rather than a fragment. partialStartOffset -1 tells the input
         * method that the full text is included, with partialEndOffset set to its length. The
         * selection start and end come from the packed selection range. FLAG_SINGLE_LINE is set
         * only when the text has no newline, so an empty string counts as single-line.
         */
        @JvmStatic fun toExtractedText(value: EditingValue): ExtractedText {
            return ExtractedText().apply {
                text = value.annotated.text
                startOffset = 0
                partialEndOffset = value.annotated.text.length
                partialStartOffset = -1
                selectionStart = TextRangeUtils.start(value.selection)
                selectionEnd = TextRangeUtils.end(value.selection)
                flags = if (!value.annotated.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            }
        }

        /**
         * Scans until the first 'A'..'Z'; if none is found the same String instance is returned
         * with no copy. Otherwise it copies once and lowers that and every later ASCII capital.
         * XOR with 0x20 maps 'A' (65) to 'a' (97). Non-ASCII letters such as 'Ä' are left as they
         * are.
         */
        @JvmStatic fun toLowerAscii(value: String): String {
            val length = value.length
            var index = 0
            while (index < length) {
                if (value[index] in 'A'..'Z') {
                    val chars = value.toCharArray()
                    while (index < length) {
                        val ch = chars[index]
                        if (ch in 'A'..'Z') {
                            chars[index] = (ch.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return value
        }

        /**
         * Mirror of toLowerAscii: returns the input instance when no 'a'..'z' occurs. Otherwise it
         * flips bit 0x20 from the first lowercase ASCII letter onward, so 'q' (113) becomes 'Q'
         * (81). Other characters are untouched.
         */
        @JvmStatic fun toUpperAscii(value: String): String {
            val length = value.length
            var index = 0
            while (index < length) {
                if (value[index] in 'a'..'z') {
                    val chars = value.toCharArray()
                    while (index < length) {
                        val ch = chars[index]
                        if (ch in 'a'..'z') {
                            chars[index] = (ch.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return value
        }

        // Maps a zero-based index to its one-based value, falling back to 1.
        @JvmStatic fun lookupByIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            // Linear scan over the six values: index 3 matches value 4, while any index outside
            // 0..5, such as 6 or -1, finds no match. So index 0 and every out-of-range index both
            // return 1.
            for (value in values) {
                if (value - 1 == index) return value
            }
            return 1
        }

        /**
         * Synchronized on the companion, so only one thread runs the lookup at a time. It finds or
         * creates a "dynamiteLoader" group under the main looper thread's group. In that group it
         * finds or starts a thread named "GmsDynamite", then returns that thread's context class
         * loader. Both the thread and the loader are cached in the companion fields. A null loader
         * is cached as null, so the next call tries again.
         */
        @JvmStatic @Synchronized fun resolveDynamiteClassLoader(): ClassLoader? {
            if (dynamiteClassLoader == null) {
                var thread = dynamiteLoaderThread
                var loader: ClassLoader? = null
                if (thread == null) {
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    if (threadGroup != null) {
                        // Holds the monitor of the Void class object while enumerating and
                        // creating groups and threads, so any other code that locks the same
                        // object cannot run that section at the same time.
                        synchronized(Void::class.java) {
                            try {
                                // activeGroupCount is an estimate; the array is sized to it and
                                // enumerate fills it with this group's subgroups, recursing into
                                // nested groups.
                                val activeGroupCount = threadGroup.activeGroupCount()
                                val threadGroupArr = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                threadGroup.enumerate(threadGroupArr)
                                var loaderGroup: ThreadGroup? = null
                                for (i in 0 until activeGroupCount) {
                                    val group = threadGroupArr[i]!!
                                    if ("dynamiteLoader" == group.name) {
                                        loaderGroup = group
                                        break
                                    }
                                }
                                if (loaderGroup == null) {
                                    // Creates the loader group as a child of the main thread's
                                    // group when no group with that name was found, so later calls
                                    // find it by name.
                                    loaderGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                                }
                                val activeCount = loaderGroup.activeCount()
                                val threadArr = arrayOfNulls<Thread>(activeCount)
                                loaderGroup.enumerate(threadArr)
                                for (j in 0 until activeCount) {
                                    val candidate = threadArr[j]!!
                                    if ("GmsDynamite" == candidate.name) {
                                        thread = candidate
                                        break
                                    }
                                }
                                if (thread == null) {
                                    try {
                                        // created is started as a thread in loaderGroup with the
                                        // name the search looks for. Its context class loader is
                                        // cleared before start, so the loader read later is
                                        // whatever that thread's context loader is when the read
                                        // happens.
                                        val created = ResolveUriLambda(loaderGroup, "GmsDynamite")
                                        thread = created
                                        created.contextClassLoader = null
                                        created.start()
                                    } catch (e2: SecurityException) {
                                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e2.message)
                                    }
                                }
                            } catch (e3: SecurityException) {
                                // Any SecurityException during enumeration discards a partly found
                                // thread, so the cached thread is null and the next call repeats
                                // the search.
                                thread = null
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e3.message)
                            }
                        }
                    }
                    // The thread is cached even when null, so a failed search is retried on the
                    // next call.
                    dynamiteLoaderThread = thread
                }
                val lockThread = thread
                if (lockThread != null) {
                    // Locks the thread object itself while reading its context class loader; the
                    // read goes through the companion field, which was just set from the same
                    // local.
                    synchronized(lockThread) {
                        try {
                            loader = dynamiteLoaderThread?.contextClassLoader
                        } catch (securityException: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + securityException.message)
                        }
                    }
                }
                // Stores the loader, possibly null; because the outer check tests for null, only a
                // non-null loader stops later calls from repeating the work.
                dynamiteClassLoader = loader
            }
            return dynamiteClassLoader
        }

        /**
         * Retries the compare-and-set as long as the field still holds expected, compared by
         * identity. It returns true on the first success and false as soon as another value is
         * seen. Example: if the field holds A and expected is A, the call returns true; if another
         * thread has already written B, the loop stops and returns false without writing.
         */
        @JvmStatic fun compareAndSetField(updater: AtomicReferenceFieldUpdater<L_2, Any?>, owner: L_2, expected: Any?, update: Any?): Boolean {
            do {
                if (updater.compareAndSet(owner, expected, update)) return true
            } while (updater.get(owner) === expected || updater.get(owner) === expected)
            return false
        }

        @JvmStatic fun gradientBar(color: Long, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(2067017017)
            // Bit flags record which arguments changed since the last composition.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedLong(color)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            // 0x13 picks the force bit and the "unchanged" bit of each parameter. Dirty 18 (2 or
            // 16) means nothing changed, so the body is skipped when the composer allows it. Dirty
            // 20 from the example above gives 20 and 0x13 = 16, so the bar is redrawn.
            if ((dirty and 0x13) == 18 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // A full-width bar 48 units tall whose background is a vertical gradient. The
                // color list is built from a transparent value first and the given color second.
                val barModifier = SizeModifiers.fixedHeight(SizeModifiers.fillMaxWidth(modifier, 1.0f), 48)
                val colors = N1_2.z0(ColorValue(ColorValue.transparent), ColorValue(color))
                Boxes.box(Drawing.brushBackground(barModifier, Gradients.vertical(colors, 0.0f, 0.0f, 14)), composerImpl, 0)
            }
            // endRestartGroup returns null when nothing in the body can trigger recomposition;
            // otherwise the block re-invokes with the same color, modifier and changed bits.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ColorModifierRestart(color, modifier, changed, 2)
            }
        }

        /**
         * Fills the available space with a box that hosts the camera preview. The preview's mode
         * comes from the controller's state flow, collected as state, so each new state recomposes
         * this function. The capture and settings callbacks are remembered and rebuilt only when
         * their keys change.
         */
        @JvmStatic fun cameraOverlay(cameraController: CameraController, modifier: Modifier, onDismiss: () -> Unit, onCapture: (Any?) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2015647999)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(cameraController)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(onCapture)) 2048 else 1024)
            // With four parameters the skip mask is 0x493 and the all-unchanged pattern is 1170
            // (2, 16, 128 and 1024 combined). Any changed argument or a set force bit runs the
            // body.
            if ((dirty and 0x493) == 1170 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = ComposerDefaults.empty
                val cameraState = FlowStates.collect(cameraController.state, composerImpl)
                // The composition local b is read and cast to Context; it is a key for the
                // settings callback below, so a new context rebuilds that callback.
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                val boxModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
                val measurePolicy = Boxes.measurePolicy(Alignment.topStart, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeHelpers2.materialize(boxModifier, composerImpl)
                val factory = NodeSetters.nodeFactory
                // Emits the box node. It creates a node on first insertion and reuses the existing
                // one afterwards, then applies the measure policy, locals, key hash, attach hook
                // and modifier in that order. The node stays open until endGroup(true) below.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.applyUpdate(measurePolicy, NodeSetters.setMeasurePolicy, composerImpl)
                ComposeHelpers.applyUpdate(localMap, NodeSetters.setLocalMap, composerImpl)
                ComposeHelpers.applyKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash)
                ComposeHelpers.applyOnAttach(composerImpl, NodeSetters.onAttach)
                ComposeHelpers.applyUpdate(materialized, NodeSetters.setModifier, composerImpl)
                // Reading the collected state's value here is what subscribes this composition to
                // camera state changes.
                val mode = (cameraState.value as CameraUiState).mode
                composerImpl.startReplaceGroup(-1633490746)
                // (dirty and 0x1c00) == 2048 means onCapture was flagged changed, so the capture
                // callback is rebuilt on a new controller instance or a new onCapture.
                val captureChanged = composerImpl.changedInstance(cameraController) or ((dirty and 0x1c00) == 2048)
                var captureValue = composerImpl.rememberedValue()
                if (captureChanged || captureValue === empty) {
                    captureValue = CameraCallbacks(19, cameraController, onCapture)
                    composerImpl.updateRememberedValue(captureValue)
                }
                val onCaptureResult = captureValue as Function1<*, *>
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-1633490746)
                val settingsChanged = composerImpl.changedInstance(cameraController) or composerImpl.changedInstance(context)
                var settingsValue = composerImpl.rememberedValue()
                // The settings callback is rebuilt when either the controller instance or the
                // context changes, and otherwise reused across recompositions.
                if (settingsChanged || settingsValue === empty) {
                    settingsValue = io.intercom.android.sdk.blocks.a(27, cameraController, context)
                    composerImpl.updateRememberedValue(settingsValue)
                }
                val onOpenSettings = settingsValue as Function0<*>
                composerImpl.endGroup(false)
                // (dirty and 0x380) forwards onDismiss's change bits unshifted, because onDismiss
                // sits in the same third position in CameraPreview.content. This lets the preview
                // skip when onDismiss is unchanged.
                CameraPreview.content(mode, onCaptureResult, onDismiss, onOpenSettings, null, G1_2.b0(composerImpl, 2131820785),
                    LambdaFactory.rememberLambda(-1289999124, CameraContentLambda(15, cameraController, cameraState), composerImpl),
                    composerImpl, (dirty and 0x380) or 0x180000)
                composerImpl.endGroup(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block is built from the original arguments and changed bits, not the
                // computed dirty, so a restart re-checks every argument.
                scope.block = CameraRestart(cameraController, modifier, onDismiss, onCapture, changed, 2)
            }
        }

        /**
         * Draws a line chart of the entities' series for one interval, limited to selectedSymbols
         * when that set is non-empty. Each derived value is remembered in its own group and
         * recomputed only when its keys change. The chain runs from filtering to bucketed series,
         * then the y range, marker, axes and decorations, and ends in ChartHost.chart with a
         * producer remembered for the lifetime of this call site. When no entity has data nothing
         * is emitted.
         */
        @JvmStatic fun usageChart(entities: List<UsageEntity>, interval: String, selectedSymbols: Set<Any?>, timeZone: String?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(567883365)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(entities)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(interval)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changed(selectedSymbols)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(timeZone)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(1849434622)
                var producerValue = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                // The producer is remembered with no keys, so the same ChartProducer survives
                // every recomposition at this call site and is fed new data by the launched
                // effect.
                if (producerValue === empty) {
                    producerValue = ChartProducer()
                    composerImpl.updateRememberedValue(producerValue)
                }
                val producer = producerValue as ChartProducer
                composerImpl.endGroup(false)
                // (dirty shr 9) and 0xe moves timeZone's bits from 0x1c00 into the first-parameter
                // slot that rememberZone reads.
                val zone = ChartFormats.rememberZone(timeZone, composerImpl, (dirty shr 9) and 0xe)
                composerImpl.startReplaceGroup(-1633490746)
                // 4 in the 0xe slot means entities changed and 256 in the 0x380 slot means
                // selectedSymbols changed. Either recomputes the filtered list.
                val filterChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
                var filteredValue = composerImpl.rememberedValue()
                if (filterChanged || filteredValue === empty) {
                    // An empty selection means no filtering and reuses the entities list as is;
                    // otherwise only entities whose symbol is in the set are kept, in their
                    // original order.
                    if (selectedSymbols.isEmpty()) {
                        filteredValue = entities
                    } else {
                        val selected = ArrayList<UsageEntity>()
                        filteredValue = selected
                        for (entity in entities) {
                            if (selectedSymbols.contains(entity.symbol)) {
                                selected.add(entity)
                            }
                        }
                    }
                    composerImpl.updateRememberedValue(filteredValue)
                }
                val filtered = filteredValue as List<UsageEntity>
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-1746271574)
                // Series are rebuilt when the filtered list, the interval bits (32 in 0x70) or the
                // zone change.
                val seriesChanged = composerImpl.changed(filtered) or ((dirty and 0x70) == 32) or composerImpl.changed(zone)
                var seriesValue = composerImpl.rememberedValue()
                if (seriesChanged || seriesValue === empty) {
                    val chartSeries = ArrayList<ChartSeries>()
                    seriesValue = chartSeries
                    for (entity in filtered) {
                        // Uses the first series whose interval matches case-insensitively and
                        // sorts its points with SortComparator(0). An entity is dropped when it
                        // has no match, no points, or an empty aggregate, so series can be shorter
                        // than filtered.
                        val match = entity.series.firstOrNull { it.interval.equals(interval, ignoreCase = true) }
                        val points = match?.points?.sortedWith(SortComparator(0)) ?: emptyList()
                        var entry: ChartSeries? = null
                        if (points.isNotEmpty()) {
                            val bucketed = ChartFormats.aggregate(points, interval, zone)
                            if (bucketed.isNotEmpty()) {
                                entry = ChartSeries(entity, bucketed)
                            }
                        }
                        if (entry != null) {
                            chartSeries.add(entry)
                        }
                    }
                    composerImpl.updateRememberedValue(seriesValue)
                }
                val series = seriesValue as List<ChartSeries>
                composerImpl.endGroup(false)
                // With no series the group is closed and a restart block is registered before
                // returning, so a later change to the arguments can recompose and draw the chart.
                // Nothing is emitted in this case.
                if (series.isEmpty()) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.block = ChartRestart(entities, interval, selectedSymbols, timeZone, changed, 0)
                    }
                    return
                }
                val first = series.firstOrNull()
                if (first == null) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.block = ChartRestart(entities, interval, selectedSymbols, timeZone, changed, 1)
                    }
                    return
                }
                // The x axis is taken from the first series only: its timestamps are passed to
                // N1_2.r0 and the resulting progression is converted to floats.
                val timestamps = first.points.map { it.timestamp }
                val progression: IntProgression = N1_2.r0(timestamps)
                val xValues = progression.map { it.toFloat() }
                composerImpl.startReplaceGroup(275120820)
                // One remembered line per series, in series order, filled with a solid color
                // parsed from the entity's color string; the loop runs inside one replace group,
                // so a change in series count changes the slot layout inside that group.
                val lines = series.map { entry ->
                    val fill = D1_2.t(ColorUtils.parse(entry.entity.color))
                    ChartLines.rememberLine(SolidFill(fill), composerImpl, 3078, 506)
                }
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-1746271574)
                // The effect is recreated for a new producer, series or x values. It is launched
                // keyed on series and xValues, so any change cancels the running effect and starts
                // it again with the new data.
                val effectChanged = composerImpl.changedInstance(producer) or composerImpl.changed(series) or composerImpl.changed(xValues)
                var effectValue = composerImpl.rememberedValue()
                if (effectChanged || effectValue === empty) {
                    effectValue = ChartEffect(producer, series, xValues, null)
                    composerImpl.updateRememberedValue(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composerImpl.endGroup(false)
                Composables.launchEffect2(series, xValues, effect, composerImpl)
                val lastTimestamp = timestamps.lastOrNull() ?: 0L
                val firstTimestamp = timestamps.firstOrNull()
                // The span passed to the formatter is last minus first timestamp, for example
                // 61000 - 1000 = 60000. (dirty shr 3) and 0xe moves interval's bits from 0x70 into
                // the first slot.
                val formatter = ChartFormats.rememberFormatter(interval, lastTimestamp - (firstTimestamp ?: 0L), composerImpl, (dirty shr 3) and 0xe)
                composerImpl.startReplaceGroup(332841527)
                composerImpl.startReplaceGroup(5004770)
                val rangeChanged = composerImpl.changed(series)
                var rangeValue = composerImpl.rememberedValue()
                if (rangeChanged || rangeValue === empty) {
                    // The y range always includes zero and is padded by 15% of its span. Example:
                    // values 2 and 10 give min 0 and max 10, padding 1.5, range (-1.5, 11.5).
                    // Values all -5 give (-5.75, 0.75). Span is zero only when every value is 0,
                    // which gives padding 1.0 and (-1, 1). With no values both bounds are null.
                    val values = ArrayList<Double>()
                    for (entry in series) {
                        values.addAll(entry.points.map { it.value })
                    }
                    if (values.isEmpty()) {
                        rangeValue = Pair<Double?, Double?>(null, null)
                    } else {
                        val minValue = values.minOrNull() ?: 0.0
                        val maxValue = values.maxOrNull() ?: minValue
                        val min = Math.min(minValue, 0.0)
                        val max = Math.max(maxValue, 0.0)
                        val span = max - min
                        var padding: Double
                        if (span > 0.0) {
                            padding = span * 0.15
                        } else {
                            padding = Math.abs(maxValue) * 0.1
                            if (padding < 1.0) {
                                padding = 1.0
                            }
                        }
                        rangeValue = Pair(min - padding, max + padding)
                    }
                    composerImpl.updateRememberedValue(rangeValue)
                }
                val range = rangeValue as Pair<*, *>
                composerImpl.endGroup(false)
                val minY = range.first as Double?
                val maxY = range.second as Double?
                composerImpl.startReplaceGroup(-1633490746)
                // The range provider depends only on the two bounds, so an unchanged range reuses
                // the same provider even when the series themselves changed.
                val boundsChanged = composerImpl.changed(minY) or composerImpl.changed(maxY)
                var rangeProviderValue = composerImpl.rememberedValue()
                if (boundsChanged || rangeProviderValue === empty) {
                    rangeProviderValue = RangeProviders.fixed(minY, maxY)
                    composerImpl.updateRememberedValue(rangeProviderValue)
                }
                val rangeProvider = rangeProviderValue as RangeProvider
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                // Shifting by 3 moves interval's bits into 0x380 for the marker key test: shifted
                // 256 means interval was flagged changed. When those bits are uncertain (0 or
                // 0x200), the XOR test exceeds 256 and the composer compares interval directly.
                val shiftedDirty = dirty shl 3
                composerImpl.startReplaceGroup(-1180670023)
                composerImpl.startReplaceGroup(-1224400529)
                val axisChanged = composerImpl.changed(timestamps) or composerImpl.changed(zone)
                val markerChanged = ((((shiftedDirty and 0x380) xor 0x180) > 256 && composerImpl.changed(interval)) || (shiftedDirty and 0x180) == 256) or
                    axisChanged or composerImpl.changed(series)
                var markerValue = composerImpl.rememberedValue()
                if (markerChanged || markerValue === empty) {
                    // A date marker needs both timestamps and series; otherwise a formatter that
                    // shows nothing is used. Locale.getDefault is read only when this value is
                    // rebuilt, so a locale change alone does not rebuild it.
                    if (timestamps.isNotEmpty() && series.isNotEmpty()) {
                        val pattern = DateTimeFormatter.ofPattern(ChartFormats.markerPattern(interval), Locale.getDefault())
                        markerValue = DateMarkerFormatter(timestamps, pattern, zone, series)
                    } else {
                        markerValue = EmptyMarkerFormatter(0)
                    }
                    composerImpl.updateRememberedValue(markerValue)
                }
                val markerFormatter = markerValue as MarkerFormatter
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val marker = ChartFormats.rememberMarker(markerFormatter, composerImpl)
                val zoomState = ZoomStates.remember(6, composerImpl, 30)
                val axisLabel = Components.rememberTextComponent(ComposeHelpers2.colors(composerImpl).textSecondary, null,
                    ComposeHelpers2.typography(composerImpl).body.span.fontSize, null, null, 0, null, null, null, null, null,
                    composerImpl, 0, 0, 2042)
                composerImpl.startReplaceGroup(-1246942944)
                // Colors come from the ChartColorLocals.colors local when present. Otherwise the
                // factory builds them for a theme mode: the provided mode if any, STANDARD when
                // BooleanSink.local is true, LIGHTS_OUT when the dark-theme check passes, and
                // STANDARD otherwise.
                var chartColors = composerImpl.consume(ChartColorLocals.colors) as ChartColors?
                if (chartColors == null) {
                    val colorFactory = composerImpl.consume(ChartColorLocals.factory) as ChartColorFactory
                    var themeMode = composerImpl.consume(ThemeLocals.mode) as ThemeMode?
                    if (themeMode == null) {
                        composerImpl.startReplaceGroup(1295570122)
                        val inInspection = composerImpl.consume(BooleanSink.local) as Boolean
                        composerImpl.endGroup(false)
                        if (inInspection) {
                            themeMode = ThemeMode.STANDARD
                        } else if (Outlines.darkThemeInGroup(composerImpl, 1295571704, composerImpl, false)) {
                            themeMode = ThemeMode.LIGHTS_OUT
                        } else {
                            themeMode = ThemeMode.STANDARD
                        }
                    }
                    chartColors = colorFactory.create(themeMode, composerImpl)
                }
                // The guideline line uses the chart line color at 50% alpha; the decoration built
                // from it is rebuilt only when the guideline component changes.
                val guideline = Components.rememberLineComponent(D1_2.t(ColorValue.withAlpha(chartColors.lineColor, 0.5f)), 1, null, null, null, 0.0f, composerImpl, 48, 124)
                composerImpl.startReplaceGroup(5004770)
                val guidelineChanged = composerImpl.changed(guideline)
                var decorationValue = composerImpl.rememberedValue()
                if (guidelineChanged || decorationValue === empty) {
                    decorationValue = GuidelineDecoration(ChartLabelLambda(1), guideline)
                    composerImpl.updateRememberedValue(decorationValue)
                }
                val decoration = decorationValue as GuidelineDecoration
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                // The chart fills the width and is at least 200 units tall; the heightIn call
                // leaves the maximum open.
                val chartModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0f), 200, 0.0f, 2)
                val layers = arrayOf<LayerSpec>(ChartLines.rememberLayer(LineProviders(lines), rangeProvider, composerImpl, 26))
                composerImpl.startReplaceGroup(1849434622)
                // The value-label lambda and the start-axis item spacing are remembered with no
                // keys, so both are created once per call site.
                var labelValue = composerImpl.rememberedValue()
                if (labelValue === empty) {
                    labelValue = ChartLabelLambda(0)
                    composerImpl.updateRememberedValue(labelValue)
                }
                val valueLabel = labelValue as Function1<*, *>
                composerImpl.endGroup(false)
                val valueFormatter = AxisItemPlacers.labels(valueLabel)
                composerImpl.startReplaceGroup(1849434622)
                var startItemsValue = composerImpl.rememberedValue()
                if (startItemsValue === empty) {
                    startItemsValue = AxisSpacingItems()
                    composerImpl.updateRememberedValue(startItemsValue)
                }
                val startItems = startItemsValue as AxisItems
                composerImpl.endGroup(false)
                val startAxis = s0_2.R(axisLabel, startItems, valueFormatter, composerImpl)
                composerImpl.startReplaceGroup(5004770)
                // Bottom labels depend only on timestamps; the bottom-axis items also depend on
                // the formatter and the zone, and are rebuilt when any of the three changes.
                val labelsChanged = composerImpl.changed(timestamps)
                var bottomLabelValue = composerImpl.rememberedValue()
                if (labelsChanged || bottomLabelValue === empty) {
                    bottomLabelValue = AxisLabelLambda(0, timestamps)
                    composerImpl.updateRememberedValue(bottomLabelValue)
                }
                val bottomLabel = bottomLabelValue as Function1<*, *>
                composerImpl.endGroup(false)
                val bottomFormatter = AxisItemPlacers.ticks(bottomLabel, 6)
                composerImpl.startReplaceGroup(-1746271574)
                val bottomChanged = composerImpl.changed(timestamps) or composerImpl.changedInstance(formatter) or composerImpl.changedInstance(zone)
                var bottomItemsValue = composerImpl.rememberedValue()
                if (bottomChanged || bottomItemsValue === empty) {
                    bottomItemsValue = AxisValueFormatter(timestamps, formatter, zone, 0)
                    composerImpl.updateRememberedValue(bottomItemsValue)
                }
                val bottomItems = bottomItemsValue as AxisItems
                composerImpl.endGroup(false)
                // The chart gets the single line layer, the start and bottom axes, the marker and
                // the guideline decoration. It is driven by the remembered producer and zoom
                // state.
                ChartHost.chart(CartesianCharts.remember(layers, startAxis, D1_2.T(axisLabel, bottomItems, bottomFormatter, composerImpl), marker,
                    N1_2.y0(decoration), composerImpl, 7116), producer, chartModifier, zoomState, null, null,
                    false, true, null, composerImpl, 12587392)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Restart block for the normal path; the two early returns register their own
                // blocks with different trailing values.
                scope.block = ChartRestart(entities, interval, selectedSymbols, timeZone, changed, 2)
            }
        }

        /**
         * Lays attachments out in a grid of rows. A DICOM item shows a clickable named preview,
         * and any other item loads its uri as a cropped square image. Image items can take part in
         * a shared-bounds transition, and each keeps a remembered image state that its click
         * handler receives. A spacer 6 units tall follows every row, including the last.
         */
        @JvmStatic fun attachmentRow(settings: FeedSettings, fileAttachments: List<FileAttachment>, modifier: Modifier, userBubble: Boolean, onAttachmentClick: (Any?, Any?) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2105831121)
            var columns = 2
            var dirtyBase = if ((changed and 6) == 0) (if (composerImpl.changed(settings)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirtyBase = dirtyBase or (if (composerImpl.changedInstance(fileAttachments)) 32 else 16)
            if ((changed and 0x180) == 0) dirtyBase = dirtyBase or (if (composerImpl.changed(modifier)) 256 else 128)
            if ((changed and 0xc00) == 0) dirtyBase = dirtyBase or (if (composerImpl.changedBoolean(userBubble)) 2048 else 1024)
            // Five parameters use slots 0xe, 0x70, 0x380, 0x1c00 and 0xe000; the skip test masks
            // 0x2493 and expects 9362, meaning all five are unchanged.
            val dirty = if ((changed and 0x6000) == 0) dirtyBase or (if (composerImpl.changedInstance(onAttachmentClick)) 16384 else 8192) else dirtyBase
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = ComposerDefaults.empty
                // Three columns for exactly 3 or for more than 4 attachments, otherwise two.
                // Example: 4 gives a 2x2 grid, 5 gives rows of 3 and 2, and 1 or 2 give a single
                // row.
                if (fileAttachments.size > 4 || fileAttachments.size == 3) {
                    columns = 3
                }
                val spacing = 6f
                val columnPolicy = Columns.measurePolicy(Spacing.top, Alignment.start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnModifier = ComposeHelpers2.materialize(modifier, composerImpl)
                val columnFactory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(columnFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.applyUpdate(columnPolicy, NodeSetters.setMeasurePolicy, composerImpl)
                ComposeHelpers.applyUpdate(columnLocals, NodeSetters.setLocalMap, composerImpl)
                ComposeHelpers.applyKeyHash(composerImpl, columnKeyHash, NodeSetters.setKeyHash)
                ComposeHelpers.applyOnAttach(composerImpl, NodeSetters.onAttach)
                ComposeHelpers.applyUpdate(columnModifier, NodeSetters.setModifier, composerImpl)
                composerImpl.startReplaceGroup(-2033221872)
                // chunked(columns) makes full rows with a shorter last row. Each row spaces items
                // 6 units apart, centered horizontally, and is emitted as its own reusable node.
                for (rowItems in fileAttachments.chunked(columns)) {
                    val companion = ModifierCompanion.instance
                    val rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
                    val startArrangement = Spacing.start
                    val rowPolicy = Rows.measurePolicy(Spacing.spacedAligned(spacing, Alignment.centerHorizontally), Alignment.top, composerImpl, 6)
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val rowMaterialized = ComposeHelpers2.materialize(rowModifier, composerImpl)
                    val rowFactory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.applyUpdate(rowPolicy, NodeSetters.setMeasurePolicy, composerImpl)
                    ComposeHelpers.applyUpdate(rowLocals, NodeSetters.setLocalMap, composerImpl)
                    ComposeHelpers.applyKeyHash(composerImpl, rowKeyHash, NodeSetters.setKeyHash)
                    ComposeHelpers.applyOnAttach(composerImpl, NodeSetters.onAttach)
                    ComposeHelpers.applyUpdate(rowMaterialized, NodeSetters.setModifier, composerImpl)
                    composerImpl.startReplaceGroup(1653972238)
                    for (attachment in rowItems) {
                        // This per-item group is closed inside each branch: the DICOM branch
                        // closes it after the preview, and the image branch closes it at once.
                        // Moving either close would unbalance the groups.
                        composerImpl.startReplaceGroup(1653973555)
                        val mimeType = attachment.mimeType
                        // A case-insensitive "dicom" anywhere in the MIME type picks the preview;
                        // a null MIME type always takes the image path.
                        if (mimeType != null && mimeType.contains("dicom", ignoreCase = true)) {
                            val name = attachment.displayName()
                            val clipped = Clipping.clip(companion, (composerImpl.consume(ShapeLocals.shapes) as ShapeSet).small)
                            composerImpl.startReplaceGroup(-1746271574)
                            // 16384 in the 0xe000 slot means onAttachmentClick changed; a new list
                            // or item instance also rebuilds the click handler.
                            val clickChanged = ((0xe000 and dirty) == 16384) or (composerImpl.changedInstance(fileAttachments) or composerImpl.changedInstance(attachment))
                            var clickValue = composerImpl.rememberedValue()
                            if (clickChanged || clickValue === empty) {
                                clickValue = DicomClick(fileAttachments, attachment, onAttachmentClick, 8)
                                composerImpl.updateRememberedValue(clickValue)
                            }
                            val onClick = clickValue as Function0<*>
                            composerImpl.endGroup(false)
                            DicomViews.preview(Clickables.clickable(clipped, false, null, null, onClick, 15), name, composerImpl, 0, 0)
                            composerImpl.endGroup(false)
                        } else {
                            composerImpl.endGroup(false)
                            val builder = EngineImpl(composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context)
                            builder.data = attachment.uri
                            val request = builder.build()
                            composerImpl.startReplaceGroup(1654002774)
                            // Shared bounds are applied only for the user's own bubble and only
                            // when Build.FINGERPRINT is not "robolectric". (dirty shl 3) and 0x70
                            // moves settings' bits into the second slot of rememberKey.
                            val sharedModifier = if ("robolectric" != Build.FINGERPRINT && userBubble) {
                                SharedElements.sharedBounds(settings.rememberKey(attachment.id, composerImpl, (dirty shl 3) and 0x70), settings, companion, composerImpl, 254)
                            } else {
                                companion
                            }
                            var imageStateValue = GroupOutlines.endAndRemember(1849434622, composerImpl, false)
                            if (imageStateValue === empty) {
                                // The image state starts as null and is shared by the open handler
                                // and the state callback, so a click can pass along the latest
                                // loaded state.
                                imageStateValue = ComposeHelpers.mutableState(null)
                                composerImpl.updateRememberedValue(imageStateValue)
                            }
                            val imageState = imageStateValue as MutableValue
                            composerImpl.endGroup(false)
                            val weighted: Modifier
                            // A lone item in a row gets a fixed 1/columns of the width, while
                            // items in fuller rows share the row through equal weights. Example
                            // with 5 attachments: three items per third, then two items per half.
                            // A single attachment takes half the width.
                            if (rowItems.size == 1) {
                                weighted = SizeModifiers.fillMaxWidth(sharedModifier, 1.0f / columns)
                            } else {
                                val weight = 1.0f / columns
                                if (!(weight > 0.0)) {
                                    Checks.fail("invalid weight; must be greater than zero")
                                }
                                weighted = sharedModifier.then(WeightModifier(kotlin.ranges.a.f0(weight, Float.MAX_VALUE), true))
                            }
                            // aspectRatio(1.0) makes each tile square at its computed width before
                            // clipping it to the medium shape.
                            val imageModifier = Clipping.clip(ConstraintBoxes.aspectRatio(weighted, 1.0f), ComposeHelpers2.shapes(composerImpl).medium)
                            composerImpl.startReplaceGroup(-1224400529)
                            val openChanged = composerImpl.changedInstance(fileAttachments) or composerImpl.changedInstance(attachment) or ((0xe000 and dirty) == 16384)
                            var openValue = composerImpl.rememberedValue()
                            if (openChanged || openValue === empty) {
                                openValue = AttachmentClick(fileAttachments, attachment, onAttachmentClick, imageState, 2)
                                composerImpl.updateRememberedValue(openValue)
                            }
                            val onOpen = openValue as Function0<*>
                            composerImpl.endGroup(false)
                            val clickableImage = Clickables.clickable(imageModifier, false, null, null, onOpen, 15)
                            // The same placeholder color is used while loading and on error, so a
                            // failed load looks like an unfinished one.
                            val placeholder = ColorFill(ComposeHelpers2.colors(composerImpl).placeholder)
                            val errorFill = ColorFill(ComposeHelpers2.colors(composerImpl).placeholder)
                            val crop = ContentScales.crop
                            composerImpl.startReplaceGroup(5004770)
                            var stateCallbackValue = composerImpl.rememberedValue()
                            if (stateCallbackValue === empty) {
                                stateCallbackValue = ImageStateLambda(imageState, 8)
                                composerImpl.updateRememberedValue(stateCallbackValue)
                            }
                            val onState = stateCallbackValue as Function1<*, *>
                            composerImpl.endGroup(false)
                            AsyncImages.asyncImageWithStates(request, null, clickableImage, placeholder, errorFill, onState, crop, null, composerImpl, 12619824, 31584)
                        }
                    }
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(true)
                    // The spacer is added after each row node is closed, making it a sibling of
                    // the rows inside the column.
                    Spacers.spacer(SizeModifiers.height(companion, spacing), composerImpl)
                }
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = RestartCallback(settings, fileAttachments, modifier, userBubble, onAttachmentClick, changed, 5)
            }
        }

        /**
         * Shows a horizontal row of highlight stories once the component's state is loaded with a
         * non-empty page. Bit 2 of defaults means the caller omitted modifier. Layout is compact
         * until the keyboard has been seen, and again whenever it is visible. Story clicks and
         * load-more go to the component through function references.
         */
        @JvmStatic fun highlightsSection(component: HighlightsListState, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1687348639)
            // When bit 8 of changed is set the component is compared by instance, otherwise by
            // equality; either way the result lands in the 0xe slot as 4 or 2.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (if ((changed and 8) == 0) composerImpl.changed(component) else composerImpl.changedInstance(component)) 4 else 2)
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var sectionModifier = modifier
            if (modifierDefault != 0) {
                // An omitted modifier is flagged 0x30, so its "unchanged" bit is set and it never
                // blocks skipping.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    sectionModifier = ModifierCompanion.instance
                }
                val state = ComposeHelpers.collectState(component.state, null, composerImpl, 0, 1)
                val insetsViews = InsetsHolder.viewMap
                val imeVisible = InsetsAccess.current(composerImpl).ime.visible.value as Boolean
                composerImpl.startReplaceGroup(1849434622)
                var keyboardSeenValue = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                // keyboardSeen starts false. The effect is rebuilt and relaunched on each change
                // of imeVisible, and it receives both, so it can record whether the keyboard has
                // appeared.
                if (keyboardSeenValue === empty) {
                    keyboardSeenValue = ComposeHelpers.mutableState(false)
                    composerImpl.updateRememberedValue(keyboardSeenValue)
                }
                val keyboardSeen = keyboardSeenValue as MutableValue
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-1633490746)
                val imeChanged = composerImpl.changedBoolean(imeVisible)
                var imeEffectValue = composerImpl.rememberedValue()
                if (imeChanged || imeEffectValue === empty) {
                    imeEffectValue = KeyboardEffect(null, keyboardSeen, imeVisible)
                    composerImpl.updateRememberedValue(imeEffectValue)
                }
                val imeEffect = imeEffectValue as Function2<*, *, *>
                composerImpl.endGroup(false)
                Composables.launchEffect(imeVisible, imeEffect, composerImpl)
                // Examples: keyboard never seen gives compact true; seen and now hidden gives
                // false; visible gives true.
                val compact = !(keyboardSeen.value as Boolean) || imeVisible
                val boxModifier = SizeModifiers.fillMaxSize(sectionModifier, 1.0f)
                val boxPolicy = Boxes.measurePolicy(Alignment.topStart, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeHelpers2.materialize(boxModifier, composerImpl)
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.applyUpdate(boxPolicy, NodeSetters.setMeasurePolicy, composerImpl)
                ComposeHelpers.applyUpdate(localMap, NodeSetters.setLocalMap, composerImpl)
                ComposeHelpers.applyKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash)
                ComposeHelpers.applyOnAttach(composerImpl, NodeSetters.onAttach)
                ComposeHelpers.applyUpdate(materialized, NodeSetters.setModifier, composerImpl)
                val loadState = state.value as LoadState
                composerImpl.startReplaceGroup(1862463402)
                // Loading and error states draw nothing. A loaded page with no stories also draws
                // nothing, and any other state type throws NoWhenBranchMatchedException.
                if (loadState !is LoadStateLoading && loadState !is LoadStateError) {
                    if (loadState !is LoadStateLoaded) {
                        throw NoWhenBranchMatchedException()
                    }
                    if ((loadState.data as HighlightsPage).stories.isNotEmpty()) {
                        val page = loadState.data as HighlightsPage
                        composerImpl.startReplaceGroup(5004770)
                        val componentBits = dirty and 0xe
                        // The reference is rebuilt when the component bits read 4, or when bit 8
                        // is set and the instance changed. Otherwise the remembered bound
                        // reference is reused, keeping the callback identity stable so storyRow
                        // can skip.
                        val storyClickChanged = !(componentBits != 4 && ((dirty and 8) == 0 || !composerImpl.changedInstance(component)))
                        var storyClickValue = composerImpl.rememberedValue()
                        if (storyClickChanged || storyClickValue === empty) {
                            storyClickValue = component::onStoryClick
                            composerImpl.updateRememberedValue(storyClickValue)
                        }
                        val storyClickRef = storyClickValue as KFunction<*>
                        composerImpl.endGroup(false)
                        val onStoryClick = storyClickRef as Function1<Any?, Unit>
                        composerImpl.startReplaceGroup(5004770)
                        val loadMoreChanged = !(componentBits != 4 && ((dirty and 8) == 0 || !composerImpl.changedInstance(component)))
                        var loadMoreValue = composerImpl.rememberedValue()
                        if (loadMoreChanged || loadMoreValue === empty) {
                            loadMoreValue = component::loadMore
                            composerImpl.updateRememberedValue(loadMoreValue)
                        }
                        val loadMoreRef = loadMoreValue as KFunction<*>
                        composerImpl.endGroup(false)
                        storyRow(page, compact, onStoryClick, loadMoreRef as Function0<Unit>, null, composerImpl, 0)
                    }
                }
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block receives sectionModifier, which after a full run holds the
                // companion when the caller omitted modifier.
                scope.block = HighlightsRestart(component, sectionModifier, changed, defaults, 27)
            }
        }

        /**
         * Shows the page's stories in a lazy list inside a padded, full-size constrained box. In
         * compact mode only the first story is shown. One effect reacts to scrolling and compact
         * changes through the haptics service. Another calls the latest onLoadMore each time a
         * derived near-end flag changes. A third derived value tracks scrolling for the content.
         */
        @JvmStatic fun storyRow(page: HighlightsPage, compact: Boolean, onStoryClick: (Any?) -> Unit, onLoadMore: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-350327941)
            var dirtyBase = if ((changed and 6) == 0) (if (composerImpl.changedInstance(page)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirtyBase = dirtyBase or (if (composerImpl.changedBoolean(compact)) 32 else 16)
            if ((changed and 0x180) == 0) dirtyBase = dirtyBase or (if (composerImpl.changedInstance(onStoryClick)) 256 else 128)
            // modifier is always flagged 0x6000, so it never blocks skipping.
            val dirty = (if ((changed and 0xc00) == 0) dirtyBase or (if (composerImpl.changedInstance(onLoadMore)) 2048 else 1024) else dirtyBase) or 0x6000
            val rowModifier: Modifier?
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
                rowModifier = modifier
            } else {
                val companion = ModifierCompanion.instance
                val listState = ListStates.remember(0, 0, composerImpl, 0, 3)
                // rememberUpdated keeps the newest onLoadMore reachable without changing the
                // load-more effect's keys, so a new lambda does not restart that effect.
                val latestLoadMore = ComposeHelpers.rememberUpdated(onLoadMore, composerImpl)
                val platformService = composerImpl.consume(PlatformLocals.haptics) as PlatformService
                val stories = if (compact) page.stories.take(1) else page.stories
                val scrolling = listState.scroll.isScrolling()
                composerImpl.startReplaceGroup(-1746271574)
                // 32 in the 0x70 slot means compact changed; a new list state or haptics service
                // also rebuilds the scroll effect. The effect relaunches whenever scrolling or
                // compact flips.
                val scrollChanged = ((dirty and 0x70) == 32) or composerImpl.changed(listState) or composerImpl.changed(platformService)
                var scrollEffectValue = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (scrollChanged || scrollEffectValue === empty) {
                    scrollEffectValue = ScrollEffect(listState, compact, platformService, null)
                    composerImpl.updateRememberedValue(scrollEffectValue)
                }
                val scrollEffect = scrollEffectValue as Function2<*, *, *>
                composerImpl.endGroup(false)
                Composables.launchEffect2(scrolling, compact, scrollEffect, composerImpl)
                composerImpl.startReplaceGroup(1849434622)
                val nearEndChanged = composerImpl.changedInstance(page) or composerImpl.changedBoolean(compact)
                var nearEndValue = composerImpl.rememberedValue()
                if (nearEndChanged || nearEndValue === empty) {
                    // The near-end flag is a derived state over listState, page and compact. It is
                    // rebuilt when page or compact changes, and its boolean value is the key for
                    // the load-more effect.
                    nearEndValue = ComposeHelpers.derived(io.intercom.android.sdk.survey.ui.questiontype.choice.d_2(listState, page, compact, 3))
                    composerImpl.updateRememberedValue(nearEndValue)
                }
                val nearEnd = nearEndValue as StateValue
                composerImpl.endGroup(false)
                val nearEndReached = nearEnd.value as Boolean
                composerImpl.startReplaceGroup(-1633490746)
                val loadMoreChanged = composerImpl.changed(latestLoadMore) or composerImpl.changed(nearEnd)
                var loadMoreEffectValue = composerImpl.rememberedValue()
                if (loadMoreChanged || loadMoreEffectValue === empty) {
                    loadMoreEffectValue = LoadMoreEffect(latestLoadMore, nearEnd, null)
                    composerImpl.updateRememberedValue(loadMoreEffectValue)
                }
                val loadMoreEffect = loadMoreEffectValue as Function2<*, *, *>
                composerImpl.endGroup(false)
                // Keyed on the boolean, so the load-more effect restarts each time nearness to the
                // end flips, not on every scroll frame.
                Composables.launchEffect(nearEndReached, loadMoreEffect, composerImpl)
                composerImpl.startReplaceGroup(1849434622)
                var scrolledValue = composerImpl.rememberedValue()
                if (scrolledValue === empty) {
                    // Derived once with no keys; it follows listState through the derivation
                    // itself.
                    scrolledValue = ComposeHelpers.derived(ScrollDerivation(listState, 3))
                    composerImpl.updateRememberedValue(scrolledValue)
                }
                val scrolled = scrolledValue as StateValue
                composerImpl.endGroup(false)
                ConstraintBoxes.boxWithConstraints(Spacers.paddingSides(SizeModifiers.fillMaxSize(companion, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13), Alignment.topCenter, false,
                    LambdaFactory.rememberLambda(-947940911, StoryRowContent(listState, stories, onStoryClick, page, compact, scrolled), composerImpl), composerImpl, 3120, 4)
                // After a full run the restart block receives the companion instead of the
                // original modifier argument.
                rowModifier = companion
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartCallback(page, compact, onStoryClick, onLoadMore, rowModifier, changed, 9)
            }
        }

        /**
         * Emits a clickable full-width row with a 96x64 thumbnail box and a text column that takes
         * the remaining width. The thumbnail shows the image URL, falling back to the thumbnail
         * URL, or else an uppercase file-type label. The column shows the title in at most two
         * lines and, when a timestamp exists, a relative date.
         */
        @JvmStatic fun listItemContent(item: ChangeEvent, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1513573899)
            val dirtyBase = if ((changed and 6) == 0) changed or (if (composerImpl.changedInstance(item)) 4 else 2) else changed
            // modifier is always flagged 0x180, so skipping depends only on item (0xe) and onClick
            // (0x70).
            val dirty = (if ((changed and 0x30) == 0) dirtyBase or (if (composerImpl.changedInstance(onClick)) 32 else 16) else dirtyBase) or 0x180
            val itemModifier: Modifier?
            if ((dirty and 0x93) == 146 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
                itemModifier = modifier
            } else {
                val companion = ModifierCompanion.instance
                val rowModifier = Spacers.paddingSymmetric(Clickables.clickable(SizeModifiers.fillMaxWidth(companion, 1.0f), false, null, null, onClick, 15), 0.0f, 12, 1)
                val rowPolicy = Rows.measurePolicy(Spacing.spacedBy(16), Alignment.centerVertically, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowMaterialized = ComposeHelpers2.materialize(rowModifier, composerImpl)
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeHelpers.applyUpdate(rowPolicy, setMeasurePolicy, composerImpl)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeHelpers.applyUpdate(rowLocals, setLocalMap, composerImpl)
                val setKeyHash = NodeSetters.setKeyHash
                ComposeHelpers.applyKeyHash(composerImpl, rowKeyHash, setKeyHash)
                val onAttach = NodeSetters.onAttach
                ComposeHelpers.applyOnAttach(composerImpl, onAttach)
                val setModifier = NodeSetters.setModifier
                ComposeHelpers.applyUpdate(rowMaterialized, setModifier, composerImpl)
                var imageUrl = item.imageUrl
                if (imageUrl == null) {
                    imageUrl = item.thumbnailUrl
                }
                val thumbnailModifier = Drawing.colorBackground(Clipping.clip(SizeModifiers.size(96, 64, companion), ComposeHelpers2.shapes(composerImpl).small),
                    ComposeHelpers2.colors(composerImpl).surfaceAlt, ColorUtils.rectangle)
                val boxPolicy = Boxes.measurePolicy(Alignment.topStart, false)
                val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxMaterialized = ComposeHelpers2.materialize(thumbnailModifier, composerImpl)
                // The box and the column reuse the node factory and setters read for the row; each
                // node must still be opened and closed in order.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.applyUpdate(boxPolicy, setMeasurePolicy, composerImpl)
                ComposeHelpers.applyUpdate(boxLocals, setLocalMap, composerImpl)
                ComposeOutlines.applyKeyHashAndAttach(boxKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
                ComposeHelpers.applyUpdate(boxMaterialized, setModifier, composerImpl)
                if (imageUrl != null) {
                    composerImpl.startReplaceGroup(166098236)
                    val crop = ContentScales.crop
                    val placeholder = ColorFill(ComposeHelpers2.colors(composerImpl).surfaceAlt)
                    AsyncImages.asyncImageWithStates(imageUrl, null, SizeModifiers.fillMaxSize(companion, 1.0f), placeholder, null, null, crop, null, composerImpl, 4528, 31728)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(166441406)
                    val fileType = item.fileType
                    // A null fileType gives an empty label; Locale.ROOT keeps uppercasing
                    // independent of the device locale.
                    val label = if (fileType != null) fileType.uppercase(Locale.ROOT) else ""
                    val captionStyle = ComposeHelpers2.typography(composerImpl).caption
                    val secondaryColor = ComposeHelpers2.colors(composerImpl).textSecondary
                    TextViews.text(label, Spacers.paddingAll(companion, 4), secondaryColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, captionStyle,
                        composerImpl, 48, 24960, 110584)
                    composerImpl.endGroup(false)
                }
                composerImpl.endGroup(true)
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                // A weight of 1.0 with fill true gives the text column all the width left after
                // the thumbnail and the 16-unit spacing.
                val weight = WeightModifier(kotlin.ranges.a.f0(1.0f, Float.MAX_VALUE), true)
                val columnPolicy = Columns.measurePolicy(Spacing.spacedBy(8), Alignment.start, composerImpl, 6)
                val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnMaterialized = ComposeHelpers2.materialize(weight, composerImpl)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.applyUpdate(columnPolicy, setMeasurePolicy, composerImpl)
                ComposeHelpers.applyUpdate(columnLocals, setLocalMap, composerImpl)
                ComposeOutlines.applyKeyHashAndAttach(columnKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
                ComposeHelpers.applyUpdate(columnMaterialized, setModifier, composerImpl)
                val bodyStyle = ComposeHelpers2.typography(composerImpl).body
                val primaryColor = ComposeHelpers2.colors(composerImpl).textPrimary
                TextViews.text(item.title, null, primaryColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composerImpl, 0,
                    24960, 110586)
                // updatedAt is preferred over createdAt; with neither, no date line is emitted but
                // its replace group is still opened.
                var timestamp = item.updatedAt
                if (timestamp == null) {
                    timestamp = item.createdAt
                }
                composerImpl.startReplaceGroup(-932416384)
                if (timestamp != null) {
                    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val dateLabel = DateLabels.relative(timestamp, context)
                    val captionStyle = ComposeHelpers2.typography(composerImpl).caption
                    TextViews.text(dateLabel, null, ComposeHelpers2.colors(composerImpl).textSecondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composerImpl, 0, 0, 131066)
                }
                // Balances the timestamp replace group and the column and row nodes opened above.
                ComposeOutlines.endGroups(composerImpl, false, true, true)
                itemModifier = companion
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ItemRestart(item, onClick, itemModifier, changed, 2)
            }
        }

        /**
         * Maps snackbarFlow through mapper and hands the result to collectSnackbars. Whenever
         * defaults are evaluated, the host state is taken from SnackbarLocals.hostState and
         * replaces the passed value. The host-state parameter is always flagged 0x10 rather than
         * compared.
         */
        @JvmStatic fun observeSnackbars(snackbarFlow: Flow, snackbarHostState: SnackbarHostState?, mapper: (Any?, Any?) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-620195982)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(snackbarFlow)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or 0x10
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(mapper)) 256 else 128)
            var hostState = snackbarHostState
            if ((dirty and 0x93) == 146 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // Bit 1 of changed with valid defaults skips evaluating defaults; otherwise
                // hostState is read from the composition local.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    hostState = composerImpl.consume(SnackbarLocals.hostState) as SnackbarHostState
                }
                composerImpl.endDefaults()
                // rememberUpdated keeps the newest value of composition local c available to the
                // mapping without rebuilding it.
                val latestLocalValue = ComposeHelpers.rememberUpdated(composerImpl.consume(AndroidCompositionLocals_androidKt.c), composerImpl)
                composerImpl.startReplaceGroup(5004770)
                val flowChanged = composerImpl.changed(snackbarFlow)
                var mappedValue = composerImpl.rememberedValue()
                if (flowChanged || mappedValue === ComposerDefaults.empty) {
                    // The mapped flow is keyed on snackbarFlow only, so a new mapper with the same
                    // flow keeps the earlier mapping.
                    mappedValue = SnackbarMapping(snackbarFlow, mapper, latestLocalValue, 0)
                    composerImpl.updateRememberedValue(mappedValue)
                }
                val mappedFlow = mappedValue as Flow
                composerImpl.endGroup(false)
                collectSnackbars(mappedFlow, hostState!!, composerImpl, 0)
            }
            val currentHostState = hostState
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ObserveSnackbarRestart(snackbarFlow, currentHostState, mapper, changed, 24)
            }
        }

        /**
         * Launches a collector keyed on the flow and host state that feeds snackbar events from
         * the flow into the host state. It is rebuilt when the host state is flagged changed (32
         * in 0x70) or the flow instance differs.
         */
        @JvmStatic fun collectSnackbars(snackbarFlow: Flow, snackbarHostState: SnackbarHostState, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2108671040)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(snackbarFlow)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(snackbarHostState)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-1633490746)
                val collectChanged = ((dirty and 0x70) == 32) or composerImpl.changedInstance(snackbarFlow)
                var collectorValue = composerImpl.rememberedValue()
                if (collectChanged || collectorValue === ComposerDefaults.empty) {
                    collectorValue = SnackbarCollector(snackbarFlow, snackbarHostState, null)
                    composerImpl.updateRememberedValue(collectorValue)
                }
                val collector = collectorValue as Function2<*, *, *>
                composerImpl.endGroup(false)
                // Collection is keyed on snackbarFlow and snackbarHostState, so a different flow or
                // host state cancels and restarts the collector.
                Composables.launchEffect2(snackbarFlow, snackbarHostState, collector, composerImpl)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SnackbarRestart(snackbarFlow, snackbarHostState, changed, 0)
            }
        }

        /**
         * Loads imageUrl into a remembered request that is rebuilt only when the URL or
         * placeholder key changes. When BooleanSink.local is true, a dark-to-light gray gradient
         * is drawn instead. Defaults bits 4, 8 and 0x10 select the default modifier, a null
         * placeholder and Fit scaling.
         */
        @JvmStatic fun remoteImage(imageUrl: String, contentDescription: String?, modifier: Modifier?, placeholder: String?, contentScale: ContentScale?, duration: Duration?, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(13671820)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(imageUrl)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(contentDescription)) 32 else 16)
            val modifierDefault = defaults and 4
            var imageModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val placeholderDefault = defaults and 8
            var placeholderKey = placeholder
            if (placeholderDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(placeholder)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var imageScale = contentScale
            if (scaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
            }
            // duration is always flagged 0x30000; the full-run path sets fadeDuration to null, and
            // that is what the restart block receives.
            val allDirty = dirty or 0x30000
            val fadeDuration: Duration?
            if ((0x12493 and allDirty) == 74898 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
                fadeDuration = duration
            } else {
                if (modifierDefault != 0) {
                    imageModifier = ModifierCompanion.instance
                }
                fadeDuration = null
                if (placeholderDefault != 0) {
                    placeholderKey = null
                }
                if (scaleDefault != 0) {
                    imageScale = ContentScales.fit
                }
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                composerImpl.startReplaceGroup(-1633490746)
                // 4 in 0xe means imageUrl changed and 2048 in 0x1c00 means the placeholder
                // changed. The context is read but is not a key.
                val requestChanged = ((allDirty and 0xe) == 4) or ((allDirty and 0x1c00) == 2048)
                var requestValue = composerImpl.rememberedValue()
                if (requestChanged || requestValue === ComposerDefaults.empty) {
                    val builder = EngineImpl(context)
                    builder.data = imageUrl
                    requestValue = (Components.applyOption(Components.applyOption(builder, null, ImageOption(18)), placeholderKey, ImageOption(19)) as EngineImpl).build()
                    composerImpl.updateRememberedValue(requestValue)
                }
                val request = requestValue as ImageRequest
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(426063508)
                val inInspection = composerImpl.consume(BooleanSink.local) as Boolean
                composerImpl.endGroup(false)
                if (inInspection) {
                    composerImpl.startReplaceGroup(-723934946)
                    val colors = N1_2.z0(ColorValue(ColorValue.darkGray), ColorValue(ColorValue.lightGray))
                    val gradient = LinearGradientBrush(colors, null, 0L, 9187343241974906880L, 0)
                    // The change bits for contentDescription, modifier and contentScale are
                    // forwarded in their existing slots, with 8 added.
                    Drawing.image(BrushPainter(gradient), contentDescription, imageModifier, null, imageScale, 0.0f, null, composerImpl,
                        (allDirty and 0x70) or 8 or (allDirty and 0x380) or (allDirty and 0xe000), 104)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-723684528)
                    // (allDirty and 0x3f0) forwards contentDescription and modifier bits in place;
                    // shl 6 moves contentScale's bits from 0xe000 into 0x380000.
                    AsyncImages.asyncImage(request, contentDescription, imageModifier, null, imageScale, composerImpl, (allDirty and 0x3f0) or ((allDirty shl 6) and 0x380000), 1976)
                    composerImpl.endGroup(false)
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RemoteImageRestart(imageUrl, contentDescription, imageModifier, placeholderKey, imageScale, fadeDuration, changed, defaults, 3)
            }
        }

        /**
         * Maps the untransformed offset into transformed text and takes its cursor rect, or a zero
         * rect without a layout. It keeps the left edge and mirrors it for right-to-left text.
         * Example with width 300, left 50 and cursor width 2: left-to-right gives (50, 52),
         * right-to-left gives (248, 250).
         */
        @JvmStatic fun calculateAnchorRect(scope: PlacementScope, offset: Int, textState: TransformedTextState, layout: TextLayoutResultInfo?, rightToLeft: Boolean, width: Int): Bounds {
            val cursorRect: Bounds = if (layout != null) {
                layout.cursorRect(textState.mapping.toTransformed(offset))
            } else {
                Bounds.zero
            }
            val cursorWidth = scope.roundToPx(CursorDefaults.width)
            val left = cursorRect.left
            return Bounds.copyOf(cursorRect, if (rightToLeft) width - left - cursorWidth else left, if (rightToLeft) width - left else cursorWidth + left, 0.0f, 10)
        }

        /**
         * Returns an absolute time, or Long.MAX_VALUE when nothing is scheduled. An override on a
         * periodic item wins. Otherwise backoff, periodic and one-time cases are checked in that
         * order, so an item that is backed off uses the backoff delay even when periodic.
         */
        @JvmStatic fun calculateNextScheduleTime(isBackedOff: Boolean, attemptCount: Int, backoffPolicy: Int, backoffDelay: Long, lastEnqueueTime: Long, periodCount: Int,
                isPeriodic: Boolean, initialDelay: Long, flexDuration: Long, intervalDuration: Long, scheduleOverride: Long): Long {
            var nextTime = Long.MAX_VALUE
            if (scheduleOverride != Long.MAX_VALUE && isPeriodic) {
                // The first period uses the override as given; later periods pass it and
                // lastEnqueueTime + 900000 to kotlin.ranges.a.d0.
                return if (periodCount == 0) scheduleOverride else kotlin.ranges.a.d0(scheduleOverride, 900000L + lastEnqueueTime)
            }
            if (isBackedOff) {
                // Policy 2 grows linearly: delay 10000 at attempt 3 gives 30000. Any other policy
                // doubles per attempt through scalb, giving 10000 * 2^2 = 40000. The float
                // conversion limits precision for very large delays.
                val delay = if (backoffPolicy == 2) attemptCount * backoffDelay else Math.scalb(backoffDelay.toFloat(), attemptCount - 1).toLong()
                nextTime = kotlin.ranges.a.g0(delay, 18000000L) + lastEnqueueTime
            } else if (isPeriodic) {
                // Example: the first period with enqueue 1000, initialDelay 0, interval 3600000
                // and flex 900000 gives 3600000 - 900000 + 1000 = 2701000. Later periods are
                // lastEnqueueTime + interval, with no flex adjustment.
                val base = if (periodCount == 0) lastEnqueueTime + initialDelay else lastEnqueueTime + intervalDuration
                nextTime = if (flexDuration != intervalDuration && periodCount == 0) intervalDuration - flexDuration + base else base
            } else if (lastEnqueueTime != -1L) {
                nextTime = lastEnqueueTime + initialDelay
            }
            return nextTime
        }

        /**
         * The first ClassDiscriminator annotation on the descriptor wins over the format-wide
         * default; a descriptor without one uses the configured discriminator.
         */
        @JvmStatic fun getClassDiscriminator(json: JsonFormat, descriptor: SerialDescriptor): String {
            for (annotation in descriptor.annotations) {
                if (annotation is ClassDiscriminator) return annotation.discriminator
            }
            return json.configuration.classDiscriminator
        }

        @JvmStatic fun clearClipboard(manager: ClipboardManager) {
            manager.clearPrimaryClip()
        }

        /**
         * Reads the low 32 bits as a signed Int: negative gives null, 0 gives Start, and any
         * positive value gives End. It is the inverse of packSelectionAnchor for sides 0 and 1.
         */
        @JvmStatic fun getCursorAnchor(packed: Long): AnchorSide? {
            val value = (packed and 0xffffffffL).toInt()
            if (value < 0) return null
            return if (value == 0) AnchorSide.Start else AnchorSide.End
        }

        @JvmStatic fun packSelectionAnchor(offset: Int, side: AnchorSide): Long {
            val sideValue = when (side) {
                AnchorSide.Start -> 0
                AnchorSide.End -> 1
                else -> throw NoWhenBranchMatchedException()
            }
            // Offset goes in the high 32 bits and side in the low 32. Example: offset 5 with End
            // gives 0x0000000500000001. A negative offset fills the high bits only, so the side
            // still decodes correctly.
            return (offset.toLong() shl 32) or (sideValue.toLong() and 0xffffffffL)
        }

        /**
         * Adds three decoder factories to the builder's component registry in order, the first
         * receiving the registry itself, and returns the builder unbuilt so callers can add more
         * options.
         */
        @JvmStatic fun createImageLoader(context: Context): ImageLoaderBuilder {
            val builder = ImageLoaderBuilder(context)
            val options = builder.options
            val registry = options.components
            registry.add(RegistryDecoderFactory(registry))
            options.components.add(ParserDecoderFactory())
            options.components.add(VideoFrameDecoderFactory())
            return builder
        }

        /**
         * Identity and length are checked first. Differing characters match only if both fold to
         * the same ASCII letter: (c or 0x20) - 97 maps 'A'/'a' to 0 and 'Z'/'z' to 25. Results of
         * 26 or more, including wraparound for characters below 'a', are rejected. Example: '['
         * and '{' both fold to 26 and are unequal; 'Q' and 'q' both fold to 16.
         */
        @JvmStatic fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
            val length = first.length
            if (first === second) return true
            if (length != second.length) return false
            for (i in 0 until length) {
                val charAt = first[i]
                val charAt2 = second[i]
                if (charAt != charAt2) {
                    val folded = ((charAt.code or 0x20) - 97).toChar()
                    if (folded >= '\u001a' || folded != ((charAt2.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Searches only the children's subtrees, in child order, returning the first match; the
         * view itself is never checked, and a non-ViewGroup or null returns null.
         */
        @JvmStatic fun findViewInHierarchy(id: Int, view: View?): View? {
            if (view !is ViewGroup) return null
            for (i in 0 until view.childCount) {
                val viewFindViewById = view.getChildAt(i).findViewById<View>(id)
                if (viewFindViewById != null) return viewFindViewById
            }
            return null
        }

        /**
         * Sorts with SortComparator(3) and walks backward, returning the selected item that comes
         * last in that order; with no selected item or an empty input it returns null.
         */
        @JvmStatic fun findLastSelected(items: Iterable<SelectableItem>): SelectableItem? {
            val sorted = items.sortedWith(SortComparator(3))
            val iterator = sorted.listIterator(sorted.size)
            while (iterator.hasPrevious()) {
                val item = iterator.previous()
                if (item.selected) return item
            }
            return null
        }

        /**
         * Mode 0 builds a SplineCurve, while mode 2 or a single time point builds a ConstantCurve
         * at the first time and values. A single point forces the constant curve even for mode 0.
         * Any other mode builds a LinearCurve. The constant and linear paths read index 0, so they
         * need at least one time and one value row.
         */
        @JvmStatic fun createInterpolator(mode: Int, times: DoubleArray, values: Array<DoubleArray>): AppUtils {
            var curveType = mode
            if (times.size == 1) {
                curveType = 2
            }
            if (curveType != 0) {
                if (curveType != 2) {
                    val curve = LinearCurve()
                    val length = values[0].size
                    // The slope buffer is sized to the dimension of each value row, taken from the
                    // first row.
                    curve.slopeTemp = DoubleArray(length)
                    curve.times = times
                    curve.values = values
                    if (length > 2) {
                        var previous = 0.0
                        var index = 0
                        while (index < times.size) {
                            val current = values[index][0]
                            if (index > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            index++
                            previous = current
                        }
                    }
                    return curve
                }
                val time = times[0]
                val first = values[0]
                val curve = ConstantCurve()
                curve.time = time
                curve.value = first
                return curve
            }
            return SplineCurve(times, values)
        }

        /**
         * Lazily yields each ancestor while it is a View, stopping at the first parent that is not
         * a View, such as the root ViewParent, or at null.
         */
        @JvmStatic fun ancestorsSequence(view: View): Sequence<View> = sequence { var p = view.parent; while (p is View) { yield(p); p = p.parent } }

        /**
         * Unlike ancestorsSequence, includes non-View parents and ends only when a parent is null;
         * a detached view with no parent gives an empty sequence.
         */
        @JvmStatic fun parentSequence(view: View): Sequence<ViewParent> = generateSequence(view.parent) { it.parent }

        /**
         * Resolves the color against the context's theme before converting the ARGB int with
         * ColorUtils.fromArgb.
         */
        @JvmStatic fun getColorLong(context: Context, colorRes: Int): Long = ColorUtils.fromArgb(context.resources.getColor(colorRes, context.theme))

        /**
         * The controller is cached in the container's fragment_container_view_tag, so repeated
         * calls return the same L0_2. Only a tag that is not an L0_2 leads to creating
         * r_2(container) and storing it.
         */
        @JvmStatic fun getOrCreateFragmentHost(container: ViewGroup, factory: ControllerFactory): L0_2 {
            val tag = container.getTag(R.id.fragment_container_view_tag)
            if (tag is L0_2) {
                return tag
            }
            val controller = r_2(container)
            container.setTag(R.id.fragment_container_view_tag, controller)
            return controller
        }
    }

    // Curve subclasses fill out with the position at time t; callers supply an array sized to the
    // value dimension.
    abstract fun getPosition(t: Double, out: DoubleArray)

    abstract fun getPositionFloat(t: Double, out: FloatArray)

    abstract fun getSlope(t: Double, out: DoubleArray)

    abstract fun getTimePoints(): DoubleArray

    // Single-value counterpart of getPosition for curves whose result is one double.
    abstract fun getPositionValue(t: Double): Double
}
