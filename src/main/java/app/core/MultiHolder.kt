/*
 * Bundles two untyped slots, primary and secondary, with an integer kind so that one class can
 * carry many unrelated pairs of values. The kind and the types in the slots are fixed by the
 * constructor used, and each method casts the slots to the types its kind stores. For example, the
 * use-case methods expect a camera string and an attach-state map. The form encoders expect two
 * parallel string lists, and the lock methods expect an AsyncLock in secondary. Callers must pair
 * each holder only with the methods of its kind, because a mismatched call usually fails with a
 * ClassCastException.
 */
package app.core

import S3.M0_2
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.work.impl.WorkDatabase_Impl
import app.bitmaps.DecodedImage
import app.capture.AttachEntry
import app.capture.ImageEditInFocus
import app.capture.SessionSetup
import app.capture.StreamInfo
import app.capture.UseCaseSettings
import app.chat5.queryCursorCopy
import app.db.PooledQuery
import app.decode.DecodeCallback
import app.events.EventSource
import app.feed.FetchMediaPostContinuation
import app.feed.ThumbsFeedback
import app.form.EncodedForm
import app.form.UrlCodec
import app.gesture.FeedbackAction
import app.holder.ComponentHolder
import app.http.RequestExecutor
import app.imageload.ImageLoadListener
import app.imagerequest.LoadRequest
import app.imagestate.ImageUiState
import app.imagestate.ImageUiStates
import app.imageview.ImageStateHolder
import app.jobs.ActiveJob
import app.launch.JobFactory
import app.lifecycle.LifecycleHook
import app.listeners.HolderListener
import app.log.LogLevel
import app.log.LogRegistry
import app.log.LogSink
import app.map.MapViewHost
import app.media2.MediaComposables
import app.metrics.Tally
import app.net.BackoffRetryPolicy
import app.net.HttpResult
import app.net.NetLog
import app.net.NetRequest
import app.referrer.ReferrerClient
import app.referrerapi.ReferrerService
import app.render.Object3D
import app.review.ReviewBackend
import app.review.ReviewResultReceiver
import app.review.ReviewTicket
import app.review.ReviewTicketImpl
import app.schedule.ScheduledHandle
import app.sql.SqlProgram
import app.sql.SqlQuery
import app.sync.AsyncLock
import app.sync.AsyncLocks
import qb.CommonUtils
import app.tasks.BackgroundTask
import app.tasks.TaskCompleteListener
import app.tasks.TaskHandle
import app.tasks.TaskSource
import app.text.StringFormat
import app.tracing.EventCallback
import app.tracing.SessionEvent
import app.ui.ChipIconHolder
import app.util.HashUtils
import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.x.logger.NonFatalError
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.KSerializer

/**
 * Holder whose meaning depends on [kind]; each constructor decides what
 * [primary] and [secondary] contain.
 */
class MultiHolder : SqlQuery, ImageLoadListener, ThumbsFeedback, TaskCompleteListener {
    /**
     * Selects the layout of primary and secondary. Only toString reads it, and it gives special
     * output for kind 19. Every other method trusts the slots' types without checking it.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Holds the main value for the current kind. Depending on the constructor it is a query
     * string, a database, a request executor, a job, a list of keys or encoded names, or a
     * scheduled handle.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Holds the companion value for the current kind, such as bind arguments, a callback, a lock,
     * a main-thread Handler, a use-case map or a list of encoded values.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Delegates to the (kind, primary, secondary) constructor and then overwrites both slots. The
     * result holds kind, with stride in primary and axis in secondary, and pad is not kept.
     */
    constructor(axis: Any?, stride: Any?, pad: Boolean, kind: Int) : this(kind, stride, pad){
        this.primary=stride
        this.secondary=axis
    }

    /**
     * Stores all three values exactly as given, with no type checks.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Registers a HolderListener wrapping this holder on drops. It then starts primary as an empty
     * HashSet and keeps current in secondary, under kind 20.
     */
    constructor(drops: EventSource, current: com.google.firebase.messaging.t_2) {
        this.kind = 20
        this.secondary = current
        drops.registerEventListener(HolderListener(this))
        this.primary = HashSet<Any?>()
    }

    /**
     * The Handler bound to the main looper is kept in secondary. launchConfirmationDialog later
     * gives it to the result receiver, so the dialog's result is delivered on the main thread.
     */
    constructor(backend: ReviewBackend) {
        this.kind = 13
        this.secondary = Handler(
            Looper.getMainLooper()
        )
        this.primary = backend
    }


    /**
     * Kind 19 starts with an empty key list, filled by addPair and printed by toString, and keeps
     * old in secondary so toString can print its simple class name.
     */
    constructor(old: Any) {
        this.kind = 19
        this.secondary = old
        this.primary = ArrayList<Any?>()
    }

    /**
     * Only current equal to 14 builds a use-case attach map keyed by use-case id, with impl as the
     * camera name used in log lines. Any other number, for example 3, yields kind 1, a SQL query
     * with impl as text and no bind arguments.
     */
    constructor(impl: String, current: Int) {
        if (current != 14) {
            this.kind = 1
            this.primary = impl
            this.secondary = null
            return
        }
        this.kind = current
        this.secondary = LinkedHashMap<Any?, Any?>()
        this.primary = impl
    }

    constructor(marker: Any?, strategy: KSerializer<*>) {
        this.kind = 4
        primary=marker
        secondary=strategy
    }

    /**
     * Keeps the database in primary for getTagsForWorkSpec and an EntityAdapter built on the same
     * database in secondary.
     */
    constructor(impl: WorkDatabase_Impl) {
        this.kind = 0
        this.primary = impl
        this.secondary = EntityAdapter(impl, 6)
        SharedStatement(impl, 19)
    }

    /**
     * Used as a SqlQuery. sqlText returns the query and bindTo binds bindArgs, which may be null.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        this.kind = 1
        this.primary = query
        this.secondary = bindArgs
    }

    constructor(mapView: MapViewHost, result: Object3D) {
        this.kind = 3
        this.primary = mapView
        this.secondary = result
    }

    /**
     * Kind 12 drives performRequest: primary is the executor that sends requests, and secondary is
     * passed along when the response body is read.
     */
    constructor(stack: RequestExecutor) {
        this.kind = 12
        val pool = com.android.volley.toolbox.a()
        this.primary = stack
        this.secondary = pool
    }

    constructor(startEvent: SessionEvent, callback: EventCallback) {
        this.kind = 2
        this.primary = startEvent
        this.secondary = callback
    }

    /**
     * Kind 17: requestRetry emits on retryEventBus, and signalDone emits true on the
     * continuation's doneEvents.
     */
    constructor(continuation: FetchMediaPostContinuation, retryEventBus: SignalChannel) {
        this.kind = 17
        this.secondary = continuation
        this.primary = retryEventBus
    }

    constructor(containerPadding: M0_2, contentPadding: M0_2) {
        this.kind = 11
        this.primary = containerPadding
        this.secondary = contentPadding
    }

    /**
     * Only an AtomicBoolean set to true is kept in secondary. The callback argument is not stored,
     * and primary stays null.
     */
    constructor(callback: LifecycleHook) {
        this.kind = 9
        val flag: AtomicBoolean = AtomicBoolean(true)
        this.secondary = flag
    }

    /**
     * Kind 8 keeps only the decode callback; primary is explicitly null.
     */
    constructor(decodeCallback: DecodeCallback) {
        this.kind = 8
        this.secondary = decodeCallback
        this.primary = null
    }


    /**
     * Builds the default slots for kind-only holders. Kind 7 gets two empty lists for the form
     * encoders, kind 10 gets an AsyncLock for the locked job methods, and any other number gets
     * two zeroed Tally counters.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                this.primary = ArrayList<Any?>()
                this.secondary = ArrayList<Any?>()
            }

            // Primary stays null until runLocked stores a job.
            10 -> {
                this.secondary = AsyncLocks.create()
            }

            else -> {
                this.primary = Tally(0)
                this.secondary = Tally(0)
            }
        }
    }




    /**
     * Replaces secondary directly, so this is only meaningful on a kind 2 holder, whose secondary
     * is the EventCallback.
     */
    fun setCallback(callback: EventCallback?) {
        this.secondary=callback
    }

    /**
     * Holds the lock while the previous job is cancelled and the job from factory is stored.
     * clearSuspending and releaseAndClear take the same lock, so no caller can see or swap primary
     * half-way through. Cancellation comes first, so at most one job started here stays
     * referenced.
     */
    suspend fun runLocked(factory: JobFactory) {
        val mutex = secondary as AsyncLock
        mutex.lock(null)
        try {
            (primary as ActiveJob?)?.cancel(null)
            primary =   factory() as ActiveJob?
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Replaces the attach entry of an already known use case with fresh session data, but keeps
     * its attached and active flags. Unknown ids are ignored, so this never adds a use case.
     */
    fun updateUseCase(
        useCaseId: String,
        useCase: SessionSetup,
        sessionConfig: UseCaseSettings,
        sessionType: StreamInfo,
        attachedOutputIds: MutableList<Int>,
    ) {
        val map =  (secondary as LinkedHashMap<String, AttachEntry>)
        if (!map.containsKey(useCaseId)) {
            return
        }
        val newUseCaseAttachState =
            AttachEntry(useCase, sessionConfig, sessionType, attachedOutputIds)
        // The non-null assertion cannot fail for a key just found, unless the map stores a null
        // value for it.
        val oldAttachState = map[useCaseId]!!
        // Copying both flags keeps a use case that was attached and active in that state. For
        // example, an entry with attached=true and active=false keeps exactly those values after
        // the update.
        newUseCaseAttachState.attached = oldAttachState.attached
        newUseCaseAttachState.active = oldAttachState.active
        map.put(useCaseId, newUseCaseAttachState)
    }

    /**
     * Updates the image state in holder only through ImageUiStates.copyWith, leaving every field
     * other than the painter to that helper. A null image still writes a new state, with a null
     * painter.
     */
    override fun onImageLoaded(imageBitmap: DecodedImage?) {
        val holder = primary as ImageStateHolder
        val currentState = holder.state.value as ImageUiState
        val painter = if (imageBitmap != null) {
            // The painter is built with the options of the LoadRequest held in secondary, so this
            // listener needs an ImageStateHolder in primary and a LoadRequest in secondary.
            MediaComposables.toPainter(imageBitmap, (secondary as LoadRequest).options, 1)
        } else {
            null
        }
        holder.state.value = ImageUiStates.copyWith(currentState, null, 0L, painter, 3)
    }

    override fun requestRetry() {
        (primary as SignalChannel).emit(Unit)
    }

    /**
     * Appends one "name=value" entry to the key list of a kind 19 holder. A null value is written
     * as the text "null", because Kotlin's toString on a null receiver returns that.
     */
    fun addPair(value: Any?, name: String) {
        val s = StringFormat.join(name, "=", value.toString())
        (primary as ArrayList<String>).add(s)
    }

    override fun signalDone() {
        (secondary as FetchMediaPostContinuation).doneEvents.emit(true)
    }

    /**
     * Encodes name and value with the same escape set and flags and appends them to primary and
     * secondary in the same call. Index i of one list therefore always pairs with index i of the
     * other, and build relies on that.
     */
    fun addQueryEncoded(name: String, value: String) {
        (primary as ArrayList<String>)
            .add(
                UrlCodec.encodeComponent(
                    name,
                    0,
                    0,
                    " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                    false,
                    false,
                    true,
                    false,
                    91
                )
            )
        (secondary as ArrayList<String>)
            .add(
                UrlCodec.encodeComponent(
                    value,
                    0,
                    0,
                    " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                    false,
                    false,
                    true,
                    false,
                    91
                )
            )
    }

    /**
     * Collects the use cases that are both attached and active, in the map's insertion order. It
     * logs their ids with the camera name from primary, so an attached use case that is not active
     * is left out.
     */
    fun getActiveAttachedUseCases(): ImageEditInFocus {
        val builder = ImageEditInFocus()
        val activeAndAttachedUseCases: MutableList<String?> = ArrayList<String?>()
        for ((key, value) in (secondary as LinkedHashMap<String?, *>).entries) {
            val string = key as String?
            val attachState = value as AttachEntry
            if (attachState.active && attachState.attached) {
                builder.add(attachState.sessionSetup)
                activeAndAttachedUseCases.add(string)
            }
        }

        ChipIconHolder.logDebug(
            "UseCaseAttachState",
            "Active and attached use case: " + activeAndAttachedUseCases + " for camera: " + (primary as String?)
        )
        return builder
    }

    /**
     * Like getActiveAttachedUseCases, but only the attached flag is checked, so inactive attached
     * use cases are included.
     */
    fun getAttachedUseCases(): ImageEditInFocus {
        val builder = ImageEditInFocus()
        val attachedUseCase: MutableList<String?> = ArrayList<String?>()
        for ((key, value) in secondary as LinkedHashMap<String?, *>) {
            val attachState = value as AttachEntry
            if (attachState.attached) {
                builder.add(attachState.sessionSetup)
                attachedUseCase.add(key)
            }
        }

        ChipIconHolder.logDebug(
            "UseCaseAttachState",
            "All use case: " + attachedUseCase + " for camera: " + (primary as String?)
        )
        return builder
    }

    /**
     * Returns the session setups of attached use cases as a read-only view over a new list. Later
     * map changes do not alter it, and callers cannot add to it.
     */
    fun getAttachedConfigs(): MutableCollection<Any?> {
        val configs: ArrayList<Any?> = ArrayList<Any?>()
        for (entry in secondary as LinkedHashMap<String?, *>) {
            // The non-null assertion makes a null value in the map throw instead of being skipped.
            val attachState = (entry.value as AttachEntry?)!!
            if (attachState.attached) {
                configs.add(attachState.sessionSetup)
            }
        }

        return Collections.unmodifiableCollection<Any?>(configs)
    }

    /**
     * Same filter as getAttachedConfigs, but it collects each entry's settings instead of its
     * session setup.
     */
    fun getAttachedSpecs(): MutableCollection<Any?> {
        val specs: ArrayList<Any?> = ArrayList<Any?>()
        for (entry in secondary as LinkedHashMap<String?, *>) {
            val attachState = (entry.value as AttachEntry?)!!
            if (attachState.attached) {
                specs.add(attachState.settings)
            }
        }

        return Collections.unmodifiableCollection<Any?>(specs)
    }

    /**
     * Returns the attached AttachEntry objects themselves, so their flags can still be read and
     * changed through this view's elements.
     */
    fun getAttachedStates(): MutableCollection<Any?> {
        val attachStates: ArrayList<Any?> = ArrayList<Any?>()
        for (entry in secondary as LinkedHashMap<String?, *>) {
            val attachState = (entry.value as AttachEntry?)!!
            if (attachState.attached) {
                attachStates.add(attachState)
            }
        }

        return Collections.unmodifiableCollection<Any?>(attachStates)
    }

    /**
     * Drops the stored job under the lock without cancelling it, so a running job keeps running
     * unreferenced. releaseAndClear is the variant that cancels first.
     */
    suspend fun clearSuspending() {
            val mutex = secondary as AsyncLock
            mutex.lock(null)
            try {
                primary = null
            } finally {
                mutex.unlock(null)
            }
    }

    /**
     * Works only for holders whose primary is a String, such as kind 1; any other content fails
     * the cast.
     */
    override fun sqlText(): String {
        return primary as String
    }

    /**
     * Cancels any stored job and then clears primary, both under the lock. Calling it with no job
     * stored just leaves primary null.
     */
    suspend fun releaseAndClear() {
        val mutex = secondary as AsyncLock
        mutex.lock(null)
        try {
            (primary as ActiveJob?)?.cancel(null)
            primary = null
        } finally {
            mutex.unlock(null)
        }
    }

    fun cancelTask() {
        // When a handle is present, its cancelled flag is set before its future is cancelled with
        // interruption allowed, so the flag is already true once the interrupt arrives. Primary is
        // cleared either way, so a second call does nothing.
        val scheduledFuture = (primary as ScheduledHandle?)
        if (scheduledFuture != null) {
            ((scheduledFuture.cancelled) as AtomicBoolean).set(true)
            ((scheduledFuture.future) as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    /**
     * Unknown ids report false rather than throwing; known ids report their attached flag,
     * whatever their active flag is.
     */
    fun isUseCaseAttached(useCaseId: String): Boolean {
        var map = secondary as LinkedHashMap<String, AttachEntry>
        if (!map.containsKey(useCaseId)) {
            return false
        }
        val attachState = map[useCaseId]!!
        return attachState.attached
    }


    /**
     * Opens the confirmation screen for a review ticket and returns the task of a new TaskSource.
     * The source travels to the screen inside a ReviewResultReceiver, so the task is finished from
     * there rather than here.
     */
    fun launchConfirmationDialog(activity: ComponentActivity, request: ReviewTicket): TaskHandle {
        val request = request as ReviewTicketImpl
        // When the ticket asks to skip the dialog, no activity is started and an already completed
        // task with a null result is returned.
        if (request.skipDialog) {
            return CommonUtils.completedTask(null)
        }
        val action = request.pendingIntent
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", action)
        // The decor view's current system UI visibility flags are passed along under
        // "window_flags", next to the pending intent under "confirmation_intent".
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
        val source = TaskSource()

        // Requires a kind 13 holder, whose secondary is the main-looper Handler.
        val handler = secondary as Handler
        intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
        activity.startActivity(intent)
        return source.task
    }

    fun getCallback(): EventCallback? {
        return secondary as EventCallback?
    }

    /**
     * Handles the install referrer setup result and reports the referrer string or null to the
     * FeedbackAction held in secondary. A nonzero code logs an error and passes null. Zero reads
     * the referrer through the connected service in primary.
     */
    fun onInstallReferrerResult(responseCode: Int) {
        val callback = secondary as FeedbackAction
        if (responseCode != 0) {
            val message = StringFormat.concatInt(responseCode, "InstallReferrerClient setup failed: ")
            val logger = LogRegistry.formatMessage("InstallReferrerExtractor", message)
            val error = NonFatalError(logger, null, null)
            val errorSinks = ArrayList<LogSink>()
            // Collects every registered sink whose level orders at or before Error, then logs to
            // each. A registry with no such sinks logs nothing, and the callback is still invoked.
            for (sink in (LogRegistry.loggers as Map<*, *>).values) {
                if ((sink as LogSink).level().compareTo(LogLevel.Error) <= 0) {
                    errorSinks.add(sink)
                }
            }
            for (sink in errorSinks) {
                sink.error("InstallReferrerExtractor", error, message)
            }
            callback.invoke(null)
            return
        }
        val client = primary as ReferrerClient
        // All three checks must pass: state 2, a service and a connection. Otherwise an
        // IllegalStateException is thrown before anything is fetched, and the callback is not
        // invoked.
        if (client.state != 2 || client.service == null || client.connection == null) {
            throw IllegalStateException(
                "Service not connected. Please start a connection before using the service.")
        }
        val bundle = Bundle()
        bundle.putString("package_name", client.context.getPackageName())
        val referrerInfo = try {
            (client.service as ReferrerService).fetchDetails(bundle)
        } catch (e: RemoteException) {
            // On a remote failure the client state is reset to 0 and the exception is rethrown, so
            // the callback is never called on this path.
            HashUtils.logWarning("RemoteException getting install referrer information")
            client.state = 0
            throw e
        }
        // The value under "install_referrer" may be null if the bundle lacks it, and that null is
        // logged and passed to the callback unchanged.
        val string = referrerInfo.getString("install_referrer")
        val infoSinks = ArrayList<LogSink>()
        for (sink in (LogRegistry.loggers as Map<*, *>).values) {
            if ((sink as LogSink).level().compareTo(LogLevel.Info) <= 0) {
                infoSinks.add(sink)
            }
        }
        val message = StringFormat.concat("Received install referrer: ", string)
        for (sink in infoSinks) {
            sink.info(null, "InstallReferrerExtractor", message)
        }
        callback.invoke(string)
    }

    fun getPrimary(): Any? {
        return primary
    }

    /**
     * Same as addQueryEncoded except for the fifth flag and the last number passed to the encoder.
     * Names and values are still appended in matching pairs.
     */
    fun addFormEncoded(name: String, value: String) {
        (primary as ArrayList<String>)
            .add(
                UrlCodec.encodeComponent(
                    name,
                    0,
                    0,
                    " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                    true,
                    false,
                    true,
                    false,
                    83
                )
            )
        (secondary as ArrayList<String>)
            .add(
                UrlCodec.encodeComponent(
                    value,
                    0,
                    0,
                    " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                    true,
                    false,
                    true,
                    false,
                    83
                )
            )
    }

    /**
     * Passes both lists as they are, so entries must already have been added in name and value
     * pairs by one of the encoders.
     */
    fun build(): EncodedForm {
        return EncodedForm(primary as ArrayList<String>, secondary as ArrayList<String>)
    }

    /**
     * Binds the arguments held in secondary to program; a holder built without arguments passes
     * null.
     */
    override fun bindTo(program: SqlProgram) {
        HashUtils.bindAll(program, secondary as Array<Any?>?)
    }

    /**
     * Removes the TaskSource in primary from the map held in the secondary slot of the
     * ComponentHolder stored in this holder's secondary. A holder without that ComponentHolder
     * fails on the non-null assertion.
     */
    override fun onComplete(task: BackgroundTask) {
        val taskCompletionSource = (secondary as ComponentHolder?)
        val map = taskCompletionSource!!.secondary as MutableMap<TaskSource?, Any?>
        map.remove(primary as TaskSource?)
    }

    fun getSerializer(): KSerializer<*> {
        return secondary as KSerializer<*>
    }

    fun getStartEvent(): SessionEvent? {
        return primary as SessionEvent?
    }

    /**
     * Only kind 19 gets custom text. For example, secondary of class Foo with keys ["a=1", "b=2"]
     * gives "Foo{a=1, b=2}", and an empty key list gives "Foo{}".
     */
    override fun toString(): String {
        if (kind != 19) {
            return super.toString()
        }
        val sb = StringBuilder(100)
        // Secondary must be non-null here, or the non-null assertion throws.
        sb.append(secondary!!.javaClass.simpleName).append('{')
        val keyListLength = (primary as ArrayList<String?>).size
        for (i in 0 until keyListLength) {
            sb.append(((primary as ArrayList<String?>)[i] as String?))
            // The separator is added after every element except the last, so no trailing ", "
            // appears.
            if (i < keyListLength - 1) {
                sb.append(", ")
            }
        }
        sb.append('}')
        return sb.toString()
    }

    /**
     * Returns the distinct tags of one work spec, in cursor order. The single placeholder is bound
     * at index 1 because statement arguments are 1-based, and each tag is read from column 0.
     */
    fun getTagsForWorkSpec(workSpecId: String): ArrayList<String> {
        val acquire = PooledQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        acquire.bindString(1, workSpecId)
        val impl = primary as WorkDatabase_Impl
        impl.b()
        val query = queryCursorCopy(impl, acquire, false)
        // The list is sized from the cursor's row count, so an unknown id yields an empty list.
        try {
            val arrayList = ArrayList<String>(query.count)
            while (query.moveToNext()) {
                arrayList.add(query.getString(0))
            }
            return arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Executes [request] with conditional cache headers and retries it
     * according to its retry policy until it succeeds or the policy gives up.
     */
    fun performRequest(request: NetRequest): HttpResult {
        // Start time is taken once, so every reported duration covers all retries, not just the
        // last attempt.
        val requestStart = SystemClock.elapsedRealtime()
        // Each pass is one attempt. It leaves only by returning a result or by throwing, and the
        // retry policy decides how many passes happen.
        while (true) {
            Collections.emptyList<Any?>()
            var httpResponse: com.android.volley.toolbox.a? = null
            var responseContents: ByteArray? = null
            try {
                // Conditional headers come only from a cache entry: an etag adds If-None-Match,
                // and a positive last-modified time adds If-Modified-Since. Without an entry the
                // request goes out with an empty header map.
                val cacheEntry = request.getCacheEntry()
                val cacheHeaders: Map<String, String>
                if (cacheEntry == null) {
                    cacheHeaders = Collections.emptyMap()
                } else {
                    val headers = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        headers.put("If-None-Match", etag)
                    }
                    val lastModified = cacheEntry.lastModified
                    if (lastModified > 0L) {
                        // Formats the time as an HTTP date in GMT with US names. For example, 0 ms
                        // past the epoch would format as "Thu, 01 Jan 1970 00:00:00 GMT", but the
                        // check above already skips values of 0 or less.
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.setTimeZone(TimeZone.getTimeZone("GMT"))
                        headers.put("If-Modified-Since", format.format(Date(lastModified)))
                    }
                    cacheHeaders = headers
                }
                val response = (primary as RequestExecutor).execute(request, cacheHeaders)
                httpResponse = response
                val statusCode = response.a
                val responseHeaders = Collections.unmodifiableList(response.b)
                // A 304 returns at once, before any body is read or any status check runs.
                if (statusCode == 304) {
                    return androidx.glance.appwidget.protobuf.l0_2.H(
                        request, SystemClock.elapsedRealtime() - requestStart, responseHeaders
                    )
                }
                // A response with no body stream is treated as an empty byte array rather than
                // null.
                val content = response.d as InputStream?
                val contents: ByteArray? = if (content != null) {
                    androidx.glance.appwidget.protobuf.l0_2.L(
                        content, response.c, secondary as com.android.volley.toolbox.a
                    )
                } else {
                    ByteArray(0)
                }
                responseContents = contents
                val requestLifetime = SystemClock.elapsedRealtime() - requestStart
                // Details are logged when verbose logging is on or when the whole call has taken
                // more than 3000 ms; for example, 3200 ms is logged even when verbose is off.
                if (NetLog.verbose || requestLifetime > 3000L) {
                    val size: Any = if (contents != null) contents.size else "null"
                    NetLog.debug(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request,
                        requestLifetime,
                        size,
                        statusCode,
                        (request.getRetryPolicy() as BackoffRetryPolicy).retryCount
                    )
                }
                // Any status outside 200 to 299 is turned into an IOException. The catch below can
                // then classify it, because the response and its body were stored in the variables
                // outside the try.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                return HttpResult(
                    statusCode, contents, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders
                )
            } catch (e: IOException) {
                // Each retryable failure is wrapped as a kind 13 holder: primary is the label used
                // in request markers, and secondary is the VolleyError thrown if retries run out.
                val retryInfo: ComponentHolder
                // A socket timeout is always retried, whatever the request's retry flags say.
                if (e is SocketTimeoutException) {
                    retryInfo = ComponentHolder(13, "socket", TimeoutError())
                } else {
                    // A malformed URL is never retried and leaves as a RuntimeException carrying
                    // the request URL.
                    if (e is MalformedURLException) {
                        throw RuntimeException("Bad URL " + request.getUrl(), e)
                    }
                    val response = httpResponse
                    if (response != null) {
                        val statusCode = response.a
                        NetLog.error("Unexpected response code %d for %s", statusCode, request.getUrl())
                        val contents = responseContents
                        if (contents != null) {
                            val responseHeaders = Collections.unmodifiableList(response.b)
                            val networkResponse = HttpResult(
                                statusCode,
                                contents,
                                false,
                                SystemClock.elapsedRealtime() - requestStart,
                                responseHeaders
                            )
                            // 401 and 403 are retried as auth failures. Other 4xx codes throw
                            // ClientError at once, and 5xx codes are retried only if the request
                            // allows server-error retries. Every remaining code, such as 302,
                            // throws ServerError without a retry.
                            if (statusCode != 401 && statusCode != 403) {
                                if (statusCode >= 400 && statusCode <= 499) {
                                    throw ClientError(networkResponse)
                                }
                                if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                    throw ServerError(networkResponse)
                                }
                                retryInfo = ComponentHolder(13, "server", ServerError(networkResponse))
                            } else {
                                retryInfo = ComponentHolder(13, "auth", AuthFailureError(networkResponse))
                            }
                        } else {
                            // A response whose body could not be read is retried as a network
                            // error.
                            retryInfo = ComponentHolder(13, "network", NetworkError())
                        }
                    } else {
                        // No response at all means the connection failed, and it is retried only
                        // when the request allows connection retries.
                        if (!request.shouldRetryConnectionErrors()) {
                            throw NoConnectionError(e)
                        }
                        retryInfo = ComponentHolder(13, "connection", NoConnectionError())
                    }
                }
                val description = retryInfo.primary as String
                val retryPolicy = request.getRetryPolicy()
                // The timeout is read before the policy's backoff is applied below, so the markers
                // show the value in force for the attempt that just failed.
                val timeoutMs = request.getTimeoutMs()
                try {
                    val error = retryInfo.secondary as VolleyError
                    val policy = retryPolicy as BackoffRetryPolicy
                    // Each failure raises the retry count and grows the timeout by the backoff
                    // multiplier. For example, 2500 ms with multiplier 1.0 becomes 5000 ms. With
                    // maxRetries 1, the first failure gives attempt 1 and retries, and the second
                    // gives attempt 2 and gives up.
                    val attempt = ++policy.retryCount
                    val currentTimeout = policy.currentTimeoutMs
                    policy.currentTimeoutMs = currentTimeout + (currentTimeout * policy.backoffMultiplier).toInt()
                    if (attempt > policy.maxRetries) {
                        throw error
                    }
                } catch (e2: VolleyError) {
                    // The give-up marker is added before the stored VolleyError is rethrown to the
                    // caller.
                    request.addMarker("$description-timeout-giveup [timeout=$timeoutMs]")
                    throw e2
                }
                // Marks the retry on the request and falls through to the next pass of the loop,
                // which rebuilds the cache headers from the cache entry.
                request.addMarker("$description-retry [timeout=$timeoutMs]")
            }
        }
    }
}
