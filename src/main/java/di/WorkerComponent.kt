package di

import app.startup.AppComponent
import caldaza.WorkerEntryPoint
import dagger.internal.Provider

/**
 * The graph workers are built from: the app graph plus the bindings only workers use (the video
 * generation network repository and the media cache).
 */
class WorkerComponent(
    val appComponent: AppComponent,
    val videoRepositoryProvider: Provider<Any>,
    val mediaCacheProvider: Provider<Any>,
) : WorkerEntryPoint
