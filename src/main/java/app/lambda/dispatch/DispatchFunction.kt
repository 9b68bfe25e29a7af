/*
 * Implements one Function1 whose behavior is chosen by caseIndex. Each branch of invoke casts the
 * input and the captured value to the types that branch expects and runs one small routine:
 * consuming a scroll delta, formatting collection entries, parsing a library description from
 * JSON, updating like, draft or post state, or drawing a Drawable. The captured object is fixed at
 * construction and shared by every call, and nothing else persists between calls. A caseIndex
 * outside 0 to 28 falls through to sending the input as an UploadEvent to the captured ActionSink.
 * A mismatch between case and argument types throws ClassCastException.
 */
package app.lambda.dispatch

import libraries.DeveloperInfo
import libraries.LibraryInfo
import libraries.LicenseRef
import libraries.OrganizationInfo
import libraries.ScmInfo
import scrolling.ScrollHelper
import errors.ErrorLogger
import app.grok.media.ChildNode
import model.HdVideoSettingState
import app.grok.media.LocalLikeStateV2
import app.grok.media.MainMedia
import model.MediaContainer
import model.MediaPost
import app.grok.media.PostCollection
import ids.ContainerId
import app.content.LocalContainerId
import app.content.PostId
import slider.SliderHolder
import app.gesture.CursorKind
import app.gesture.ScrollRange
import chart.ChartConfig
import app.chat2.StateUpdater
import upload.UploadEvent
import analytics.AnalyticsEvent
import drafts.DraftSaveAction
import drafts.DraftStore
import support.LaunchHelper
import support.ListFinder
import jsonutil.FundingParser
import app.json.ResultMapper
import session.SessionState
import app.voice.VoiceController
import textmenu.TextContextNode
import channels.ChannelHandle
import app.caldaza.work.DeltaUpdate
import components.ComponentSink
import pager.PagerController
import layout.ContentScope
import navigation.BackStackEntry
import navigation.NavGraphResolver
import app.holder.ActionSink
import nodes.TextNode
import app.adapters.RenderCanvas
import properties.ChatEvent
import properties.PropertyKeys
import toggle.ToggleState
import autofill.AutofillEntry
import handles.AlignedPosition
import handles.AlignmentKey
import handles.AlignmentKind
import handles.OffsetSource
import drawscope.CanvasDrawing
import collectionutil.CollectionUtils
import collectionutil.ListUtils
import collectionutil.MapCapacity
import common.drawContent
import common.toDeveloperList
import common.toNameSet
import com.google.android.gms.internal.measurement.n2_2
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation
import android.graphics.drawable.Drawable
import java.io.IOException
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import org.json.JSONObject

/**
 * Runs one of several small functions, selected by [caseIndex], on the given input and [captured].
 */
class DispatchFunction(val captured: Any?, val caseIndex: Int) :
    Function1<Any?, Any?> {

    // The third argument is accepted but not kept.
    constructor(caseIndex: Int, captured: Any?, ignored: Any?) : this(captured, caseIndex)

    override fun invoke(input: Any?): Any? {
        // These locals are declared once for all branches, but only cases 0, 4, 8 and 28 write
        // them.
        var result = 0.0f
        var handled = false
        var scmInfo: ScmInfo? = null
        var toggleValue: Boolean? = null
        var fallback: Any? = null
        when (caseIndex) {
            0 -> {
                // The input is negated here and the consumed amount is negated again on return, so
                // the caller sees consumption in its own sign convention.
                val delta = -(input as Float)
                val controller = captured as ScrollController
                // When the list cannot move in the requested direction, nothing is consumed and
                // -0.0f is returned.
                if ((delta < 0.0f && !controller.canScrollBackward()) || (delta > 0.0f && !controller.canScrollForward())) {
                    return -result
                }
                // A leftover above half a pixel on entry is reported, not cleared, and is added to
                // the new delta below.
                if (!(abs(controller.pendingScroll) <= 0.5f)) {
                    ErrorLogger.report("entered drag with non-zero pending scroll")
                }
                controller.pendingScroll += delta
                // Sub-pixel amounts only accumulate. For example, pending 0.2 plus delta 0.4 gives
                // 0.6, which rounds to 1 whole step.
                if (abs(controller.pendingScroll) > 0.5f) {
                    val remaining = controller.pendingScroll
                    val wholePart = remaining.roundToInt()
                    val markerRef = controller.marker
                    val marker = markerRef.value
                    // The step direction is flipped when the controller is reversed.
                    val advanced = marker.advance(wholePart, !controller.reverse)
                    val anchor = controller.anchor
                    // With an anchor present, both marker and anchor must advance. If the anchor
                    // cannot, updated becomes null and the anchor is left untouched.
                    val updated = if (advanced == null || anchor == null
                    ) advanced else {
                        val anchorAdvanced = anchor.advance(wholePart, true)
                        if (anchorAdvanced == null) null else {
                            controller.anchor = anchorAdvanced
                            advanced
                        }
                    }
                    // Without an in-place update, a relayout is requested and onScroll is given
                    // remaining minus whatever pendingScroll still holds afterwards.
                    if (updated == null) {
                        controller.layoutNode?.relayout()
                        val parent = markerRef.value
                        controller.onScroll(
                            remaining - controller.pendingScroll,
                            parent
                        )
                    } else {
                        // Fast path: the advanced marker is applied directly and the target is
                        // reset before onScroll reports the consumed amount.
                        controller.applyAnchor(updated, controller.reverse, true)
                        ScrollHelper.reset(controller.target)
                        controller.onScroll(
                            remaining - controller.pendingScroll,
                            updated
                        )
                    }
                }
                result = delta
                // Any leftover still above half a pixel counts as not consumed. For example, delta
                // 3.0 with 0.8 left over gives result 2.2, pendingScroll becomes 0, and -2.2 is
                // returned.
                if (!(abs(controller.pendingScroll) <= 0.5f)) {
                    result = delta - controller.pendingScroll
                    controller.pendingScroll = 0.0f
                }
                return -result
            }
            // The identity check avoids infinite recursion when a collection contains itself.
            1 -> return if (input === captured) "(this Collection)"
            else input.toString()
            2 -> {
                val entry = input as Map.Entry<*, *>
                val self = captured as Map<*, *>
                var sb = StringBuilder()
                // Key and value are each checked against the map itself, so a self-referencing
                // entry prints "(this Map)" instead of recursing.
                if (entry.key !== self) sb.append(entry.key) else sb = sb.append("(this Map)")
                sb = sb.append('=')
                if (entry.value !== self) sb.append(entry.value) else sb = sb.append(
                    "(this Map)"
                )
                return sb.toString()
            }
            3 -> {
                val pos = input as Float
                val holder = captured as SliderHolder
                val controller = holder.state
                val range = controller.trackSize()
                // The drag position becomes a fraction of the track, rounded to whole steps, added
                // to the current offset, then coerced. For example, track size 200 and pos 250
                // give 1.25, which rounds to 1. A zero track adds 0 and avoids dividing by zero.
                val coerced = controller.coerce(
                    controller.offset.source.read() + (if (range != 0) pos / controller.trackSize() else 0.0f).roundToInt()
                )
                controller.targetIndex.set(coerced)
                return Unit
            }
            4 -> {
                val property = (input as AutofillEntry).value
                // toggleValue is only set for toggle properties, so any other property leaves it
                // null and the branch returns false.
                if (property.isToggle) toggleValue = property.toggleValue
                if (toggleValue != null) {
                    val newValue = if (toggleValue) ToggleState.On else ToggleState.Off
                    val eventObj = captured as ChatEvent
                    val key = PropertyKeys.toggleState
                    // The property's boolean is mapped to ToggleState.On or Off and stored on the
                    // event, and only then is true returned.
                    eventObj.set(key, newValue)
                    handled = true
                }
                return handled
            }
            // Returns the match group at the given index, which may be null when that group did
            // not take part in the match.
            5 -> return (captured as MatchGroupCollection)[
                input as Int
            ]
            6 -> {
                val eventObj = input as ChatEvent
                val key = AlignmentKey.position
                val source = captured as OffsetSource
                val cursor = CursorKind.Cursor
                val offset = source.measure()
                val alignment = AlignmentKind.Middle
                // The position is built from the cursor kind, the offset measured now and middle
                // alignment.
                eventObj.set(
                    key,
                    AlignedPosition(cursor, offset, alignment, true)
                )
                return Unit
            }
            7 -> {
                val delta = input as Float
                val state = captured as ScrollRange
                val current = state.current
                var applied = delta
                val target = current.floatValue + applied
                val maxVal = state.max
                // Clamps the step so current stays within 0 and max, and returns the amount
                // actually applied. For example, current 90, max 100 and delta 20 give applied 10.
                // Delta -120 gives applied -90.
                if (target > maxVal.floatValue) {
                    applied = maxVal.floatValue - current.floatValue
                } else if (target < 0.0f) {
                    applied = -current.floatValue
                }
                current.floatValue += applied
                return applied
            }
            8 -> {
                val json = input as JSONObject
                // License ids are looked up in the captured map. Unknown ids yield null, which is
                // dropped before the set is built.
                val lArr = json.optJSONArray("licenses")
                val licenses = if (lArr == null) emptyList<LicenseRef>() else {
                    val result: MutableList<LicenseRef?> = mutableListOf()
                    val length = lArr.length()
                    for (i in 0 until length) {
                        result.add((captured as Map<String, LicenseRef?>)[lArr.getString(i)])
                    }
                    result
                }
                val filtered = ArrayList<LicenseRef>()
                licenses.forEach { license: LicenseRef? -> if (license != null) filtered.add(license) }
                val capacity = MapCapacity.capacity(CollectionUtils.sizeOrDefault(filtered, 12))
                // A HashSet removes duplicate licenses when two ids resolve to the same
                // LicenseRef.
                val finalSet = HashSet<LicenseRef>(capacity)
                ListUtils.addAllTo(filtered, finalSet)
                // Each developer entry keeps only its name and organisationUrl, and optString
                // yields an empty string for a missing key.
                val dArr = json.optJSONArray("developers")
                val developers = if (dArr != null) {
                    val list: MutableList<DeveloperInfo> = mutableListOf()
                    val length = dArr.length()
                    var j = 0
                    while (j < length) {
                        val obj = dArr.getJSONObject(j)
                        val name = obj.optString("name")
                        val url = obj.optString("organisationUrl")
                        list.add(DeveloperInfo(name, url))
                        j++
                    }
                    list
                } else emptyList()
                // The organization and scm blocks are both optional. scmInfo stays null when the
                // scm block is absent.
                val orgObj = json.optJSONObject("organization")
                val orgInfo = if (orgObj != null) {
                    val name = orgObj.optString("name")
                    val name2 = name ?: ""
                    val url = orgObj.optString("url")
                    OrganizationInfo(name2, url)
                } else null
                val scmObj = json.optJSONObject("scm")
                if (scmObj != null) {
                    val connection = scmObj.optString("connection")
                    val devConn = scmObj.optString("developerConnection")
                    val url = scmObj.optString("url")
                    scmInfo = ScmInfo(connection, devConn, url)
                    fallback = scmInfo
                }
                // The funding array, possibly absent, is parsed and reduced to a set before names
                // are taken.
                val funding =
                    ListUtils.toSet(FundingParser.parse(json.optJSONArray("funding"), ResultMapper(0)))
                // uniqueId is the only required field: getString throws a JSONException when it is
                // missing.
                val uniqueId = json.getString("uniqueId")
                val artifactVersion = json.optString("artifactVersion")
                // The display name falls back to uniqueId when no name is given.
                val name = json.optString("name", uniqueId)
                val desc = json.optString("description")
                val website = json.optString("website")
                val dList = toDeveloperList(developers)
                val licenseList = toNameSet(finalSet)
                val fundingNames = toNameSet(funding)
                val tag = json.optString("tag")
                return LibraryInfo(
                    uniqueId, artifactVersion, name, desc, website,
                    dList, orgInfo, scmInfo, licenseList, fundingNames, tag
                )
            }
            9 -> {
                val drawing = input as CanvasDrawing
                val scale = (captured as ChartConfig).scale
                // Draws the content scaled by the captured chart config's scale.
                drawContent(drawing, scale)
                return Unit
            }
            10 -> {
                val state = input as LocalLikeStateV2
                val id = captured as LocalContainerId
                // Removes the captured id from the liked containers using equality, and keeps the
                // unliked containers as they are.
                val existing = state.likedMediaContainers as Iterable<ContainerId?>
                val filtered =
                    existing.filter { mediaId: ContainerId? -> mediaId != id }
                return LocalLikeStateV2.create(filtered, state.unlikedMediaContainers)
            }
            11 -> {
                val itemName = input as String
                val subredditId = captured as List<String>
                // The captured list is always empty, so every name is accepted.
                subredditId.contains(itemName)
                return true
            }
            12 -> {
                val itemName = input as String
                val ids = captured as Set<String>
                // Membership test against the captured id set.
                return ids.contains(itemName)
            }
            13 -> return (captured as ContentScope).toIntSize(
                n2_2.m0(
                    4294967296L,
                    input as Float
                )
            )
            14 -> {
                val media = input as MainMedia?
                val hdVideo = media?.hdVideoOption
                // A new HD setting with enabled flipped is produced only when both the media and
                // its HD option exist.
                val newSetting = if (media != null && hdVideo != null) {
                    val state = HdVideoSettingState(
                        !hdVideo.enabled
                    )
                    state
                } else null
                if (newSetting != null) {
                    val store = captured as DraftStore
                    val action = DraftSaveAction(store, newSetting, null)
                    // The flipped setting is saved asynchronously through the draft store's scope
                    // before the updated copy is returned.
                    LaunchHelper.launch(store.scope, null, action, 3)
                }
                // A null media returns null. Media without an HD option returns a copy whose
                // option is still null.
                return media?.copy(hdVideoOption = newSetting) as Any?
            }
            15 -> {
                val drawing = input as CanvasDrawing
                val sz = drawing.drawScope().state()
                // packedSize holds two float bit patterns: the high 32 bits are the width and the
                // low 32 bits the height, each truncated to an int.
                val width = Float.fromBits((drawing.packedSize() shr 32).toInt()).toInt()
                val height = Float.fromBits((drawing.packedSize() and 0xFFFFFFFFL).toInt()).toInt()
                val drawable = captured as Drawable
                // The drawable is stretched to cover the whole drawing area before it is drawn
                // onto a canvas built from the draw scope's state.
                drawable.setBounds(0, 0, width, height)
                val canvas = RenderCanvas.create(sz)
                drawable.draw(canvas)
                return Unit
            }
            16 -> {
                val container = input as MediaContainer
                val targetId = captured as PostId
                val videos = container.videos as Iterable<ChildNode>
                val filtered =
                    videos.filter { node: ChildNode -> node.postId != targetId }
                return container.copy(null, filtered, null, 11)
            }
            17 -> {
                val node = input as TextNode
                // Only text context nodes carry menu data. Any other node type is rejected with an
                // exception.
                if (node !is TextContextNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                val menuData = node.menuItem
                val sink = captured as DispatchFunction
                // The node's menu item is forwarded to the captured dispatcher, and true is
                // returned.
                sink.invoke(menuData)
                return true
            }
            18 -> {
                val block = input as (ChannelHandle) -> Unit
                val handle = captured as ChannelHandle
                // Runs the supplied block against the captured channel handle.
                block.invoke(handle)
                return Unit
            }
            19 -> {
                val target = captured as CardWebView
                val event = input as IntercomEvent
                return CardWebView.a(target, event)
            }
            20 -> {
                val conversation = captured as IntercomPushConversation
                val other = input as IntercomPushConversation
                return IntercomNotificationHandler.b(conversation, other)
            }
            21 -> {
                val granted = input as Boolean
                // Both outcomes are tracked. Only a denial also updates the controller, which
                // records camera permission as false.
                val event = if (granted) AnalyticsEvent.VOICE_MODE_CAMERA_AUTHORIZED else AnalyticsEvent.VOICE_MODE_CAMERA_DENIED
                val controller = captured as VoiceController
                controller.track(event)
                if (!granted) {
                    controller.setCameraPermission(false)
                }
                return Unit
            }
            22 -> {
                var collection = input as PostCollection
                val expectedUuid = captured as DeltaUpdate
                val uuid = expectedUuid.uuid
                val state = expectedUuid.state
                val items = collection.items
                // Looks up the item matching the update's uuid. When found, that slot is replaced
                // with the new state and the collection is rebuilt with the same selection.
                // Otherwise the input is returned unchanged.
                val index = ListFinder.findIndex(items, StateUpdater(uuid, 2))
                if (index != null) {
                    val result = ListUtils.toMutableList(items)
                    result[index] = state
                    collection = PostCollection.create(result, collection.selection)
                }
                return collection
            }
            23 -> {
                val existing = input as List<*>
                val handle = captured as MediaPost
                // Combines the existing list with the post's video generation items.
                return ListUtils.combine(existing, handle.videoGenerations.items)
            }
            24 -> {
                val node = input as ChildNode
                val state = (captured as SessionState).state
                // Copies the node with the session's current state.
                return node.copy(null, state, false, 1983)
            }
            25 -> {
                val sink = captured as ComponentSink
                sink.accept(input)
                return Unit
            }
            26 -> {
                val e = input as IOException
                val handle = captured as PagerController
                // Any IOException marks the pager as having an error.
                handle.hasError = true
                return Unit
            }
            27 -> {
                val arg = input as KTypeProjection
                val n = arg.variance
                // A null variance means a star projection. Otherwise the type string gets an in or
                // out prefix. For example, OUT with kotlin.String gives "out kotlin.String".
                val sb = if (n == null) "*" else {
                    val s = arg.type.toString()
                    when (n) {
                        KVariance.INVARIANT -> s
                        KVariance.IN -> "in $s"
                        KVariance.OUT -> "out $s"
                    }
                }
                return sb
            }
            28 -> {
                val entry = input as BackStackEntry
                val dest = entry.destination
                // Returns null when the entry has no destination or the graph cannot resolve it.
                if (dest != null) {
                    val bundle = entry.savedState
                    bundle.restore()
                    val graph = captured as NavGraphResolver
                    val dest_ = graph.findDestination(dest)
                    // The entry is kept unchanged when the resolved destination equals its own.
                    // Otherwise it is replaced with the resolved destination carrying the restored
                    // arguments.
                    if (dest_ != null) fallback = if (dest_ == dest) entry else {
                            val state = bundle.restore()
                            graph.builder().replace(
                                dest_,
                                dest_.withArguments(state)
                            )
                        }
                }
                return fallback
            }
        }
        // Every caseIndex not matched above ends here, forwarding the input as an upload event.
        val sink = captured as ActionSink
        sink.send(input as UploadEvent)
        return Unit
    }
}
