package media

import analytics.Analytics
import android.content.Context
import app.media.GrokMediaPostDataSource
import app.media.actions.ActionRequirementViewModel
import app.media.actions.MediaEventTracker
import kotlinx.coroutines.CoroutineScope
import media.like.LikeRepository

/**
 * The handler of the actions offered on a generated image or video of the second media graph (its
 * own repositories and data store). The screen graph hands it its dependencies as providers or
 * values; each is taken from its provider the first time an action needs it.
 */
class MediaActionHandlerV2(
    val mediaDownloader: Any?,
    val generatedVideoDownloader: Any?,
    val shareChooser: Any?,
    val videoGenerationRepository: Any?,
    val mediaLikeRepository: Any?,
    val playbackController: Any?,
    val mediaNetworkService: Any?,
    val mediaDataStore: Any?,
    val ageGateChecker: AgeGateChecker,
    val ageGatingRepository: Any?,
    val loggingHelper: Any?,
    private val analyticsDependency: Any?,
    private val scopeDependency: Any?,
    private val contextDependency: Any?,
) {
    /** The scope that actions launched by the handler run on. */
    val coroutineScope: CoroutineScope by lazy { resolve(scopeDependency) }

    /** Analytics of the actions, with where each started and on which media. */
    val eventTracker: MediaEventTracker by lazy { MediaEventTracker(resolve<Analytics>(analyticsDependency)) }

    /** The app's context, for the clipboard and the share sheet. */
    val context: Context by lazy { resolve(contextDependency) }

    /** The media-post service of the second media graph (share links). */
    val mediaApi: GrokMediaPostDataSource by lazy { resolve(mediaNetworkService) }

    /** The like repository that likes and unlikes posts on the server. */
    val mediaFetcher: LikeRepository by lazy { resolve(mediaLikeRepository) }

    /**
     * The requirement view model that an action's age status and permissions are checked on
     * before it runs (kind 0 of the age gate checker).
     */
    val stateHolder: ActionRequirementViewModel by lazy { ageGateChecker.get() as ActionRequirementViewModel }

    @Suppress("UNCHECKED_CAST")
    private fun <T> resolve(dependency: Any?): T =
        (if (dependency is javax.inject.Provider<*>) dependency.get() else dependency) as T
}
