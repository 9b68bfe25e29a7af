package feedui

import analytics.Analytics
import app.caldaza.work.MediaCache
import app.caldaza.work.VideoGenerationRepository
import app.grok.media.LocalLikeStateV2
import app.imagefeed.MediaLibraryComponent
import app.media.Launcher
import app.media.actions.MediaActionHandler2
import app.output.AsyncTypefaceResult
import com.arkivanov.decompose.ComponentContext
import deps.DependencySet
import imagine.config.ImagineConfigLoader
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import media.like.LikeRepository

/**
 * Builds the media library screen from the dependencies the screen graph hands it: the like
 * repository ([DependencySet.first]), the video generation repository ([DependencySet.second]),
 * the analytics ([DependencySet.fifth]) and the main context ([DependencySet.seventh]).
 */
class MediaLibraryComponentFactory(val dependencies: DependencySet) {
    /**
     * The library in [componentContext]: its outputs go to [output], a tapped item to [launcher];
     * its actions run on [actions], and its feature config is read through [loader].
     */
    fun create(
        componentContext: ComponentContext,
        output: AsyncTypefaceResult,
        launcher: Launcher,
        actions: MediaActionHandler2,
        loader: ImagineConfigLoader,
    ): MediaLibraryComponent = MediaLibraryComponent(
        componentContext,
        output,
        value<LikeRepository>(dependencies.first),
        GenerationNotices(dependencies.second),
        actions,
        loader,
        value<Analytics>(dependencies.fifth),
        launcher,
        value<CoroutineContext>(dependencies.seventh),
    )

    /**
     * The library's cache beside its pages: the like repository's pages already carry this
     * device's likes and unlikes, so no local state is laid over them again; the notices are the
     * video generation repository's events (none while nobody is signed in and the repository
     * can't be built).
     */
    private class GenerationNotices(private val videos: Any?) : MediaCache {
        override val likes: Flow<LocalLikeStateV2> = flowOf(LocalLikeStateV2.EMPTY)

        override val notices: Flow<Any> = flow {
            val repository = runCatching { value<VideoGenerationRepository>(videos) }.getOrNull() ?: return@flow
            emitAll(repository.events)
        }
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> value(dependency: Any?): T =
            (if (dependency is Provider<*>) dependency.get() else dependency) as T
    }
}
