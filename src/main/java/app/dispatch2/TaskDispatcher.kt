/*
 * Runs one of twenty-nine numbered actions, or a fallback for any other code, each time the object
 * is invoked with no arguments, casting the stored target to the type that action expects. Because
 * target and kind are fixed at construction, repeated calls always take the same branch. Some
 * branches only read or build a value, such as storage files, iterators, components or resource
 * roots. Others change state: they register an observer, set a node's player config and
 * controller, or flush queued callbacks. A target of the wrong type for its code fails with
 * ClassCastException at the cast.
 */
package app.dispatch2

import ai.x.grok.GrokApplication
import android.app.Application
import androidx.lifecycle.i0_2
import androidx.lifecycle.v0_2
import app.binding.BoundValue
import app.binding.SavedStateHolder
import app.bus.EventBus
import app.cache.CacheEntry
import app.callbacks.CallbackSet
import app.chat3.ChatHolder
import app.collections.ListUtils
import app.compose.util.ListWrapper
import app.dispatch5.ActionStore
import app.dispatch5.ActionStoreEntry
import app.feedback.FeedbackSheetState
import app.files.FileCallbacks
import app.files.FilePathFactory
import app.handlers.HandlerSet
import app.hours.HoursSource
import app.hourslist.HoursListHelper
import app.imageedit.ImageEditInFocus
import app.imageedit.WidgetStoreDelegates
import app.media.MediaPostRepository
import app.modifiers.ModifierNode
import app.modifiers.ModifierNodes
import app.node.NodeUtils
import app.permissions.PermissionStoreOwner
import app.player.ActionNode
import app.player.PlayerConfig
import app.player.PlayerController
import app.player.PlayerLocals
import app.player.PlayerNode
import app.presentation.UiStateMapper
import app.resources.ResourceStore
import app.resources.ZipFiles
import app.screen.ScreenHost
import app.selection.SelectionHolder
import app.startup.AppComponent
import app.state.BundleStates
import app.storage.StorageFiles
import app.sync.SyncConfigStore
import app.text.TextMatching
import app.text.TextSearch
import app.timing.Clock
import app.timing.TimePoint
import app.ui.ResetEvent
import app.ui.StateProvider
import app.uistate.UiState
import app.values.ResolvedValues
import app.widgetstore.WidgetStore
import com.google.android.gms.internal.measurement.n2_2
import io.intercom.android.sdk.AppIdentityInjector
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.reflect.KType

// Shared no-argument callback; [kind] selects the work done with [target].
class TaskDispatcher(val target: Any?, val kind: Int) : Function0<Any?> {

    /**
     * Side-effect branches return Unit and kind 7 returns true. Kind 10, kind 13 and the fallback
     * may return null. Every other branch returns the object it builds or reads.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val host = target as LifecycleHost
                // The observer is built around the same host whose lifecycle it is added to.
                host.lifecycle.a(HostLifecycleObserver(host))
                return Unit
            }
            1 -> {
                (target as EventBus).post(ResetEvent)
                return Unit
            }
            2 -> {
                // Only the head item is dropped, so a wrapper over [a, b, c] becomes a new wrapper
                // over [b, c].
                return ListWrapper(ListUtils.drop(1, (target as ListWrapper).items))
            }
            3 -> {
                // Only the first element is read, so an empty list throws
                // IndexOutOfBoundsException.
                return (((target as ArrayList<*>)[0]) as KType).f()
            }
            4 -> {
                val source = target as HoursSource
                // The helper receives both the source and that source's current selection.
                return HoursListHelper.build(source, source.selection)
            }
            5 -> {
                // The file is resolved from the owner's context under a fixed name, so every owner
                // sharing a context gets the same path.
                return StorageFiles.dataStoreFile((target as PermissionStoreOwner).context, "PermissionRequesterStorage")
            }
            6 -> {
                return (target as CacheEntry).value
            }
            7 -> {
                (target as ActionNode).onAction?.invoke()
                // Returns true even when no action is set, because the null-safe call simply
                // skips.
                return true
            }
            8 -> {
                val node = target as PlayerNode
                // Reads the value provided for the player-config local at this node; when none is
                // provided, both config and controller end up null.
                val config = NodeUtils.currentValueOf(node, PlayerLocals.LocalPlayerConfig) as PlayerConfig?
                node.config = config
                // Each call replaces any earlier controller with one built from the new config's
                // context, time source, offset and settings.
                node.controller = if (config != null) {
                    PlayerController(config.context, config.timeSource, config.offsetMillis, config.settings)
                } else { null }
                return Unit
            }
            9 -> {
                val s = target as BoundValue
                val binder = s.binder
                // A null value throws IllegalArgumentException with this message instead of
                // binding.
                val value = requireNotNull(s.value) { "Value should be initialized" }
                return binder.bind(s, value)
            }
            10 -> {
                val saver = (target as SavedStateHolder).saver
                if (saver != null) {
                    // A fresh holder is filled by the saver and then prepared. It is returned only
                    // if it is not empty, so a missing saver and an empty save both produce null.
                    val holder = n2_2.E()
                    saver.saveTo(holder)
                    BundleStates.prepare(holder)
                    if (!BundleStates.isEmpty(holder)) {
                        return holder
                    }
                }
                return null
            }
            11 -> {
                var pending: Boolean
                val store = target as ActionStore
                // Passes repeat until the store reports no pending changes, so work queued during
                // a flush is handled by a later pass. The lock is released between passes.
                do {
                    synchronized(store.lock)
                    {
                        // While another flush is marked as running, this pass does nothing under
                        // the lock and only rechecks for pending changes.
                        if (!store.isFlushing) {
                            store.isFlushing = true
                            try {
                                val entries = store.entries
                                val content = entries.content
                                val count = entries.size
                                // Every element in an entry's changed pool goes to that entry's
                                // callback, and the pool is cleared afterwards.
                                for (index in 0 until count) {
                                    val entry = content[index] as ActionStoreEntry
                                    val pool = entry.changed
                                    val elements = pool.elements
                                    val slots = pool.metadata
                                    val end = slots.size - 2
                                    if (end >= 0) {
                                        var slot = 0
                                        while (true) {
                                            var a = slots[slot]
                                            // Skip metadata groups whose eight slots hold no element
                                            if (((a.inv() shl 7) and a and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // The last group reads seven bytes and the others
                                                // eight. With end = 6, slot 3 gives (3 - 6).inv() =
                                                // 2, which shifts to 0 and gives width 8. Slot 6
                                                // gives 0.inv() = -1, which shifts to 1 and gives
                                                // width 7.
                                                val width = 8 - ((slot - end).inv() ushr 31)
                                                var bundle = 0
                                                while (bundle < width) {
                                                    // A byte below 128 is treated as holding an element,
                                                    // whose index is group * 8 + byte position, so slot
                                                    // 2, byte 3 maps to elements[19].
                                                    if ((a and 0xffL) < 128L) {
                                                        val c = (slot shl 3) + bundle
                                                        entry.callback.invoke(elements[c])
                                                    }
                                                    a = a shr 8
                                                    bundle++
                                                }
                                                // Only the final group is narrower than eight, so
                                                // the scan ends after it.
                                                if (width != 8) break
                                            }
                                            if (slot == end) break
                                            slot++
                                        }
                                    }
                                    pool.clear()
                                }
                            } finally {
                                // Clearing the flag in finally means a throwing callback cannot
                                // leave the store marked as flushing.
                                store.isFlushing = false
                            }
                        }
                    }
                    pending = store.hasPendingChanges()
                } while (pending)
                return Unit
            }
            12 -> {
                // The provider's current state is mapped on every call rather than cached.
                return UiStateMapper.map((target as StateProvider).invoke() as UiState)
            }
            13 -> {
                val s = target as ImageEditInFocus
                // The static lock makes concurrent first calls create and cache only one store.
                return synchronized(ImageEditInFocus.lock)
                {
                    var store = ImageEditInFocus.cachedStore
                    if (store == null) {
                        val legacy = StorageFiles.dataStoreFile(s.context, "GlanceAppWidgetManager")
                        // An existing file under this name is removed before the store is opened
                        if (legacy.exists()) {
                            legacy.delete()
                        }
                        // Only the first call reaches this point; later calls return the cached
                        // store without touching the file.
                        store = ImageEditInFocus.storeDelegate.getValue(s.context, WidgetStoreDelegates.delegatedProperties[0]) as WidgetStore
                        ImageEditInFocus.cachedStore = store
                    }
                    store
                }
            }
            14 -> {
                // Reads the host state's current value at the time of the call.
                return (target as ScreenHost).state().current
            }
            15 -> {
                val job = (target as MediaPostRepository).job
                if (job != null) {
                    // Disposal happens only when a job exists; the reference itself is left in
                    // place.
                    NodeUtils.dispose(job)
                }
                return Unit
            }
            16 -> {
                // Arrays and iterables get their own iterators, so kinds 16 and 17 differ only in
                // the target's type.
                return (target as Array<*>).iterator()
            }
            17 -> {
                return (target as Iterable<*>).iterator()
            }
            18 -> {
                // Kinds 18 and 21 both return the target unchanged.
                return target
            }
            19 -> {
                // Integer division drops the remainder: 1080 gives 540, and so does 1081.
                return (target as ChatHolder).context.resources.displayMetrics.widthPixels / 2
            }
            20 -> {
                return i0_2.f(target as v0_2)
            }
            21 -> {
                return target
            }
            22 -> {
                // Captures the clock's elapsed value at the moment of the call.
                return TimePoint((target as Clock).elapsed())
            }
            23 -> {
                val s = target as GrokApplication
                val scope = s.applicationScope
                // A new component is built on every call, with the application passed twice and
                // its scope last.
                return AppComponent(
                    FileCallbacks(2),
                    CallbackSet(16),
                    HandlerSet(28),
                    CallbackSet(11),
                    s, s, scope)
            }
            24 -> {
                // Mode 0 is Context.MODE_PRIVATE, so the preferences are private to the app.
                return (target as SyncConfigStore).context.getSharedPreferences("datagateway_sync_config", 0)
            }
            25 -> {
                val r = target as ModifierNode
                // A detached node yields empty resolved values instead of being resolved.
                return if (r.isAttached) {
                    ModifierNodes.resolve(r)
                } else {
                    ResolvedValues.empty()
                }
            }
            26 -> {
                return AppIdentityInjector.j(target as Application)
            }
            27 -> {
                val owner = target as ResourceStore
                val cl = owner.classLoader
                // Locations found for the empty resource name are kept only if their protocol is
                // file. Each kept location is paired with the system store and its path.
                val res = cl.getResources("")
                val so = Collections.list(res)
                val dest = ArrayList<Pair<Any, Any>>()
                for (item in so) {
                    val pair = if (item.protocol == "file") {
                        Pair<Any, Any>(
                            owner.systemStore,
                            FilePathFactory.fromFile(File(item.toURI()))
                        )
                    } else { null }
                    if (pair != null) {
                        dest.add(
                            pair
                        )
                    }
                }
                val res2 = cl.getResources("META-INF/MANIFEST.MF")
                val so2 = Collections.list(res2)
                val jars = ArrayList<Pair<Any, Any>>()
                for (item in so2) {
                    val file = item.toString()
                    // For a URL such as jar:file:/x/a.jar!/META-INF/MANIFEST.MF, the index of "!"
                    // marks where the archive path ends, and substring(4, it) drops "jar:" to
                    // leave file:/x/a.jar.
                    val zipNum = if (TextMatching.startsWith(file, "jar:file:", false)) {
                        TextSearch.indexOf(0, 6, file, "!")
                    } else { -1 }
                    // Manifest URLs without the jar:file: prefix get -1 and are skipped.
                    val pair = if (zipNum != -1) {
                        Pair<Any, Any>(
                            ZipFiles.open(
                                FilePathFactory.fromFile(File(URI.create(file.substring(4, zipNum)))),
                                owner.systemStore, io.intercom.android.sdk.survey.ui.components.a(9)
                            ),
                            ResourceStore.rootPath
                        )
                    } else { null }
                    if (pair != null) {
                        jars.add(
                            pair
                        )
                    }
                }
                // Archive entries come before directory entries in the combined list.
                return ListUtils.concat(jars, dest)
            }
            28 -> {
                return (target as FeedbackSheetState).current()
            }
            else -> {
                // Every code outside 0 to 28 lands here. A selection is resolved only when both
                // anchor and extent are set; if either is null, the result is null.
                val tracker = (target as SelectionHolder).tracker
                return tracker.anchorState.value?.let { anchor ->
                    tracker.extentState.value?.let { extent ->
                        tracker.resolve(anchor, extent)
                    }
                }
            }
        }
    }

}
