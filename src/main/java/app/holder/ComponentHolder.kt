/*
 * Packs many unrelated roles into one object: an integer kind and two untyped slots, primary and
 * secondary, whose contents depend on which constructor built the holder. Each method casts the
 * slots to the types its role expects, so calling a method on a holder built for another role
 * fails with a ClassCastException. The camera constructor fills primary with a map from camera id
 * to SupportedSurfaces, and buildSessionConfig reads that map through another holder kept in its
 * own secondary slot. equals, hashCode and toString switch on kind: kind 12 acts as a pair of
 * strings and kind 6 prints primary as a solver variable.
 */
package app.holder

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.IBinder
import android.os.IInterface
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.os.WorkSource
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.Size
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.camera.core.CameraUnavailableException

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.location.LocationRequest

import actionmode.ActionModeCallback
import actionmode.ActionModeHandle
import api.ListenerToken
import api.RemoteInvoker
import billing.BillingManager
import billing.DisconnectHandler
import billing.SetupFailureHandler
import binder.BaseProxy
import builders.StringBuilders
import callbacks.IndexedCallback
import camera2.ExtendedFeatureSource
import cameracore.AttachedSurface
import cameracore.CameraConfigImpl
import cameracore.CameraDetails
import cameracore.CameraOptions
import cameracore.FeatureGroup
import cameracore.StreamSpecification
import cameracore.SurfaceSpec
import cameracore.TableSource
import cameracore.UseCaseOptions
import cameramanager.CameraManagerWrapper
import camerautil.RectUtils
import camerautil.ThreadChecks
import compat.ActivityCallback
import compat.CameraCompatHolder
import compat.CompatDelegate
import compat.FadeListener
import features.FeatureSource
import gmsinternal.CancelToken
import gmsinternal.CancelTokenProxy
import gmsinternal.CancelTokenStub
import gmsinternal.Checks
import iid.MessengerCompat
import invalidation.InvalidationCallback
import lambdas.IndexedLambda
import launcher.Launcher
import locationapi.LocationCallbackBinder
import locationapi.LocationCallbackProxy
import locationapi.LocationQuery
import locationapi.PriorityChecks
import locationclient.CurrentLocationCallback
import locationclient.LocationClient
import locationclient.LocationListenerBinder
import locationclient.LocationRequestWrapper
import locationclient.LocationService
import locationclient.ParcelCodec
import locationclient.ProviderCallbackBinder
import locationclient.ProviderCallbackProxy
import locationclient.StatusCallback
import locationclient.UpdatesCallback
import locationtasks.CancelAction
import locationtasks.ResultRelay
import locationtasks.UpdateListener
import menu.MenuModel
import pairs.PairValue
import parcel.ParcelWriter
import playservices.ApiAvailability
import playservices.Feature
import report.FilesPayload
import sessionconfig.ConfigPair
import sessionconfig.SpecResult
import sessionconfig.UseCaseConfigs
import sharing.SharingUseCase
import solver.SolverRow
import solver.SolverVariable
import support.ListenerBox
import support.SetupResult
import surfaces.SupportedSurfaces
import surfaces.SurfaceManager
import surfacespec.SurfaceSpecs
import taskqueue.ListenerRegistry
import tasks.CancelSignal
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskSource
import tasks.onCancel
import tasks.addListener
import text.Strings
import textwatch.EditTextWatcher
import textwatch.WatcherEditableFactory
import usecase.CameraUseCase
import usecase.StreamingUseCase
import viewcompat.InsetsHelper
import viewcompat.ViewCompatHelper

import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap

/**
 * kind is only read by equals, hashCode and toString; the other methods decide the role by casting
 * primary and secondary, which stay mutable fields that setFiles, setLabel and the constructors
 * overwrite.
 */
class ComponentHolder(
    @JvmField var kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : ActionModeCallback, RemoteInvoker<Any?, Any?>, CompletionListener<Any?> {
    /**
     * The Boolean is not stored, and both slots start null, so this holder carries only its kind
     * until a setter fills the slots.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)
    /**
     * Kind 21 pairs an empty SparseIntArray with the shared ApiAvailability instance; every other
     * kind gets two synchronized weak-keyed maps, the layout failPendingResults expects, where an
     * entry drops out once its key is no longer strongly reachable elsewhere.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            21 -> {
                val availability = ApiAvailability.instance
                primary = SparseIntArray()
                secondary = availability
            }
            else -> {
                primary = Collections.synchronizedMap(WeakHashMap<Any, Any>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any, Any>())
            }
        }
    }
    /**
     * Reads the binder's interface descriptor: a plain IMessenger goes into primary as a
     * Messenger, the compat descriptor goes into secondary as a MessengerCompat, and any other
     * descriptor is logged and rejected with RemoteException, so after success exactly one slot is
     * non-null.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(18, null, null) {
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = Messenger(binder)
            this.secondary = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            this.secondary = MessengerCompat(binder)
            this.primary = null
        }
    }
    /**
     * The arguments swap places: the callback lands in primary and onTaskChanged in secondary.
     */
    constructor(onTaskChanged: Function0<*>, callback: Function1<*, *>?) : this(11, callback, onTaskChanged)
    constructor(row: SolverRow?) : this(6, null, row)
    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so it has no locking and its first access should
     * come from a single thread; getInputMethodManager is what forces it.
     */
    constructor(view: View) : this(0, view, null) {
        // The input method manager is resolved on first use
        this.secondary = lazy(LazyThreadSafetyMode.NONE, IndexedLambda(this, 20))
    }
    /**
     * Builds a per-camera table in primary, keyed by camera id, that buildSessionConfig later
     * looks up. A CameraManagerWrapper passed as hqListener is reused as is; otherwise
     * ThreadChecks.check runs before a wrapper is made from the context. All cameras share the one
     * CameraCompatHolder in secondary, and an empty set leaves the map empty.
     */
    @Throws(CameraUnavailableException::class)
    constructor(context: Context, hqListener: Any?, set: LinkedHashSet<String>) : this(8, HashMap<String, Any>(), null) {
        val compatHolder = CameraCompatHolder(25)
        this.secondary = compatHolder
        val cameraManager: CameraManagerWrapper
        if (hqListener is CameraManagerWrapper) {
            cameraManager = hqListener
        } else {
            ThreadChecks.check()
            cameraManager = CameraManagerWrapper.from(context)
        }
        var featureSource: FeatureSource = FeatureSource.NONE
        for (cameraId in set) {
            // On API 35 and above each camera id gets its own ExtendedFeatureSource; below that
            // every camera is built with FeatureSource.NONE.
            if (Build.VERSION.SDK_INT >= 35) {
                featureSource = ExtendedFeatureSource(context, cameraId, cameraManager)
            }
            // The set is a LinkedHashSet, so ids are processed in insertion order and each appears
            // once, giving one SupportedSurfaces entry per id.
            val surfaces = SupportedSurfaces(context, cameraId, cameraManager, this.secondary as CameraCompatHolder, featureSource)
            (this.primary as HashMap<String, Any>).put(cameraId, surfaces)
        }
    }
    /**
     * Kind 22 keeps the table names in primary and the invalidation callback in secondary.
     */
    constructor(tables: kotlin.Array<String>, callback: InvalidationCallback?) : this(22, tables, callback)
    constructor(surfaceManager: SurfaceManager?) : this(17, surfaceManager, null as Any?)
    /**
     * Attaches an EditTextWatcher to the field and installs one shared WatcherEditableFactory on
     * it, so every EditText built through this constructor uses the same factory instance.
     */
    constructor(text: EditText): this(3, text, null as Any?) {
        val watcher = EditTextWatcher(text)
        this.secondary = watcher
        text.addTextChangedListener(watcher)
        // Double-checked creation: the outer test skips the lock once the factory exists, and the
        // inner test under LOCK stops two racing threads from each creating and publishing a
        // factory.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // The nested class is loaded with initialize set to false; if the lookup
                        // throws, watcherClass stays unset but the factory is still published.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, WatcherEditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {
                        // The watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // The factory is installed after the watcher is added, whether or not the reflective
        // lookup succeeded.
        text.setEditableFactory(WatcherEditableFactory.instance)

    }

    /**
     * Kind 4 keeps the wrapped action-mode callback in primary and the CompatDelegate in
     * secondary; the action-mode overrides forward to the first and update the second.
     */
    constructor(delegate: CompatDelegate?, callback: ActionModeCallback?) : this(4, callback, delegate)

    /**
     * Files must have been set through setFiles first, otherwise checkNotNull throws
     * IllegalStateException with the message below; the label from setLabel may be null.
     */
    fun build(): FilesPayload {
        val list = checkNotNull(this.primary as List<*>?) { "Missing required properties: files" }
        return FilesPayload(list, this.secondary as String?)
    }


    /**
     * Works in two phases. First each already attached use case is described as an AttachedSurface
     * and its current spec is recorded; then, when new use cases exist, their configs are merged
     * and sized and the camera's SupportedSurfaces resolves specs for them, possibly also for
     * attached ones. secondary must be a holder built by the camera constructor and primary a
     * SurfaceManager. The returned SpecResult holds a limit and a map from use case to spec.
     */
    fun buildSessionConfig(cameraMode: Int,
                           cameraInfoInternal: CameraDetails,
                            newUseCases: ArrayList<*>, attachedUseCases: ArrayList<*>, cameraConfig: CameraConfigImpl,
                            targetFrameRate: Range<*>,
                            requireCombination: Boolean): SpecResult {
        val surfaceInfos = ArrayList<Any>()
        val cameraId = cameraInfoInternal.getCameraId()
        val attachedSpecs = LinkedHashMap<Any, Any>()
        val surfaceToUseCase = LinkedHashMap<Any, Any>()
        // Every attached use case needs a non-null attached spec with a non-null resolution;
        // either missing throws IllegalArgumentException.
        for (useCase in attachedUseCases as ArrayList<CameraUseCase>) {
            val spec = requireNotNull(useCase.attachedSpec) {
                "Attached stream spec cannot be null for already attached use cases."
            }
            // checkNotNull throws IllegalStateException when no camera table holder is kept in
            // secondary.
            val sessionTargetUseCaseTable = checkNotNull(this.secondary as ComponentHolder?)
            val inputFormat = useCase.currentConfig.inputFormat
            val currentSpec = useCase.attachedSpec
            val resolution: Size? = currentSpec?.resolution
            if (resolution == null) {
                throw IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.")
            }
            val surfaceType = useCase.currentConfig.getSurfaceType()
            // The table is keyed by camera id, so an id that was not in the constructor's set
            // yields null here; the later !! relies on the lookup finding an entry.
            val surfaces = (sessionTargetUseCaseTable.primary as HashMap<*, *>).get(cameraId) as SupportedSurfaces?
            val found = surfaces != null
            N1_2.Z("No such camera id in supported combination list: " + cameraId, found)
            val surfaceSizes = surfaces!!.getSurfaceSizes(inputFormat)
            val tableSource = TableSource.CAPTURE_SESSION_TABLES
            val defaultType = SurfaceSpec.DEFAULT_TYPE

            // Builds the surface spec from the use case's input format, its attached resolution,
            // the sizes supported for that format, the camera mode and the surface type, using the
            // capture-session tables.
            val surfaceSpec = SurfaceSpecs.create(inputFormat, resolution, surfaceSizes, cameraMode, tableSource, surfaceType)
            val attachedInputFormat = useCase.currentConfig.inputFormat
            val attachedSpec = useCase.attachedSpec
            val attachedResolution: Size? = attachedSpec?.resolution
            val types = SharingUseCase.collectTypes(useCase)
            val config = useCase.currentConfig
            val integer = 0
            // Each option falls back to a default when unset: 0 for the int,
            // StreamSpecification.DEFAULT_RANGE for the range and false for the flag; a null range
            // after lookup throws IllegalArgumentException.
            val intValue = config.retrieveOption(UseCaseOptions.INT_OPTION, integer) as Int
            val rangeConfig = useCase.currentConfig
            val defaultRange = StreamSpecification.DEFAULT_RANGE
            val range = requireNotNull(rangeConfig.retrieveOption(UseCaseOptions.RANGE_OPTION, defaultRange) as Range<*>?)
            val flagConfig = useCase.currentConfig
            val defaultFlag: Boolean = java.lang.Boolean.FALSE
            val booleanValue = flagConfig.retrieveOption(UseCaseOptions.FLAG_OPTION, defaultFlag) as Boolean
            // attachedResolution comes from the same spec whose resolution was checked above, so
            // the !! does not see null here.
            val surfaceInfo = AttachedSurface(
                surfaceSpec,
                attachedInputFormat,
                attachedResolution!!,
                spec.dynamicRange,
                types,
                spec.options,
                intValue,
                range,
                booleanValue
            )
            surfaceInfos.add(surfaceInfo)
            // surfaceToUseCase is keyed by the AttachedSurface so that specs resolved later for
            // attached surfaces can be traced back to their use case; both maps are LinkedHashMaps
            // and keep the attached use cases in input order.
            surfaceToUseCase.put(surfaceInfo, useCase)
            attachedSpecs.put(useCase, spec)
        }
        // first holds each attached use case's current spec, which forms the base of the final
        // result; second maps surfaces back to use cases.
        val pair = Pair<Any, Any>(attachedSpecs, surfaceToUseCase)
        val second = pair.second
        val attachedSurfaces = second as Map<*, *>

        val defaultGroup = FeatureGroup.DEFAULT
        // Collects per-use-case configs for the new use cases, using the camera config's feature
        // group (FeatureGroup.DEFAULT when unset), the SurfaceManager in primary and the target
        // frame rate.
        val useCaseConfigs = UseCaseConfigs.collect(newUseCases, cameraConfig.retrieveOption(CameraOptions.FEATURE_GROUP, defaultGroup) as FeatureGroup, primary as SurfaceManager?, targetFrameRate)
        val cameraIdForNew = cameraInfoInternal.getCameraId()
        val specs = LinkedHashMap<Any?, Any?>()
        val limit: Int
        // With no new use cases nothing is resolved: the limit is Int.MAX_VALUE and the result is
        // just the attached use cases' current specs.
        if (!newUseCases.isEmpty()) {
            val configToUseCase = LinkedHashMap<Any, Any>()
            val configToSize = LinkedHashMap<Any, Any>()

            var rect: Rect? = null
            // A NullPointerException from the sensor rect is swallowed, so size stays null and the
            // selector is built without it.
            try {
                rect = cameraInfoInternal.getSensorRect()
            } catch (e: NullPointerException) {
                // The sensor rect may be unavailable
            }
            val size = rect?.let { RectUtils.toSize(it) }
            val sizeSelector = androidx.recyclerview.widget.j(cameraInfoInternal, size)


            var isSpecialMode = false
            // Each new use case must have an entry in useCaseConfigs or an
            // IllegalArgumentException is thrown; the merged config then keys both configToUseCase
            // and configToSize.
            for (useCase in newUseCases as ArrayList<CameraUseCase>) {
                val value = useCaseConfigs.get(useCase) ?: throw IllegalArgumentException("Required value was null.")
                val configPair = value as ConfigPair

                val merged = useCase.mergeConfigs(cameraInfoInternal, configPair.extendedConfig, configPair.defaultConfig)
                configToUseCase.put(merged, useCase)
                configToSize.put(merged, sizeSelector.z(merged))
                // The flag is reassigned by every streaming or sharing use case, so the last such
                // use case decides it: a streaming use case in mode 2 followed by a sharing one in
                // mode 0 leaves it false.
                if (useCase is StreamingUseCase || useCase is SharingUseCase) {
                    isSpecialMode = merged.getMode() == 2
                }
            }
            // Unlike the attached phase, a missing table holder here throws IllegalStateException
            // through the elvis branch.
            val sessionTargetUseCaseTable = this.secondary as ComponentHolder?
                ?: throw IllegalStateException("Required value was null.")
            val collection = attachedSurfaces.keys as Collection<*>
            // The AttachedSurface keys are copied in insertion order, matching the order of the
            // attached use cases.
            val attachedList = ArrayList<Any?>(collection)
            var hasEligible = false

            // hasEligible becomes true as soon as one new use case passes isEligible; the loop
            // stops at the first hit.
            for (useCase in newUseCases) {
                if (UseCaseConfigs.isEligible(useCase as CameraUseCase)) {
                    hasEligible = true
                    break
                }
            }
            N1_2.Z("No new use cases to be bound.", !configToSize.isEmpty())
            val surfaces = (sessionTargetUseCaseTable.primary as HashMap<*, *>).get(cameraIdForNew) as SupportedSurfaces?
            val found = surfaces != null
            N1_2.Z("No such camera id in supported combination list: " + cameraIdForNew, found)
            // The resolver returns specs keyed by merged config, specs keyed by AttachedSurface,
            // and a limit that becomes the SpecResult's limit.
            val resolution = surfaces!!.resolveSpecs(
                cameraMode,
                attachedList,
                configToSize, isSpecialMode, hasEligible, requireCombination
            )

            // Translates resolved configs back to their use cases; a config with no resolved spec
            // throws IllegalArgumentException.
            for ((key, value) in configToUseCase.entries) {
                val spec = resolution.specs.get(key) ?: throw IllegalArgumentException("Required value was null.")
                specs[value] = spec
            }
            // Only attached surfaces known in surfaceToUseCase are translated back; any other key
            // the resolver returns is dropped.
            for ((key, value) in resolution.attachedSpecs.entries) {
                if (attachedSurfaces.containsKey(key)) {
                    val useCase = attachedSurfaces.get(key) ?: throw IllegalArgumentException("Required value was null.")
                    specs[useCase] = value
                }
            }
            limit = resolution.limit
        } else {
            limit = Int.MAX_VALUE
        }
        val first = pair.first
        // Map plus lets the right side win on duplicate keys, so a newly resolved spec replaces an
        // attached use case's current one: attached A with specA, resolved to specA2, ends as A to
        // specA2.
        val merged = (first as Map<Any?, Any?>) + specs

        return SpecResult(limit, merged)
    }


    fun getClassType(): Class<*> {
        return this.secondary as Class<*>
    }


    fun getFiles(): List<*> {
        return this.primary as ArrayList<*>
    }

    /**
     * The first call runs the lazy initializer set in the View constructor; later calls return the
     * same instance.
     */
    fun getInputMethodManager(): InputMethodManager {
        val value = (this.secondary as Lazy<*>).value
        return value as InputMethodManager
    }



    /**
     * Logs the disconnect, then launches a DisconnectHandler in the manager's scope.
     */
    fun onBillingServiceDisconnected() {
        val manager = this.primary as BillingManager
        manager.log("Billing service disconnected")
        val handler = DisconnectHandler(manager, null)
        Launcher.start(manager.scope, null, null, handler, 3)
    }

    /**
     * The response code is logged before branching; code 0 invokes the Function0 kept in
     * secondary, any other code launches a SetupFailureHandler in the manager's scope.
     */
    fun onBillingSetupFinished(billingResult: SetupResult) {
        val s = Strings.withNumber(billingResult.responseCode, "Billing setup finished with response code ")
        val manager = this.primary as BillingManager
        manager.log(s)
        if (billingResult.responseCode == 0) {
            (this.secondary as Function0<*>).invoke()
        } else {
            val handler = SetupFailureHandler(manager, null)
            Launcher.start(manager.scope, null, null, handler, 3)
        }
    }
    /**
     * A null list is rejected with NullPointerException("Null files"); otherwise it replaces
     * primary and is what build later returns.
     */
    fun setFiles(files: List<*>?) {
        if (files == null) {
            throw NullPointerException("Null files")
        }
        this.primary = files
    }

    fun setLabel(s: String?) {
        this.secondary = s
    }

    /**
     * The completed task argument is not read; the registry drops the TaskSource kept in secondary
     * under the registry's own lock, the same lock other users of the registry share.
     */
    override fun onComplete(task: PendingTask<Any?>?) {
        val registry = this.primary as ListenerRegistry
        val source = this.secondary as TaskSource
        synchronized(registry.lock) {
            registry.listeners.remove(source)
        }
    }
    /**
     * Takes one of two routes. If the client advertises get_current_location at version 2 or
     * above, a single binder transaction sends the query with a CurrentLocationCallback for source
     * and the returned cancel token is tied to the cancel signal. Otherwise the query is
     * validated, turned into a LocationRequest and registered as a location listener, either
     * through the callback-based transaction or through a legacy request copied field by field.
     */
    override fun accept(o: Any?, o1: Any?) {
        val query = this.primary as LocationQuery
        val cancelSignal = this.secondary as CancelSignal?
        val client = o as LocationClient
        val source = o1 as TaskSource

            // A null feature list, an absent feature or a version below 2 all fall through to the
            // listener route below.
            val features = client.getAvailableFeatures()
            if (features != null) {
                var feature: Feature? = null
                for (candidate in features) {
                    if ("get_current_location" == candidate.name) {
                        feature = candidate
                        break
                    }
                }
                if (feature != null && feature.getVersion() >= 2L) {
                    val service: BaseProxy = client.getService() as LocationService
                    val callback = CurrentLocationCallback(source)
                    // The 1 written before the query follows the AIDL convention of flagging a
                    // non-null parcelable.
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken(service.descriptor)
                    val codecMarker = ParcelCodec.marker
                    parcel.writeInt(1)
                    query.writeToParcel(parcel, 0)
                    parcel.writeStrongBinder(callback)
                    val reply = Parcel.obtain()
                    // A RuntimeException recycles both parcels before rethrowing; any other
                    // Throwable recycles only the request parcel before rethrowing.
                    try {
                        service.remote.transact(87, parcel, reply, 0)
                        // readException rethrows an exception the service wrote into the reply,
                        // before any result is read.
                        reply.readException()
                    } catch (th: RuntimeException) {
                        reply.recycle()
                        parcel.recycle()
                        throw th
                    } catch (th2: Throwable) {
                        parcel.recycle()
                        throw th2
                    }
                    parcel.recycle()
                    // A null binder in the reply means no cancel token, and cancellation then
                    // carries a null token.
                    val binder = reply.readStrongBinder()
                    val stubMarker = CancelTokenStub.marker
                    val cancelToken: CancelToken?
                    if (binder == null) {
                        cancelToken = null
                    } else {
                            // queryLocalInterface returns the in-process object when the token
                            // lives in this process; otherwise the binder is wrapped in a proxy.
                            val local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                            cancelToken = if (local is CancelToken) local else CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 2)
                    }
                    reply.recycle()
                    if (cancelSignal != null) {
                        cancelSignal.onCancel(IndexedCallback(cancelToken, 14))
                    }
                    // Returning here skips the listener route, so the two routes never both run
                    // for one call.
                    return
                }
            }
            // Without the direct call, listen for updates until one location arrives
            val relay = ResultRelay(client, source, false, 6)
            // The ListenerBox key identifies this listener both in client.listeners and in the
            // CancelAction registered at the end.
            val holder = ListenerBox(relay)
            val key = holder.key as ListenerToken
            val listener = UpdateListener(6, holder, source)
            val resultSource = TaskSource()
            val priority = query.priority
            // Validates the query: duration must be above 0, granularity and throttle behaviour
            // must be 0, 1 or 2, and maxUpdateAge must be -1 or at least 0. Granularity 3, for
            // example, reaches checkArgumentFormat with valid false and the value 3.
            PriorityChecks.check(priority)
            val durationMillis = query.durationMillis
            Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L)
            val granularity = query.granularity
            val granularityValue: Int
            val granularityValid : Boolean
            if (granularity != 0 && granularity != 1) {
                if (granularity == 2) {
                    granularityValid = true
                    granularityValue = 2;
                } else {
                    granularityValue = granularity
                    granularityValid = false
                }
            } else {
                granularityValue = granularity;
                granularityValid = true
            }
            Checks.checkArgumentFormat(granularityValid, "granularity %d must be a Granularity.GRANULARITY_* constant", granularityValue)
            val maxUpdateAge = query.maxUpdateAgeMillis
            // -1 stays accepted as the implicit marker and becomes 0 in the request; maxUpdateAge
            // 5000 passes through as 5000.
            Checks.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE", maxUpdateAge ==  -1L || maxUpdateAge >= 0L)
            val bypass = query.bypass
            var throttle = query.throttleBehavior
            val throttleValue: Int
            val throttleValid: Boolean
            if (throttle != 0 && throttle != 1) {
                if (throttle == 2) {
                    throttleValid = true
                    throttle = 2
                    throttleValue = 2
                } else {
                    throttleValue = throttle
                    throttleValid = false
                }
            } else {
                throttleValue = throttle
                throttleValid = true
            }
            Checks.checkArgumentFormat(throttleValid, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttle)
            val moduleId = query.moduleId
            // The module id is kept only below API 30; from API 30 on, null is passed.
            val moduleName = if (Build.VERSION.SDK_INT < 30) moduleId else null
            val workSource = query.workSource
            // Apart from the query's priority, duration, granularity, throttle, bypass and work
            // source, the request gets fixed values: 0 or Long.MAX_VALUE for timings,
            // Integer.MAX_VALUE for the update count, 0 for distance and true for the boolean. The
            // third argument always evaluates to 0.
            val request = LocationRequest(
                priority,
                0L,
                if (0L == -1L || priority == 105) 0L else Math.min(0L, 0L),
                Math.max(0L, 0L),
                Long.MAX_VALUE,
                durationMillis,
                Integer.MAX_VALUE,
                0.0f,
                true,
                if (maxUpdateAge == -1L) 0L else maxUpdateAge,
                granularity,
                throttleValue,
                moduleName,
                bypass,
                WorkSource(workSource),
                null
            )

        val listenerKey = holder.key as ListenerToken
        var supportsCallback = false
        // The callback transaction is chosen only when location_updates_with_callback is
        // advertised at version 1 or above.
        val callbackFeatures = client.getAvailableFeatures()
        if (callbackFeatures != null) {

            var feature: Feature? = null;
            for (candidate in callbackFeatures) {
                if ("location_updates_with_callback" == candidate.name) {
                    feature = candidate
                    break
                }
            }
            if ((feature == null || feature.getVersion() < 1L)) {
            } else {
                supportsCallback = true
            }
        }
        val listeners = client.listeners
        // The lookup, the check and the replacement run under the listeners lock, so two
        // registrations for one key cannot interleave. An existing binder for the key without
        // callback support throws IllegalStateException; with callback support the new binder
        // replaces it.
        synchronized(listeners) {

                val existing = client.listeners.get(listenerKey) as LocationListenerBinder?
                if (existing != null && !supportsCallback) {
                    throw IllegalStateException()
                }
                val listenerBinder = LocationListenerBinder(listener)
                client.listeners.put(listenerKey, listenerBinder)

                // The tag uses the listener's identity hash, so distinct listener objects get
                // distinct tags except on identity hash collisions.
                val tag = "GetCurrentLocation@" + System.identityHashCode(listenerKey.listener)
                // The callback route sends the previous binder (null when none), the new binder,
                // the tag, the request and a StatusCallback that completes resultSource.
                if (supportsCallback) {
                    val service: BaseProxy = client.getService() as LocationService
                    val previous = if (existing == null) null else existing
                    val statusCallback = StatusCallback(null, resultSource)
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken(service.descriptor)
                    val codecMarker = ParcelCodec.marker
                    parcel.writeInt(1)
                    // Fields are written with numbered ids between beginObject and finishObject,
                    // which needs the start position beginObject returned.
                    val start = ParcelWriter.beginObject(parcel, 20293)
                    ParcelWriter.writeHeader(parcel, 1, 4)
                    parcel.writeInt(2)
                    ParcelWriter.writeBinder(parcel, 2, previous)
                    ParcelWriter.writeBinder(parcel, 3, listenerBinder)
                    ParcelWriter.writeString(parcel, 6, tag)
                    ParcelWriter.finishObject(parcel, start)
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                    parcel.writeStrongBinder(statusCallback)
                    service.send(parcel, 88)
                } else {
                    val service: BaseProxy = client.getService() as LocationService
                    val requestPriority = request.x
                    val interval = request.Y
                    val minInterval = request.Z
                    val maxWait = request.E0
                    val duration = request.F0
                    val maxUpdates = request.G0
                    val minDistance = request.H0
                    val waitForAccurate = request.I0
                    val maxAge = request.J0
                    val requestGranularity = request.K0
                    val requestThrottle = request.L0
                    val requestModule = request.M0
                    val requestBypass = request.N0
                    val requestModuleName: String?
                    val requestWorkSource = request.O0
                    val requestSource = request.P0
                    if (Build.VERSION.SDK_INT < 30) {
                        requestModuleName = null
                    } else {
                        requestModuleName = requestModule
                    }
                    val fastestInterval: Long
                    // With interval 1000: minInterval -1 gives 1000; minInterval 1500 gives 1000
                    // for any priority but 105, and 1500 for priority 105.
                    if (minInterval == -1L) {
                        fastestInterval = interval
                    } else if (requestPriority != 105) {
                        fastestInterval = Math.min(minInterval, interval)
                    } else {
                        fastestInterval = minInterval
                    }
                    // maxWaitTime is never below interval, for example maxWait 200 with interval
                    // 1000 gives 1000; updateAge falls back to interval when maxAge is -1.
                    val maxWaitTime = Math.max(maxWait, interval)
                    val updateAge: Long
                    if (maxAge == -1L) {
                        updateAge = interval
                    } else {
                        updateAge = maxAge
                    }
                    val copiedWorkSource = WorkSource(requestWorkSource)
                    val copiedRequest = LocationRequest(
                        requestPriority,
                        interval,
                        fastestInterval,
                        maxWaitTime,
                        Long.MAX_VALUE,
                        duration,
                        maxUpdates,
                        minDistance,
                        waitForAccurate,
                        updateAge,
                        requestGranularity,
                        requestThrottle,
                        requestModuleName,
                        requestBypass,
                        copiedWorkSource,
                        requestSource
                    )
                    val wrapper = LocationRequestWrapper(copiedRequest, null, false, false, null, false, false, null, Long.MAX_VALUE)
                    val updatesCallback: IBinder = UpdatesCallback(resultSource, listenerBinder)
                    val binderMarker = LocationListenerBinder.marker
                    // Both callbacks resolve to their in-process objects when local, otherwise to
                    // proxies over the binders, and are written as binders into the request below.
                    val localCallback = listenerBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback")
                    val locationCallback: IInterface
                    if (localCallback is LocationCallbackBinder) {
                        locationCallback = localCallback
                    } else {
                        locationCallback = LocationCallbackProxy(listenerBinder, "com.google.android.gms.location.ILocationCallback", 3)
                    }
                    val localProvider = updatesCallback.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback")
                    val providerCallback: IInterface
                    if (localProvider is ProviderCallbackBinder) {
                        providerCallback = localProvider
                    } else {
                        providerCallback = ProviderCallbackProxy(updatesCallback, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3)
                    }

                    val parcel2 = Parcel.obtain()

                    parcel2.writeInterfaceToken(service.descriptor)
                    val codecMarker = ParcelCodec.marker
                    parcel2.writeInt(1)

                    // The wrapper, both callback binders and the tag are written as numbered
                    // fields and sent under a different transaction code than the callback route.
                    val start = ParcelWriter.beginObject(parcel2, 20293)
                    ParcelWriter.writeHeader(parcel2, 1, 4)
                    parcel2.writeInt(1)
                    ParcelWriter.writeParcelable(parcel2, 2, wrapper, 0)
                    ParcelWriter.writeBinder(parcel2, 5, locationCallback.asBinder())
                    ParcelWriter.writeBinder(parcel2, 6, providerCallback.asBinder())
                    ParcelWriter.writeString(parcel2, 8, tag)
                    ParcelWriter.finishObject(parcel2, start)
                    service.send(parcel2, 59)
                }
        }
        // resultSource's task gets its listener only after the registration above has been sent
        // and the lock released.
        resultSource.task.addListener(android.javax.sip.j(source))
        // Cancelling removes the listener from the client by the same key it was registered under.
        if (cancelSignal != null) {
            cancelSignal.onCancel(CancelAction(client, key))
        }
    }


    /**
     * Requests fresh insets on the sub-decor before handing the prepare call to the wrapped
     * callback.
     */
    override fun onPrepareActionMode(mode: ActionModeHandle?, menu: MenuModel?): Boolean {
        val subDecor = (this.secondary as CompatDelegate).subDecor
        val tags = ViewCompatHelper.tags
        InsetsHelper.requestApplyInsets(subDecor)
        return (this.primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }
    /**
     * The wrapped callback is told first. A pending popup show is unposted, the action mode view
     * fades to transparent after any running fade is cancelled so only one fade is active, the
     * activity callback learns the mode finished, and actionMode is cleared before insets and
     * state are refreshed.
     */
    override fun onDestroyActionMode(mode: ActionModeHandle?) {
        (this.primary as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = this.secondary as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val previousAnimator = delegate.fadeAnimator
            if (previousAnimator != null) {
                previousAnimator.cancel()
            }
            val animator = ViewCompatHelper.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnimator = animator
            animator.setListener(FadeListener(this, 2))
        }
        (delegate.callback as ActivityCallback).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val subDecor = delegate.subDecor
        val tags = ViewCompatHelper.tags
        InsetsHelper.requestApplyInsets(subDecor)
        delegate.updateState()
    }

    override fun onCreateActionMode(mode: ActionModeHandle?, menu: MenuModel?): Boolean {
        return (this.primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }
    override fun onActionItemClicked(mode: ActionModeHandle?, item: MenuItem?): Boolean {
        return (this.primary as ActionModeCallback).onActionItemClicked(mode, item)
    }
    /**
     * Each synchronized map is copied while holding its own lock, then the copies are walked with
     * no lock held. With failAll false only entries whose value is true are handled: {r1 to true,
     * r2 to false} touches r1 only. Task sources get an ApiException built from the status.
     */
    fun failPendingResults(failAll: Boolean, status: Status) {
        val map: HashMap<*, *>
        synchronized(this.primary as Map<*, *>) {
            map = HashMap<Any?, Any?>(this.primary as Map<*, *>)
        }
        val map2: HashMap<*, *>
        synchronized(this.secondary as Map<*, *>) {
            map2 = HashMap<Any?, Any?>(this.secondary as Map<*, *>)
        }
        for (entry in map.entries) {
            if (!failAll && !(entry.value as Boolean)) {
                continue
            }
            val result = entry.key as BasePendingResult<*>
            result.e0(status)
        }
        for (entry in map2.entries) {
            if (!failAll && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskSource).setException(ApiException(status))
        }

    }
    /**
     * For kind 12 the holder equals a PairValue whose first and second match primary and
     * secondary, with null matching null; any other object gives false, and other kinds use
     * identity equality. Another holder is never equal under kind 12, since it is not a PairValue.
     */
    override fun equals(obj: Any?): Boolean {
        var z = false;
        when (this.kind) {
            12 -> {
                if (obj is PairValue) {
                    val s = this.primary as String?
                    val first = obj.first
                    if ((first === s || first == s)) {
                        val s1 = this.secondary as String?
                        val second = obj.second
                        if ((second === s1 || second == s1)) {
                            z = true
                        }
                    }
                    return z
                }
                return false
            }
            else -> return super.equals(obj)
        }
    }

    /**
     * For kind 12 the hash is the XOR of both strings' hashes with null counted as 0: "a" (97) and
     * "b" (98) give 3, and swapping the two strings gives the same hash.
     */
    override fun hashCode(): Int {
        when(this.kind) {
            12 -> {
                val s = this.primary as String?
                val i = s?.hashCode() ?: 0
                val s1 = this.secondary as String?
                return i xor (s1?.hashCode() ?: 0)
            }
            else -> return super.hashCode()
        }
    }

    /**
     * Kind 6 prints the first 9 entries of primary's strengthVector followed by primary itself,
     * with no entries when primary is null; kind 12 prints both strings, with null shown as
     * "null", so "a" and null print Pair{a null}.
     */
    override fun toString(): String {
        when (this.kind) {
            6 -> {
                val variable = this.primary as SolverVariable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = StringBuilders.of(s).append((this.primary as SolverVariable).strengthVector[i]).append(" ").toString()
                    }
                }
                return StringBuilders.concat(s, "] ").append(this.primary as SolverVariable?).toString()
            }
            12 -> {
                return "Pair{" + this.primary as String? +
                        " " + this.secondary as String? + "}"

            }
            else -> return super.toString()
        }
    }

}
