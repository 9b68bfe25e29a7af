/*
 * Implements one Function0 whose behaviour is picked by the integer kind, using two captured
 * values, source and input, which each branch casts to the types it needs. Some branches build and
 * return a value, such as serial descriptors, sessions, HTTP clients, pager or text snapshots.
 * Others act on the captured objects and return Unit. The casts are not checked against kind, so
 * whoever builds an instance must pair each kind with a source and input of exactly the types that
 * branch expects, or invoke throws ClassCastException. The only state kept between calls is what
 * the branches write into the captured objects.
 */
package app.grok.screens

import analytics.Analytics
import async.CompletableValue
import callbacks.HostCallback
import clicks.ClickState
import com.google.android.gms.internal.measurement.N1_2
import com.google.firebase.messaging.u_2
import components.BoundController
import components.ComponentLookup
import components.Controller
import config.PlatformConfiguration
import config.PlatformLocals
import app.grok.customize.CustomizeDependencies
import editor.EditorHost
import events.EventStream
import features.FeatureFlags
import font.LoadTracker
import gateway.GatewayConfig
import gateway.GatewayHost
import graph.SourceConfig
import graph.SourceSink
import graphics.GraphicsNode
import graphics.OutlineNode
import hooks.VoiceCallbacks
import http.ClientBuilder
import http.HttpClient
import http.Interceptor
import java.util.Locale
import json.AlternativeNames
import json.JsonFormat
import keys.RegistryKey
import kinds.EnumKind
import kinds.ObjectKind
import kinds.SealedKind
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import layout.LayoutLocals
import model.Holder
import model.Item
import navigation.Destination
import nodes.LayoutDrawScope
import nodes.NodeLocals
import objects.ObjectSerializerDescriptor
import paging.PageInfo
import paging.PagerSnapshot
import paging.PagerState
import panel.PanelState
import paneljobs.PanelJob
import platform.Launcher
import platform.Profiles
import polymorphic.SealedElements
import polymorphic.SealedSerializer
import popups.PopupState
import profile.HeaderInterceptor
import profile.ProfileProvider
import providers.IndexedProvider
import registry.Registry
import results.ResultCallback
import runtime.Callback
import runtime.MutableValue
import runtime.ObservableValue
import runtime.ScopeTracker
import serial.SerialDescriptors
import services.ServiceFactory
import settings.BasicSetting
import settings.Setting
import settings.SettingsRequest
import slots.FontCacheWriter
import slots.SlotSet
import snapshot.TextSnapshot
import sources.DataSource
import storage.Stores
import store.StoreHost
import styles.StyleBuilder
import styles.StyleResolver
import support.JsonNamesSupport
import support.RangeSelection
import tagging.TaggingInterceptor
import tasks.TaskScope
import tasks.launch
import tenancy.Tenant
import text.PackedRange
import text.StyleSpec
import textfield.InputNode
import textfield.MappingMode
import textfield.OffsetMap
import textfield.OffsetTables
import textfield.OutputTransformation
import textfield.TransformResult
import textfield.TransformedState
import textfield.Transformations
import tracking.ClickSource
import values.ValueSource
import voice.VoiceComponent
import voicechat.VoiceClient
import voicechat.VoiceModule
import voicechat.VoiceSession
import voiceui.ArrayAction
import voiceui.HostAction
import voiceui.VoiceScreenHost
import runtime.*

public class MultiActionFunction0(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val input: Any?,
) : Function0<Any?> {
    // Any kind outside 0..27 falls to the else branch, so an unrecognised kind runs the slot-table
    // release walk.
    public override operator fun invoke(): Any? = when (kind) {
        0 -> run {
            val pair = input as u_2
            val state = pair.Y as SessionState
            // The mapping function decides whether a view exists at all; a null item makes this
            // branch return null instead of a StateView.
            val item = (source as Function1<Any?, Any?>).invoke(state) as Item?
            if (item != null) {
                val entries = pair.Z as ArrayList<Entry>
                // Nested entries are read through their group's current value at the moment of the
                // call, so the StateView holds a snapshot, while item entries contribute their
                // stored item.
                StateView(
                    item,
                    entries.map { entry ->
                        when (entry) {
                            is NestedEntry -> entry.group.current()
                            is ItemEntry -> entry.item
                        }
                    },
                )
            } else {
                null
            }
        }
        // The source factory is invoked here, so a new Controller is requested on every call
        // before it is bound with the two-argument function in input.
        1 -> BoundController(
            (source as Function0<*>).invoke() as Controller,
            input as Function2<*, *, *>,
        )
        // Builds a sealed-kind descriptor named by source with no type-parameter descriptors,
        // whose elements are filled in from the sealed serializer in input.
        2 -> SerialDescriptors.buildSerialDescriptor(
            source as String,
            SealedKind,
            arrayOf<SerialDescriptor>(),
            SealedElements(input as SealedSerializer, 0),
        )
        // Same construction as the sealed case but with ObjectKind, with elements supplied by the
        // object serializer descriptor in input.
        3 -> SerialDescriptors.buildSerialDescriptor(
            source as String,
            ObjectKind,
            arrayOf<SerialDescriptor>(),
            ElementBuilder(input as ObjectSerializerDescriptor, 10),
        )
        // Completes the awaited value with input; the branch returns Unit rather than any result
        // of complete.
        4 -> run {
            (source as CompletableValue).complete(input)
            Unit
        }
        5 -> run {
            (source as Registry).entries.remove(input as RegistryKey)
            Unit
        }
        6 -> run {
            // Insertion-ordered map from accepted JSON names to element index; for an enum element
            // "Red" at index 0 with alternative name "Crimson" and case-insensitive enums on, it
            // ends as crimson→0, red→0.
            val map = LinkedHashMap<String, Int>()
            val json = input as JsonFormat
            val descriptor = source as SerialDescriptor
            // Lowercasing applies only when the format enables case-insensitive enums and the
            // descriptor is an enum; for every other case names are stored exactly as written.
            val caseInsensitive =
                json.configuration.caseInsensitiveEnums && descriptor.kind == EnumKind
            // Validation runs before any name is collected, so a failing check stops the map from
            // being built.
            JsonNamesSupport.validate(json, descriptor)
            val count = descriptor.elementsCount
            for (index in 0 until count) {
                // Only the first AlternativeNames annotation on an element is read; any later ones
                // are ignored.
                val names = descriptor.getElementAnnotations(index)
                    .filterIsInstance<AlternativeNames>()
                    .firstOrNull()
                    ?.names
                if (names != null) {
                    for (name in names) {
                        // Locale.ROOT keeps the lowercased key independent of the device locale.
                        val key = if (caseInsensitive) name.lowercase(Locale.ROOT) else name
                        JsonNamesSupport.putName(map, descriptor, key, index)
                    }
                }
                // In case-sensitive mode the element's own name is not put in the map; only
                // alternative names are.
                val lowercaseName = if (caseInsensitive) {
                    descriptor.getElementName(index).lowercase(Locale.ROOT)
                } else {
                    null
                }
                if (lowercaseName != null) {
                    JsonNamesSupport.putName(map, descriptor, lowercaseName, index)
                }
            }
            // When no names were collected, the shared empty map is returned instead of the empty
            // LinkedHashMap.
            if (map.isEmpty()) emptyMap() else map
        }
        7 -> run {
            val outlineNode = source as OutlineNode
            val shape = outlineNode.shape
            val drawScope = input as LayoutDrawScope
            // Recomputes and stores the outline from the node's shape at the current draw size and
            // layout direction, so it follows changes to either each time this runs.
            outlineNode.outline = shape.createOutline(
                drawScope.context.size(),
                drawScope.layoutDirection,
                drawScope,
            )
            Unit
        }
        8 -> run {
            val key = LayoutLocals.localValue
            // Reads the layout local as seen from the graphics node and writes it into the shared
            // ObjectRef, which is how the value reaches whoever holds that ref.
            val value = NodeLocals.currentValueOf(input as GraphicsNode, key)
            (source as Ref.ObjectRef<Any?>).element = value
            Unit
        }
        9 -> run {
            val result = (source as Function1<Any?, Any?>).invoke(input)
            // Each call wraps the function result in a new Holder.
            val holder = Holder<Any?>()
            holder.value = result
            holder
        }
        10 -> run {
            (source as Function0<*>).invoke()
            (input as PanelState).hide()
            Unit
        }
        11 -> run {
            val host = input as VoiceScreenHost
            // The result of the lookup is cast unchecked, so this throws if the owner yields
            // something other than a VoiceComponent.
            val component = ComponentLookup.find(host.owner, "VoiceComponent") as VoiceComponent
            // Five host-bound hooks, told apart only by their integer index, are passed
            // positionally; reordering them changes which host action each voice hook triggers.
            val callbacks = VoiceCallbacks(
                HostAction(host, 4),
                HostAction(host, 1),
                HostCallback(host, 7),
                HostAction(host, 2),
                HostAction(host, 3),
            )
            val dependencies: CustomizeDependencies = (source as VoiceModule).dependencies
            // Each dependency is requested from its provider at the moment the session is built.
            val client = dependencies.clientProvider.get() as VoiceClient
            val featureFlags = dependencies.featureFlagsProvider.get() as FeatureFlags
            val profileProvider = dependencies.profileProvider.get() as ProfileProvider
            val eventStream = dependencies.eventStreamHolder.value as EventStream
            val indexedProvider = IndexedProvider(28)
            val context = dependencies.contextProvider.get() as CoroutineContext
            VoiceSession(
                component,
                callbacks,
                client,
                featureFlags,
                profileProvider,
                eventStream,
                indexedProvider,
                context,
            )
        }
        // The data source is built with an empty map for its second argument.
        12 -> DataSource(
            source as SourceConfig,
            emptyMap(),
            input as SourceSink,
        )
        13 -> run {
            val page = (source as ObservableValue).value as PageInfo
            val pager = input as PagerState
            // Pairs the current page with the pager's visible index range; a visible range of 3..5
            // gives a selection over indices 3 to 5 for that page.
            val range = pager.layout.visibleRange.value as IntRange
            val selection = RangeSelection(range, page)
            PagerSnapshot(pager, page, selection)
        }
        // The tracking event is recorded before the click handler runs.
        14 -> run {
            (source as Analytics).track(ClickSource.CHAT_VOICE_BUTTON)
            (input as Function0<*>).invoke()
            Unit
        }
        15 -> run {
            // The click action runs only while the flag holds false.
            if (!((input as MutableValue).value as Boolean)) {
                (source as ClickState).action.invoke()
            }
            Unit
        }
        16 -> run {
            val host = source as EditorHost
            val resolver = host.resolver
            // Profile enablement is read from the host context on every call and passed to the
            // resolver with the request.
            val enabled = Profiles.isEnabled(host.context)
            resolver.resolve(input as SettingsRequest, enabled)
        }
        17 -> run {
            val resolver = source as StyleResolver?
            var resolvedStyle: StyleSpec? = null
            if (resolver != null) {
                val pendingTransforms = resolver.pendingTransforms
                // Pending transforms are applied in list order to a builder seeded with the
                // current resolved style; with none, the resolved style is reused unchanged.
                val resolved = if (pendingTransforms.isEmpty()) {
                    resolver.resolved
                } else {
                    val builder = StyleBuilder(resolver.resolved)
                    val size = pendingTransforms.size
                    var index = 0
                    while (index < size) {
                        (pendingTransforms.get(index) as Function1<Any?, Any?>).invoke(builder)
                        ++index
                    }
                    builder.style
                }
                // The result is written back to resolver.resolved, so the next call starts from
                // the transformed style.
                resolver.resolved = resolved
                resolvedStyle = resolved
            }
            // Input is only a fallback: with a non-null resolver its resolved style wins, and a
            // null resolver returns input's style or null.
            resolvedStyle ?: input as StyleSpec?
        }
        18 -> run {
            (source as PopupState).dismiss()
            val settings = arrayOf<Setting>(BasicSetting())
            val action = ArrayAction(settings, 2)
            val callback = ResultCallback()
            (input as Launcher).launch(action, callback)
            Unit
        }
        19 -> Stores.open((source as StoreHost).context, input as String)
        // Returns whether the source value, truncated with toInt, equals the string length; a
        // value of 5.7 and "hello" give true.
        20 -> ((source as ValueSource).current() as Number).toInt() == (input as String).length
        // The store name is the prefix plus the config id, so id 42 opens "datagateway_config_42".
        21 -> Stores.open(
            (source as GatewayHost).context,
            "datagateway_config_" + (input as GatewayConfig).id,
        )
        22 -> run {
            val builder = ClientBuilder()
            val profile = Profiles.current(input as ProfileProvider)
            val tenantId = profile?.tenantId()
            // Without a current profile or tenant id, the service factory receives Tenant.DEFAULT.
            val tenant = if (tenantId != null) Tenant(tenantId) else Tenant.DEFAULT
            val components = (source as ServiceFactory).create(tenant).components
            val headerInterceptor: HeaderInterceptor =
                components.headerInterceptorProvider.get() as HeaderInterceptor
            val taggingInterceptor: TaggingInterceptor = components.taggingInterceptor
            // listOfNotNull drops either interceptor if it is null; the header interceptor is
            // added before the tagging one.
            for (interceptor in listOfNotNull<Interceptor>(headerInterceptor, taggingInterceptor)) {
                builder.addInterceptor(interceptor)
            }
            HttpClient(builder)
        }
        23 -> run {
            val node = source as InputNode
            // The animator is stopped before the next step value is computed.
            node.animator.stop()
            // Factor is 1 only when the node is active and the platform configuration reports
            // enabled; otherwise it is 2.
            val factor =
                if (node.active &&
                    (NodeLocals.currentValueOf(node, PlatformLocals.configuration) as PlatformConfiguration).isEnabled()
                ) {
                    1
                } else {
                    2
                }
            // Flips the shared direction on every call and returns the pre-flip value scaled;
            // direction 1 and factor 2 return 2 and leave -1, so the next call with the same
            // factor returns -2.
            val direction = input as Ref.IntRef
            val current = direction.element
            direction.element = current * -1
            factor * current
        }
        24 -> run {
            val state = source as TransformedState
            val text = state.buffer.current()
            val mode = state.mode.value as MappingMode
            // A fresh offset map starts with empty tables, which the transformation fills as it
            // rewrites the text.
            val offsetMap = OffsetMap()
            offsetMap.tables = OffsetTables.empty()
            val transformed = Transformations.transform(text, input as OutputTransformation, offsetMap)
            // Identity check: if the transformation hands back the same text instance, the branch
            // returns null instead of a TransformResult.
            if (transformed !== text) {
                // Selection and composition are mapped through the same offsets in the current
                // mapping mode; composition stays null when the text has none.
                val selection = OutputTransformation.mapRange(text.selection, offsetMap, mode)
                val composition = text.composition?.let {
                    PackedRange(OutputTransformation.mapRange(it.packed, offsetMap, mode))
                }
                TransformResult(
                    TextSnapshot(transformed, selection, composition),
                    offsetMap,
                )
            } else {
                null
            }
        }
        25 -> run {
            // Launches the panel job in the task scope and returns true without waiting for it.
            val job = PanelJob(input as PanelState, null)
            (source as TaskScope).launch(block = job)
            true
        }
        26 -> N1_2.y0(Pair(source as Destination, input as KClass<*>))
        27 -> run {
            // The callback fires only when the pending load count is exactly zero; otherwise the
            // branch does nothing.
            if ((source as LoadTracker).pending.get() == 0) {
                (input as Callback).invoke()
            }
            Unit
        }
        else -> run {
            // Each Long in metadata packs eight one-byte control entries, consumed low byte first,
            // and slot s of group g maps to elements[g*8+s].
            val set: SlotSet = source as FontCacheWriter
            val elements = set.elements
            val metadata = set.metadata
            // With fewer than two metadata words, lastIndex is negative and no group is visited.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // A group whose control bytes are all empty or deleted is skipped
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Count is 8 before lastIndex and 7 on it: for group 0 and lastIndex 2,
                        // (−2).inv() is 1 and ushr 31 gives 0; for group 2, (0).inv() is −1 and
                        // ushr 31 gives 1.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // Only slots whose control byte has its high bit clear have their
                            // element released to the tracker.
                            if ((slots and 0xffL) < 128L) {
                                val element = elements[(group shl 3) + slot]
                                (input as ScopeTracker).release(element)
                            }
                            slots = slots shr 8
                        }
                        // A count below 8 means the last group was just scanned, so the walk ends
                        // here.
                        if (count != 8) {
                            break
                        }
                    }
                    // This stop covers the case where the last group was skipped by the
                    // empty-group check.
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            Unit
        }
    }
}
