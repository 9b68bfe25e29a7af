/*
 * Builds one of four objects on demand, chosen by factoryIndex, from three injected DataSource
 * providers. Each get() call resolves its providers and constructs a new instance. Indexes 0 and 1
 * build the view model and the coordinator from the same store, session and scope. Index 2 builds
 * the video canceller, and any other value builds the exception reporter.
 */
package app.media.actions

import app.core.Analytics
import app.core.FeatureFlagClient
import app.di.DataSource
import app.error.ExceptionReporter
import app.image.ImageRequestQueue
import app.inject.DependencyFactory
import app.permission.SessionState
import app.store.VideoStore
import app.caldaza.work.InProgressVideoCanceller
import app.caldaza.work.CaldaZaRepository
import app.work.WorkSessionHolder
import kotlinx.coroutines.CoroutineScope

class ActionRequirementFactory(
    val primaryDependency: DataSource,
    val secondaryDependency: DataSource,
    val tertiaryDependency: DataSource,
    val factoryIndex: Int,
) : DependencyFactory {
    override fun get(): Any {
        // factoryIndex is fixed per instance, so one factory always yields the same kind of
        // object; negative or out-of-range indexes fall to the else branch.
        return when (factoryIndex) {
            0 -> {
                // The casts assume the providers are wired in this order; a provider returning
                // another type throws ClassCastException here.
                val videoStore = primaryDependency.get() as VideoStore
                val sessionState = secondaryDependency.get() as SessionState
                val coroutineScope = tertiaryDependency.get() as CoroutineScope
                return ActionRequirementViewModel(
                    requirementRepository = videoStore,
                    permissionChecker = sessionState,
                    coroutineScope = coroutineScope,
                )
            }
            1 -> {
                val videoStore = primaryDependency.get() as VideoStore
                val sessionState = secondaryDependency.get() as SessionState
                val coroutineScope = tertiaryDependency.get() as CoroutineScope
                return ActionRequirementCoordinator(
                    requirementRepository = videoStore,
                    permissionChecker = sessionState,
                    coroutineScope = coroutineScope,
                )
            }
            2 -> {
                val workManagerWrapper = primaryDependency.get() as WorkSessionHolder
                val imageRequestQueue = secondaryDependency.get() as ImageRequestQueue
                val generationRepository = tertiaryDependency.get() as CaldaZaRepository
                return InProgressVideoCanceller(
                    workManagerWrapper,
                    imageRequestQueue,
                    generationRepository,
                )
            }
            else -> {
                val featureFlagClient = primaryDependency.get() as FeatureFlagClient
                val analytics = tertiaryDependency.get() as Analytics
                // The secondary provider is passed itself, unresolved, and the tertiary one
                // supplies analytics, so this branch reads its providers in a different order from
                // the other branches.
                val exceptionMessageUtil = secondaryDependency
                return ExceptionReporter(
                    featureFlagClient,
                    exceptionMessageUtil,
                    analytics,
                )
            }
        }
    }
}
