package app.imagefeed

import app.grok.media.ChildNode
import app.grok.media.GrokMediaContainer
import app.imagine.model.FeatureConfigHolder
import app.paging.TemplatesHolder
import imagine.config.ImagineConfigLoader
import app.content.MediaPostId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import media.like.LikeRepository
import mediastore.ImageRequestQueue

/** The liked media, page by page, with the local like state merged in. */
@Suppress("UNCHECKED_CAST")
internal val LikeRepository.templates: Flow<TemplatesHolder>
    get() = resultFlow as Flow<TemplatesHolder>

/** Reloads the liked media from the first page. */
internal suspend fun LikeRepository.refresh() = dataSource.refresh()

/** Loads the next page of liked media. */
internal suspend fun LikeRepository.loadMore() = dataSource.load()

/** The imagine feature config. */
internal suspend fun ImagineConfigLoader.load(): FeatureConfigHolder = FeatureConfigHolder(loadFeatureConfig())

/** The container whose id is [containerId], if the store holds it. */
internal fun ImageRequestQueue.find(containerId: String): GrokMediaContainer? =
    containers.value.entries.firstOrNull { it.key.value == containerId }?.value

/** The container under [containerId] as it changes; null while the store doesn't hold it. */
internal fun ImageRequestQueue.observe(containerId: MediaPostId): Flow<GrokMediaContainer?> =
    containers.map { it[containerId] }.distinctUntilChanged()

internal val GrokMediaContainer.id: String
    get() = containerId.value

/** The video generations of the container, oldest first. */
internal val GrokMediaContainer.entries: List<ChildNode>
    get() = videos

/** A finished video that may be shown. */
internal val ChildNode.isActive: Boolean
    get() = isAvailable

/** The generation mode ("custom", "text" or a preset's name). */
internal val ChildNode.type: String?
    get() = mode

/** The prompt the video was made from. */
internal val ChildNode.value: String?
    get() = prompt

/** The liked media with the likes and unlikes made on this device laid over them. */
internal fun TemplatesHolder.withLikes(likes: app.grok.media.LocalLikeStateV2): TemplatesHolder =
    merge.mergeLikeState(this, likes)

/** Reloads the liked media from the first page in the repository's scope, so a screen coming back shows what changed. */
internal fun LikeRepository.sync() {
    app.util.LaunchHelper.launch(scope) { refresh(); loadMore() }
}
