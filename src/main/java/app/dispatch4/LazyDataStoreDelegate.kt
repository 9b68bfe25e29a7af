/*
 * Builds one value per delegate the first time it is read from a context, and caches it. The first
 * constructor stores a name, an optional corruption handler, a migrations producer and a scope in
 * untyped fields. getValue casts those fields back to build storage, a migration list and a
 * handler, then wraps them into the cached result. Reads check a volatile field first and take the
 * lock only while it is still null, so the build runs once unless it throws. The second
 * constructor fills the same fields with a listener, an object tied to a started handler thread,
 * and a single-thread executor.
 */
package app.dispatch4

import B6.U_2

import Ya.E_2

import android.content.Context
import android.os.HandlerThread
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.S1_2

import ed.q

import java.lang.ref.WeakReference
import java.util.concurrent.Executors

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import lh.G_2

/**
 * Property delegate that lazily creates a single data store instance for a context.
 */
class LazyDataStoreDelegate : ReadOnlyProperty<Context, F6.d_2> {
    /**
     * Private to each delegate, so separate delegates never block each other while building.
     */
    val lock: Any

    /**
     * Volatile so a thread on the unlocked fast path sees a value fully assigned by another thread
     * inside the lock.
     */
    @Volatile
    var cached: Any? = null
    var scope: Any? = null
    val key: Any?
    val serializer: Any?
    val producer: Any?

    constructor(
        name: String,
        serializer: ReplaceFileCorruptionHandler<Preferences>?,
        produceMigrations: (Context) -> List<Any?>,
        scope: G_2
    ) {
        // SwitchLambda kind 0 reads this back as a String and passes it to g_2.u together with the
        // application context.
        key = name
        this.serializer = serializer
        producer = produceMigrations
        this.scope = scope
        lock = Any()
    }

    constructor(owner: q, config: S1_2, listener: E_2) {
        lock = Any()
        cached = null
        // Results are not stored
        HashSet<Any?>()
        scope = ArrayList<Any?>()
        WeakReference(owner)
        owner.c_3.l
        key = listener
        val thread = HandlerThread("com.mixpanel.android.FeatureFlagManagerWorker", 1)
        thread.start()
        serializer = ed.j(this, thread.looper, 0)
        producer = Executors.newSingleThreadExecutor()
    }

    /**
     * Create the value lazily in a thread-safe way, using double-checked locking.
     */
    override fun getValue(thisRef: Context, property: KProperty<*>): F6.d_2 {
        // Fast path: once a value exists, a read needs a single volatile load and no lock.
        val localInstance = cached as F6.d_2?

        if (localInstance != null) {
            return localInstance
        }

        return synchronized(lock) {
            // Checked again under the lock because another thread may have filled cached between
            // the fast-path read and acquiring the lock.
            if ((cached as F6.d_2?) == null) {
                // The application context, not thisRef itself, is what the migrations producer and
                // the file producer receive.
                val applicationContext: Context = thisRef.applicationContext
                val corruptionHandler: B6.b_2? = serializer as ReplaceFileCorruptionHandler<Preferences>?
                @Suppress("UNCHECKED_CAST")
                val migrationsProducer = producer as (Context) -> Any?
                val migrations = migrationsProducer(applicationContext) as List<*>
                val coroutineScope = scope as G_2
                // Kind 0 of SwitchLambda, holding this delegate so it can read key when the
                // storage asks for its file.
                val fileProducer = SwitchLambda(0, applicationContext, this)
                val storage = D6.f_2(ji.q.x, F6.e_2(0, fileProducer))
                // kc.b_2(2) is used whenever the constructor was given no corruption handler.
                val handler: B6.b_2 = corruptionHandler ?: kc.b_2(2)
                val migrationList = N1_2.y0(B6.d_2(migrations, null))
                val f_ = U_2(storage, migrationList, handler, coroutineScope)
                val inner = F6.d_2(f_)
                cached = F6.d_2(inner)
            }
            (cached as F6.d_2?)!!
        }
    }
}
