package ai.x.grok

import android.app.Application
import app.callbacks.CallbackSet
import app.files.FileCallbacks
import app.handlers.HandlerSet
import app.screen.RepositoryComponent
import app.startup.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's Application: owns the scope that outlives every screen, and the app graph. */
class GrokApplication : Application() {
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The app graph, built once when the process starts (as TaskDispatcher's kind 23 builds it). */
    lateinit var appComponent: AppComponent
        private set

    /** The repositories every screen graph shares. */
    val repositoryComponent: RepositoryComponent by lazy { RepositoryComponent(appComponent) }

    override fun onCreate() {
        super.onCreate()
        appComponent = AppComponent(
            FileCallbacks(2),
            CallbackSet(16),
            HandlerSet(28),
            CallbackSet(11),
            this, this, applicationScope,
        )
    }
}
