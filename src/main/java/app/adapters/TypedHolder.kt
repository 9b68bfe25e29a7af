/*
 * Packs many unrelated small roles into one holder. The kind code picks the role, and the value
 * field holds the object that role works on, such as a consent-source map, a pointer-state map, a
 * drawing context, a session tracker, a view or an executor. Constructors choose the kind and
 * build or store the value. Each method casts value to the type its role needs, so a method only
 * works on a holder built for that role. Pointer conversion and the consent map keep state in
 * value across calls, and the session methods update shared config on the measurement core reached
 * through value.
 */
package app.adapters

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcelable
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.app.h_2
import androidx.core.app.i_2
import androidx.core.view.ViewCompat

import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.k0_2
import com.google.android.gms.internal.measurement.n0_2
import com.google.firebase.messaging.n_2
import com.google.firebase.messaging.t_2

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.EnumMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import commit.CommitContentListener
import compose.ComposeHelpers
import connection.ConnectionCache
import content.ContentDispatcher
import content.ContentTarget
import diagnostics.StoreChecks
import drawing.FontLoaderCache
import events.MeasurementEventListener
import keyboard.InsetsKeyboardController
import layout.DepthComparator
import layout.SortedNodeSet
import layout.TextLayoutNode
import loading.LoadCallable
import loading.LoadOptions
import measurement.ConsentCodes
import measurement.ConsentSource
import measurement.ConsentStatus
import measurement.ConsentType
import measurement.ErrorSink
import measurement.EventLogger
import measurement.LogBridge
import measurement.MeasurementCore
import measurement.SessionRunnable
import metrics.MetricsSource
import network.DataSource
import nodes.NodeChecks
import platform.SourceWrapper
import pointer.PointerChange
import pointer.PointerData
import pointer.PointerEventData
import scheduling.TaskScheduler
import sparse.LongMap
import tasks.CancelListener
import tasks.CancellationHolder
import tasks.InternalPointerBatch
import tasks.SuccessListener
import threads.WorkerThreadFactory
import ui.TypedRunnable
import values.StoreProvider
import values.ValuesStore

// The kind selects which of the behaviours below this instance provides.
class TypedHolder(@JvmField var value: Any?, @JvmField val kind: Int) :
    ErrorSink, SuccessListener<Any?>, CancelListener, CommitContentListener, StoreProvider {

    override fun onCanceled() {
        (value as CancellationHolder).source.cancel()
    }

    override fun onSuccess(t: Any?) {
        (value as CancelListener).onCanceled()
    }

    /**
     * Turns a batch of pointer events into changes keyed by pointer id, pairing each event with
     * the last state stored for that id in the LongMap held in value. A pointer seen for the first
     * time gets its own uptime and position as its previous values and previousDown false, so its
     * first change reads as a fresh press. Stored positions are screen positions and are converted
     * with screenToLocal when read.
     */
    fun get(event: t_2, positions: SourceWrapper): InternalPointerBatch {
        val events = event.Y as ArrayList<*>
        val changes = LongMap(events.size)
        for (i in 0 until events.size) {
            val data = events[i] as PointerEventData
            val previousPointers = value as LongMap
            val previous = previousPointers.get(data.id) as PointerData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousPosition = positions.screenToLocal(previous.position)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            changes.put(
                data.id,
                PointerChange(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalEventPosition
                )
            )
            // Only pointers still down are remembered; an up event drops the id, so a later event
            // with the same id starts fresh.
            if (data.down) {
                previousPointers.put(data.id, PointerData(data.uptime, data.positionOnScreen, data.down))
            } else {
                previousPointers.remove(data.id)
            }
        }
        return InternalPointerBatch(changes, event)
    }

    /**
     * Picks a channel from level: 1 gives debug, 2 an error channel, 4 verbose, 5 a warning
     * channel, and any other level gives info. For 2 and 5, fromService selects the service
     * variant; otherwise expected chooses between the plain and internal variants. For example,
     * level 5 with fromService false and expected false goes to internalWarning.
     */
    fun logLevel(level: Int, msg: String, args: List<*>, fromService: Boolean, expected: Boolean) {
        val log = ((value as LogBridge).host as MeasurementCore).log
        MeasurementCore.requireLog(log)
        val channel = when (level - 1) {
            0 -> log.debug
            1 -> if (fromService) log.serviceError else if (!expected) log.internalError else log.error
            3 -> log.verbose
            4 -> if (fromService) log.serviceWarning else if (!expected) log.internalWarning else log.warning
            else -> log.info
        }
        // Up to three args go to the matching overload; with none or more than three, only msg is
        // logged and the args are dropped.
        when (args.size) {
            1 -> channel.logWithArg(args[0], msg)
            2 -> channel.logWithTwoArgs(args[0], msg, args[1])
            3 -> channel.logWithThreeArgs(msg, args[0], args[1], args[2])
            else -> channel.log(msg)
        }
    }

    /**
     * Only an empty or null event name is accepted; the bundle is then logged under auto and _err
     * at the current wall-clock time.
     */
    override fun logError(bundle: Bundle, event: String?, author: String?) {
        val empty = TextUtils.isEmpty(event)
        val logger = value as EventLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * When the lowest bit of i is set, the call on n runs first and the content is refused with
     * false if it throws. The caller's bundle is copied, not changed, before the parcelable is
     * added.
     */
    override fun handleInputContent(n: n_2, i: Int, bundle: Bundle?): Boolean {
        val target = value as ContentTarget
        var bd: Bundle? = bundle
        if (i and 1 != 0) {
            try {
                n.D()
            } catch (dx: Exception) {
                return false
            }
            val p = n.F() as Parcelable
            bd = if (bundle == null) {
                Bundle()
            } else {
                Bundle(bundle)
            }
            bd.putParcelable("EXTRA_INPUT_CONTENT_INFO", p)
        }
        val delegate = target.delegate
        // A null dispatch result leaves nothing to deliver and counts as not handled.
        val payload = ContentDispatcher.dispatch(n, bd) ?: return false
        // performReceiveContent returns the part of the payload that was not consumed, so true
        // means all of it was taken.
        return ViewCompat.performReceiveContent(delegate, payload) == null
    }

    constructor(bridge: LogBridge) : this(bridge, 7)
    constructor(events: EventLogger) : this(events, 8)
    constructor(r: SessionRunnable) : this(r, 10)

    /**
     * The given map is copied into a new EnumMap, so later puts through this holder do not change
     * the caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) :
        this(EnumMap<ConsentType, ConsentSource>(ConsentType::class.java), 5) {
        (this.value as EnumMap<ConsentType, ConsentSource>).putAll(map)
    }

    constructor(networkDataSource: DataSource) : this(networkDataSource, 12)

    /**
     * Builds the default value for the kinds listed; any other kind keeps a null value.
     */
    constructor(i: Int) : this(null, i) {
        when (i) {
            1 -> {
                val unit = TimeUnit.MINUTES
                this.value = ConnectionCache(TaskScheduler.shared, unit)
            }

            5 -> {
                this.value = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            }

            11 -> {
                this.value = LinkedHashSet<Any>()
            }

            13 -> {
                this.value = i_2()
            }

            17 -> {
                this.value = Executors.newSingleThreadExecutor()
            }

            18 -> {
                this.value = LongMap(null)
            }

            24 -> {
                this.value = SortedNodeSet(DepthComparator.INSTANCE)
            }

            26 -> {
                this.value = ValuesStore()
                val store = this.value as ValuesStore
                val isDisposed = store.disposed
                // A disposed store is left as is. Otherwise the store is entered once and marked;
                // a store already marked entered is first reported through StoreChecks.fail.
                if (!isDisposed) {
                    if (store.entered) {
                        StoreChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }

            29 -> {
                this.value = ComposeHelpers.stateOf(false)
            }
        }
    }

    /**
     * From API 30 the keyboard is driven by an InsetsKeyboardController. Older releases get a
     * nested holder of kind 20 around the view, whose hideSoftwareKeyboard and
     * showSoftwareKeyboard call InputMethodManager directly.
     */
    constructor(view: View) : this(null, 21) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsKeyboardController(view, 20)
            controller.view = view
            this.value = controller
        } else this.value = TypedHolder(view, 20)
    }

    /**
     * The no-backup directory is not restored from backups, so a missing marker file beside
     * non-empty preferences means the preferences came back from a restore. They are cleared once,
     * and the new marker stops this check on later runs. If the marker exists or createNewFile
     * returns false, nothing is cleared.
     */
    constructor(cx: Context) : this(cx, 16) {
        val prefs = cx.getSharedPreferences("com.google.android.gms.appid", 0)
        this.value = prefs
        val noBackupDir = cx.noBackupFilesDir
        val marker = File(noBackupDir, "com.google.android.gms.appid-no-backup")
        if (!marker.exists()) {
            try {
                if (marker.createNewFile()) {
                    val empty = synchronized(this) { prefs.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            prefs.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    val message = e.message
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: $message")
                }
            }
        }
    }

    /**
     * Zero core threads, no upper limit and a SynchronousQueue mean every task goes straight to an
     * idle thread or a new one. Threads idle for 60 seconds exit.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(threadFactory, 4) {
        this.value = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
    }

    /**
     * The node must be attached before it enters the depth-sorted set; the check runs before the
     * set is touched.
     */
    fun addEdge(edge: TextLayoutNode) {
        if (!edge.isAttached()) {
            NodeChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as SortedNodeSet).add(edge)
    }

    fun removeEdge(edge: TextLayoutNode): Boolean {
        if (!edge.isAttached()) {
            NodeChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as SortedNodeSet).remove(edge)
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (value as FontLoaderCache).currentCanvas().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * Each call runs load again, so a caller that needs both values and calls both methods loads
     * twice.
     */
    suspend fun secondValue(): Int {
        return (value as MetricsSource).load().second
    }

    suspend fun firstValue(): Int {
        return (value as MetricsSource).load().first
    }

    /**
     * Hides the keyboard for the view's window; a null value makes this a no-op.
     */
    fun hideSoftwareKeyboard() {
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shrinks the drawing size by the insets and moves the canvas origin to the top-left inset.
     * For a 100 by 50 size with left 10, right 20, top 5 and bottom 15, the new size is 70 by 30.
     * A negative width or height is reported through SizeChecks.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = value as FontLoaderCache
        val canvas = drawContext.currentCanvas()
        val width = Float.fromBits((drawContext.currentSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.currentSize() and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the high 32 bits, height in the low 32 bits
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            SizeChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawContext.updateSize(size)
        canvas.translate(left, top)
    }

    /**
     * The FutureTask is returned so the caller can wait on or cancel the load running on the held
     * executor.
     */
    fun submitLoad(context: Context, name: String, options: LoadOptions): FutureTask<*> {
        val task = FutureTask(LoadCallable(context, name, options))
        (value as ExecutorService).execute(task)
        return task
    }

    /**
     * Listeners are compared with equals under the list's lock, so a duplicate registration is
     * logged and ignored. The wrapper is recorded in the list before any registration attempt. The
     * listed exception types from direct registration are logged and fall through to the final
     * call, as does a null client.f. Any other exception propagates.
     */
    fun registerEventListener(listener: MeasurementEventListener) {
        val client = value as n0_2
        val listeners = client.c
        val wrapper = synchronized(listeners) {
            for (i in 0 until listeners.size) {
                if (listener == (listeners[i] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            val created = j0_2(listener)
            listeners.add(Pair(listener, created))
            created
        }
        if (client.f != null) {
            try {
                client.f.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                if (e !is RemoteException && e !is BadParcelableException && e !is IllegalArgumentException &&
                    e !is IllegalStateException && e !is NetworkOnMainThreadException &&
                    e !is NullPointerException && e !is SecurityException && e !is UnsupportedOperationException
                ) {
                    throw e
                }
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        client.c(k0_2(client, wrapper))
    }

    /**
     * Reference identity finds the first weak reference to this activity, and iteration stops
     * right after it is removed. The frame-metrics listener is removed from the window whether or
     * not a reference was found.
     */
    fun remove(activity: Activity) {
        val aggregator = value as i_2
        val activities = aggregator.c as ArrayList<Any?>
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next() as WeakReference<*>
            if (reference.get() === activity) {
                activities.remove(reference)
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(aggregator.d as h_2)
    }

    /**
     * Rotates about a pivot packed with x in the high 32 bits and y in the low 32 bits. Moving the
     * origin to the pivot, rotating, then moving back leaves the pivot point fixed.
     */
    fun rotate(pivot: Long, degrees: Float) {
        val canvas = (value as FontLoaderCache).currentCanvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Uses the same translate, apply, translate-back order as rotate, so scaling is about the
     * packed pivot rather than the canvas origin.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as FontLoaderCache).currentCanvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * A text-editor view takes focus itself. Any other view defers to whatever already has focus
     * in its hierarchy, falling back to the content view. The runnable is posted only when that
     * view has window focus, so nothing happens while the window is unfocused.
     */
    fun showSoftwareKeyboard() {
        val view = value as View? ?: return
        var focused: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focused = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focused = view
        }
        if (focused == null) {
            focused = view.rootView.findViewById<View>(android.R.id.content)
        }
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(TypedRunnable(focused, 11))
        }
    }

    fun translate(dx: Float, dy: Float) {
        (value as FontLoaderCache).currentCanvas().translate(dx, dy)
    }

    /**
     * Checks on the worker thread whether the session has expired as of now. If so, it marks a new
     * session pending and starts it right away only when the process importance is 100, which is
     * RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Otherwise the pending flag is left for
     * onUserActivity.
     */
    fun checkForegroundSession() {
        val tracker = value as SessionRunnable
        tracker.ensureWorkerThread()
        val core = tracker.host as MeasurementCore
        val config = core.config
        MeasurementCore.requireConfig(config)
        if (config.isSessionExpired(System.currentTimeMillis())) {
            val config1 = core.config
            MeasurementCore.requireConfig(config1)
            config1.newSessionPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val log = core.log
                MeasurementCore.requireLog(log)
                log.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * A session expired at timestamp marks a new session pending and resets the app session. The
     * activity time is always recorded, and any pending session, whether set here or earlier, is
     * started at timestamp.
     */
    fun onUserActivity(timestamp: Long, foreground: Boolean) {
        val tracker = value as SessionRunnable
        tracker.ensureWorkerThread()
        tracker.ensureInitialized()
        val core = tracker.host as MeasurementCore
        val config = core.config
        MeasurementCore.requireConfig(config)
        val expired = config.isSessionExpired(timestamp)
        val config1 = core.config
        if (expired) {
            MeasurementCore.requireConfig(config1)
            config1.newSessionPending.set(true)
            core.appSession().reset()
        }
        MeasurementCore.requireConfig(config1)
        config1.lastActivityTime.set(timestamp)
        if (config1.newSessionPending.get()) {
            startSession(timestamp)
        }
    }

    // Maps a priority level to the source the consent setting came from.
    fun setSourceFromPriority(type: ConsentType, level: Int) {
        // Two levels, -20 and 0, both map to API; any level not listed maps to UNSET.
        val source = when (level) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (value as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Does nothing unless the core is enabled. The session id is the timestamp in whole seconds,
     * so 5,250 ms gives 5. It is stored as the _sid user property and in config, the pending flag
     * is cleared, and an _s event carrying _sid is logged. A non-empty stored referrer adds an
     * _ssr event carrying it under _ffr.
     */
    fun startSession(timestamp: Long) {
        val tracker = value as SessionRunnable
        tracker.ensureWorkerThread()
        val core = tracker.host as MeasurementCore
        if (core.isEnabled()) {
            val config = core.config
            MeasurementCore.requireConfig(config)
            config.lastActivityTime.set(timestamp)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val log = core.log
            MeasurementCore.requireLog(log)
            log.verbose.logWithArg(elapsedRealtime, "Session started, time")
            val sessionId = timestamp / 1000L
            val events = core.eventLogger
            MeasurementCore.requireEventLogger(events)
            events.setUserProperty(timestamp, sessionId, "auto", "_sid")
            MeasurementCore.requireConfig(config)
            config.sessionId.set(sessionId)
            config.newSessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementCore.requireEventLogger(events)
            events.logEvent(timestamp, bundle, "auto", "_s")
            val referrer = config.sessionReferrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val bundle1 = Bundle()
                bundle1.putString("_ffr", referrer)
                MeasurementCore.requireEventLogger(events)
                events.logEvent(timestamp, bundle1, "auto", "_ssr")
            }
        }
    }

    fun setSource(type: ConsentType, source: ConsentSource) {
        (value as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Kind 5 encodes consent as a 1 followed by one code per ConsentType in declaration order,
     * with a missing type written as UNSET's code.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> {
                val sb = StringBuilder("1")
                for (type in ConsentType.values()) {
                    val source = (value as EnumMap<*, *>)[type] as ConsentSource? ?: ConsentSource.UNSET
                    sb.append(source.code)
                }
                sb.toString()
            }
            24 -> (value as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun fromStatusCode(code: String?): TypedHolder {
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                ConsentCodes.statusOf(code[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            return TypedHolder(status, 6)
        }
    }
}
