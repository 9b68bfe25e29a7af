package ai.x.grok

import android.app.Application
import androidx.work.Configuration
import app.caldaza.work.CaldaZaRepository
import app.dispatch2.TaskDispatcher
import app.screen.RepositoryComponent
import app.startup.AppComponent
import cache.MediaCache
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.squareup.wire.GrpcClient
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import di.GraphWorkerFactory
import di.WorkerComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's Application: owns the scope that outlives every screen, and the app graph. */
class GrokApplication : Application(), Configuration.Provider {
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The app graph, built once when the process starts (by TaskDispatcher's kind 23). */
    lateinit var appComponent: AppComponent
        private set

    /** The repositories every screen graph shares. */
    val repositoryComponent: RepositoryComponent by lazy { RepositoryComponent(appComponent) }

    /**
     * The graph workers are built from, with its two worker-only bindings: the video generation
     * repository over the app's gRPC client, and the media cache.
     */
    val workerComponent: WorkerComponent by lazy {
        WorkerComponent(
            appComponent,
            DoubleCheck.provider(Provider<Any> { CaldaZaRepository(repositoryComponent.grpcService.get() as GrpcClient) }),
            DoubleCheck.provider(Provider<Any> { MediaCache() }),
        )
    }

    /** WorkManager builds every worker through the app's own factory, from [workerComponent]. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(GraphWorkerFactory(workerComponent))
            .build()

    override fun onCreate() {
        super.onCreate()
        appComponent = TaskDispatcher(this, 23)() as AppComponent
        // Coil's one loader (every AsyncImage's) is the image loader of this Application's graph, set as it starts.
        SingletonImageLoader.setUnsafe { appComponent.imageLoader.get() as ImageLoader }
        // Registers the app with the support SDK (its help centre, tickets and surveys).
        TaskDispatcher(this, 26)()
    }
}
