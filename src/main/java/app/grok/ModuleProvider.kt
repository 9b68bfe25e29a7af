/*
 * Builds one dependency per get call, chosen by providerTypeIndex. Each case mostly takes the
 * delegate's product and then wraps it, reconfigures it or just casts it. The no-argument
 * constructor selects index 5, a pure pass-through whose delegate must be assigned before get
 * runs. The other constructors set the delegate directly, and the three-argument one ignores its
 * module argument. Cases 5 and 11 and the fallback return the delegate's product itself, while the
 * other cases build a new object on each call.
 */
package app.grok

import adapters.IndexedAdapter
import di.MediaLogger
import intents.IntentFactory
import intents.IntentHandler
import intents.IntentRouter
import intents.IntentSource
import java.util.concurrent.TimeUnit
import json.FieldNamingContext
import launcher.LaunchContract
import launcher.LauncherRegistry
import layout.LayoutController
import model.ModelConfig
import okhttp3.OkHttpClient
import owner.ApplicationOwnerProvider
import platform.PlatformServiceImpl
import routing.RouteHandler
import serialization.SerializationModule
import session.SessionManager
import settings.SettingsRepository
import storage.StorageClient
import sync.SyncConfig
import sync.SyncService
import transfer.UploadManager
import widget.WidgetUpdater
import widgetstate.WidgetState

class ModuleProvider : MediaLogger {
    /**
     * Indices 0 to 15 have their own case. Any other value, including a negative one, reaches the
     * ModelConfig fallback.
     */
    val providerTypeIndex: Int
    /**
     * Every branch except 5 uses !!, so a null delegate there throws NullPointerException rather
     * than IllegalStateException.
     */
    var delegate: MediaLogger? = null

    constructor() {
        providerTypeIndex = 5
    }

    constructor(delegate: MediaLogger, providerTypeIndex: Int) {
        this.providerTypeIndex = providerTypeIndex
        this.delegate = delegate
    }

    constructor(module: Any?, delegate: MediaLogger, providerTypeIndex: Int) {
        this.providerTypeIndex = providerTypeIndex
        this.delegate = delegate
    }

    override fun get(): Any {
        when (providerTypeIndex) {
            // Pairs the delegate's SocketState with the naming context taken from
            // SerializationModule on each call.
            0 -> return ImageSocketClient(
                delegate!!.get() as SocketState,
                SerializationModule.namingContextProvider.get() as FieldNamingContext,
            )
            // The second IndexedAdapter argument differs for each wrapped type: 0 to 4 across
            // cases 1, 2, 9, 12 and 13.
            1 -> return IndexedAdapter(delegate!!.get() as ApplicationOwnerProvider, 0)
            2 -> return IndexedAdapter(delegate!!.get() as SessionManager, 1)
            3 -> {
                // OkHttp's newBuilder copies the delegate client's settings and shares its
                // connection pool. Only the read timeout changes here, to 300 seconds of allowed
                // silence per read.
                val builder = (delegate!!.get() as OkHttpClient).newBuilder()
                builder.readTimeout(5L, TimeUnit.MINUTES)
                return builder.build()
            }
            4 -> return UploadManager(delegate!!.get() as StorageClient)
            5 -> {
                // Delegating provider: fails until the delegate has been set.
                val delegate = this.delegate ?: throw IllegalStateException()
                return delegate.get()
            }
            6 -> return LauncherRegistry(delegate!!.get() as IntentFactory)
            7 -> return IntentHandler(delegate!!.get() as IntentSource)
            8 -> return IntentRouter(delegate!!.get() as LauncherRegistry)
            9 -> return IndexedAdapter(delegate!!.get() as PlatformServiceImpl, 2)
            10 -> return WidgetUpdater(delegate!!.get() as WidgetState)
            // This case only checks the type. It returns the same instance the delegate produced.
            11 -> return delegate!!.get() as SettingsRepository
            12 -> return IndexedAdapter(delegate!!.get() as LaunchContract, 3)
            13 -> return IndexedAdapter(delegate!!.get() as LayoutController, 4)
            14 -> return RouteHandler(delegate!!.get() as LauncherRegistry)
            15 -> return SyncService(delegate!!.get() as SyncConfig)
        }
        // The fallback expects the delegate to yield a ModelConfig and returns it unchanged.
        return delegate!!.get() as ModelConfig
    }
}
